/*
 * Lets Dagger obtain a Trip from SavedTripsModule.provideTrip, repeating that call on each get()
 * with no caching.
 */
package com.aldelin.fetchmyway.ui.savedtrips;

import com.aldelin.fetchmyway.data.model.Trip;

import dagger.internal.Factory;

public final class SavedTripsModule_ProvideTripFactory implements Factory<Trip> {
  private final SavedTripsModule module;

  public SavedTripsModule_ProvideTripFactory(SavedTripsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Trip get() {
    Trip provided = module.provideTrip();
    // A null Trip is not allowed for this binding and ends the injection here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Trip> create(SavedTripsModule module) {
    return new SavedTripsModule_ProvideTripFactory(module);
  }
}
