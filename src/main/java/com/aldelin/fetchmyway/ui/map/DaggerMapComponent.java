/*
 * Builds the map screen's object graph from a MapModule and a MakeMyWayComponent. The Builder
 * collects both, and build() checks that each was set before the constructor calls initialize.
 * initialize chains the providers in order: the Bus comes from the parent component, the Trip
 * comes from the module, and both feed one scoped presenter provider. inject(MapFragment) hands
 * that presenter to the fragment, while inject(MapView) injects nothing.
 */
package com.aldelin.fetchmyway.ui.map;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.ui.map.view.MapView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMapComponent implements MapComponent {
  private MembersInjector<MapFragment> mapFragmentMembersInjector;
  private Provider<Bus> busProvider;
  private Provider<Trip> provideTripProvider;
  private Provider<MapFragment.Presenter> presenterProvider;

  private DaggerMapComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.busProvider = new Factory<Bus>() {
      @Override public Bus get() {
        // Each request asks the parent component again, so a null bus fails here when the bus is
        // requested, not when the component is built.
        Bus provided =  builder.makeMyWayComponent.bus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideTripProvider = MapModule_ProvideTripFactory.create(builder.mapModule);
    // busProvider and provideTripProvider must already be assigned above, or null providers would
    // be captured. ScopedProvider caches the first presenter, so every fragment injected by this
    // component shares it.
    this.presenterProvider = ScopedProvider.create(MapFragment$Presenter_Factory.create(MembersInjectors.noOp(), busProvider, provideTripProvider));
    // This must come after presenterProvider is set, because the fragment injector captures that
    // provider.
    this.mapFragmentMembersInjector = MapFragment_MembersInjector.create(MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(MapView mapView) {
    // MapView has no members to fill, so this call leaves the view untouched.
    MembersInjectors.noOp().injectMembers(mapView);
  }

  @Override
  public void inject(MapFragment mapFragment) {
    mapFragmentMembersInjector.injectMembers(mapFragment);
  }

  public static final class Builder {
    private MapModule mapModule;
    private MakeMyWayComponent makeMyWayComponent;
    private Builder() {  
    }

    /**
     * Both setters already reject null, so these checks only catch a setter that was never called.
     */
    public MapComponent build() {if (mapModule == null) {throw new IllegalStateException("mapModule must be set");}
      if (makeMyWayComponent == null) {throw new IllegalStateException("makeMyWayComponent must be set");}
      return new DaggerMapComponent(this);
    }

    /**
     * Sets the value for {@code mapModule}.
     *
     * @param mapModule the module that contains the methods used to provide dependencies.
     * @return this {@code Builder} object
     */
    public Builder mapModule(MapModule mapModule) {  if (mapModule == null) {
        throw new NullPointerException("mapModule");
      }
      this.mapModule = mapModule;
      return this;
    }

    /**
     * Sets the value for {@code makeMyWayComponent}.
     *
     * @param makeMyWayComponent the component that exposes methods used to provide dependencies.
     * @return this {@code Builder} object
     */
    public Builder makeMyWayComponent(MakeMyWayComponent makeMyWayComponent) {  if (makeMyWayComponent == null) {
        throw new NullPointerException("makeMyWayComponent");
      }
      this.makeMyWayComponent = makeMyWayComponent;
      return this;
    }
  }
}
