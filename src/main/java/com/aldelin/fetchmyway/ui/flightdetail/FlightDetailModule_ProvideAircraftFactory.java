/*
 * Supplies the aircraft map from FlightDetailModule to Dagger, rejecting a null map at injection
 * time with a NullPointerException.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import com.aldelin.fetchmyway.data.model.Aircraft;

import dagger.internal.Factory;

import java.util.HashMap;

public final class FlightDetailModule_ProvideAircraftFactory implements Factory<HashMap<String, Aircraft>> {
  private final FlightDetailModule module;

  public FlightDetailModule_ProvideAircraftFactory(FlightDetailModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls the module on every get(), so it returns whatever map the module holds at that moment.
   */
  @Override
  public HashMap<String, Aircraft> get() {  
    HashMap<String, Aircraft> provided = module.provideAircraft();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HashMap<String, Aircraft>> create(FlightDetailModule module) {
    return new FlightDetailModule_ProvideAircraftFactory(module);
  }
}
