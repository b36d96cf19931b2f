/*
 * Builds a TransitDetailFragment.Presenter for Dagger whenever get is called. Each call pulls one
 * value from each of twelve providers and passes them to the Presenter constructor in its
 * parameter order. It then runs the members injector on the new instance before returning it. The
 * providers are fixed at construction and reused by every get call, so whether two presenters
 * share a dependency is up to those providers. create is a static shorthand for the constructor.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import com.aldelin.fetchmyway.data.model.Agency;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.TransitSegment;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class TransitDetailFragment$Presenter_Factory implements Factory<TransitDetailFragment.Presenter> {
  /**
   * Runs after the constructor, so it only reaches fields and methods that the constructor
   * arguments do not set.
   */
  private final MembersInjector<TransitDetailFragment.Presenter> membersInjector;
  private final Provider<TransitSegment> segmentProvider;
  private final Provider<Stop> departureProvider;
  private final Provider<Stop> destinationProvider;
  private final Provider<Bus> busProvider;
  private final Provider<HashMap<String, Agency>> agenciesProvider;
  /**
   * These Boolean and Integer providers are unboxed into the constructor's primitive boolean and
   * int parameters, so a null from one of them throws NullPointerException inside get.
   */
  private final Provider<Boolean> isLastSelectionProvider;
  private final Provider<Boolean> isSelectionViewProvider;
  private final Provider<IntPreference> currentTripSharedPreferenceProvider;
  private final Provider<SavedTripHelper> savedTripHelperProvider;
  private final Provider<Trip> tripProvider;
  private final Provider<Integer> positionProvider;
  private final Provider<Route> routeProvider;

  public TransitDetailFragment$Presenter_Factory(
      MembersInjector<TransitDetailFragment.Presenter> membersInjector,
      Provider<TransitSegment> segmentProvider,
      Provider<Stop> departureProvider,
      Provider<Stop> destinationProvider,
      Provider<Bus> busProvider,
      Provider<HashMap<String, Agency>> agenciesProvider,
      Provider<Boolean> isLastSelectionProvider,
      Provider<Boolean> isSelectionViewProvider,
      Provider<IntPreference> currentTripSharedPreferenceProvider,
      Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<Trip> tripProvider,
      Provider<Integer> positionProvider,
      Provider<Route> routeProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails at the first get call instead of here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert segmentProvider != null;
    this.segmentProvider = segmentProvider;
    assert departureProvider != null;
    this.departureProvider = departureProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert agenciesProvider != null;
    this.agenciesProvider = agenciesProvider;
    assert isLastSelectionProvider != null;
    this.isLastSelectionProvider = isLastSelectionProvider;
    assert isSelectionViewProvider != null;
    this.isSelectionViewProvider = isSelectionViewProvider;
    assert currentTripSharedPreferenceProvider != null;
    this.currentTripSharedPreferenceProvider = currentTripSharedPreferenceProvider;
    assert savedTripHelperProvider != null;
    this.savedTripHelperProvider = savedTripHelperProvider;
    assert tripProvider != null;
    this.tripProvider = tripProvider;
    assert positionProvider != null;
    this.positionProvider = positionProvider;
    assert routeProvider != null;
    this.routeProvider = routeProvider;
  }

  @Override
  public TransitDetailFragment.Presenter get() {
    // The argument order must match the Presenter constructor. Departure and destination are both
    // Stop, and the two flags are both Boolean, so swapping either pair would still compile but
    // hand the presenter the wrong values.
    TransitDetailFragment.Presenter instance =
        new TransitDetailFragment.Presenter(
            segmentProvider.get(),
            departureProvider.get(),
            destinationProvider.get(),
            busProvider.get(),
            agenciesProvider.get(),
            isLastSelectionProvider.get(),
            isSelectionViewProvider.get(),
            currentTripSharedPreferenceProvider.get(),
            savedTripHelperProvider.get(),
            tripProvider.get(),
            positionProvider.get(),
            routeProvider.get());
    // Member injection comes after construction, so the constructor cannot read anything that this
    // step fills in.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only wraps the call, so
   * callers can depend on the Factory interface alone.
   */
  public static Factory<TransitDetailFragment.Presenter> create(
      MembersInjector<TransitDetailFragment.Presenter> membersInjector,
      Provider<TransitSegment> segmentProvider,
      Provider<Stop> departureProvider,
      Provider<Stop> destinationProvider,
      Provider<Bus> busProvider,
      Provider<HashMap<String, Agency>> agenciesProvider,
      Provider<Boolean> isLastSelectionProvider,
      Provider<Boolean> isSelectionViewProvider,
      Provider<IntPreference> currentTripSharedPreferenceProvider,
      Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<Trip> tripProvider,
      Provider<Integer> positionProvider,
      Provider<Route> routeProvider) {
    return new TransitDetailFragment$Presenter_Factory(
        membersInjector,
        segmentProvider,
        departureProvider,
        destinationProvider,
        busProvider,
        agenciesProvider,
        isLastSelectionProvider,
        isSelectionViewProvider,
        currentTripSharedPreferenceProvider,
        savedTripHelperProvider,
        tripProvider,
        positionProvider,
        routeProvider);
  }
}
