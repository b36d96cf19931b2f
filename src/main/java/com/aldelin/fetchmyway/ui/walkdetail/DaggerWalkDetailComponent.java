/*
 * Builds the walk-detail object graph. The Builder collects a WalkDetailModule and the app-wide
 * MakeMyWayComponent, and build() hands them to initialize, which wires every provider once. The
 * two inject methods then fill a WalkDetailView or a WalkDetailFragment from those providers. The
 * bus and the distance preference are fetched from the parent component on each request, while the
 * segment, stops, position and route come from the module. The presenter provider is scoped, so
 * every inject(WalkDetailFragment) on one component receives the same Presenter instance.
 */
package com.aldelin.fetchmyway.ui.walkdetail;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.WalkSegment;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.ui.walkdetail.view.WalkDetailView;
import com.aldelin.fetchmyway.ui.walkdetail.view.WalkDetailView_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerWalkDetailComponent implements WalkDetailComponent {
  /**
   * Looked up from the parent component on every get(). The view injector and the presenter
   * factory share it.
   */
  private Provider<Bus> busProvider;
  private MembersInjector<WalkDetailView> walkDetailViewMembersInjector;
  private Provider<WalkSegment> provideSegmentProvider;
  private Provider<Stop> provideDepartureProvider;
  private Provider<Stop> provideDestinationProvider;
  private Provider<BooleanPreference> distanceSharedPreferencesProvider;
  private Provider<Integer> providePositionProvider;
  private Provider<Route> provideRouteProvider;
  private Provider<WalkDetailFragment.Presenter> presenterProvider;
  private MembersInjector<WalkDetailFragment> walkDetailFragmentMembersInjector;

  /**
   * Only the Builder calls this, after build() has checked both inputs. The assert fires only when
   * assertions are enabled.
   */
  private DaggerWalkDetailComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // A null from the parent component fails here at once with a NullPointerException, rather than
    // reaching the view or presenter as a null field.
    this.busProvider = new Factory<Bus>() {
      private final MakeMyWayComponent makeMyWayComponent = builder.makeMyWayComponent;
      @Override
      public Bus get() {    
        Bus returnValue = makeMyWayComponent.bus();
        if (returnValue == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    this.walkDetailViewMembersInjector = WalkDetailView_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), busProvider);
    this.provideSegmentProvider = WalkDetailModule_ProvideSegmentFactory.create(builder.walkDetailModule);
    this.provideDepartureProvider = WalkDetailModule_ProvideDepartureFactory.create(builder.walkDetailModule);
    this.provideDestinationProvider = WalkDetailModule_ProvideDestinationFactory.create(builder.walkDetailModule);
    // Uses the same null guard as the bus factory, for the distance preference taken from the
    // parent component.
    this.distanceSharedPreferencesProvider = new Factory<BooleanPreference>() {
      private final MakeMyWayComponent makeMyWayComponent = builder.makeMyWayComponent;
      @Override
      public BooleanPreference get() {    
        BooleanPreference returnValue = makeMyWayComponent.distanceSharedPreferences();
        if (returnValue == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return returnValue;
      }
    };
    this.providePositionProvider = WalkDetailModule_ProvidePositionFactory.create(builder.walkDetailModule);
    this.provideRouteProvider = WalkDetailModule_ProvideRouteFactory.create(builder.walkDetailModule);
    // ScopedProvider keeps the first Presenter it creates, so every later get() on this component
    // returns that one object, built with the values read at that first call.
    this.presenterProvider = ScopedProvider.create(WalkDetailFragment$Presenter_Factory.create((MembersInjector) MembersInjectors.noOp(), provideSegmentProvider, provideDepartureProvider, provideDestinationProvider, distanceSharedPreferencesProvider, providePositionProvider, provideRouteProvider, busProvider));
    // The fragment injector pulls the presenter through the scoped provider, so injecting a
    // fragment again with this component hands it the existing presenter.
    this.walkDetailFragmentMembersInjector = WalkDetailFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), presenterProvider);
  }
  
  @Override
  public void inject(WalkDetailView view) {    
    walkDetailViewMembersInjector.injectMembers(view);
  }
  
  @Override
  public void inject(WalkDetailFragment fragment) {    
    walkDetailFragmentMembersInjector.injectMembers(fragment);
  }
  
  public static final class Builder {
    private WalkDetailModule walkDetailModule;
    private MakeMyWayComponent makeMyWayComponent;
    
    private Builder() {  
    }
    
    /**
     * Both inputs are required. A missing one fails here with IllegalStateException rather than as
     * a null later inside a provider.
     */
    public WalkDetailComponent build() {  
      if (walkDetailModule == null) {
        throw new IllegalStateException("walkDetailModule must be set");
      }
      if (makeMyWayComponent == null) {
        throw new IllegalStateException("makeMyWayComponent must be set");
      }
      return new DaggerWalkDetailComponent(this);
    }
    
    /**
     * Null is rejected at once with a NullPointerException naming the argument. A second call
     * replaces the module set earlier.
     */
    public Builder walkDetailModule(WalkDetailModule walkDetailModule) {  
      if (walkDetailModule == null) {
        throw new NullPointerException("walkDetailModule");
      }
      this.walkDetailModule = walkDetailModule;
      return this;
    }
    
    /**
     * Rejects null the same way; the last component set is the one build() uses.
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
