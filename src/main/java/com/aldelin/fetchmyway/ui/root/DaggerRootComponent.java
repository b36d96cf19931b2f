/*
 * Wires the root screen's object graph. The Builder must receive the app-level component, and
 * initialize wraps that component's accessors in Factory objects and feeds them into the presenter
 * factory. The two inject methods then push the resulting presenter into RootActivity and
 * RootView. Providers are built once in the constructor and only read afterwards, so inject may be
 * called any number of times.
 */
package com.aldelin.fetchmyway.ui.root;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.base.mvp.BaseActivity_MembersInjector;
import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.ui.AppContainer;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.root.view.RootView;
import com.aldelin.fetchmyway.ui.root.view.RootView_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Builds RootActivity's presenter from objects exposed by MakeMyWayComponent. The presenter is
 * scoped, so the activity and its RootView share one.
 */
public final class DaggerRootComponent implements RootComponent {
  /**
   * One provider per app-component accessor, each filled by initialize before any inject call.
   */
  private Provider<Bus> busProvider;
  private Provider<SavedTripHelper> savedTripHelperProvider;
  private Provider<IntPreference> currentTripSharedPreferenceProvider;
  private Provider<StringPreference> currencySharedPreferencesProvider;
  private Provider<ActivityScreenSwitcher> activityScreenSwitcherProvider;
  private Provider<AppContainer> appContainerProvider;
  /**
   * Shared by both members injectors below; an unscoped provider here would give the view and the
   * activity different presenters.
   */
  private Provider<RootActivity.Presenter> presenterProvider;
  private MembersInjector<RootActivity> rootActivityMembersInjector;
  private MembersInjector<RootView> rootViewMembersInjector;

  private DaggerRootComponent(Builder builder) {
    assert builder != null;
    // Every provider and injector is created here, once; nothing is resolved yet, since the
    // factories call into makeMyWayComponent only when get() runs.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads builder.makeMyWayComponent on each get() with no caching, so whether the same Bus
    // comes back is decided by the app component.
    this.busProvider = new Factory<Bus>() {
      @Override
      public Bus get() {
        Bus provided = builder.makeMyWayComponent.bus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.savedTripHelperProvider = new Factory<SavedTripHelper>() {
      @Override
      public SavedTripHelper get() {
        SavedTripHelper provided = builder.makeMyWayComponent.savedTripHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.currentTripSharedPreferenceProvider = new Factory<IntPreference>() {
      @Override
      public IntPreference get() {
        IntPreference provided = builder.makeMyWayComponent.currentTripSharedPreference();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.currencySharedPreferencesProvider = new Factory<StringPreference>() {
      @Override
      public StringPreference get() {
        StringPreference provided = builder.makeMyWayComponent.currencySharedPreferences();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.activityScreenSwitcherProvider = new Factory<ActivityScreenSwitcher>() {
      @Override
      public ActivityScreenSwitcher get() {
        ActivityScreenSwitcher provided = builder.makeMyWayComponent.activityScreenSwitcher();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.appContainerProvider = new Factory<AppContainer>() {
      @Override
      public AppContainer get() {
        AppContainer provided = builder.makeMyWayComponent.appContainer();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Built after its five input providers and before the injectors that take it; the noOp members
    // injector means the presenter gets only constructor arguments and no field injection.
    this.presenterProvider = ScopedProvider.create(RootActivity$Presenter_Factory.create(
        MembersInjectors.<RootActivity.Presenter>noOp(), busProvider, savedTripHelperProvider,
        currentTripSharedPreferenceProvider, currencySharedPreferencesProvider, activityScreenSwitcherProvider));
    // RootActivity's chain: BaseActivity's injector sets the app container, then RootActivity's
    // injector sets the presenter.
    this.rootActivityMembersInjector = RootActivity_MembersInjector.create(
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), appContainerProvider), presenterProvider);
    // RootView gets nothing at the DrawerLayout level, only the presenter, drawn from the same
    // scoped provider as the activity's.
    this.rootViewMembersInjector = RootView_MembersInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(RootActivity activity) {
    // Delegates to the chain built in initialize; a null activity throws NullPointerException
    // there.
    rootActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RootView view) {
    rootViewMembersInjector.injectMembers(view);
  }

  /**
   * Collects the inputs for one component; each setter returns this so calls chain, as
   * RootActivity does with builder().makeMyWayComponent(...).build().
   */
  public static final class Builder {
    private RootModule rootModule;
    private MakeMyWayComponent makeMyWayComponent;

    private Builder() {
    }

    /**
     * The root module defaults to a new instance, while the app component has no default and must
     * be set first.
     */
    public RootComponent build() {
      if (rootModule == null) {
        this.rootModule = new RootModule();
      }
      if (makeMyWayComponent == null) {
        throw new IllegalStateException("makeMyWayComponent must be set");
      }
      return new DaggerRootComponent(this);
    }

    public Builder rootModule(RootModule rootModule) {
      if (rootModule == null) {
        throw new NullPointerException("rootModule");
      }
      this.rootModule = rootModule;
      return this;
    }

    /**
     * Required before build(); null is rejected at once rather than at build time.
     */
    public Builder makeMyWayComponent(MakeMyWayComponent makeMyWayComponent) {
      if (makeMyWayComponent == null) {
        throw new NullPointerException("makeMyWayComponent");
      }
      this.makeMyWayComponent = makeMyWayComponent;
      return this;
    }
  }
}
