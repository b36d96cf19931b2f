/*
 * Builds FlightDetailFragment.Presenter objects for Dagger by pulling one value from each of
 * thirteen providers and passing them to the Presenter constructor in its declared parameter
 * order. After construction it hands the new instance to a MembersInjector, so any @Inject fields
 * or methods on the Presenter are filled only once the constructor has run. The providers are
 * captured once, when the factory is created, and are read again on every get() call, so each call
 * yields a fresh Presenter built from whatever the providers return at that moment.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import com.aldelin.fetchmyway.data.model.Aircraft;
import com.aldelin.fetchmyway.data.model.Airline;
import com.aldelin.fetchmyway.data.model.Airport;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class FlightDetailFragment$Presenter_Factory implements Factory<FlightDetailFragment.Presenter> {
  /**
   * Applied to each new Presenter after construction, to set the members that the constructor does
   * not take.
   */
  private final MembersInjector<FlightDetailFragment.Presenter> membersInjector;

  private final Provider<Route> routeProvider;

  private final Provider<FlightSegment> segmentProvider;

  private final Provider<Stop> departureProvider;

  private final Provider<Stop> destinationProvider;

  private final Provider<HashMap<String, Aircraft>> aircraftsProvider;

  private final Provider<HashMap<String, Airline>> airlinesProvider;

  private final Provider<HashMap<String, Airport>> airportsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SavedTripHelper> savedTripHelperProvider;

  /**
   * Supplies a boxed Integer that is auto-unboxed into the Presenter's int parameter; a null from
   * this provider would throw NullPointerException inside get().
   */
  private final Provider<Integer> positionProvider;

  private final Provider<Boolean> isLastSelectionProvider;

  private final Provider<Boolean> isSelectionViewProvider;

  private final Provider<Trip> tripProvider;

  /**
   * Takes the providers in the same order as the Presenter constructor's parameters, with the
   * members injector first.
   */
  public FlightDetailFragment$Presenter_Factory(
      MembersInjector<FlightDetailFragment.Presenter> membersInjector,
      Provider<Route> routeProvider,
      Provider<FlightSegment> segmentProvider,
      Provider<Stop> departureProvider,
      Provider<Stop> destinationProvider,
      Provider<HashMap<String, Aircraft>> aircraftsProvider,
      Provider<HashMap<String, Airline>> airlinesProvider,
      Provider<HashMap<String, Airport>> airportsProvider,
      Provider<Bus> busProvider,
      Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<Integer> positionProvider,
      Provider<Boolean> isLastSelectionProvider,
      Provider<Boolean> isSelectionViewProvider,
      Provider<Trip> tripProvider) {
    // These null checks run only when the JVM has assertions enabled; with assertions off, a null
    // provider is stored as is and fails later, on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert routeProvider != null;
    this.routeProvider = routeProvider;
    assert segmentProvider != null;
    this.segmentProvider = segmentProvider;
    assert departureProvider != null;
    this.departureProvider = departureProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert aircraftsProvider != null;
    this.aircraftsProvider = aircraftsProvider;
    assert airlinesProvider != null;
    this.airlinesProvider = airlinesProvider;
    assert airportsProvider != null;
    this.airportsProvider = airportsProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert savedTripHelperProvider != null;
    this.savedTripHelperProvider = savedTripHelperProvider;
    assert positionProvider != null;
    this.positionProvider = positionProvider;
    assert isLastSelectionProvider != null;
    this.isLastSelectionProvider = isLastSelectionProvider;
    assert isSelectionViewProvider != null;
    this.isSelectionViewProvider = isSelectionViewProvider;
    assert tripProvider != null;
    this.tripProvider = tripProvider;
  }

  @Override
  public FlightDetailFragment.Presenter get() {
    // Arguments are read in the constructor's parameter order; the Boolean providers are unboxed
    // to the boolean parameters, so a null Boolean would throw here.
    FlightDetailFragment.Presenter instance =
        new FlightDetailFragment.Presenter(
            routeProvider.get(),
            segmentProvider.get(),
            departureProvider.get(),
            destinationProvider.get(),
            aircraftsProvider.get(),
            airlinesProvider.get(),
            airportsProvider.get(),
            busProvider.get(),
            savedTripHelperProvider.get(),
            positionProvider.get(),
            isLastSelectionProvider.get(),
            isSelectionViewProvider.get(),
            tripProvider.get());
    // Member injection must follow construction because it needs the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor, with the same parameter order and the same
   * null expectations.
   */
  public static Factory<FlightDetailFragment.Presenter> create(
      MembersInjector<FlightDetailFragment.Presenter> membersInjector,
      Provider<Route> routeProvider,
      Provider<FlightSegment> segmentProvider,
      Provider<Stop> departureProvider,
      Provider<Stop> destinationProvider,
      Provider<HashMap<String, Aircraft>> aircraftsProvider,
      Provider<HashMap<String, Airline>> airlinesProvider,
      Provider<HashMap<String, Airport>> airportsProvider,
      Provider<Bus> busProvider,
      Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<Integer> positionProvider,
      Provider<Boolean> isLastSelectionProvider,
      Provider<Boolean> isSelectionViewProvider,
      Provider<Trip> tripProvider) {
    return new FlightDetailFragment$Presenter_Factory(
        membersInjector,
        routeProvider,
        segmentProvider,
        departureProvider,
        destinationProvider,
        aircraftsProvider,
        airlinesProvider,
        airportsProvider,
        busProvider,
        savedTripHelperProvider,
        positionProvider,
        isLastSelectionProvider,
        isSelectionViewProvider,
        tripProvider);
  }
}
