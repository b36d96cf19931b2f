/*
 * Supplies Dagger with the Trip from TransportationModule; get() asks provideTrip each time, so
 * any sharing of one Trip comes from the module, not from here.
 */
package com.aldelin.fetchmyway.ui.transportation;

import com.aldelin.fetchmyway.data.model.Trip;

import dagger.internal.Factory;

public final class TransportationModule_ProvideTripFactory implements Factory<Trip> {
  private final TransportationModule module;

  public TransportationModule_ProvideTripFactory(TransportationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Trip get() {
    Trip provided = module.provideTrip();
    // A null trip throws here rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Trip> create(TransportationModule module) {
    return new TransportationModule_ProvideTripFactory(module);
  }
}
