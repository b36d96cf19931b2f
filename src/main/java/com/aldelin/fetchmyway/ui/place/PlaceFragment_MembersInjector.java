/*
 * Fills a PlaceFragment's injected fields: the BaseFragment injector runs first, then the
 * presenter is taken from the provider and assigned straight to the field, so that field must stay
 * visible to this package.
 */
package com.aldelin.fetchmyway.ui.place;

import com.aldelin.fetchmyway.base.mvp.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceFragment_MembersInjector implements MembersInjector<PlaceFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PlaceFragment.Presenter> presenterProvider;

  public PlaceFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<PlaceFragment.Presenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlaceFragment instance) {
    // A null target fails here, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One get() per injection; whether the presenter is shared depends on how the provider was
    // built.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PlaceFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<PlaceFragment.Presenter> presenterProvider) {
    return new PlaceFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
