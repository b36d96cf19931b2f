/*
 * Dagger-built ItineraryComponent that wires an ItineraryFragment's presenter from two sources:
 * the trip held by ItineraryModule and five objects exposed by the parent MakeMyWayComponent. The
 * Builder requires both sources. The constructor calls initialize once to build every provider,
 * and the inject methods then use those providers. The presenter provider is scoped, so one
 * presenter is shared by all fragments injected through the same component instance. The other
 * providers ask their source again on each get.
 */
package com.aldelin.fetchmyway.ui.itinerary;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.itinerary.view.ItineraryView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerItineraryComponent implements ItineraryComponent {
  /**
   * Each of these five providers forwards to the parent component's method of the same name and
   * caches nothing here.
   */
  private Provider<Bus> busProvider;
  private Provider<BooleanPreference> distanceSharedPreferencesProvider;
  private Provider<StringPreference> currencySharedPreferencesProvider;
  private Provider<IntPreference> currentTripSharedPreferenceProvider;
  private Provider<SavedTripHelper> savedTripHelperProvider;
  /**
   * Supplies the trip passed into ItineraryModule.
   */
  private Provider<Trip> provideTripProvider;
  private Provider<ItineraryFragment.Presenter> presenterProvider;
  private MembersInjector<ItineraryFragment> itineraryFragmentMembersInjector;

  private DaggerItineraryComponent(Builder builder) {    
    // Only the assert guards against a null builder. The private constructor is reached solely
    // through Builder.build, which has already checked both inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The parent's bus() result is checked on every call, so a null from the parent surfaces here
    // as a NullPointerException rather than reaching the presenter.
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
    this.distanceSharedPreferencesProvider = new Factory<BooleanPreference>() {
      @Override
      public BooleanPreference get() {    
        BooleanPreference provided = builder.makeMyWayComponent.distanceSharedPreferences();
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
    this.provideTripProvider =
        ItineraryModule_ProvideTripFactory.create(builder.itineraryModule);
    // ScopedProvider caches the first presenter created, so every later get on this component
    // returns that same instance. The presenter receives the bus, three preferences, the trip
    // helper and the trip, and has no members of its own to inject.
    this.presenterProvider = ScopedProvider.create(ItineraryFragment$Presenter_Factory.create(
        MembersInjectors.<ItineraryFragment.Presenter>noOp(), busProvider, distanceSharedPreferencesProvider, currencySharedPreferencesProvider, currentTripSharedPreferenceProvider, savedTripHelperProvider, provideTripProvider));
    // The fragment's only injected member is its presenter, taken from the scoped provider.
    this.itineraryFragmentMembersInjector = ItineraryFragment_MembersInjector.create(
        MembersInjectors.noOp(), presenterProvider);
  }

  /**
   * ItineraryView has nothing to inject, so this call does nothing.
   */
  @Override
  public void inject(ItineraryView view) {    MembersInjectors.<ItineraryView>noOp().injectMembers(view);
  }

  @Override
  public void inject(ItineraryFragment fragment) {    itineraryFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ItineraryModule itineraryModule;
    private MakeMyWayComponent makeMyWayComponent;
  
    private Builder() {  }
  
    /**
     * Both inputs must be set before building; a missing one fails with IllegalStateException
     * instead of producing a component with null dependencies.
     */
    public ItineraryComponent build() {
      if (itineraryModule == null) {
        throw new IllegalStateException("itineraryModule must be set");
      }
      if (makeMyWayComponent == null) {
        throw new IllegalStateException("makeMyWayComponent must be set");
      }
      return new DaggerItineraryComponent(this);
    }
  
    /**
     * Setters reject null at once, so build only ever sees unset fields, never explicitly nulled
     * ones.
     */
    public Builder itineraryModule(ItineraryModule itineraryModule) {
      if (itineraryModule == null) {
        throw new NullPointerException("itineraryModule");
      }
      this.itineraryModule = itineraryModule;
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
