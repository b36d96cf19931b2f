/*
 * Supplies Dagger with the Integer position from WalkDetailModule, calling providePosition on each
 * get().
 */
package com.aldelin.fetchmyway.ui.walkdetail;

import dagger.internal.Factory;

public final class WalkDetailModule_ProvidePositionFactory implements Factory<Integer> {
  private final WalkDetailModule module;

  public WalkDetailModule_ProvidePositionFactory(WalkDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // Kept as Integer because Factory needs a reference type; a null is caught below, before any
    // consumer could unbox it.
    Integer provided = module.providePosition();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(WalkDetailModule module) {
    return new WalkDetailModule_ProvidePositionFactory(module);
  }
}
