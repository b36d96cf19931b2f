/*
 * Supplies the currency StringPreference. Each get() pulls SharedPreferences from its provider and
 * passes them to DataModule.provideCurrencyPreference, so how often the preferences object is
 * built depends on that provider.
 */
package com.aldelin.fetchmyway.data;

import android.content.SharedPreferences;

import com.aldelin.fetchmyway.data.prefs.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideCurrencyPreferenceFactory implements Factory<StringPreference> {
  private final DataModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public DataModule_ProvideCurrencyPreferenceFactory(DataModule module, Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    // Like the module check above, this runs only when Java assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    StringPreference provided = module.provideCurrencyPreference(preferencesProvider.get());
    // A null from the module becomes an immediate NullPointerException here instead of reaching an
    // injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StringPreference> create(DataModule module, Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_ProvideCurrencyPreferenceFactory(module, preferencesProvider);
  }
}
