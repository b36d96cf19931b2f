/*
 * Adapts MapModule.provideTrip to a Dagger Factory so the graph can supply a Trip; each get()
 * calls the module again and rejects a null result.
 */
package com.aldelin.fetchmyway.ui.map;

import com.aldelin.fetchmyway.data.model.Trip;

import dagger.internal.Factory;

public final class MapModule_ProvideTripFactory implements Factory<Trip> {
  private final MapModule module;

  public MapModule_ProvideTripFactory(MapModule module) {
    // Checked only with assertions enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Trip get() {
    Trip provided = module.provideTrip();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Trip> create(MapModule module) {
    return new MapModule_ProvideTripFactory(module);
  }
}
