/*
 * Builds TransportationFragment.Presenter objects for Dagger. The constructor keeps one Provider
 * for each Presenter constructor argument, plus a MembersInjector. Each get() call takes a fresh
 * value from every provider, passes them to the Presenter constructor, then runs member injection
 * on the new instance before returning it. The factory caches nothing, so every get() builds a new
 * Presenter, and create() only forwards to the constructor.
 */
package com.aldelin.fetchmyway.ui.transportation;

import com.aldelin.fetchmyway.data.api.webapi.WebApiService;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportationFragment$Presenter_Factory implements Factory<TransportationFragment.Presenter> {
  /**
   * Used in get() after construction to inject the remaining members of the new Presenter.
   */
  private final MembersInjector<TransportationFragment.Presenter> membersInjector;

  private final Provider<Trip> tripProvider;

  private final Provider<Bus> busProvider;

  /**
   * Both place providers supply the same type, so only the argument order (departure before
   * destination) tells them apart; swapping them would swap the trip's endpoints.
   */
  private final Provider<Place> departureProvider;

  private final Provider<Place> destinationProvider;

  private final Provider<BooleanPreference> distanceSharedPreferencesProvider;

  private final Provider<SavedTripHelper> savedTripHelperProvider;

  private final Provider<WebApiService> webApiServiceProvider;

  public TransportationFragment$Presenter_Factory(MembersInjector<TransportationFragment.Presenter> membersInjector, Provider<Trip> tripProvider, Provider<Bus> busProvider, Provider<Place> departureProvider, Provider<Place> destinationProvider, Provider<BooleanPreference> distanceSharedPreferencesProvider, Provider<SavedTripHelper> savedTripHelperProvider, Provider<WebApiService> webApiServiceProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails later, with a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert tripProvider != null;
    this.tripProvider = tripProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert departureProvider != null;
    this.departureProvider = departureProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert distanceSharedPreferencesProvider != null;
    this.distanceSharedPreferencesProvider = distanceSharedPreferencesProvider;
    assert savedTripHelperProvider != null;
    this.savedTripHelperProvider = savedTripHelperProvider;
    assert webApiServiceProvider != null;
    this.webApiServiceProvider = webApiServiceProvider;
  }

  @Override
  public TransportationFragment.Presenter get() {  
    // Values are fetched in the Presenter constructor's parameter order: trip, bus, departure,
    // destination, distance preference, saved-trip helper, web API service.
    TransportationFragment.Presenter instance = new TransportationFragment.Presenter(
        tripProvider.get(), busProvider.get(), departureProvider.get(), destinationProvider.get(), distanceSharedPreferencesProvider.get(), savedTripHelperProvider.get(), webApiServiceProvider.get());
    // Members injected here are set only after the constructor has returned, so the constructor
    // cannot rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TransportationFragment.Presenter> create(MembersInjector<TransportationFragment.Presenter> membersInjector, Provider<Trip> tripProvider, Provider<Bus> busProvider, Provider<Place> departureProvider, Provider<Place> destinationProvider, Provider<BooleanPreference> distanceSharedPreferencesProvider, Provider<SavedTripHelper> savedTripHelperProvider, Provider<WebApiService> webApiServiceProvider) {  
    return new TransportationFragment$Presenter_Factory(membersInjector, tripProvider, busProvider, departureProvider, destinationProvider, distanceSharedPreferencesProvider, savedTripHelperProvider, webApiServiceProvider);
  }
}
