/*
 * Builds a CarDetailFragment.Presenter by pulling each constructor argument from its own Provider
 * and then running a members injector on the new instance. The static create method and the
 * constructor take the same eight arguments in the same order. Each call to get makes a fresh
 * Presenter, so one-instance-per-component behavior comes only from the ScopedProvider that
 * DaggerCarDetailComponent wraps around this factory.
 */
package com.aldelin.fetchmyway.ui.cardetail;

import com.aldelin.fetchmyway.data.model.CarSegment;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarDetailFragment$Presenter_Factory implements Factory<CarDetailFragment.Presenter> {
  private final MembersInjector<CarDetailFragment.Presenter> membersInjector;
  private final Provider<CarSegment> segmentProvider;
  private final Provider<Route> routeProvider;
  private final Provider<Stop> departureProvider;
  private final Provider<Stop> destinationProvider;
  private final Provider<BooleanPreference> distanceSharedPreferencesProvider;
  private final Provider<Bus> busProvider;
  /**
   * Yields a boxed Integer that get unboxes into the Presenter's int parameter, so a null from
   * this provider would throw NullPointerException.
   */
  private final Provider<Integer> positionProvider;

  public CarDetailFragment$Presenter_Factory(
      MembersInjector<CarDetailFragment.Presenter> membersInjector,
      Provider<CarSegment> segmentProvider,
      Provider<Route> routeProvider,
      Provider<Stop> departureProvider,
      Provider<Stop> destinationProvider,
      Provider<BooleanPreference> distanceSharedPreferencesProvider,
      Provider<Bus> busProvider,
      Provider<Integer> positionProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert segmentProvider != null;
    this.segmentProvider = segmentProvider;
    assert routeProvider != null;
    this.routeProvider = routeProvider;
    assert departureProvider != null;
    this.departureProvider = departureProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert distanceSharedPreferencesProvider != null;
    this.distanceSharedPreferencesProvider = distanceSharedPreferencesProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert positionProvider != null;
    this.positionProvider = positionProvider;
  }

  @Override
  public CarDetailFragment.Presenter get() {    
    // Each provider is queried once per get, in constructor order: segment, route, departure,
    // destination, distance preference, bus, position.
    CarDetailFragment.Presenter instance =
        new CarDetailFragment.Presenter(
            segmentProvider.get(),
            routeProvider.get(),
            departureProvider.get(),
            destinationProvider.get(),
            distanceSharedPreferencesProvider.get(),
            busProvider.get(),
            positionProvider.get());
    // Members are injected only after the constructor has run; DaggerCarDetailComponent passes a
    // no-op injector here, so in practice nothing more is set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same argument order as the constructor; swapping the two Stop providers would silently
   * exchange departure and destination.
   */
  public static Factory<CarDetailFragment.Presenter> create(
      MembersInjector<CarDetailFragment.Presenter> membersInjector,
      Provider<CarSegment> segmentProvider,
      Provider<Route> routeProvider,
      Provider<Stop> departureProvider,
      Provider<Stop> destinationProvider,
      Provider<BooleanPreference> distanceSharedPreferencesProvider,
      Provider<Bus> busProvider,
      Provider<Integer> positionProvider) {  
    return new CarDetailFragment$Presenter_Factory(membersInjector, segmentProvider, routeProvider, departureProvider, destinationProvider, distanceSharedPreferencesProvider, busProvider, positionProvider);
  }
}
