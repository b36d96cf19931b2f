/*
 * Builds PlaceFragment.Presenter instances for dependency injection. Six providers are stored at
 * construction. Each get() call asks every provider for a fresh value and passes the values to the
 * Presenter constructor. It then runs the members injector on the new object before returning it.
 * Whether values are shared between presenters depends on the providers, not on this class.
 */
package com.aldelin.fetchmyway.ui.place;

import com.aldelin.fetchmyway.data.api.webapi.WebApiService;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceFragment$Presenter_Factory implements Factory<PlaceFragment.Presenter> {
  private final MembersInjector<PlaceFragment.Presenter> membersInjector;
  private final Provider<Trip> tripProvider;
  private final Provider<WebApiService> wepApiProvider;
  private final Provider<Integer> positionProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SavedTripHelper> savedTripHelperProvider;
  private final Provider<IntPreference> currentTripSharedPreferenceProvider;

  /**
   * The null checks are plain Java asserts, so they only run when the JVM has assertions enabled;
   * otherwise a null provider is stored and only fails later, inside get().
   */
  public PlaceFragment$Presenter_Factory(
      MembersInjector<PlaceFragment.Presenter> membersInjector,
      Provider<Trip> tripProvider,
      Provider<WebApiService> wepApiProvider,
      Provider<Integer> positionProvider,
      Provider<Bus> busProvider,
      Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<IntPreference> currentTripSharedPreferenceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert tripProvider != null;
    this.tripProvider = tripProvider;
    assert wepApiProvider != null;
    this.wepApiProvider = wepApiProvider;
    assert positionProvider != null;
    this.positionProvider = positionProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert savedTripHelperProvider != null;
    this.savedTripHelperProvider = savedTripHelperProvider;
    assert currentTripSharedPreferenceProvider != null;
    this.currentTripSharedPreferenceProvider = currentTripSharedPreferenceProvider;
  }

  @Override
  public PlaceFragment.Presenter get() {
    // The argument order must match the Presenter constructor: trip, web API, position, bus,
    // helper, preference. The Integer from positionProvider is unboxed to int, so a null position
    // throws NullPointerException here.
    PlaceFragment.Presenter instance =
        new PlaceFragment.Presenter(
            tripProvider.get(),
            wepApiProvider.get(),
            positionProvider.get(),
            busProvider.get(),
            savedTripHelperProvider.get(),
            currentTripSharedPreferenceProvider.get());
    // Field injection happens only after construction, so injected members are not yet set while
    // the Presenter constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Forwards every argument unchanged to the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<PlaceFragment.Presenter> create(
      MembersInjector<PlaceFragment.Presenter> membersInjector,
      Provider<Trip> tripProvider,
      Provider<WebApiService> wepApiProvider,
      Provider<Integer> positionProvider,
      Provider<Bus> busProvider,
      Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<IntPreference> currentTripSharedPreferenceProvider) {
    return new PlaceFragment$Presenter_Factory(
        membersInjector,
        tripProvider,
        wepApiProvider,
        positionProvider,
        busProvider,
        savedTripHelperProvider,
        currentTripSharedPreferenceProvider);
  }
}
