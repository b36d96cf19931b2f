/*
 * On create, RootActivity builds its root component, injects the scoped Presenter and exposes it
 * through presenter(). When the presenter loads, it subscribes to the bus, wires drawer clicks to
 * screen switches, loads the current trip and shows the planning screen in the content frame. Bus
 * events select drawer items or toggle the drawer, and back presses go first to a fragment
 * container that can handle them.
 */
package com.aldelin.fetchmyway.ui.root;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseActivity;
import com.aldelin.fetchmyway.base.mvp.BaseFragmentContainer;
import com.aldelin.fetchmyway.base.mvp.BasePresenter;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreen;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.planningcontainer.PlanningFragment;
import com.aldelin.fetchmyway.ui.root.view.RootView;
import com.aldelin.fetchmyway.ui.savedtrips.SavedTripsFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The launcher activity: a drawer around the content frame, which opens on the current trip.
 */
public class RootActivity extends BaseActivity {

    @RootScope
    public static class Presenter extends BasePresenter<RootView> {
        private final Bus bus;
        private final SavedTripHelper savedTripHelper;
        private final IntPreference currentTripPreference;
        private final StringPreference currencyPreference;
        private final ActivityScreenSwitcher activityScreenSwitcher;
        /**
         * Set in onLoad and read by the drawer listener at click time, so a click passes the trip
         * loaded last.
         */
        private Trip trip;

        @Inject
        public Presenter(Bus bus, SavedTripHelper savedTripHelper,
                         @Named("currentTripPreference") IntPreference currentTripPreference,
                         @Named("currencyPreference") StringPreference currencyPreference,
                         ActivityScreenSwitcher activityScreenSwitcher) {
            this.bus = bus;
            this.savedTripHelper = savedTripHelper;
            this.currentTripPreference = currentTripPreference;
            this.currencyPreference = currencyPreference;
            this.activityScreenSwitcher = activityScreenSwitcher;
        }

        /**
         * Opens the current trip, or a new one when none is saved under the current id.
         */
        @Override
        protected void onLoad() {
            super.onLoad();
            // Paired with unregister in onDestroy, which keeps the bus from calling a destroyed
            // presenter's subscribers.
            bus.register(this);
            getView().setDrawerMenuListener(new RootView.DrawerMenuListener() {
                @Override
                public void onItemClick(int menuId) {
                    // The saved-trips item opens the saved-trips screen; every other item id opens
                    // planning, both with the current trip.
                    open(menuId == R.id.navigation_item_saved_trips
                            ? new SavedTripsFragment.Screen(trip) : new PlanningFragment.Screen(trip));
                    getView().closeDrawer();
                }
            });
            // Must run before open below, which hands this trip to the planning screen.
            trip = savedTripHelper.getTrip(getView().getContext(), currentTripPreference.get(),
                    savedTripHelper, currencyPreference);
            open(new PlanningFragment.Screen(trip));
            getView().showContent();
        }

        private void open(FragmentScreen screen) {
            // Every screen change from this presenter goes through this one call, into the content
            // frame of activity_root.
            activityScreenSwitcher.openNoBackStack(screen, false, R.id.content_frame);
        }

        /**
         * The screens post the id of their drawer item when they load.
         */
        @Subscribe
        public void onMenuSelected(Integer menuId) {
            // Any Integer posted on the bus is treated as a menu id here.
            getView().selectMenu(menuId);
        }

        @Subscribe
        public void onEvent(RootContentEvent event) {
            if (event == RootContentEvent.TOOGLE_DRAWER) {
                getView().toggleDrawer();
            }
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            bus.unregister(this);
        }
    }

    /**
     * Set by RootActivity_MembersInjector through direct field assignment, so it must stay
     * non-private; it is the same scoped instance RootView receives.
     */
    @Inject
    Presenter presenter;
    private RootComponent component;

    @Override
    protected void onCreateComponent(MakeMyWayComponent appComponent) {
        // Only the app component is supplied; the builder fills in a default RootModule.
        component = DaggerRootComponent.builder().makeMyWayComponent(appComponent).build();
        // Must run before presenter() is used, since the field is null until this call.
        component.inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_root;
    }

    @Override
    protected int viewId() {
        return R.id.root_view;
    }

    @Override
    protected BasePresenter<? extends BaseView> presenter() {
        return presenter;
    }

    @Override
    protected void inject(BaseView view) {
        ((RootView) view).inject(component);
    }

    /**
     * The planning screen handles back itself until it would leave its container.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A container that still has its own screens to pop takes the back press; any other
        // fragment, no fragment at all, or a container ready to pop falls through to the default.
        if (fragment instanceof BaseFragmentContainer && !((BaseFragmentContainer) fragment).shouldPopContainer()) {
            ((BaseFragmentContainer) fragment).onBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The last known location of the first enabled provider that has one, or null.
     */
    public Location getLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers; the first non-null last-known fix wins,
        // in the order the manager returns them.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                return location;
            }
        }
        // No enabled provider has a cached fix, including when none is enabled.
        return null;
    }
}
