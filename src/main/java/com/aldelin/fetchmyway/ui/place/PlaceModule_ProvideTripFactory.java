/*
 * Wraps PlaceModule.provideTrip as a Dagger Factory<Trip>; nothing is cached here, so each get()
 * returns whatever the module returns at that moment.
 */
package com.aldelin.fetchmyway.ui.place;

import com.aldelin.fetchmyway.data.model.Trip;

import dagger.internal.Factory;

public final class PlaceModule_ProvideTripFactory implements Factory<Trip> {
  private final PlaceModule module;

  public PlaceModule_ProvideTripFactory(PlaceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Trip get() {
    Trip provided = module.provideTrip();
    // A null Trip stops injection with this message, as the binding is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Trip> create(PlaceModule module) {
    return new PlaceModule_ProvideTripFactory(module);
  }
}
