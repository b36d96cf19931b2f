/*
 * Dagger factory for IndexSavedTripsPreference. get() resolves the SharedPreferences and the Gson
 * instance and passes both to DataModule.provideIndexTripsSharedPreference. A null result becomes
 * a NullPointerException.
 */
package com.aldelin.fetchmyway.data;

import android.content.SharedPreferences;

import com.aldelin.fetchmyway.data.prefs.IndexSavedTripsPreference;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideIndexTripsSharedPreferenceFactory implements Factory<IndexSavedTripsPreference> {
  private final DataModule module;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Gson> gsonProvider;

  public DataModule_ProvideIndexTripsSharedPreferenceFactory(DataModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    // Checked only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IndexSavedTripsPreference get() {
    IndexSavedTripsPreference provided =
        module.provideIndexTripsSharedPreference(preferencesProvider.get(), gsonProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static wiring helper; it only forwards to the constructor.
   */
  public static Factory<IndexSavedTripsPreference> create(DataModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvideIndexTripsSharedPreferenceFactory(module, preferencesProvider, gsonProvider);
  }
}
