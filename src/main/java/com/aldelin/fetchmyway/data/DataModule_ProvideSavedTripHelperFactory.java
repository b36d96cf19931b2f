/*
 * Dagger factory for SavedTripHelper that gathers four dependencies from providers on each get().
 * The four are Gson, SharedPreferences, the trip index and the current-trip IntPreference. It
 * hands them to DataModule.provideSavedTripHelper and rejects a null result. Resolving the
 * current-trip preference reads the trip index, so the index binding must be constructible before
 * the helper is.
 */
package com.aldelin.fetchmyway.data;

import android.content.SharedPreferences;

import com.aldelin.fetchmyway.data.prefs.IndexSavedTripsPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideSavedTripHelperFactory implements Factory<SavedTripHelper> {
  private final DataModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<IndexSavedTripsPreference> indexSavedTripsPreferenceProvider;
  /**
   * Carries the "currentTripPreference" binding; the qualifier is applied where the component
   * builds this provider, not here.
   */
  private final Provider<IntPreference> currentTripPreferenceProvider;

  public DataModule_ProvideSavedTripHelperFactory(DataModule module, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IndexSavedTripsPreference> indexSavedTripsPreferenceProvider,
      Provider<IntPreference> currentTripPreferenceProvider) {
    // Constructor asserts are active only under -ea; without it a null provider is stored and
    // fails on first get().
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert indexSavedTripsPreferenceProvider != null;
    this.indexSavedTripsPreferenceProvider = indexSavedTripsPreferenceProvider;
    assert currentTripPreferenceProvider != null;
    this.currentTripPreferenceProvider = currentTripPreferenceProvider;
  }

  @Override
  public SavedTripHelper get() {
    SavedTripHelper provided =
        module.provideSavedTripHelper(gsonProvider.get(), sharedPreferencesProvider.get(), indexSavedTripsPreferenceProvider.get(), currentTripPreferenceProvider.get());
    // Guards against a null return from the non-@Nullable module method.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static wiring helper that mirrors the constructor argument for argument.
   */
  public static Factory<SavedTripHelper> create(DataModule module, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IndexSavedTripsPreference> indexSavedTripsPreferenceProvider,
      Provider<IntPreference> currentTripPreferenceProvider) {
    return new DataModule_ProvideSavedTripHelperFactory(module, gsonProvider, sharedPreferencesProvider, indexSavedTripsPreferenceProvider, currentTripPreferenceProvider);
  }
}
