/*
 * Dagger implementation of SavedTripsComponent: a Builder collects a SavedTripsModule and a
 * MakeMyWayComponent, and initialize wires all providers once, at construction. Six providers
 * forward to the parent component's accessors and throw NullPointerException on a null result,
 * while the Trip comes from the module's factory. All seven feed the presenter factory, which is
 * wrapped in a ScopedProvider so one presenter is shared for this component's lifetime. The
 * fragment's members injector draws the presenter from that provider, whereas SavedTripsView
 * injection does nothing.
 */
package com.aldelin.fetchmyway.ui.savedtrips;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.savedtrips.view.SavedTripsView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerSavedTripsComponent implements SavedTripsComponent {
  /**
   * Forwarding providers: each get() asks the parent component again, so nothing is cached at this
   * level.
   */
  private Provider<Bus> busProvider;

  private Provider<BooleanPreference> distanceSharedPreferencesProvider;

  private Provider<SavedTripHelper> savedTripHelperProvider;

  private Provider<IntPreference> currentTripSharedPreferenceProvider;

  private Provider<StringPreference> currencySharedPreferencesProvider;

  private Provider<ActivityScreenSwitcher> activityScreenSwitcherProvider;

  private Provider<Trip> provideTripProvider;

  private Provider<SavedTripsFragment.Presenter> presenterProvider;

  private MembersInjector<SavedTripsFragment> savedTripsFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerSavedTripsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw MembersInjector casts used for the presenter and fragment
   * below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.busProvider = new Factory<Bus>() {
      @Override
      public Bus get() {
        Bus provided = builder.makeMyWayComponent.bus();
        // A null from the parent is rejected here instead of being passed on into the presenter.
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.distanceSharedPreferencesProvider = new Factory<BooleanPreference>() {
      @Override
      public BooleanPreference get() {
        BooleanPreference provided = builder.makeMyWayComponent.distanceSharedPreferences();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.savedTripHelperProvider = new Factory<SavedTripHelper>() {
      @Override
      public SavedTripHelper get() {
        SavedTripHelper provided = builder.makeMyWayComponent.savedTripHelper();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.currentTripSharedPreferenceProvider = new Factory<IntPreference>() {
      @Override
      public IntPreference get() {
        IntPreference provided = builder.makeMyWayComponent.currentTripSharedPreference();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.currencySharedPreferencesProvider = new Factory<StringPreference>() {
      @Override
      public StringPreference get() {
        StringPreference provided = builder.makeMyWayComponent.currencySharedPreferences();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.activityScreenSwitcherProvider = new Factory<ActivityScreenSwitcher>() {
      @Override
      public ActivityScreenSwitcher get() {
        ActivityScreenSwitcher provided = builder.makeMyWayComponent.activityScreenSwitcher();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The Trip is supplied by the module instance that was handed to the Builder.
    this.provideTripProvider = SavedTripsModule_ProvideTripFactory.create(builder.savedTripsModule);

    // ScopedProvider keeps the first presenter it creates, so every later request in this
    // component gets that same instance; its members injector is a no-op, so only the constructor
    // arguments listed here are supplied.
    this.presenterProvider = ScopedProvider.create(SavedTripsFragment$Presenter_Factory.create((MembersInjector) MembersInjectors.noOp(),
        busProvider, distanceSharedPreferencesProvider, savedTripHelperProvider, currentTripSharedPreferenceProvider, currencySharedPreferencesProvider, activityScreenSwitcherProvider, provideTripProvider));

    // Fragment injection sets the presenter from the scoped provider, so injecting two fragments
    // with this component gives both the same presenter.
    this.savedTripsFragmentMembersInjector = SavedTripsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(SavedTripsView savedTripsView) {
    // Injects nothing; the view has no members that this component fills, so the call leaves it
    // unchanged.
    MembersInjectors.noOp().injectMembers(savedTripsView);
  }

  @Override
  public void inject(SavedTripsFragment savedTripsFragment) {
    savedTripsFragmentMembersInjector.injectMembers(savedTripsFragment);
  }

  public static final class Builder {
    private SavedTripsModule savedTripsModule;

    private MakeMyWayComponent makeMyWayComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory: build throws IllegalStateException naming the first one missing,
     * and it checks the module before the parent component.
     */
    public SavedTripsComponent build() {
      if (savedTripsModule == null) {
        throw new IllegalStateException("savedTripsModule must be set");
      }
      if (makeMyWayComponent == null) {
        throw new IllegalStateException("makeMyWayComponent must be set");
      }
      return new DaggerSavedTripsComponent(this);
    }

    /**
     * Setters reject null at once with NullPointerException; calling one twice keeps the last
     * value.
     */
    public Builder savedTripsModule(SavedTripsModule savedTripsModule) {
      if (savedTripsModule == null) {
        throw new NullPointerException("savedTripsModule");
      }
      this.savedTripsModule = savedTripsModule;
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
