/*
 * Fills the injectable fields of a map fragment, running the BaseFragment injector first and then
 * setting the presenter from its provider.
 */
package com.aldelin.fetchmyway.ui.map;

import com.aldelin.fetchmyway.base.mvp.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MapFragment.Presenter> presenterProvider;

  public MapFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MapFragment.Presenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // A null fragment fails here with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This assignment is the last step, so the presenter is in place once injectMembers returns,
    // but not while the base fields are being set.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MapFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MapFragment.Presenter> presenterProvider) {
    return new MapFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
