/*
 * Supplies the Trip shown by the itinerary screen by calling the module's provideTrip on each
 * get(), without caching, and throws NullPointerException when the module returns null.
 */
package com.aldelin.fetchmyway.ui.itinerary;

import com.aldelin.fetchmyway.data.model.Trip;

import dagger.internal.Factory;

public final class ItineraryModule_ProvideTripFactory implements Factory<Trip> {
  private final ItineraryModule module;

  public ItineraryModule_ProvideTripFactory(ItineraryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Trip get() {
    // Each call asks the module again.
    Trip provided = module.provideTrip();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Trip> create(ItineraryModule module) {
    return new ItineraryModule_ProvideTripFactory(module);
  }
}
