/*
 * Supplies the destination Stop of the flight detail screen from the module's provideDestination
 * on each get(); a null result becomes a NullPointerException here, before it can reach an
 * injection site.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import com.aldelin.fetchmyway.data.model.Stop;

import dagger.internal.Factory;

public final class FlightDetailModule_ProvideDestinationFactory implements Factory<Stop> {
  private final FlightDetailModule module;

  public FlightDetailModule_ProvideDestinationFactory(FlightDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Stop get() {
    // No caching takes place, so every get() reaches the module.
    Stop provided = module.provideDestination();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Stop> create(FlightDetailModule module) {
    return new FlightDetailModule_ProvideDestinationFactory(module);
  }
}
