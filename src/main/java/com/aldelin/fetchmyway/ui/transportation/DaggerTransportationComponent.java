/*
 * Dagger component that builds a provider graph for the transportation screen and uses it to
 * inject TransportationView and TransportationFragment. Builder collects a TransportationModule,
 * which supplies the trip, departure and destination, and a MakeMyWayComponent, which supplies the
 * bus, distance preference, saved-trip helper and web API service; build refuses to proceed unless
 * both are set. initialize wraps each parent lookup in a factory that calls the parent on every
 * get and rejects null. It feeds these and the module providers into a scoped Presenter provider,
 * so one component instance hands the same Presenter to every fragment it injects.
 */
package com.aldelin.fetchmyway.ui.transportation;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.data.api.webapi.WebApiService;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.transportation.view.TransportationView;
import com.aldelin.fetchmyway.ui.transportation.view.TransportationView_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerTransportationComponent implements TransportationComponent {
  private Provider<WebApiService> webApiServiceProvider;
  private Provider<Bus> busProvider;
  private MembersInjector<TransportationView> transportationViewMembersInjector;
  private Provider<Trip> provideTripProvider;
  private Provider<Place> provideDepartureProvider;
  private Provider<Place> provideDestinationProvider;
  private Provider<BooleanPreference> distanceSharedPreferencesProvider;
  private Provider<SavedTripHelper> savedTripHelperProvider;
  private Provider<TransportationFragment.Presenter> presenterProvider;
  private MembersInjector<TransportationFragment> transportationFragmentMembersInjector;

  private DaggerTransportationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
      // Each of these factories queries the parent component at get time, not during initialize,
      // so the parent is consulted per injection.
      this.busProvider = new Factory<Bus>() {
      @Override
      public Bus get() {
        Bus provided = builder.makeMyWayComponent.bus();
        // A null from the parent becomes an immediate NullPointerException instead of being
        // injected.
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The view needs only the bus; noOp means no supertype members are injected first.
    this.transportationViewMembersInjector = TransportationView_MembersInjector.create(MembersInjectors.noOp(), busProvider);

    // Module-backed factories return the values the TransportationModule was constructed with.
    this.provideTripProvider = TransportationModule_ProvideTripFactory.create(builder.transportationModule);

    this.provideDepartureProvider = TransportationModule_ProvideDepartureFactory.create(builder.transportationModule);

    this.provideDestinationProvider = TransportationModule_ProvideDestinationFactory.create(builder.transportationModule);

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

    this.webApiServiceProvider = new Factory<WebApiService>() {
      @Override
      public WebApiService get() {
        WebApiService provided = builder.makeMyWayComponent.webApiService();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // ScopedProvider keeps the first Presenter it builds, so repeated fragment injections from
    // this component receive that one instance. The argument order must match the Presenter
    // factory's parameters, and every input provider has to be assigned above before this line
    // runs.
    this.presenterProvider = ScopedProvider.create(TransportationFragment$Presenter_Factory
        .create(MembersInjectors.noOp(), provideTripProvider, busProvider, provideDepartureProvider, provideDestinationProvider, distanceSharedPreferencesProvider, savedTripHelperProvider, webApiServiceProvider));

    // The fragment injector reads from the scoped provider, so each injected fragment gets the
    // cached Presenter.
    this.transportationFragmentMembersInjector = TransportationFragment_MembersInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(TransportationView view) {  
    transportationViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TransportationFragment fragment) {  
    transportationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs; both setters must be called before build.
   */
  public static final class Builder {
    private TransportationModule transportationModule;
    private MakeMyWayComponent makeMyWayComponent;
    
    private Builder() {  
    }
    
    /**
     * Both checks run here because either setter may simply never have been called.
     */
    public TransportationComponent build() {  
      if (transportationModule == null) {
        throw new IllegalStateException("transportationModule must be set");
      }
      if (makeMyWayComponent == null) {
        throw new IllegalStateException("makeMyWayComponent must be set");
      }
      return new DaggerTransportationComponent(this);
    }
    
    /**
     * Setters reject null at the call, so a bad argument fails there rather than later at build.
     */
    public Builder transportationModule(TransportationModule transportationModule) {
      if (transportationModule == null) {
        throw new NullPointerException("transportationModule");
      }
      this.transportationModule = transportationModule;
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
