/*
 * Turns PlanningModule.provideTrip into a Factory<Trip>; the Trip returned is whatever the module
 * gives on that call and is never cached here.
 */
package com.aldelin.fetchmyway.ui.planningcontainer;

import com.aldelin.fetchmyway.data.model.Trip;

import dagger.internal.Factory;

public final class PlanningModule_ProvideTripFactory implements Factory<Trip> {
  private final PlanningModule module;

  public PlanningModule_ProvideTripFactory(PlanningModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Trip get() {
    Trip provided = module.provideTrip();
    if (provided == null) {
      // Thrown instead of handing null to a field or constructor that expects a Trip.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Trip> create(PlanningModule module) {
    return new PlanningModule_ProvideTripFactory(module);
  }
}
