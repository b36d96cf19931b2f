/*
 * Supplies the flight detail screen's position as a boxed Integer from the module on every get(),
 * and throws NullPointerException for a null result, so injected values always unbox without
 * error.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import dagger.internal.Factory;

public final class FlightDetailModule_ProvidePositionFactory implements Factory<Integer> {
  private final FlightDetailModule module;

  public FlightDetailModule_ProvidePositionFactory(FlightDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    Integer provided = module.providePosition();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(FlightDetailModule module) {
    return new FlightDetailModule_ProvidePositionFactory(module);
  }
}
