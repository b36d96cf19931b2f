/*
 * Fills WalkDetailView's @Inject field. injectMembers first runs the LinearLayout supertype
 * injector, then takes a Bus from the provider and stores it in bus. create builds an instance
 * exactly as the constructor does.
 */
package com.aldelin.fetchmyway.ui.walkdetail.view;

import android.widget.LinearLayout;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkDetailView_MembersInjector implements MembersInjector<WalkDetailView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<Bus> busProvider;

  public WalkDetailView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(WalkDetailView instance) {
    // A null target fails with NullPointerException here; the asserts in the constructor check
    // their arguments only when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
  }

  public static MembersInjector<WalkDetailView> create(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {
    return new WalkDetailView_MembersInjector(supertypeInjector, busProvider);
  }
}
