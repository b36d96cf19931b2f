/*
 * Dagger injector for FlightDetailView: it runs the LinearLayout supertype injector first, then
 * sets the bus field from its provider on each call.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

import android.widget.LinearLayout;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightDetailView_MembersInjector implements MembersInjector<FlightDetailView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<Bus> busProvider;

  public FlightDetailView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {    
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;    
    assert busProvider != null;
    this.busProvider = busProvider;  }

  @Override
  public void injectMembers(FlightDetailView instance) {    
    // Fails fast with a clear message instead of a later null dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();  }

  public static MembersInjector<FlightDetailView> create(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {  
    return new FlightDetailView_MembersInjector(supertypeInjector, busProvider);
  }
}
