/*
 * Supplies Dagger with TransitDetailModule's Trip, asking provideTrip on each get() and failing
 * fast on null.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import com.aldelin.fetchmyway.data.model.Trip;

import dagger.internal.Factory;

public final class TransitDetailModule_ProvideTripFactory implements Factory<Trip> {
  private final TransitDetailModule module;

  public TransitDetailModule_ProvideTripFactory(TransitDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Trip get() {
    Trip provided = module.provideTrip();
    // The message names the rule broken: a @Provides method not marked @Nullable returned null, so
    // the fault lies in the module.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Trip> create(TransitDetailModule module) {
    return new TransitDetailModule_ProvideTripFactory(module);
  }
}
