/*
 * Injects a TransitDetailFragment in two steps, BaseFragment's fields and then the fragment's own
 * presenter, so anything the base injector sets is already present when the presenter is assigned.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import com.aldelin.fetchmyway.base.mvp.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransitDetailFragment_MembersInjector implements MembersInjector<TransitDetailFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<TransitDetailFragment.Presenter> presenterProvider;

  public TransitDetailFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<TransitDetailFragment.Presenter> presenterProvider) {
    // These are assertions only; when they are disabled, a null injector or provider is stored and
    // fails on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TransitDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter comes from a fresh provider call each time injectMembers runs.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TransitDetailFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<TransitDetailFragment.Presenter> presenterProvider) {
    return new TransitDetailFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
