/*
 * Builds ItineraryFragment.Presenter instances for Dagger. It holds one Provider for each
 * constructor argument plus a MembersInjector. Each get() call pulls a value from every provider,
 * constructs the presenter, and then runs member injection on it. The static create method wires
 * the providers in. Whether successive get() calls share objects depends only on what those
 * providers return.
 */
package com.aldelin.fetchmyway.ui.itinerary;

import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItineraryFragment$Presenter_Factory implements Factory<ItineraryFragment.Presenter> {
  private final MembersInjector<ItineraryFragment.Presenter> membersInjector;

  private final Provider<Bus> busProvider;

  private final Provider<BooleanPreference> distanceSharedPreferencesProvider;

  private final Provider<StringPreference> currencySharedPreferencesProvider;

  private final Provider<IntPreference> currentTripSharedPreferenceProvider;

  private final Provider<SavedTripHelper> savedTripHelperProvider;

  private final Provider<Trip> tripProvider;

  public ItineraryFragment$Presenter_Factory(
      MembersInjector<ItineraryFragment.Presenter> membersInjector,
      Provider<Bus> busProvider,
      Provider<BooleanPreference> distanceSharedPreferencesProvider,
      Provider<StringPreference> currencySharedPreferencesProvider,
      Provider<IntPreference> currentTripSharedPreferenceProvider,
      Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<Trip> tripProvider) {
    // Each null check is a Java assert, so it only runs when the JVM has assertions enabled.
    // Without them, a null provider is stored and only fails with a NullPointerException when
    // get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert distanceSharedPreferencesProvider != null;
    this.distanceSharedPreferencesProvider = distanceSharedPreferencesProvider;
    assert currencySharedPreferencesProvider != null;
    this.currencySharedPreferencesProvider = currencySharedPreferencesProvider;
    assert currentTripSharedPreferenceProvider != null;
    this.currentTripSharedPreferenceProvider = currentTripSharedPreferenceProvider;
    assert savedTripHelperProvider != null;
    this.savedTripHelperProvider = savedTripHelperProvider;
    assert tripProvider != null;
    this.tripProvider = tripProvider;
  }

  @Override
  public ItineraryFragment.Presenter get() {
    // Providers are asked once each per get(), in constructor parameter order. Scoped bindings
    // hand back their shared instance, while unscoped ones yield a new object every time.
    ItineraryFragment.Presenter instance = new ItineraryFragment.Presenter(
        busProvider.get(), distanceSharedPreferencesProvider.get(), currencySharedPreferencesProvider.get(), currentTripSharedPreferenceProvider.get(), savedTripHelperProvider.get(), tripProvider.get());
    // Member injection runs after construction, so any injected fields or methods on the presenter
    // are not yet populated while its constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ItineraryFragment.Presenter> create(
      MembersInjector<ItineraryFragment.Presenter> membersInjector,
      Provider<Bus> busProvider,
      Provider<BooleanPreference> distanceSharedPreferencesProvider,
      Provider<StringPreference> currencySharedPreferencesProvider,
      Provider<IntPreference> currentTripSharedPreferenceProvider,
      Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<Trip> tripProvider) {
    // A new factory object is returned on every call; no instance is cached here.
    return new ItineraryFragment$Presenter_Factory(
        membersInjector, busProvider, distanceSharedPreferencesProvider, currencySharedPreferencesProvider, currentTripSharedPreferenceProvider, savedTripHelperProvider, tripProvider);
  }
}
