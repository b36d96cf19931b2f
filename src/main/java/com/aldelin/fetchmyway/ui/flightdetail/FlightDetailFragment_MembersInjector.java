/*
 * Fills the injectable fields of a flight detail fragment, setting the BaseFragment fields through
 * the supertype injector before it assigns the presenter from the provider.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import com.aldelin.fetchmyway.base.mvp.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightDetailFragment_MembersInjector implements MembersInjector<FlightDetailFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FlightDetailFragment.Presenter> presenterProvider;

  public FlightDetailFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<FlightDetailFragment.Presenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FlightDetailFragment instance) {
    // A null fragment throws before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set first, so if the presenter provider fails afterwards they stay set.
    supertypeInjector.injectMembers(instance);
    // Each call takes a fresh get() from the provider; whether that yields a new presenter depends
    // on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FlightDetailFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<FlightDetailFragment.Presenter> presenterProvider) {
    return new FlightDetailFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
