/*
 * Fills TransportationView's dependencies for Dagger. injectMembers first runs the LinearLayout
 * supertype injector, then sets the bus field from busProvider, asking the provider on every call.
 * The constructor's asserts check both arguments only when assertions are enabled. injectMembers
 * rejects a null view with NullPointerException, and create is a static factory that calls the
 * same constructor.
 */
package com.aldelin.fetchmyway.ui.transportation.view;

import android.widget.LinearLayout;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link TransportationView}.
 */
public final class TransportationView_MembersInjector implements MembersInjector<TransportationView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<Bus> busProvider;

  public TransportationView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(TransportationView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
  }

  public static MembersInjector<TransportationView> create(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {
    return new TransportationView_MembersInjector(supertypeInjector, busProvider);
  }
}
