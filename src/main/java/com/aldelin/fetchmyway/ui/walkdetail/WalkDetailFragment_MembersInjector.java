/*
 * Injects a WalkDetailFragment in two steps: the BaseFragment injector fills the inherited fields,
 * then the fragment's presenter is set from its provider, which is asked again on every injection.
 */
package com.aldelin.fetchmyway.ui.walkdetail;

import com.aldelin.fetchmyway.base.mvp.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkDetailFragment_MembersInjector implements MembersInjector<WalkDetailFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<WalkDetailFragment.Presenter> presenterProvider;

  public WalkDetailFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<WalkDetailFragment.Presenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WalkDetailFragment instance) {
    // Null is refused before the supertype injector is called, so neither step runs on a null
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Writes the field directly, which needs the presenter to be non-private.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WalkDetailFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<WalkDetailFragment.Presenter> presenterProvider) {
    return new WalkDetailFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
