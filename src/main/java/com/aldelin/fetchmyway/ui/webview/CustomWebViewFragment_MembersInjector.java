/*
 * Injects a CustomWebViewFragment: the BaseFragment injector runs first for the inherited fields,
 * then the presenter field is filled from its provider, fresh on each call, so whether fragments
 * share a presenter depends on that provider.
 */
package com.aldelin.fetchmyway.ui.webview;

import com.aldelin.fetchmyway.base.mvp.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomWebViewFragment_MembersInjector implements MembersInjector<CustomWebViewFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CustomWebViewFragment.Presenter> presenterProvider;

  public CustomWebViewFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<CustomWebViewFragment.Presenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CustomWebViewFragment instance) {
    // A null fragment throws before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned directly, so the presenter field must stay non-private in this package.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CustomWebViewFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<CustomWebViewFragment.Presenter> presenterProvider) {
    return new CustomWebViewFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
