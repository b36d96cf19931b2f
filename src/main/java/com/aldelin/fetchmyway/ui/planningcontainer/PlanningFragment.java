/*
 * Hosts a two-panel planning screen for one Trip: a list panel with the itinerary or screens
 * opened from it, and a map panel that starts hidden in portrait and on phones. Screen packs the
 * trip into the fragment arguments, and onExtractParams unpacks it. onCreateComponent builds the
 * PlanningModule from the trip field, so it relies on extraction having run first. The nested
 * Presenter registers on the Otto bus when loaded, reacts to navigation commands, posted screens
 * and map requests, and decides what back does: hide the map first, leave the activity from the
 * itinerary, otherwise pop the list panel.
 */
package com.aldelin.fetchmyway.ui.planningcontainer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.mvp.BaseFragmentContainer;
import com.aldelin.fetchmyway.base.mvp.BasePresenter;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreen;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreenSwitcher;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.itinerary.ItineraryFragment;
import com.aldelin.fetchmyway.ui.map.MapFragment;
import com.aldelin.fetchmyway.ui.planningcontainer.view.PlanningView;
import com.aldelin.fetchmyway.util.Tools;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Named;

import org.parceler.Parcels;

public class PlanningFragment extends BaseFragmentContainer {

    /**
     * getFragment returns a fragment without arguments; the trip reaches it only through the
     * bundle filled by configureArguments.
     */
    public static class Screen extends FragmentScreen {
        /**
         * The same key is read back in onExtractParams, so both sides must use this constant.
         */
        private static final String PARAM_TRIP          = "trip";

        private Trip trip;

        public Screen(Trip trip) {this.trip = trip;}

        @Override
        protected void configureArguments(@NonNull Bundle bundle) {bundle.putParcelable(PARAM_TRIP, Parcels.wrap(trip));}

        @Override
        protected Fragment getFragment() {return new PlanningFragment();}
    }

    /**
     * With the scope annotation, one PlanningComponent hands out a single presenter, which the
     * fragment and its view then share.
     */
    @PlanningScope
    public static class Presenter extends BasePresenter<PlanningView> {
        private final Bus                    bus;

        private FragmentScreenSwitcher       localScreenSwitcher;
        private FragmentScreenSwitcher       generalScreenSwitcher;
        private ActivityScreenSwitcher       activityScreenSwitcher;
        /**
         * This stays null until onLoad runs. showMap, onBack and shouldPopContainer dereference
         * it, so they must not be reached before the first load.
         */
        private MapFragment                  mapFragment;

        private Trip                         trip;
        private IntPreference                currentTripPreferences;
        private SavedTripHelper              savedTripHelper;

        @Inject
        public Presenter(Trip trip,
                         @Named("PlanningFragmentScreenSwitcher") FragmentScreenSwitcher localScreenSwitcher,
                         @Named("GlobalScreenSwitcher") FragmentScreenSwitcher generalScreenSwitcher,
                         ActivityScreenSwitcher activityScreenSwitcher,
                         SavedTripHelper savedTripHelper,
                         @Named("currentTripPreference") IntPreference currentTripPreferences,
                         Bus bus) {
            this.localScreenSwitcher = localScreenSwitcher;
            this.generalScreenSwitcher = generalScreenSwitcher;
            this.trip = trip;
            this.bus = bus;
            this.activityScreenSwitcher = activityScreenSwitcher;
            this.currentTripPreferences = currentTripPreferences;
            this.savedTripHelper = savedTripHelper;
        }

        @Override
        public void onLoad() {
            super.onLoad();

            // The bus registration comes after this post, so the subscriber methods below only
            // receive events from this point on.
            bus.post(R.id.navigation_item_current_trip);
            bus.register(this);

            // The fragment attached to the general switcher is the host whose child fragment
            // manager owns both panels. It is also cast to BaseFragment below.
            Fragment fragment = generalScreenSwitcher.getAttachedObject();
            // A fresh map fragment replaces whatever is in map_panel on every load, tagged with
            // the host class name.
            mapFragment = (MapFragment) new MapFragment.Screen(trip).fragment();

            FragmentManager fm = fragment.getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction().replace(R.id.map_panel, mapFragment,
                    fragment.getClass().getName());
            // The map panel starts hidden in portrait and on phones
            if (Tools.getOrientation(getView().getContext()) == Configuration.ORIENTATION_PORTRAIT) {
                ft.hide(mapFragment);
            } else if (!getView().getContext().getResources().getBoolean(R.bool.isTablet)) {
                ft.hide(mapFragment);
            }
            ft.commit();

            // onBack and shouldPopContainer read the attached object, so they depend on this
            // attach having happened, also when the list panel was restored.
            localScreenSwitcher.attach((BaseFragment) fragment);
            // The itinerary is opened only when the list panel is empty, for example on a first
            // load. A restored panel keeps its fragment instead of getting a second itinerary.
            if (fragment.getChildFragmentManager().findFragmentById(R.id.list_panel) == null) {
                localScreenSwitcher.open(new ItineraryFragment.Screen(trip),
                        false, R.id.list_panel,ItineraryFragment.class.getName());
            }
            getView().showContent();
        }

        @Subscribe
        public void commandFromSubFragment(NavigationBusEvent event) {
            // Only POP and POP_TO are handled. POP_TO uses the event option as the back-stack tag,
            // and any other command is ignored.
            if (event.getCommand() == NavigationBusEvent.Command.POP) {
                onBack();
            } else if (event.getCommand() == NavigationBusEvent.Command.POP_TO) {
                onBackTo(event.getOption());
            }
        }

        /**
         * Any FragmentScreen posted on the bus opens in the list panel with the same false flag
         * used for the itinerary in onLoad.
         */
        @Subscribe
        public void goToScreen(FragmentScreen screen) {
            localScreenSwitcher.open(screen, false, R.id.list_panel);
        }

        /**
         * The event's contents are not read; any MapEvent shows the map fragment created in
         * onLoad.
         */
        @Subscribe
        public void showMap(MapEvent event) {
            Fragment fragment = generalScreenSwitcher.getAttachedObject();

            FragmentManager fm = fragment.getChildFragmentManager();
            fm.beginTransaction()
                    .show(mapFragment)
                    .commit();
        }

        public void onBackTo(String tag) {
            localScreenSwitcher.goBackTo(tag);
        }

        /**
         * Back has three levels. With the map visible it only hides the map. With the map hidden
         * and the itinerary in the list panel, the whole activity goes back. In every other case
         * the list panel pops one screen.
         */
        public void onBack() {
            // This is the same host fragment attached to the local switcher in onLoad.
            Fragment fragment = localScreenSwitcher.getAttachedObject();
            FragmentManager fm = fragment.getChildFragmentManager();

            if (!mapFragment.isHidden()) {
                fm.beginTransaction()
                        .hide(mapFragment)
                        .commit();
            } else if (fragment.getChildFragmentManager().findFragmentById(R.id.list_panel) instanceof ItineraryFragment) {
                activityScreenSwitcher.goBack();
            } else {
                localScreenSwitcher.goBack();
            }
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // This matches the register call in onLoad, so no events reach the presenter after
            // destruction.
            bus.unregister(this);
        }

        /**
         * This returns true exactly in the case where onBack would call
         * activityScreenSwitcher.goBack: map hidden and itinerary in the list panel.
         */
        public boolean shouldPopContainer() {
            Fragment fragment = localScreenSwitcher.getAttachedObject();
            FragmentManager fm = fragment.getChildFragmentManager();

            return mapFragment.isHidden() && fm.findFragmentById(R.id.list_panel) instanceof ItineraryFragment;
        }
    }

    /**
     * Built once in onCreateComponent and reused by inject(view), so the view is injected from the
     * same component that holds the scoped presenter.
     */
    protected PlanningComponent planningComponent;
    @Inject Presenter presenter;
    private Trip trip;

    @Override
    protected void onCreateComponent(MakeMyWayComponent appComponent) {
        planningComponent = DaggerPlanningComponent.builder()
                .makeMyWayComponent(appComponent)
                .planningModule(new PlanningModule(trip))
                .build();
        planningComponent.inject(this);
    }

    @Override
    protected void onExtractParams(@NonNull Bundle params) {
        super.onExtractParams(params);
        // Restores the trip that Screen.configureArguments wrapped under the same key.
        trip = Parcels.unwrap(params.getParcelable(Screen.PARAM_TRIP));
    }

    @Override
    protected int layoutId() {return R.layout.fragment_planning;}

    @Override
    protected BasePresenter<? extends BaseView> presenter() {return presenter;}

    @Override
    protected int viewId() {return R.id.root_fragment_planning;}

    /**
     * The cast assumes the view inflated for viewId is a PlanningView; any other view type throws
     * ClassCastException.
     */
    @Override
    protected void inject(BaseView view) {((PlanningView) view).inject(planningComponent);}

    @Override
    public void refresh() {}

    @Override
    public void onBack() {presenter.onBack();}

    @Override
    public boolean shouldPopContainer() {return presenter.shouldPopContainer();}
}
