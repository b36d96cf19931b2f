/*
 * Injects RootActivity: BaseActivity's injector runs first, then the presenter field is assigned
 * from the provider, which DaggerRootComponent builds as scoped so repeat injections reuse one
 * presenter.
 */
package com.aldelin.fetchmyway.ui.root;

import com.aldelin.fetchmyway.base.mvp.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RootActivity.Presenter> presenterProvider;

  public RootActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<RootActivity.Presenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RootActivity instance) {
    // Null is rejected up front, so a failed call leaves nothing half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // In DaggerRootComponent this is BaseActivity's injector, which sets the app container.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RootActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<RootActivity.Presenter> presenterProvider) {
    return new RootActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
