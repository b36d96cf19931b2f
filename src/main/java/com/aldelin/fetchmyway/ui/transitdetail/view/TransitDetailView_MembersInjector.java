/*
 * Dagger members injector that fills the bus field of a TransitDetailView. It runs the
 * LinearLayout supertype injector first, then assigns a value taken from the bus provider on each
 * call, and rejects a null instance with a NullPointerException.
 */
package com.aldelin.fetchmyway.ui.transitdetail.view;

import android.widget.LinearLayout;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransitDetailView_MembersInjector implements MembersInjector<TransitDetailView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<Bus> busProvider;

  public TransitDetailView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {
    // These asserts run only when Java assertions are enabled, so a null provider may otherwise be
    // accepted here and fail only at first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(TransitDetailView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
  }

  public static MembersInjector<TransitDetailView> create(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {
    return new TransitDetailView_MembersInjector(supertypeInjector, busProvider);
  }
}
