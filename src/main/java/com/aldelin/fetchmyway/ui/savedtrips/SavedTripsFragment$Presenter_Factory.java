/*
 * Builds SavedTripsFragment.Presenter objects for Dagger. Each get() call takes one value from
 * each of the seven stored providers, passes them to the Presenter constructor, then runs the
 * members injector on the new object before returning it. The providers are stored once at
 * construction and asked again on every get(). Whether callers share one presenter therefore
 * depends on what those providers and any surrounding scope return, not on this class.
 */
package com.aldelin.fetchmyway.ui.savedtrips;

import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedTripsFragment$Presenter_Factory implements Factory<SavedTripsFragment.Presenter> {
  private final MembersInjector<SavedTripsFragment.Presenter> membersInjector;
  private final Provider<Bus> busProvider;
  private final Provider<BooleanPreference> distanceSharedPreferencesProvider;
  private final Provider<SavedTripHelper> savedTripHelperProvider;
  private final Provider<IntPreference> currentTripSharedPreferenceProvider;
  private final Provider<StringPreference> currencySharedPreferencesProvider;
  private final Provider<ActivityScreenSwitcher> activityScreenSwitcherProvider;
  private final Provider<Trip> tripProvider;

  /**
   * The checks below are plain Java asserts, so a null provider is rejected only when assertions
   * are enabled. Otherwise the null is stored and fails later with a NullPointerException inside
   * get().
   */
  public SavedTripsFragment$Presenter_Factory(
      MembersInjector<SavedTripsFragment.Presenter> membersInjector,
      Provider<Bus> busProvider,
      Provider<BooleanPreference> distanceSharedPreferencesProvider,
      Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<IntPreference> currentTripSharedPreferenceProvider,
      Provider<StringPreference> currencySharedPreferencesProvider,
      Provider<ActivityScreenSwitcher> activityScreenSwitcherProvider,
      Provider<Trip> tripProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert distanceSharedPreferencesProvider != null;
    this.distanceSharedPreferencesProvider = distanceSharedPreferencesProvider;
    assert savedTripHelperProvider != null;
    this.savedTripHelperProvider = savedTripHelperProvider;
    assert currentTripSharedPreferenceProvider != null;
    this.currentTripSharedPreferenceProvider = currentTripSharedPreferenceProvider;
    assert currencySharedPreferencesProvider != null;
    this.currencySharedPreferencesProvider = currencySharedPreferencesProvider;
    assert activityScreenSwitcherProvider != null;
    this.activityScreenSwitcherProvider = activityScreenSwitcherProvider;
    assert tripProvider != null;
    this.tripProvider = tripProvider;
  }

  @Override
  public SavedTripsFragment.Presenter get() {
    // The values must be passed in the same order as the Presenter constructor's parameters: bus,
    // distance flag, helper, current-trip index, currency, screen switcher, trip.
    SavedTripsFragment.Presenter instance = new SavedTripsFragment.Presenter(
        busProvider.get(),
        distanceSharedPreferencesProvider.get(),
        savedTripHelperProvider.get(),
        currentTripSharedPreferenceProvider.get(),
        currencySharedPreferencesProvider.get(),
        activityScreenSwitcherProvider.get(),
        tripProvider.get());
    // Members injection runs only after the constructor returns, so injected fields or methods see
    // a fully built presenter; the same injected instance is then returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut with the same effect as the constructor, returning the factory as its Factory
   * interface; the same non-null expectation applies to every argument.
   */
  public static Factory<SavedTripsFragment.Presenter> create(
      MembersInjector<SavedTripsFragment.Presenter> membersInjector,
      Provider<Bus> busProvider,
      Provider<BooleanPreference> distanceSharedPreferencesProvider,
      Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<IntPreference> currentTripSharedPreferenceProvider,
      Provider<StringPreference> currencySharedPreferencesProvider,
      Provider<ActivityScreenSwitcher> activityScreenSwitcherProvider,
      Provider<Trip> tripProvider) {
    return new SavedTripsFragment$Presenter_Factory(
        membersInjector,
        busProvider,
        distanceSharedPreferencesProvider,
        savedTripHelperProvider,
        currentTripSharedPreferenceProvider,
        currencySharedPreferencesProvider,
        activityScreenSwitcherProvider,
        tripProvider);
  }
}
