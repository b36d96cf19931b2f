/*
 * Supplies Dagger with the Integer position from TransitDetailModule, calling the module on every
 * get() and rejecting a null result.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import dagger.internal.Factory;

public final class TransitDetailModule_ProvidePositionFactory implements Factory<Integer> {
  private final TransitDetailModule module;

  public TransitDetailModule_ProvidePositionFactory(TransitDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    Integer provided = module.providePosition();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Boxed because Factory takes a type argument, which cannot be the primitive int.
    return provided;
  }

  public static Factory<Integer> create(TransitDetailModule module) {
    return new TransitDetailModule_ProvidePositionFactory(module);
  }
}
