/*
 * Shows the flight options of one route segment as a list, and lets the user pick one leg, open a
 * link, or show a leg on the map. The Screen packs the segment, its two stops, the route, lookup
 * maps of aircraft, airlines and airports, the trip, a position and two flags into fragment
 * arguments. The fragment unpacks them in onExtractParams and feeds them through
 * FlightDetailModule into a Dagger component, which builds the Presenter. The Presenter turns
 * every leg of every itinerary into adapter items sorted by duration, keeps the currently chosen
 * leg apart from the list, and writes the choice back into the shared segment and trip before
 * saving. Navigation, link opening and map display are requested by posting events on the Otto
 * bus.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.mvp.BasePresenter;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreen;
import com.aldelin.fetchmyway.data.model.Aircraft;
import com.aldelin.fetchmyway.data.model.Airline;
import com.aldelin.fetchmyway.data.model.Airport;
import com.aldelin.fetchmyway.data.model.FlightHop;
import com.aldelin.fetchmyway.data.model.FlightItinerary;
import com.aldelin.fetchmyway.data.model.FlightLeg;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.ui.flightdetail.view.FlightDetailAdapter;
import com.aldelin.fetchmyway.ui.flightdetail.view.FlightDetailAdapterItem;
import com.aldelin.fetchmyway.ui.flightdetail.view.FlightDetailView;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.itinerary.ItineraryFragment;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;
import com.aldelin.fetchmyway.ui.map.MapFlightSegmentWrapper;
import com.aldelin.fetchmyway.ui.planningcontainer.MapEvent;
import com.aldelin.fetchmyway.ui.planningcontainer.NavigationBusEvent;
import com.aldelin.fetchmyway.ui.root.RootContentEvent;
import com.aldelin.fetchmyway.ui.webview.CustomWebViewFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.parceler.Parcels;

/**
 * The fields below hold the unpacked screen arguments until onCreateComponent copies them into the
 * module.
 */
public class FlightDetailFragment extends BaseFragment {

    /**
     * Set by flightDetailComponent.inject(this) in onCreateComponent; null until then.
     */
    @Inject
    Presenter presenter;
    private FlightSegment segment;
    private Stop departure;
    private Stop destination;
    private Route route;
    private HashMap<String, Airline> airlines;
    private HashMap<String, Aircraft> aircrafts;
    private HashMap<String, Airport> airports;
    private boolean isLastSelection;
    private boolean isSelectionView;
    private Trip trip;
    private int position;

    /**
     * Kept after creation so inject(BaseView) can hand the same component to the view.
     */
    protected FlightDetailComponent flightDetailComponent;

    @Override
    protected int layoutId() {
        return R.layout.flight_detail_fragment;
    }

    /**
     * Reads back exactly the keys Screen.configureArguments writes; a renamed key on one side
     * yields null objects here, or false and 0 for the primitives, which are Bundle's defaults for
     * absent keys.
     */
    @Override
    protected void onExtractParams(@NonNull final Bundle params) {
        super.onExtractParams(params);
        segment = Parcels.unwrap(params.getParcelable(Screen.PARAM_SEGMENT));
        departure = Parcels.unwrap(params.getParcelable(Screen.PARAM_DEPARTURE));
        destination = Parcels.unwrap(params.getParcelable(Screen.PARAM_DESTINATION));
        route = Parcels.unwrap(params.getParcelable(Screen.PARAM_ROUTE));
        aircrafts = Parcels.unwrap(params.getParcelable(Screen.PARAM_AIRCRAFT));
        airlines = Parcels.unwrap(params.getParcelable(Screen.PARAM_AIRLINE));
        airports = Parcels.unwrap(params.getParcelable(Screen.PARAM_AIRPORT));
        // Primitives are stored directly in the Bundle rather than wrapped with Parcels.
        isLastSelection = params.getBoolean(Screen.PARAM_LAST_SELECTION);
        isSelectionView = params.getBoolean(Screen.PARAM_IS_SELECTION_VIEW);
        trip = Parcels.unwrap(params.getParcelable(Screen.PARAM_TRIP));
        position = params.getInt(Screen.PARAM_POSITION);
    }

    @Override
    public void refresh() {

    }

    @Override
    protected int viewId() {
        return R.id.root_flight_detail_fragment;
    }

    @Override
    protected BasePresenter<? extends BaseView> presenter() {
        return presenter;
    }

    /**
     * Casts to FlightDetailView, so any other BaseView passed here throws ClassCastException; the
     * view then draws its dependencies from the shared flightDetailComponent.
     */
    @Override
    protected void inject(BaseView view) {
        ((FlightDetailView) view).inject(flightDetailComponent);
    }


    /**
     * Builds the module from the fields set in onExtractParams, so those arguments must already be
     * extracted when this runs or the module captures nulls.
     */
    @Override
    protected void onCreateComponent(MakeMyWayComponent appComponent) {
        flightDetailComponent = DaggerFlightDetailComponent.builder()
                .makeMyWayComponent(appComponent)
                .flightDetailModule(new FlightDetailModule(route, segment, departure, destination, aircrafts, airlines, airports
                        , isLastSelection, isSelectionView, trip, position))
                .build();
        // Injection of the presenter field happens here, after the component is built.
        flightDetailComponent.inject(this);
    }

    /**
     * Describes how to open this fragment: the constructor captures the data and
     * configureArguments serializes it into the fragment's Bundle.
     */
    public static class Screen extends FragmentScreen {

        /**
         * Bundle keys shared with onExtractParams; both sides must use the same constant for each
         * value.
         */
        private static final String PARAM_SEGMENT = "segment";
        private static final String PARAM_DEPARTURE = "departure";
        private static final String PARAM_DESTINATION = "destination";
        private static final String PARAM_AIRCRAFT = "aircraft";
        private static final String PARAM_AIRLINE = "airline";
        private static final String PARAM_AIRPORT = "airport";
        private static final String PARAM_ROUTE = "route";
        private static final String PARAM_LAST_SELECTION = "isLastSelection";
        private static final String PARAM_IS_SELECTION_VIEW = "isSelectionView";
        private static final String PARAM_TRIP = "trip";
        private static final String PARAM_POSITION = "position";
        private FlightSegment segment;
        private Stop departure;
        private Stop destination;
        private Route route;
        private HashMap<String, Airline> airlines;
        private HashMap<String, Aircraft> aircrafts;
        private HashMap<String, Airport> airports;
        private boolean isLastSelection;
        private boolean isSelectionView;
        private Trip trip;
        private int position;

        /**
         * Parameter order differs from FlightDetailModule's constructor (position comes before the
         * two flags here and last there), so callers must follow this signature and not the
         * module's.
         */
        public Screen(Route route, FlightSegment segment, Stop departure, Stop destination,
                      HashMap<String, Aircraft> aircraftHashMap, HashMap<String, Airline> airlineHashMap,
                      HashMap<String, Airport> airportHashMap, int position, boolean isLastSelection, boolean isSelectionView, Trip trip) {
            this.segment = segment;
            this.departure = departure;
            this.destination = destination;
            this.route = route;
            this.airlines = airlineHashMap;
            this.aircrafts = aircraftHashMap;
            this.isLastSelection = isLastSelection;
            this.isSelectionView = isSelectionView;
            this.airports = airportHashMap;
            this.trip = trip;
            this.position = position;
        }

        @Override
        protected Fragment getFragment() {
            return new FlightDetailFragment();
        }

        /**
         * Objects are wrapped with Parceler so that model classes and HashMaps can travel in the
         * Bundle; onExtractParams unwraps them with the same keys.
         */
        @Override
        protected void configureArguments(@NonNull final Bundle bundle) {
            bundle.putParcelable(PARAM_SEGMENT, Parcels.wrap(segment));
            bundle.putParcelable(PARAM_DEPARTURE, Parcels.wrap(departure));
            bundle.putParcelable(PARAM_DESTINATION, Parcels.wrap(destination));
            bundle.putParcelable(PARAM_ROUTE, Parcels.wrap(route));
            bundle.putParcelable(PARAM_AIRCRAFT, Parcels.wrap(aircrafts));
            bundle.putParcelable(PARAM_AIRLINE, Parcels.wrap(airlines));
            bundle.putParcelable(PARAM_AIRPORT, Parcels.wrap(airports));
            bundle.putBoolean(PARAM_LAST_SELECTION, isLastSelection);
            bundle.putBoolean(PARAM_IS_SELECTION_VIEW, isSelectionView);
            bundle.putParcelable(PARAM_TRIP, Parcels.wrap(trip));
            bundle.putInt(PARAM_POSITION, position);
        }

    }

    /**
     * Holds the leg list state for the screen and reacts to adapter clicks and bus events.
     */
    @PlanningScope
    public static class Presenter extends BasePresenter<FlightDetailView> {

        private FlightSegment segment;
        private Stop departure;
        private Stop destination;
        private Route route;
        private HashMap<String, Airline> airlines;
        private HashMap<String, Aircraft> aircrafts;
        private HashMap<String, Airport> airports;
        private boolean isLastSelection;
        private boolean isSelectionView;
        private Trip trip;
        private SavedTripHelper savedTripHelper;
        private Bus bus;
        /**
         * Unchosen items only, kept sorted by leg duration as built; the chosen item is held apart
         * in chosenItem and shown separately by the adapter.
         */
        private List<FlightDetailAdapterItem> items;
        /**
         * Null when no leg of the segment is selected.
         */
        private FlightDetailAdapterItem chosenItem;
        private int position;

        @Inject
        public Presenter(Route route, FlightSegment flightSegment, @Named("departure") Stop departure,
                         @Named("destination") Stop destination,
                         HashMap<String, Aircraft> aircraftHashMap, HashMap<String, Airline> airlineHashMap,
                         HashMap<String, Airport> airportHashMap, Bus bus, SavedTripHelper savedTripHelper,
                         int position, @Named("isLastSelection") boolean isLastSelection,
                         @Named("isSelectionView") boolean isSelectionView, Trip trip) {
            segment = flightSegment;
            this.departure = departure;
            this.destination = destination;
            this.bus = bus;
            this.route = route;
            airlines = airlineHashMap;
            aircrafts = aircraftHashMap;
            airports = airportHashMap;
            this.isLastSelection = isLastSelection;
            this.isSelectionView = isSelectionView;
            this.trip = trip;
            this.savedTripHelper = savedTripHelper;
            items = new ArrayList<>();
            this.position = position;
        }

        @Override
        public void onLoad() {
            super.onLoad();
            // Title is formatted from the departure and destination stop names, so both stops must
            // be non-null.
            getView().setTitle(
                    getView().getContext().getString(R.string.title_to, departure.getName(), destination.getName()));
            getView().showLoading();
            // The list is built only while empty, so a reload of the view reuses the existing
            // items and chosen item instead of rebuilding and re-sorting them.
            if (items == null || items.size() == 0){
                buildList();
                getView().getAdapter().replaceWith(items, airports);
                getView().getAdapter().setChosenItem(chosenItem);
                getView().showContent();
            }

            // The listener is set on every load because each load may bring a new adapter
            // instance.
            getView().getAdapter().setOnItemClickListener(new FlightDetailAdapter.OnItemClickListener() {
                @Override
                public void onUrlClick(String url) {
                    // Opening a link is a navigation request: the web view screen is posted on the
                    // bus rather than shown directly.
                    CustomWebViewFragment.Screen screen = new CustomWebViewFragment.Screen(url);
                    bus.post(screen);
                }

                @Override
                public void onStarClicked(FlightDetailAdapterItem itemClicked) {

                    // The star toggles the item; the branch below then reacts to its new state.
                    itemClicked.setSelected(!itemClicked.isSelected());
                    if (itemClicked.isSelected()) {
                        // A previously chosen item goes back to the front of the list as a normal,
                        // collapsed, expandable row before the new one takes its place.
                        if (chosenItem != null) {
                            chosenItem.setExpandable(true);
                            chosenItem.setExpanded(false);
                            chosenItem.setSelected(false);
                            items.add(0, chosenItem);
                        }
                        // The new chosen item is removed from the list because the adapter shows
                        // it separately through setChosenItem.
                        items.remove(itemClicked);
                        chosenItem = itemClicked;
                        itemClicked.setExpanded(true);
                        itemClicked.setExpandable(false);
                        itemClicked.setSelected(true);
                        // Writes the choice into the segment object shared with the trip, which is
                        // what the save below persists.
                        segment.setSelectedFlightLeg(itemClicked.getFlightLeg());
                        // When this was the last pending choice, the navigation stack is popped
                        // back to the itinerary screen; otherwise only this screen is popped.
                        if (isLastSelection) {
                            bus.post(new NavigationBusEvent(NavigationBusEvent.Command.POP_TO, ItineraryFragment.class.getName()));
                        } else {
                            bus.post(new NavigationBusEvent(NavigationBusEvent.Command.POP, ""));
                        }
                    } else {
                        // Unstarring clears the segment's selection and puts the item at index 0
                        // of the list, not back at its duration-sorted position, then scrolls up
                        // so it stays visible.
                        segment.setSelectedFlightLeg(null);
                        itemClicked.setExpanded(false);
                        itemClicked.setExpandable(true);
                        itemClicked.setSelected(false);
                        items.add(0, itemClicked);
                        chosenItem = null;
                        getView().scrollToTop();
                    }
                    // Saved in both branches, so the trip on disk always matches the selection
                    // just made or cleared.
                    savedTripHelper.save(getView().getContext(), trip);
                    getView().getAdapter().setChosenItem(chosenItem);
                    getView().getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onMapClick(FlightSegment segment, FlightLeg flightLeg) {
                    // The wrapper carrying the data is posted before MapEvent.SHOW, so the map
                    // receives what to draw ahead of the request to show itself.
                    bus.post(new MapFlightSegmentWrapper(route, position, segment, flightLeg));
                    bus.post(MapEvent.SHOW);
                }
            });
            // These calls run on every load, refreshing the adapter even when the list was already
            // built above.
            getView().getAdapter().setIsSelectionView(isSelectionView);
            getView().getAdapter().replaceWith(items, airports);
            getView().getAdapter().setChosenItem(chosenItem);
            getView().showContent();
            // Registering last means bus events reach the presenter only once the adapter holds
            // the items; onDestroy undoes it.
            bus.register(this);
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        /**
         * Refills the adapter from the current items when a root content event arrives, keeping
         * any selection changes already made in memory.
         */
        @Subscribe
        public void onEvent(RootContentEvent event) {
            getView().getAdapter().replaceWith(items, airports);
            getView().showContent();
        }

        /**
         * Walks every leg of every itinerary of the segment, marks the one matching the segment's
         * saved selection, and keeps the rest in items.
         */
        private void buildList() {
            for (final FlightItinerary fi : segment.getFlightItineraries()) {
                for (FlightLeg flightLeg : fi.getFlightLeg()) {
                    boolean isSelected = false;
                    // Reading the selection per leg means a null selection simply leaves every
                    // item unselected.
                    FlightLeg flightLegSelected = segment.getSelectedFlightLeg();
                    if (flightLegSelected != null) {
                        // a leg matches the selected one when its first departure and last arrival times are equal
                        int lengthFlightLegSelected = flightLegSelected.getFlightHop().size();
                        // Both hop lists must be non-empty, since the first and last hops are read
                        // with get(0) and get(size - 1).
                        String sTimeLegSelected = flightLegSelected.getFlightHop().get(0).getSTime();
                        String tTimeLegSelected = flightLegSelected.getFlightHop().get(lengthFlightLegSelected - 1).getTTime();
                        int lengthFlightLeg = flightLeg.getFlightHop().size();
                        String sTimeLeg = flightLeg.getFlightHop().get(0).getSTime();
                        String tTimeLeg = flightLeg.getFlightHop().get(lengthFlightLeg - 1).getTTime();
                        // For example, a saved leg leaving at "08:10" with its last hop landing at
                        // "14:55" matches a leg whose own first and last hops carry those same two
                        // strings, whatever the hops in between.
                        if (sTimeLegSelected.equals(sTimeLeg) && tTimeLegSelected.equals(tTimeLeg)) {
                            isSelected = true;
                        }
                    }
                    FlightDetailAdapterItem item = new FlightDetailAdapterItem(segment, route, flightLeg, aircrafts, airlines, isSelected);
                    // The matching item becomes chosenItem, expanded and not expandable, and stays
                    // out of items; every other item is collapsed and expandable.
                    if (isSelected) {
                        chosenItem = item;
                        item.setExpandable(false);
                        item.setExpanded(true);
                    } else {
                        items.add(item);
                        item.setExpandable(true);
                        item.setExpanded(false);
                    }
                }
            }
            // Sorts ascending by leg duration, so a leg of 2.5 comes before one of 4.0;
            // Float.compare keeps the ordering consistent for equal and NaN values.
            Collections.sort(items, new Comparator<FlightDetailAdapterItem>() {
                @Override
                public int compare(FlightDetailAdapterItem rl, FlightDetailAdapterItem t1) {
                    return Float.compare(rl.getFlightLeg().getDuration(), t1.getFlightLeg().getDuration());
                }
            });
        }

        /**
         * Unregisters from the bus to pair with the register call at the end of onLoad.
         */
        @Override
        protected void onDestroy() {
            super.onDestroy();
            bus.unregister(this);
        }
    }
}
