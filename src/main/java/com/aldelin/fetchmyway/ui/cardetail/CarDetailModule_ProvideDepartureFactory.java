/*
 * Supplies the departure Stop of the car detail screen by calling the module's provideDeparture on
 * every get(), and throws NullPointerException when the module has no stop to return.
 */
package com.aldelin.fetchmyway.ui.cardetail;

import com.aldelin.fetchmyway.data.model.Stop;

import dagger.internal.Factory;

public final class CarDetailModule_ProvideDepartureFactory implements Factory<Stop> {
  private final CarDetailModule module;

  public CarDetailModule_ProvideDepartureFactory(CarDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Stop get() {
    // Each call asks the module again.
    Stop provided = module.provideDeparture();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Stop> create(CarDetailModule module) {
    return new CarDetailModule_ProvideDepartureFactory(module);
  }
}
