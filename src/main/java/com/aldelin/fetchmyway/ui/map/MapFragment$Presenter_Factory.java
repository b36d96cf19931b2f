/*
 * Builds MapFragment.Presenter instances for injection. The constructor keeps a members injector
 * and providers for the Bus and the Trip. Each get() call asks both providers for values,
 * constructs a presenter with them, and runs the members injector on it before returning it.
 */
package com.aldelin.fetchmyway.ui.map;

import com.aldelin.fetchmyway.data.model.Trip;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapFragment$Presenter_Factory implements Factory<MapFragment.Presenter> {
  private final MembersInjector<MapFragment.Presenter> membersInjector;
  private final Provider<Bus> busProvider;
  private final Provider<Trip> tripProvider;

  public MapFragment$Presenter_Factory(
      MembersInjector<MapFragment.Presenter> membersInjector,
      Provider<Bus> busProvider,
      Provider<Trip> tripProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert tripProvider != null;
    this.tripProvider = tripProvider;
  }

  @Override
  public MapFragment.Presenter get() {
    MapFragment.Presenter instance = new MapFragment.Presenter(
        busProvider.get(), tripProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MapFragment.Presenter> create(
      MembersInjector<MapFragment.Presenter> membersInjector,
      Provider<Bus> busProvider,
      Provider<Trip> tripProvider) {
    return new MapFragment$Presenter_Factory(membersInjector, busProvider, tripProvider);
  }
}
