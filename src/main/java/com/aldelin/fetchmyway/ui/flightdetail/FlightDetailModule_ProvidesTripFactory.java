/*
 * Supplies the Trip for the flight detail screen by calling the module's providesTrip on every
 * get(), without keeping the result, and throws NullPointerException when the module yields null.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import com.aldelin.fetchmyway.data.model.Trip;

import dagger.internal.Factory;

public final class FlightDetailModule_ProvidesTripFactory implements Factory<Trip> {
  private final FlightDetailModule module;

  public FlightDetailModule_ProvidesTripFactory(FlightDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Trip get() {
    Trip provided = module.providesTrip();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Trip> create(FlightDetailModule module) {
    return new FlightDetailModule_ProvidesTripFactory(module);
  }
}
