/*
 * Supplies Dagger with the departure Place from TransportationModule; each get() calls
 * provideDeparture again, and a null answer throws instead of being handed on.
 */
package com.aldelin.fetchmyway.ui.transportation;

import com.aldelin.fetchmyway.data.model.Place;

import dagger.internal.Factory;

public final class TransportationModule_ProvideDepartureFactory implements Factory<Place> {
  private final TransportationModule module;

  public TransportationModule_ProvideDepartureFactory(TransportationModule module) {
    // Asserted only when assertions are enabled; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Place get() {
    Place provided = module.provideDeparture();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Place> create(TransportationModule module) {
    return new TransportationModule_ProvideDepartureFactory(module);
  }
}
