/*
 * Prepares a SavedTripsFragment for use by first applying the BaseFragment injector and then
 * storing one presenter from the provider in the fragment's presenter field.
 */
package com.aldelin.fetchmyway.ui.savedtrips;

import com.aldelin.fetchmyway.base.mvp.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedTripsFragment_MembersInjector implements MembersInjector<SavedTripsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SavedTripsFragment.Presenter> presenterProvider;

  /**
   * Both arguments are expected to be non-null; the asserts enforce that only when assertions are
   * on.
   */
  public SavedTripsFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SavedTripsFragment.Presenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SavedTripsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One provider call per injectMembers; injecting the same fragment twice replaces the
    // presenter with whatever the provider returns next.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SavedTripsFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SavedTripsFragment.Presenter> presenterProvider) {
    return new SavedTripsFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
