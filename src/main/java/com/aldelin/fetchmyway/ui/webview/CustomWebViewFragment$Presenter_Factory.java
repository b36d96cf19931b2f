/*
 * Dagger factory for the web view presenter. Each get() builds a new Presenter from the current
 * bus and URL, then runs the members injector on it. Any caching is added by whatever wraps this
 * factory.
 */
package com.aldelin.fetchmyway.ui.webview;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomWebViewFragment$Presenter_Factory
    implements Factory<CustomWebViewFragment.Presenter> {
  private final MembersInjector<CustomWebViewFragment.Presenter> membersInjector;

  private final Provider<Bus> busProvider;

  private final Provider<String> urlProvider;

  public CustomWebViewFragment$Presenter_Factory(
      MembersInjector<CustomWebViewFragment.Presenter> membersInjector,
      Provider<Bus> busProvider,
      Provider<String> urlProvider) {
    // Java assertions only check when they are enabled, so a null argument may otherwise pass
    // silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert urlProvider != null;
    this.urlProvider = urlProvider;
  }

  @Override
  public CustomWebViewFragment.Presenter get() {
    CustomWebViewFragment.Presenter instance =
        new CustomWebViewFragment.Presenter(busProvider.get(), urlProvider.get());
    // Members are injected after construction, so the constructor itself cannot rely on injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomWebViewFragment.Presenter> create(
      MembersInjector<CustomWebViewFragment.Presenter> membersInjector,
      Provider<Bus> busProvider,
      Provider<String> urlProvider) {
    return new CustomWebViewFragment$Presenter_Factory(membersInjector, busProvider, urlProvider);
  }
}
