/*
 * Builds the object graph for the transit detail screen from a TransitDetailModule and a parent
 * MakeMyWayComponent. initialize wires the providers once per component. The bus, current-trip
 * preference and saved-trip helper are fetched from the parent on every get, while the segment,
 * stops, agencies, flags, trip, position and route come from module factories. These feed one
 * cached Presenter, which the fragment injector hands to each injected TransitDetailFragment,
 * while the view injector gives TransitDetailView the bus. The Builder must receive both
 * dependencies before build.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.data.model.Agency;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.TransitSegment;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.transitdetail.view.TransitDetailView;
import com.aldelin.fetchmyway.ui.transitdetail.view.TransitDetailView_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.HashMap;

import javax.inject.Provider;

public final class DaggerTransitDetailComponent implements TransitDetailComponent {
  private Provider<Bus> busProvider;

  private MembersInjector<TransitDetailView> transitDetailViewMembersInjector;

  private Provider<TransitSegment> provideSegmentProvider;

  private Provider<Stop> provideDepartureProvider;

  private Provider<Stop> provideDestinationProvider;

  private Provider<HashMap<String, Agency>> provideAgenciesProvider;

  private Provider<Boolean> provideIsLastSelectionProvider;

  private Provider<Boolean> provideIsSelectionViewProvider;

  private Provider<IntPreference> currentTripSharedPreferenceProvider;

  private Provider<SavedTripHelper> savedTripHelperProvider;

  private Provider<Trip> provideTripProvider;

  private Provider<Integer> providePositionProvider;

  private Provider<Route> provideRouteProvider;

  private Provider<TransitDetailFragment.Presenter> presenterProvider;

  private MembersInjector<TransitDetailFragment> transitDetailFragmentMembersInjector;

  private DaggerTransitDetailComponent(Builder builder) {
    // Only the Builder constructs this, after build has checked that both dependencies are set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Not cached: every get asks the parent component again and rejects a null result, so a parent
    // that returns null fails at injection time, not at build time.
    this.busProvider = new Factory<Bus>() {
      @Override
      public Bus get() {
        Bus busProvider =
            builder.makeMyWayComponent.bus();
        if (busProvider == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return busProvider;
      }
    };
    // The no-op injector stands for a supertype with nothing to inject, so the view receives only
    // the bus from this component.
    this.transitDetailViewMembersInjector =
        TransitDetailView_MembersInjector.create(
            (dagger.MembersInjector) MembersInjectors.noOp(), busProvider);
    this.provideSegmentProvider =
        TransitDetailModule_ProvideSegmentFactory.create(builder.transitDetailModule);
    this.provideDepartureProvider =
        TransitDetailModule_ProvideDepartureFactory.create(builder.transitDetailModule);
    this.provideDestinationProvider =
        TransitDetailModule_ProvideDestinationFactory.create(builder.transitDetailModule);
    this.provideAgenciesProvider =
        TransitDetailModule_ProvideAgenciesFactory.create(builder.transitDetailModule);
    this.provideIsLastSelectionProvider =
        TransitDetailModule_ProvideIsLastSelectionFactory.create(builder.transitDetailModule);
    this.provideIsSelectionViewProvider =
        TransitDetailModule_ProvideIsSelectionViewFactory.create(builder.transitDetailModule);
    // Same pattern as the bus provider: the preference is fetched from the parent on each get and
    // must not be null.
    this.currentTripSharedPreferenceProvider = new Factory<IntPreference>() {
      @Override
      public IntPreference get() {
        IntPreference currentTripSharedPreferenceProvider =
            builder.makeMyWayComponent.currentTripSharedPreference();
        if (currentTripSharedPreferenceProvider == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return currentTripSharedPreferenceProvider;
      }
    };
    this.savedTripHelperProvider = new Factory<SavedTripHelper>() {
      @Override
      public SavedTripHelper get() {
        SavedTripHelper savedTripHelperProvider =
            builder.makeMyWayComponent.savedTripHelper();
        if (savedTripHelperProvider == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return savedTripHelperProvider;
      }
    };
    this.provideTripProvider =
        TransitDetailModule_ProvideTripFactory.create(builder.transitDetailModule);
    this.providePositionProvider =
        TransitDetailModule_ProvidePositionFactory.create(builder.transitDetailModule);
    this.provideRouteProvider =
        TransitDetailModule_ProvideRouteFactory.create(builder.transitDetailModule);
    // ScopedProvider creates the Presenter on the first get and returns that same instance
    // afterwards, so every fragment injected through this component shares one Presenter. The
    // twelve providers must stay in the factory's parameter order. Departure and destination are
    // both Stop, and the two flags are both Boolean, so swapping either pair would still compile
    // but hand the Presenter the wrong values.
    this.presenterProvider =
        ScopedProvider.create(
            TransitDetailFragment$Presenter_Factory.create(
                (dagger.MembersInjector) MembersInjectors.noOp(),
                provideSegmentProvider,
                provideDepartureProvider,
                provideDestinationProvider,
                busProvider,
                provideAgenciesProvider,
                provideIsLastSelectionProvider,
                provideIsSelectionViewProvider,
                currentTripSharedPreferenceProvider,
                savedTripHelperProvider,
                provideTripProvider,
                providePositionProvider,
                provideRouteProvider));
    // Hands the scoped Presenter to the fragment; field injection happens only when
    // inject(TransitDetailFragment) is called.
    this.transitDetailFragmentMembersInjector =
        TransitDetailFragment_MembersInjector.create(
            (dagger.MembersInjector) MembersInjectors.noOp(), presenterProvider);
  }

  @Override
  public void inject(TransitDetailView view) {
    // Fills only the fields the view injector was created with; the view must already exist, since
    // nothing here creates it.
    transitDetailViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TransitDetailFragment fragment) {
    transitDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TransitDetailModule transitDetailModule;

    private MakeMyWayComponent makeMyWayComponent;

    private Builder() {}

    /**
     * Checks both dependencies at build time, so a missing one fails here with
     * IllegalStateException rather than later inside a provider.
     */
    public TransitDetailComponent build() {
      if (transitDetailModule == null) {
        throw new IllegalStateException("transitDetailModule must be set");
      }
      if (makeMyWayComponent == null) {
        throw new IllegalStateException("makeMyWayComponent must be set");
      }
      return new DaggerTransitDetailComponent(this);
    }

    public Builder transitDetailModule(TransitDetailModule transitDetailModule) {
      // Setters reject null at once with NullPointerException; calling one twice keeps the last
      // value.
      if (transitDetailModule == null) {
        throw new NullPointerException("transitDetailModule");
      }
      this.transitDetailModule = transitDetailModule;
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
