/*
 * Fills the injectable fields of an itinerary fragment: the BaseFragment fields through the
 * supertype injector, then the presenter from its provider, in that order.
 */
package com.aldelin.fetchmyway.ui.itinerary;

import com.aldelin.fetchmyway.base.mvp.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItineraryFragment_MembersInjector implements MembersInjector<ItineraryFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ItineraryFragment.Presenter> presenterProvider;

  public ItineraryFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ItineraryFragment.Presenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ItineraryFragment instance) {
    // A null fragment is refused before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields of BaseFragment are left to the supertype injector, so this class sets only the
    // presenter.
    supertypeInjector.injectMembers(instance);
    // The provider's scope decides whether the fragment gets a shared presenter or a new one.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ItineraryFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ItineraryFragment.Presenter> presenterProvider) {
    return new ItineraryFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
