/*
 * Hands PlaceModule.providePosition's Integer to Dagger as a Factory; the module is asked again on
 * every get().
 */
package com.aldelin.fetchmyway.ui.place;

import dagger.internal.Factory;

public final class PlaceModule_ProvidePositionFactory implements Factory<Integer> {
  private final PlaceModule module;

  public PlaceModule_ProvidePositionFactory(PlaceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    Integer provided = module.providePosition();
    // Null is refused because the binding is not marked @Nullable, so injection fails here rather
    // than later.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(PlaceModule module) {
    return new PlaceModule_ProvidePositionFactory(module);
  }
}
