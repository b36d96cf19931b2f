/*
 * Wires the car detail graph. The builder requires both MakeMyWayComponent and CarDetailModule,
 * and initialize turns them into providers once, at construction. The Bus and the distance
 * preference come from the app component through adapters that reject null, while the segment,
 * route, stops and position come from module factories. These feed a Presenter provider wrapped in
 * ScopedProvider, which the fragment injector uses, while the view injector only receives the Bus.
 */
package com.aldelin.fetchmyway.ui.cardetail;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.data.model.CarSegment;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.ui.cardetail.view.CarDetailView;
import com.aldelin.fetchmyway.ui.cardetail.view.CarDetailView_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerCarDetailComponent implements CarDetailComponent {
  private Provider<Bus> busProvider;
  private MembersInjector<CarDetailView> carDetailViewMembersInjector;
  private Provider<CarSegment> provideSegmentProvider;
  private Provider<Route> provideRouteProvider;
  private Provider<Stop> provideDepartureProvider;
  private Provider<Stop> provideDestinationProvider;
  private Provider<BooleanPreference> distanceSharedPreferencesProvider;
  private Provider<Integer> providePositionProvider;
  private Provider<CarDetailFragment.Presenter> presenterProvider;
  private MembersInjector<CarDetailFragment> carDetailFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked that both dependencies are set.
   */
  private DaggerCarDetailComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Calls the app component on every get instead of caching the result, and turns a null into
    // NullPointerException.
    this.busProvider = new Factory<Bus>(){
      @Override
      public Bus get() {    
        Bus provided = builder.makeMyWayComponent.bus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The no-op injector means no superclass members are injected; only the Bus reaches the view.
    this.carDetailViewMembersInjector = CarDetailView_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), busProvider);
    this.provideSegmentProvider = CarDetailModule_ProvideSegmentFactory.create(builder.carDetailModule);
    this.provideRouteProvider = CarDetailModule_ProvideRouteFactory.create(builder.carDetailModule);
    this.provideDepartureProvider = CarDetailModule_ProvideDepartureFactory.create(builder.carDetailModule);
    this.provideDestinationProvider = CarDetailModule_ProvideDestinationFactory.create(builder.carDetailModule);
    this.distanceSharedPreferencesProvider = new Factory<BooleanPreference>(){
      @Override
      public BooleanPreference get() {    
        BooleanPreference provided = builder.makeMyWayComponent.distanceSharedPreferences();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.providePositionProvider = CarDetailModule_ProvidePositionFactory.create(builder.carDetailModule);
    // ScopedProvider keeps the first Presenter it builds, so repeated injections through this
    // component share it.
    this.presenterProvider = ScopedProvider.create(CarDetailFragment$Presenter_Factory.create((MembersInjector) MembersInjectors.noOp(), provideSegmentProvider, provideRouteProvider, provideDepartureProvider, provideDestinationProvider, distanceSharedPreferencesProvider, busProvider, providePositionProvider));
    // Sets the fragment's presenter field from the scoped provider, so the fragment and any later
    // injection here get the same Presenter.
    this.carDetailFragmentMembersInjector = CarDetailFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(CarDetailView view) {  
    carDetailViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(CarDetailFragment carDetailFragment) {  
    carDetailFragmentMembersInjector.injectMembers(carDetailFragment);
  }

  public static final class Builder {
    private CarDetailModule carDetailModule;
    private MakeMyWayComponent makeMyWayComponent;

    private Builder() {  
    }

    /**
     * Both setters must run before build; a missing one throws IllegalStateException here.
     */
    public CarDetailComponent build() {  
      if (carDetailModule == null) {
        throw new IllegalStateException("carDetailModule must be set");
      }
      if (makeMyWayComponent == null) {
        throw new IllegalStateException("makeMyWayComponent must be set");
      }
      return new DaggerCarDetailComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException rather than at build time.
     */
    public Builder carDetailModule(CarDetailModule carDetailModule) {  
      if (carDetailModule == null) {
        throw new NullPointerException("carDetailModule");
      }
      this.carDetailModule = carDetailModule;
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
