/*
 * Supplies the Route shown on the car detail screen by calling the module's provideRoute on each
 * get(), without caching, and throws NullPointerException if the module returns null.
 */
package com.aldelin.fetchmyway.ui.cardetail;

import com.aldelin.fetchmyway.data.model.Route;

import dagger.internal.Factory;

public final class CarDetailModule_ProvideRouteFactory implements Factory<Route> {
  private final CarDetailModule module;

  public CarDetailModule_ProvideRouteFactory(CarDetailModule module) {
    // This check takes effect only when Java assertions are enabled.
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

  public static Factory<Route> create(CarDetailModule module) {
    return new CarDetailModule_ProvideRouteFactory(module);
  }
}
