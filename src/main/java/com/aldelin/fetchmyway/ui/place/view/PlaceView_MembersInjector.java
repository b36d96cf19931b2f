/*
 * Dagger injector for PlaceView: it fills the superclass's members first, then sets bus from the
 * provider on each call. A null instance throws a NullPointerException, while the constructor's
 * null checks are Java asserts and run only when assertions are enabled.
 */
package com.aldelin.fetchmyway.ui.place.view;

import android.widget.LinearLayout;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceView_MembersInjector implements MembersInjector<PlaceView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<Bus> busProvider;

  public PlaceView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(PlaceView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first so the subclass field is set on top of them.
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
  }

  public static MembersInjector<PlaceView> create(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {  
      return new PlaceView_MembersInjector(supertypeInjector, busProvider);
  }
}
