/*
 * Dagger component for the web view screen. The builder needs the app component and the URL
 * module. initialize then wires providers in dependency order: bus and URL first, then the
 * presenter built from them, and last the injectors that consume the presenter. The presenter
 * provider is scoped, so the fragment and every injected view of one component get the same
 * Presenter, while the bus is fetched from the app component on each request.
 */
package com.aldelin.fetchmyway.ui.webview;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.webview.view.CustomWebView;
import com.aldelin.fetchmyway.ui.webview.view.CustomWebView_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerCustomWebViewComponent implements CustomWebViewComponent {
  private Provider<Bus> busProvider;

  private Provider<String> provideUrlProvider;

  private Provider<CustomWebViewFragment.Presenter> presenterProvider;

  private MembersInjector<CustomWebView> customWebViewMembersInjector;

  private MembersInjector<CustomWebViewFragment> customWebViewFragmentMembersInjector;

  private DaggerCustomWebViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Unscoped, so every request asks the app component again rather than caching the Bus.
    this.busProvider = new Factory<Bus>() {
      @Override
      public Bus get() {
        Bus provided = builder.makeMyWayComponent.bus();
        // A null from the app component fails here with an exception instead of being injected.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideUrlProvider = CustomWebViewModule_ProvideUrlFactory.create(builder.customWebViewModule);
    // ScopedProvider caches the first Presenter it creates, so later calls from the fragment and
    // views return that instance.
    this.presenterProvider =
        ScopedProvider.create(
            CustomWebViewFragment$Presenter_Factory.create(
                MembersInjectors.noOp(),
                busProvider,
                provideUrlProvider));
    // Built after presenterProvider because it reads from it; reordering would pass a null
    // provider.
    this.customWebViewMembersInjector = CustomWebView_MembersInjector.create(MembersInjectors.noOp(), presenterProvider, busProvider);
    this.customWebViewFragmentMembersInjector =
        CustomWebViewFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            presenterProvider);
  }

  @Override
  public void inject(CustomWebView view) {
    customWebViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(CustomWebViewFragment fragment) {
    customWebViewFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CustomWebViewModule customWebViewModule;

    private MakeMyWayComponent makeMyWayComponent;

    private Builder() {}

    /**
     * Both dependencies are required; building without either throws IllegalStateException.
     */
    public CustomWebViewComponent build() {
      if (customWebViewModule == null) {
        throw new IllegalStateException("customWebViewModule must be set");
      }
      if (makeMyWayComponent == null) {
        throw new IllegalStateException("makeMyWayComponent must be set");
      }
      return new DaggerCustomWebViewComponent(this);
    }

    /**
     * Rejects null at once, so build() only has to check for a value that was never set.
     */
    public Builder customWebViewModule(CustomWebViewModule customWebViewModule) {
      if (customWebViewModule == null) {
        throw new NullPointerException("customWebViewModule");
      }
      this.customWebViewModule = customWebViewModule;
      return this;
    }

    public Builder makeMyWayComponent(MakeMyWayComponent makeMyWayComponent) {
      if (makeMyWayComponent == null) {
        throw new NullPointerException("makeMyWayComponent");
      }
      this.makeMyWayComponent = makeMyWayComponent;
      return this;
    }
  }
}
