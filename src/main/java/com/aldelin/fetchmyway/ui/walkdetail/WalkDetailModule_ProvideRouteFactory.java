/*
 * Supplies Dagger with the Route from WalkDetailModule; each get() calls provideRoute, passing a
 * non-null result straight through and throwing on null.
 */
package com.aldelin.fetchmyway.ui.walkdetail;

import com.aldelin.fetchmyway.data.model.Route;

import dagger.internal.Factory;

public final class WalkDetailModule_ProvideRouteFactory implements Factory<Route> {
  private final WalkDetailModule module;

  public WalkDetailModule_ProvideRouteFactory(WalkDetailModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails on the first get().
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

  public static Factory<Route> create(WalkDetailModule module) {
    return new WalkDetailModule_ProvideRouteFactory(module);
  }
}
