/*
 * Supplies the airline map from FlightDetailModule to Dagger, throwing NullPointerException when
 * the module returns null.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import com.aldelin.fetchmyway.data.model.Airline;

import dagger.internal.Factory;

import java.util.HashMap;

public final class FlightDetailModule_ProvideAirlinesFactory implements Factory<HashMap<String, Airline>> {
  private final FlightDetailModule module;

  public FlightDetailModule_ProvideAirlinesFactory(FlightDetailModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Reads the module again on every call rather than caching the map.
   */
  @Override
  public HashMap<String, Airline> get() {  
    HashMap<String, Airline> provided = module.provideAirlines();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HashMap<String, Airline>> create(FlightDetailModule module) {
    return new FlightDetailModule_ProvideAirlinesFactory(module);
  }
}
