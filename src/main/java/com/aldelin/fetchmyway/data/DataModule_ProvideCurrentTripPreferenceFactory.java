/*
 * Dagger factory for the "currentTripPreference" IntPreference. Each get() pulls one value from
 * each injected provider and passes them to DataModule.provideCurrentTripPreference. Any caching
 * comes from whatever wraps this factory, not from the factory itself.
 */
package com.aldelin.fetchmyway.data;

import android.content.SharedPreferences;

import com.aldelin.fetchmyway.data.prefs.IndexSavedTripsPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideCurrentTripPreferenceFactory implements Factory<IntPreference> {
  private final DataModule module;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<IndexSavedTripsPreference> indexSavedTripsPreferenceProvider;

  public DataModule_ProvideCurrentTripPreferenceFactory(DataModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<IndexSavedTripsPreference> indexSavedTripsPreferenceProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider fails
    // later, at get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert indexSavedTripsPreferenceProvider != null;
    this.indexSavedTripsPreferenceProvider = indexSavedTripsPreferenceProvider;
  }

  @Override
  public IntPreference get() {
    IntPreference provided =
        module.provideCurrentTripPreference(preferencesProvider.get(), indexSavedTripsPreferenceProvider.get());
    // Enforces the non-null contract of the @Provides method, so a null result fails here and not
    // at the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point used to wire the factory into the component; it is equivalent to calling
   * the constructor.
   */
  public static Factory<IntPreference> create(DataModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<IndexSavedTripsPreference> indexSavedTripsPreferenceProvider) {
    return new DataModule_ProvideCurrentTripPreferenceFactory(module, preferencesProvider, indexSavedTripsPreferenceProvider);
  }
}
