/*
 * Dagger members injector for CustomWebView. It runs the supertype injector first, then sets the
 * view's presenter and bus fields from their providers. With the scoped presenter provider, a view
 * gets the same presenter as its fragment. The bus is read fresh on each injection.
 */
package com.aldelin.fetchmyway.ui.webview.view;

import android.widget.LinearLayout;

import com.aldelin.fetchmyway.ui.webview.CustomWebViewFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomWebView_MembersInjector implements MembersInjector<CustomWebView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<CustomWebViewFragment.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  public CustomWebView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<CustomWebViewFragment.Presenter> presenterProvider,
      Provider<Bus> busProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(CustomWebView instance) {
    // Injection into null fails fast with an exception rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first so that a subclass field value cannot be overwritten by the
    // parent injector.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<CustomWebView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<CustomWebViewFragment.Presenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new CustomWebView_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
