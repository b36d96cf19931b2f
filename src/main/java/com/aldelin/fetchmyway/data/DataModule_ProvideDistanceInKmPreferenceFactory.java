/*
 * Supplies the BooleanPreference that says whether distances are shown in kilometres. Each get()
 * takes SharedPreferences from its provider and hands them to
 * DataModule.provideDistanceInKmPreference, keeping nothing between calls.
 */
package com.aldelin.fetchmyway.data;

import android.content.SharedPreferences;

import com.aldelin.fetchmyway.data.prefs.BooleanPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideDistanceInKmPreferenceFactory implements Factory<BooleanPreference> {
  private final DataModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public DataModule_ProvideDistanceInKmPreferenceFactory(DataModule module, Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    // Evaluated only with Java assertions enabled; otherwise a null provider fails on the first
    // get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    BooleanPreference provided = module.provideDistanceInKmPreference(preferencesProvider.get());
    // Rejecting null here keeps a missing preference from surfacing later at the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BooleanPreference> create(DataModule module, Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_ProvideDistanceInKmPreferenceFactory(module, preferencesProvider);
  }
}
