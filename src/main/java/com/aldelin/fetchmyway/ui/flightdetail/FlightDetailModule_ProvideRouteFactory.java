/*
 * Supplies the Route of the flight detail screen by calling the module's provideRoute on each
 * get(), with no caching, and throws NullPointerException if the module returns null.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import com.aldelin.fetchmyway.data.model.Route;

import dagger.internal.Factory;

public final class FlightDetailModule_ProvideRouteFactory implements Factory<Route> {
  private final FlightDetailModule module;

  public FlightDetailModule_ProvideRouteFactory(FlightDetailModule module) {
    // These asserts take effect only with Java assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Route get() {
    Route provided = module.provideRoute();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Route> create(FlightDetailModule module) {
    return new FlightDetailModule_ProvideRouteFactory(module);
  }
}
