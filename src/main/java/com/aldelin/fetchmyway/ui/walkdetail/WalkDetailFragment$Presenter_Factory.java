/*
 * Creates WalkDetailFragment.Presenter objects. Each get() pulls one value from every provider,
 * passes them to the Presenter constructor in its parameter order, then runs the members injector
 * on the new instance. The component reaches this class through create. The factory keeps no
 * instance of its own, so any caching is left to whatever wraps it, such as the scoped provider in
 * the component.
 */
package com.aldelin.fetchmyway.ui.walkdetail;

import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.WalkSegment;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkDetailFragment$Presenter_Factory implements Factory<WalkDetailFragment.Presenter> {
  private final MembersInjector<WalkDetailFragment.Presenter> membersInjector;
  private final Provider<WalkSegment> segmentProvider;
  private final Provider<Stop> departureProvider;
  private final Provider<Stop> destinationProvider;
  private final Provider<BooleanPreference> distanceSharedPreferencesProvider;
  private final Provider<Integer> positionProvider;
  private final Provider<Route> routeProvider;
  private final Provider<Bus> busProvider;
  
  public WalkDetailFragment$Presenter_Factory(MembersInjector<WalkDetailFragment.Presenter> membersInjector, Provider<WalkSegment> segmentProvider, Provider<Stop> departureProvider, Provider<Stop> destinationProvider, Provider<BooleanPreference> distanceSharedPreferencesProvider, Provider<Integer> positionProvider, Provider<Route> routeProvider, Provider<Bus> busProvider) {  
    // The asserts only run with assertions enabled. Otherwise a null provider is stored and fails
    // only on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert segmentProvider != null;
    this.segmentProvider = segmentProvider;
    assert departureProvider != null;
    this.departureProvider = departureProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert distanceSharedPreferencesProvider != null;
    this.distanceSharedPreferencesProvider = distanceSharedPreferencesProvider;
    assert positionProvider != null;
    this.positionProvider = positionProvider;
    assert routeProvider != null;
    this.routeProvider = routeProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }
  
  @Override
  public WalkDetailFragment.Presenter get() {  
    // Providers are called in argument order, and a throwing provider aborts construction before
    // any injection. positionProvider's Integer is unboxed to the int parameter, so a null there
    // would throw. Without a scope, every call builds a fresh Presenter.
    WalkDetailFragment.Presenter instance = new WalkDetailFragment.Presenter(segmentProvider.get(), departureProvider.get(), destinationProvider.get(), distanceSharedPreferencesProvider.get(), positionProvider.get(), routeProvider.get(), busProvider.get());
    // Members injection runs after construction, so it works on a fully built presenter. With the
    // no-op injector the component passes in, it changes nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  /**
   * Static shorthand for the constructor, returned as a Factory.
   */
  public static Factory<WalkDetailFragment.Presenter> create(MembersInjector<WalkDetailFragment.Presenter> membersInjector, Provider<WalkSegment> segmentProvider, Provider<Stop> departureProvider, Provider<Stop> destinationProvider, Provider<BooleanPreference> distanceSharedPreferencesProvider, Provider<Integer> positionProvider, Provider<Route> routeProvider, Provider<Bus> busProvider) {  
    return new WalkDetailFragment$Presenter_Factory(membersInjector, segmentProvider, departureProvider, destinationProvider, distanceSharedPreferencesProvider, positionProvider, routeProvider, busProvider);
  }
}
