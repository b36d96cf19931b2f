/*
 * Dagger members injector for CarDetailView. After running the LinearLayout supertype injector, it
 * sets the bus field from its provider; CarDetailView's back arrow posts to that bus. A null
 * instance is rejected with NullPointerException, while the constructor's asserts check only when
 * Java assertions are enabled.
 */
package com.aldelin.fetchmyway.ui.cardetail.view;

import android.widget.LinearLayout;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailView_MembersInjector implements MembersInjector<CarDetailView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<Bus> busProvider;

  public CarDetailView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(CarDetailView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
  }

  public static MembersInjector<CarDetailView> create(
      MembersInjector<LinearLayout> supertypeInjector, Provider<Bus> busProvider) {
    return new CarDetailView_MembersInjector(supertypeInjector, busProvider);
  }
}
