/*
 * Supplies Dagger with TransitDetailModule's Route: get() delegates to provideRoute each time and
 * throws NullPointerException when it returns null.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import com.aldelin.fetchmyway.data.model.Route;

import dagger.internal.Factory;

public final class TransitDetailModule_ProvideRouteFactory implements Factory<Route> {
  private final TransitDetailModule module;

  public TransitDetailModule_ProvideRouteFactory(TransitDetailModule module) {
    // Enforced only when the JVM runs with assertions on; otherwise a null module is caught on the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Route get() {
    Route provided = module.provideRoute();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Route> create(TransitDetailModule module) {
    return new TransitDetailModule_ProvideRouteFactory(module);
  }
}
