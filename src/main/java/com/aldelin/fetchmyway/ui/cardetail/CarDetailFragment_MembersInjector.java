/*
 * Fills the injectable fields of a car detail fragment: first those of BaseFragment, through the
 * supertype injector, then the presenter field, taken from its provider.
 */
package com.aldelin.fetchmyway.ui.cardetail;

import com.aldelin.fetchmyway.base.mvp.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailFragment_MembersInjector implements MembersInjector<CarDetailFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CarDetailFragment.Presenter> presenterProvider;

  public CarDetailFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CarDetailFragment.Presenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CarDetailFragment instance) {
    // A null fragment is rejected before either injector runs, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields go first, so the fragment is injected at the BaseFragment level before its
    // own presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CarDetailFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CarDetailFragment.Presenter> presenterProvider) {
    return new CarDetailFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
