/*
 * Supplies the departure Stop of the flight detail screen by calling the module's provideDeparture
 * on each get(), and throws NullPointerException rather than inject a null stop.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import com.aldelin.fetchmyway.data.model.Stop;

import dagger.internal.Factory;

public final class FlightDetailModule_ProvideDepartureFactory implements Factory<Stop> {
  private final FlightDetailModule module;

  public FlightDetailModule_ProvideDepartureFactory(FlightDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Stop get() {
    // The module is asked again on every call, and no result is kept.
    Stop provided = module.provideDeparture();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Stop> create(FlightDetailModule module) {
    return new FlightDetailModule_ProvideDepartureFactory(module);
  }
}
