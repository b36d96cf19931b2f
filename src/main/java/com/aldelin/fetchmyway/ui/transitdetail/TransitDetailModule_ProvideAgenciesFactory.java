/*
 * A Dagger factory that supplies the agencies map from TransitDetailModule and throws
 * NullPointerException on any get call where the module returns null.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import com.aldelin.fetchmyway.data.model.Agency;

import dagger.internal.Factory;

import java.util.HashMap;

public final class TransitDetailModule_ProvideAgenciesFactory
    implements Factory<HashMap<String, Agency>> {
  private final TransitDetailModule module;

  public TransitDetailModule_ProvideAgenciesFactory(TransitDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HashMap<String, Agency> get() {
    HashMap<String, Agency> provided = module.provideAgencies();
    // A null map therefore fails when the Presenter is being built, not later at an agency lookup.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HashMap<String, Agency>> create(TransitDetailModule module) {
    return new TransitDetailModule_ProvideAgenciesFactory(module);
  }
}
