/*
 * Builds the object graph for the flight detail screen from a FlightDetailModule and a parent
 * MakeMyWayComponent, then fills the injected members of a FlightDetailView or
 * FlightDetailFragment. The Builder checks both inputs, and initialize wires every provider once
 * in the constructor, so each inject call only hands its target to a prepared members injector.
 * The view receives the parent's Bus. The fragment receives one Presenter fed by module values
 * plus the parent's Bus and SavedTripHelper.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.data.model.Aircraft;
import com.aldelin.fetchmyway.data.model.Airline;
import com.aldelin.fetchmyway.data.model.Airport;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.ui.flightdetail.view.FlightDetailView;
import com.aldelin.fetchmyway.ui.flightdetail.view.FlightDetailView_MembersInjector;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.HashMap;

import javax.inject.Provider;

public final class DaggerFlightDetailComponent implements FlightDetailComponent {
  private MembersInjector<FlightDetailView> flightDetailViewMembersInjector;
  private Provider<Route> provideRouteProvider;
  private Provider<FlightSegment> provideSegmentProvider;
  private Provider<Stop> provideDepartureProvider;
  private Provider<Stop> provideDestinationProvider;
  private Provider<HashMap<String, Aircraft>> provideAircraftProvider;
  private Provider<HashMap<String, Airline>> provideAirlinesProvider;
  private Provider<HashMap<String, Airport>> provideAirportsProvider;
  private Provider<SavedTripHelper> savedTripHelperProvider;
  private Provider<Integer> providePositionProvider;
  private Provider<Boolean> provideIsLastSelectionProvider;
  private Provider<Boolean> provideIsSelectionViewProvider;
  private Provider<Trip> providesTripProvider;
  private Provider<Bus> busProvider;
  /**
   * Wrapped in ScopedProvider, so the first get() builds the Presenter and later calls return that
   * same instance; every fragment injected through one component shares it.
   */
  private Provider<FlightDetailFragment.Presenter> presenterProvider;
  private MembersInjector<FlightDetailFragment> flightDetailFragmentMembersInjector;

  private DaggerFlightDetailComponent(Builder builder) {  
    // The assert only runs when assertions are enabled; build() is the sole caller and always
    // passes this builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Assigned first because the view injector and presenter factory capture this provider object
    // when they are created; assigning it later would leave them holding null. Each get() asks the
    // parent component again and rejects a null Bus with NullPointerException.
    this.busProvider = new Factory<Bus>(){
      @Override public Bus get() {  
        Bus provided = builder.makeMyWayComponent.bus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.flightDetailViewMembersInjector = FlightDetailView_MembersInjector.create(MembersInjectors.noOp(), busProvider);
    // These module factories are not wrapped in ScopedProvider, so nothing here caches their
    // values between get() calls.
    this.provideRouteProvider = FlightDetailModule_ProvideRouteFactory.create(builder.flightDetailModule);
    this.provideSegmentProvider = FlightDetailModule_ProvideSegmentFactory.create(builder.flightDetailModule);
    this.provideDepartureProvider = FlightDetailModule_ProvideDepartureFactory.create(builder.flightDetailModule);
    this.provideDestinationProvider = FlightDetailModule_ProvideDestinationFactory.create(builder.flightDetailModule);
    this.provideAircraftProvider = FlightDetailModule_ProvideAircraftFactory.create(builder.flightDetailModule);
    this.provideAirlinesProvider = FlightDetailModule_ProvideAirlinesFactory.create(builder.flightDetailModule);
    this.provideAirportsProvider = FlightDetailModule_ProvideAirportsFactory.create(builder.flightDetailModule);
    // Same pattern as busProvider: it delegates to the parent on every get() and must be assigned
    // before presenterProvider is built below.
    this.savedTripHelperProvider = new Factory<SavedTripHelper>(){
      @Override public SavedTripHelper get() {  
        SavedTripHelper provided = builder.makeMyWayComponent.savedTripHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.providePositionProvider = FlightDetailModule_ProvidePositionFactory.create(builder.flightDetailModule);
    this.provideIsLastSelectionProvider = FlightDetailModule_ProvideIsLastSelectionFactory.create(builder.flightDetailModule);
    this.provideIsSelectionViewProvider = FlightDetailModule_ProvideIsSelectionViewFactory.create(builder.flightDetailModule);
    this.providesTripProvider = FlightDetailModule_ProvidesTripFactory.create(builder.flightDetailModule);
    // Thirteen providers feed the Presenter factory, and the no-op members injector sets no fields
    // after construction. Because of the scoping, those providers are read only once per
    // component, when the first Presenter is made.
    this.presenterProvider = ScopedProvider.create(FlightDetailFragment$Presenter_Factory.create(MembersInjectors.<FlightDetailFragment.Presenter>noOp(), provideRouteProvider, provideSegmentProvider, provideDepartureProvider, provideDestinationProvider, provideAircraftProvider, provideAirlinesProvider, provideAirportsProvider, busProvider, savedTripHelperProvider, providePositionProvider, provideIsLastSelectionProvider, provideIsSelectionViewProvider, providesTripProvider));
    // Assigned last since it needs presenterProvider; injecting a fragment pulls the shared
    // Presenter.
    this.flightDetailFragmentMembersInjector = FlightDetailFragment_MembersInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(FlightDetailView flightDetailView) {  
    flightDetailViewMembersInjector.injectMembers(flightDetailView);
  }

  @Override
  public void inject(FlightDetailFragment flightDetailFragment) {  
    flightDetailFragmentMembersInjector.injectMembers(flightDetailFragment);
  }

  public static final class Builder {
    private FlightDetailModule flightDetailModule;
    private MakeMyWayComponent makeMyWayComponent;
  
    private Builder() {  
    }
  
    /**
     * Both dependencies are required, so a missing one fails here with IllegalStateException
     * instead of inside a provider later. Each call returns a new component with its own scoped
     * Presenter.
     */
    public FlightDetailComponent build() {  
      if (flightDetailModule == null) {
        throw new IllegalStateException("flightDetailModule must be set");
      }
      if (makeMyWayComponent == null) {
        throw new IllegalStateException("makeMyWayComponent must be set");
      }
      return new DaggerFlightDetailComponent(this);
    }
  
    /**
     * Rejects null at once; calling it again replaces the earlier module.
     */
    public Builder flightDetailModule(FlightDetailModule flightDetailModule) {  
      if (flightDetailModule == null) {
        throw new NullPointerException("flightDetailModule");
      }
      this.flightDetailModule = flightDetailModule;
      return this;
    }
  
    /**
     * Rejects null at once; the stored parent is read lazily, on each Bus or SavedTripHelper
     * lookup.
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
