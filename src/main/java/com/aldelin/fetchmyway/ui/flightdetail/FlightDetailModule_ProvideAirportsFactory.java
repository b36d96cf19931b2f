/*
 * Supplies the airport map for dependency injection by delegating each get() call to
 * FlightDetailModule.provideAirports(). A null result is rejected with a NullPointerException
 * instead of being passed on to whatever receives the map.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import com.aldelin.fetchmyway.data.model.Airport;

import dagger.internal.Factory;

import java.util.HashMap;

public final class FlightDetailModule_ProvideAirportsFactory implements Factory<HashMap<String, Airport>> {
  private final FlightDetailModule module;

  public FlightDetailModule_ProvideAirportsFactory(FlightDetailModule module) {
    // This check runs only when Java assertions are enabled; otherwise a null module fails later,
    // on the first get() call.
    assert module != null;
    this.module = module;
  }

  @Override public HashMap<String, Airport> get() {
    HashMap<String, Airport> result = module.provideAirports();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<HashMap<String, Airport>> create(FlightDetailModule module) {
    return new FlightDetailModule_ProvideAirportsFactory(module);
  }
}
