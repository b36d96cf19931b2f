/*
 * Fills the injectable fields of a TransportationFragment: first those BaseFragment declares,
 * through the supertype injector, then the fragment's own presenter, taken from its provider on
 * each injection.
 */
package com.aldelin.fetchmyway.ui.transportation;

import com.aldelin.fetchmyway.base.mvp.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportationFragment_MembersInjector implements MembersInjector<TransportationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<TransportationFragment.Presenter> presenterProvider;

  public TransportationFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<TransportationFragment.Presenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TransportationFragment instance) {
    // A null fragment is refused before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A direct field write, so the presenter field must stay visible in this package; making it
    // private would break this line.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TransportationFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<TransportationFragment.Presenter> presenterProvider) {
    return new TransportationFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
