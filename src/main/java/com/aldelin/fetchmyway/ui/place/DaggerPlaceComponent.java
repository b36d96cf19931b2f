/*
 * Builds the place screen's object graph from a PlaceModule and a parent MakeMyWayComponent, both
 * required and both supplied through the Builder. initialize wires the providers once. The bus,
 * web API service, saved-trip helper and current-trip preference are fetched from the parent
 * component on each request, while the trip and position come from the module. These feed a
 * presenter factory that is wrapped to hand out one instance per component. The two inject methods
 * then fill PlaceView with the bus and PlaceFragment with that shared presenter.
 */
package com.aldelin.fetchmyway.ui.place;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.data.api.webapi.WebApiService;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.place.view.PlaceView;
import com.aldelin.fetchmyway.ui.place.view.PlaceView_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPlaceComponent implements PlaceComponent {
    private Provider<Bus> busProvider;

    private MembersInjector<PlaceView> placeViewMembersInjector;

    private Provider<WebApiService> webApiServiceProvider;

    private Provider<Trip> provideTripProvider;

    private Provider<Integer> providePositionProvider;

    private Provider<SavedTripHelper> savedTripHelperProvider;
    private Provider<IntPreference> currentTripSharedPreferenceProvider;

    private Provider<PlaceFragment.Presenter> presenterProvider;

    private MembersInjector<PlaceFragment> placeFragmentMembersInjector;

    /**
     * Only reachable through Builder.build, which has already checked both dependencies.
     */
    private DaggerPlaceComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Delegates to the parent component on every get and turns a null result into a
        // NullPointerException, so a missing bus fails at the point of injection.
        this.busProvider = new Factory<Bus>() {
            @Override
            public Bus get() {
                Bus returnValue = builder.makeMyWayComponent.bus();
                if (returnValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnValue;
            }
        };
        // Reuses the same bus provider. The no-op injector means PlaceView has no superclass
        // members to inject.
        this.placeViewMembersInjector = PlaceView_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), busProvider);
        // Trip and position come from the module instance given to the builder, so each component
        // reflects that module's values.
        this.provideTripProvider = PlaceModule_ProvideTripFactory.create(builder.placeModule);
        // Same null-checking delegation as the bus provider, here for the web API service.
        this.webApiServiceProvider = new Factory<WebApiService>() {
            @Override
            public WebApiService get() {
                WebApiService returnValue = builder.makeMyWayComponent.webApiService();
                if (returnValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnValue;
            }
        };
        this.providePositionProvider = PlaceModule_ProvidePositionFactory.create(builder.placeModule);

        this.savedTripHelperProvider = new Factory<SavedTripHelper>() {
            @Override
            public SavedTripHelper get() {
                SavedTripHelper returnValue = builder.makeMyWayComponent.savedTripHelper();
                if (returnValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnValue;
            }
        };

        this.currentTripSharedPreferenceProvider = new Factory<IntPreference>() {
            @Override
            public IntPreference get() {
                IntPreference returnValue = builder.makeMyWayComponent.currentTripSharedPreference();
                if (returnValue == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return returnValue;
            }
        };

        // ScopedProvider caches the first presenter it builds, so every PlaceFragment injected
        // through this component shares one presenter. The provider arguments must stay in the
        // order the factory expects.
        this.presenterProvider = ScopedProvider.create(PlaceFragment$Presenter_Factory.create(
                (MembersInjector) MembersInjectors.noOp(),
                provideTripProvider,
                webApiServiceProvider,
                providePositionProvider,
                busProvider,
                savedTripHelperProvider,
                currentTripSharedPreferenceProvider
        ));
        this.placeFragmentMembersInjector = PlaceFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), presenterProvider);
    }

    @Override
    public void inject(PlaceView placeView) {
        placeViewMembersInjector.injectMembers(placeView);
    }

    @Override
    public void inject(PlaceFragment placeFragment) {
        placeFragmentMembersInjector.injectMembers(placeFragment);
    }

    public static final class Builder {
        private MakeMyWayComponent makeMyWayComponent;
        private PlaceModule placeModule;

        private Builder() {
        }

        /**
         * Both dependencies must be set before build. A missing one raises IllegalStateException
         * naming it.
         */
        public PlaceComponent build() {
            if (placeModule == null) {
                throw new IllegalStateException("placeModule must be set");
            }
            if (makeMyWayComponent == null) {
                throw new IllegalStateException("makeMyWayComponent must be set");
            }
            return new DaggerPlaceComponent(this);
        }

        /**
         * Rejects null immediately with a NullPointerException. Calling it twice keeps the last
         * module.
         */
        public Builder placeModule(PlaceModule placeModule) {
            if (placeModule == null) {
                throw new NullPointerException("placeModule");
            }
            this.placeModule = placeModule;
            return this;
        }

        /**
         * Same null check as placeModule. This component supplies the bus, web API service,
         * saved-trip helper and current-trip preference.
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
