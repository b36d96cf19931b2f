/*
 * Sets RootView's presenter field after running the DrawerLayout-level injector;
 * DaggerRootComponent passes a no-op there along with the same scoped presenter provider that
 * RootActivity's injector uses, so the view and the activity end up holding one presenter.
 */
package com.aldelin.fetchmyway.ui.root.view;

import android.support.v4.widget.DrawerLayout;

import com.aldelin.fetchmyway.ui.root.RootActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootView_MembersInjector implements MembersInjector<RootView> {
  private final MembersInjector<DrawerLayout> supertypeInjector;
  private final Provider<RootActivity.Presenter> presenterProvider;

  public RootView_MembersInjector(MembersInjector<DrawerLayout> supertypeInjector, Provider<RootActivity.Presenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RootView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the presenter is set, keeping supertype-first order.
    supertypeInjector.injectMembers(instance);
    // Direct field write, so the field must remain accessible from this package.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RootView> create(MembersInjector<DrawerLayout> supertypeInjector, Provider<RootActivity.Presenter> presenterProvider) {
    return new RootView_MembersInjector(supertypeInjector, presenterProvider);
  }
}
