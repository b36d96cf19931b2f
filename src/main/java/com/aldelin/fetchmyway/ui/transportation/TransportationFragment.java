/*
 * Shows the candidate routes between two places of a trip and lets the user mark one as the chosen
 * route. The fragment unwraps the trip and both places from its arguments, builds a Dagger
 * component from them, and gives BaseFragment its layout, view id and presenter. Presenter.onLoad
 * reuses routes already stored in the trip; if there are none, it starts SearchTask, which calls
 * the web API off the main thread, merges the lookup data into the trip, prepares segments, stores
 * and sorts the routes, then rebuilds the list. The presenter keeps the list rows and the single
 * chosen row as shared state, saves the trip after each change, and reaches other screens through
 * the Otto bus.
 */
package com.aldelin.fetchmyway.ui.transportation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.mvp.BasePresenter;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreen;
import com.aldelin.fetchmyway.data.api.webapi.SearchResponse;
import com.aldelin.fetchmyway.data.api.webapi.WebApiService;
import com.aldelin.fetchmyway.data.model.ActionMessage;
import com.aldelin.fetchmyway.data.model.Agency;
import com.aldelin.fetchmyway.data.model.Aircraft;
import com.aldelin.fetchmyway.data.model.Airline;
import com.aldelin.fetchmyway.data.model.Airport;
import com.aldelin.fetchmyway.data.model.CarSegment;
import com.aldelin.fetchmyway.data.model.FlightHop;
import com.aldelin.fetchmyway.data.model.FlightItinerary;
import com.aldelin.fetchmyway.data.model.FlightLeg;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.TransitHop;
import com.aldelin.fetchmyway.data.model.TransitHopAgency;
import com.aldelin.fetchmyway.data.model.TransitItinerary;
import com.aldelin.fetchmyway.data.model.TransitLeg;
import com.aldelin.fetchmyway.data.model.TransitSegment;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.model.WalkSegment;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.ui.cardetail.CarDetailFragment;
import com.aldelin.fetchmyway.ui.flightdetail.FlightDetailFragment;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;
import com.aldelin.fetchmyway.ui.planningcontainer.MapEvent;
import com.aldelin.fetchmyway.ui.planningcontainer.NavigationBusEvent;
import com.aldelin.fetchmyway.ui.root.RootContentEvent;
import com.aldelin.fetchmyway.ui.transitdetail.TransitDetailFragment;
import com.aldelin.fetchmyway.ui.transportation.view.TransportationAdapter;
import com.aldelin.fetchmyway.ui.transportation.view.TransportationAdapterItem;
import com.aldelin.fetchmyway.ui.transportation.view.TransportationView;
import com.aldelin.fetchmyway.ui.walkdetail.WalkDetailFragment;
import com.aldelin.fetchmyway.util.Strings;
import com.aldelin.fetchmyway.util.Tools;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.parceler.Parcels;

public class TransportationFragment extends BaseFragment {

    @Inject
    Presenter presenter;
    /**
     * Built in onCreateComponent and reused by inject() to wire the view, so the view can only be
     * injected after the component exists.
     */
    protected TransportationComponent transportationComponent;
    /**
     * onCreateComponent passes these three values to TransportationModule, so they are still null
     * if it runs before onExtractParams.
     */
    private Trip trip;
    private Place departure;
    private Place destination;

    @Override
    protected void onCreateComponent(MakeMyWayComponent appComponent) {
        // The screen's component is built on top of the app component, and the fragment is then
        // injected, which fills presenter.
        transportationComponent =
                DaggerTransportationComponent.builder()
                        .makeMyWayComponent(appComponent)
                        .transportationModule(new TransportationModule(trip, departure, destination))
                        .build();
        transportationComponent.inject(this);
    }


    @Override
    protected void onExtractParams(@NonNull Bundle params) {
        super.onExtractParams(params);
        // The keys must match those written by Screen.configureArguments, and Parcels.unwrap
        // reverses the Parcels.wrap done there.
        trip = Parcels.unwrap(params.getParcelable(Screen.PARAM_TRIP));
        departure = Parcels.unwrap(params.getParcelable(Screen.PARAM_ORIGIN));
        destination = Parcels.unwrap(params.getParcelable(Screen.PARAM_DESTINATION));
    }

    @Override
    protected int layoutId() {
        return R.layout.transportation_fragment;
    }

    @Override
    protected BasePresenter<? extends BaseView> presenter() {
        return presenter;
    }

    @Override
    protected int viewId() {
        return R.id.root_transportation;
    }

    /**
     * The view is cast to TransportationView, so the view with viewId must be of that type or this
     * throws ClassCastException.
     */
    @Override
    protected void inject(BaseView view) {
        ((TransportationView) view).inject(transportationComponent);
    }

    @Override
    public void refresh() {

    }

    /**
     * Describes how to open this screen: it carries the trip and both places and writes them into
     * the fragment's argument Bundle.
     */
    public static class Screen extends FragmentScreen {

        /**
         * These keys are shared with onExtractParams; renaming them on one side only would stop
         * the values from reaching the fragment.
         */
        private static final String PARAM_TRIP = "trip";
        private static final String PARAM_ORIGIN = "origin";
        private static final String PARAM_DESTINATION = "destination";
        private Trip trip;
        private Place departure;
        private Place destination;

        public Screen(Trip trip, @Named("Departure") Place departure, @Named("Destination") Place destination) {
            this.trip = trip;
            this.departure = departure;
            this.destination = destination;
        }

        @Override
        protected void configureArguments(@NonNull Bundle args) {
            args.putParcelable(PARAM_TRIP, Parcels.wrap(trip));
            args.putParcelable(PARAM_ORIGIN, Parcels.wrap(departure));
            args.putParcelable(PARAM_DESTINATION, Parcels.wrap(destination));
        }

        @Override
        protected Fragment getFragment() {
            return new TransportationFragment();
        }
    }

    /**
     * Holds the list state for one departure/destination pair. items holds the routes that are not
     * chosen, and chosenItem holds the chosen one, which is kept out of items, so a route appears
     * in only one of the two.
     */
    @PlanningScope
    public static class Presenter extends BasePresenter<TransportationView> {

        private WebApiService webApiService;
        private Trip trip;
        private Bus bus;
        /**
         * Null when no route is chosen; the adapter learns of it separately through setChosenItem.
         */
        private TransportationAdapterItem chosenItem;
        private Place departure;
        private Place destination;
        /**
         * Unchosen rows in display order; onLoad treats an empty list as the sign that routes
         * still have to be loaded.
         */
        private List<TransportationAdapterItem> items;
        private SavedTripHelper savedTripHelper;
        /**
         * Read on every use rather than cached, so each recalculation and redraw follows the
         * current setting.
         */
        private BooleanPreference distanceSharedPreference;

        @Inject
        public Presenter(Trip trip, Bus bus, @Named("Departure") Place departure,
                         @Named("Destination") Place destination,
                         @Named("distancePreference") BooleanPreference distanceSharedPreferences, SavedTripHelper savedTripHelper,
                         WebApiService webApiService) {
            this.trip = trip;
            this.bus = bus;
            this.departure = departure;
            this.destination = destination;
            this.webApiService = webApiService;
            // Starting empty is what makes the first onLoad build or fetch the routes.
            this.items = new ArrayList<>();
            this.savedTripHelper = savedTripHelper;
            this.distanceSharedPreference = distanceSharedPreferences;
        }

        @Override
        public void onLoad() {
            super.onLoad();

            getView().setTitle(getView().getContext().getString(R.string.title_to, departure.getName(), destination.getName()));
            Context context = getView().getContext();

            // versionCode stays 0 if the package lookup throws, and that 0 is still sent with the
            // search.
            int versionCode = 0;
            try {
                versionCode = getView().getContext().getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
            }

            // A non-empty list means an earlier load already filled it, so no routes are rebuilt
            // and only the chosen route is refreshed.
            if (items.size() == 0) {
                // Routes already stored in the trip for this pair are reused without a network
                // call; SearchTask starts only when there are none.
                List<Route> routes = trip.getRoutesBetweenPlaces(departure, destination);
                if (routes != null && routes.size() > 0) {
                    items.clear();
                    for (Route route : routes) {
                        // Distances and times are recalculated before the rows are built, so the
                        // shown values follow the current distance preference.
                        route.reCalculateDistanceAndTime(distanceSharedPreference.get());
                    }
                    buildListContent(routes);
                    getView().getAdapter().replaceWith(items, distanceSharedPreference.get());
                    getView().getAdapter().setChosenItem(chosenItem);
                    getView().showContent();
                } else {
                    // The trip's language goes to the task constructor, and the version code is
                    // the execute argument.
                    new SearchTask(trip.getLang()).execute(versionCode);
                }
            } else {
                // Only the chosen route is recalculated and saved with the trip; the other rows
                // just receive the preference flag through replaceWith.
                if (chosenItem != null) {
                    Route route = chosenItem.getRoute();
                    route.reCalculateDistanceAndTime(distanceSharedPreference.get());
                    chosenItem.setRoute(route);
                    savedTripHelper.save(getView().getContext(), trip);
                }
                getView().getAdapter().setChosenItem(chosenItem);
                getView().getAdapter().replaceWith(items, distanceSharedPreference.get());
                getView().showContent();
            }

            getView().getAdapter().setOnItemClickListener(new TransportationAdapter.OnItemClickListener() {
                @Override
                public void onStarClicked(TransportationAdapterItem itemClicked) {
                    // The selection is toggled first, and the new state decides whether this route
                    // becomes the chosen one or the choice is cleared.
                    itemClicked.setSelected(!itemClicked.isSelected());
                    if (itemClicked.isSelected()) {
                        // The previous chosen item goes back to the top of items as a collapsed,
                        // expandable, unselected row, so at most one item is chosen at a time.
                        if (chosenItem != null) {
                            chosenItem.setExpandable(true);
                            chosenItem.setExpanded(false);
                            chosenItem.setSelected(false);
                            items.add(0, chosenItem);
                        }
                        // The trip records the choice for this place pair before the item leaves
                        // items; ArrayList.remove simply returns false if the item is not in the
                        // list.
                        trip.setChosenRoute(departure, destination, itemClicked);
                        items.remove(itemClicked);
                        chosenItem = itemClicked;
                        itemClicked.setExpanded(true);
                        itemClicked.setExpandable(false);
                        itemClicked.setSelected(true);
                        // A route with exact information closes this screen by posting a POP
                        // navigation command; otherwise the list is scrolled to the top.
                        if (itemClicked.getRoute().isExactInformations()) {
                            bus.post(new NavigationBusEvent(NavigationBusEvent.Command.POP, ""));
                        } else {
                            getView().scrollToTop();
                        }
                    } else {
                        // Unselecting removes the choice from the trip and puts the item back at
                        // the top of items as a normal, expandable row.
                        trip.deleteChosenRouteBetweenPlaces(departure, destination);
                        itemClicked.setExpanded(false);
                        itemClicked.setExpandable(true);
                        itemClicked.setSelected(false);
                        items.add(0, itemClicked);
                        chosenItem = null;
                        getView().scrollToTop();
                    }
                    // Every star click ends the same way: the adapter's chosen item is updated,
                    // the trip is saved and the whole list is redrawn.
                    getView().getAdapter().setChosenItem(chosenItem);
                    savedTripHelper.save(getView().getContext(), trip);
                    getView().getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onSegmentClicked(int position, Route route, Segment segment, Stop departure, Stop destination) {
                    // Each segment type opens its own detail screen by posting a Screen object on
                    // the bus; a segment of any other type does nothing.
                    if (segment instanceof CarSegment) {
                        CarDetailFragment.Screen screen = new CarDetailFragment.Screen(
                                (CarSegment) segment, route, departure, destination, position);
                        bus.post(screen);
                    } else if (segment instanceof WalkSegment) {
                        WalkDetailFragment.Screen screen = new WalkDetailFragment.Screen(
                                (WalkSegment) segment, departure, destination, trip, position, route);
                        bus.post(screen);
                    } else if (segment instanceof TransitSegment) {
                        boolean isSelectionView = false;

                        // isSelectionView is true only when the tapped route equals the currently
                        // chosen route; it goes to the transit and flight detail screens.
                        if (chosenItem != null && route.equals(chosenItem.getRoute())) {
                            isSelectionView = true;
                        }
                        TransitDetailFragment.Screen screen = new TransitDetailFragment.Screen(
                                (TransitSegment) segment, departure, destination, trip.getAgencies(),
                                route.isOnlyOneUndefinedSegment(), isSelectionView, trip, position, route);
                        bus.post(screen);
                    } else if (segment instanceof FlightSegment) {
                        boolean isSelectionView = false;

                        if (chosenItem != null && route.equals(chosenItem.getRoute())) {
                            isSelectionView = true;
                        }
                        FlightDetailFragment.Screen screen = new FlightDetailFragment.Screen(route,
                                (FlightSegment) segment, departure, destination, trip.getAircrafts(),
                                trip.getAirlines(), trip.getAirports(), position, route.isOnlyOneUndefinedSegment(),
                                isSelectionView, trip);
                        bus.post(screen);
                    }
                }

                @Override
                public void onMapClick(Route route) {
                    // The route is posted first and MapEvent.SHOW second, so subscribers receive
                    // the route before the show request.
                    bus.post(route);
                    bus.post(MapEvent.SHOW);
                }
            });

            // Refresh always starts a new search, even when the trip already holds routes for this
            // pair.
            getView().setListener(new TransportationView.TransportationViewListener() {
                @Override
                public void onRefreshClick() {
                    Context context = getView().getContext();
                    int versionCode = 0;

                    try {
                        versionCode = getView().getContext().getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0).versionCode;
                    } catch (Exception e) {
                    }
                    new SearchTask(trip.getLang()).execute(versionCode);
                }
            });

            // Registration enables the RootContentEvent subscriber below, and onDestroy performs
            // the matching unregister.
            bus.register(this);
        }

        @Override
        public void onResume() {
            super.onResume();

        }

        /**
         * Turns routes into adapter items. It appends to items and never clears it, so callers
         * clear items first. A route counts as chosen when its name and segment count match the
         * trip's chosen route, and the trip then points to this new Route object. For example, a
         * chosen route named X with 3 segments matches a new X with 3 segments but not one with 4.
         * If several routes match, none of them enters items, and the last one becomes chosenItem.
         */
        private void buildListContent(List<Route> response) {
            Route chosenRoute = trip.getChosenRoute(departure, destination);

            for (Route r : response) {
                boolean isSelected = false;

                if (chosenRoute != null && r.getName().equals(chosenRoute.getName())
                        && r.getSegments().size() == chosenRoute.getSegments().size()) {
                    isSelected = true;
                    trip.setChosenRoute(departure, destination, r);
                }
                TransportationAdapterItem item = new TransportationAdapterItem(r, isSelected, false);

                if (isSelected != true) {
                    items.add(item);
                    item.setExpanded(false);
                    item.setExpandable(true);
                    item.setSelected(false);
                } else {
                    chosenItem = item;
                    chosenItem.setExpanded(true);
                    chosenItem.setExpandable(false);
                    item.setSelected(true);
                }
            }
        }

        /**
         * Redraws the list from the current items and chosen item without loading any routes.
         */
        @Subscribe
        public void onEvent(RootContentEvent event) {
            getView().showLoading();
            getView().getAdapter().replaceWith(items, distanceSharedPreference.get());
            getView().getAdapter().setChosenItem(chosenItem);
            getView().showContent();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            bus.unregister(this);
        }

        /**
         * Runs the route search on a background thread, while onPreExecute and onPostExecute
         * update the view on the UI thread; the single Integer argument is the app version code,
         * read as version[0].
         */
        private class SearchTask extends AsyncTask<Integer, Void, SearchResponse> {
            private String lang;

            public SearchTask(String lang) {
                this.lang = lang;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                getView().showLoading();
            }

            @Override
            protected SearchResponse doInBackground(Integer... version) {
                SearchResponse response = null;
                try {
                    response = webApiService.search(departure.getLongName(),
                            destination.getLongName(), "", "", version[0], trip.getCurrency(), lang);
                } catch (Exception ex) {
                }
                return response;
            }

            @Override
            protected void onPostExecute(SearchResponse searchResponse) {
                super.onPostExecute(searchResponse);
                try {
                    if (searchResponse != null) {
                        final ActionMessage actionMessage = searchResponse.getActionMessage();
                        // A non-blank action message is shown in a dialog before the result is
                        // handled; a title and a link button are added only when the response
                        // provides them.
                        if (actionMessage != null && !Strings.isBlank(actionMessage.getContent())) {
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(getView().getContext())
                                    .content(actionMessage.getContent())
                                    .contentGravity(GravityEnum.CENTER)
                                    .negativeText(android.R.string.cancel);
                            if (!Strings.isBlank(actionMessage.getTitle()))
                                builder.title(actionMessage.getTitle());
                            if (actionMessage.getUrlLabel() != null) {
                                if (!Strings.isBlank(actionMessage.getUrlLabel().getTitle())) {
                                    builder.positiveText(actionMessage.getUrlLabel().getTitle());
                                }
                                if (!Strings.isBlank(actionMessage.getUrlLabel().getUrl())) {
                                    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionMessage.getUrlLabel().getUrl()));
                                            getView().getContext().startActivity(browserIntent);
                                        }
                                    });
                                }
                            }
                            builder.show();
                            // A blocked message stops processing here: the generic error is shown
                            // and no routes are stored, although the dialog has already been
                            // shown.
                            if (actionMessage.isBlocked()) {
                                int messageId = R.string.error_misc;
                                getView().showError(messageId, null);
                                return;
                            }
                        }
                        // copy() is called on the current departure and destination with the first
                        // and last returned places; an empty place list throws here and ends in
                        // the outer catch, which shows error_misc.
                        departure.copy(searchResponse.getPlaces().get(0));
                        destination.copy(searchResponse.getPlaces().get(searchResponse.getPlaces().size() - 1));
                        // Lookup data is put into the trip's collections keyed by code, so when a
                        // code repeats, the last entry put remains; null lists are skipped.
                        if (searchResponse.getAgencies() != null) {
                            for (Agency agency : searchResponse.getAgencies()) {
                                trip.getAgencies().put(agency.getCode(), agency);
                            }
                        }
                        if (searchResponse.getAirports() != null) {
                            for (Airport airport : searchResponse.getAirports()) {
                                trip.getAirports().put(airport.getCode(), airport);
                            }
                        }
                        if (searchResponse.getAircrafts() != null) {
                            for (Aircraft aircraft : searchResponse.getAircrafts()) {
                                trip.getAircrafts().put(aircraft.getCode(), aircraft);
                            }
                        }
                        if (searchResponse.getAirlines() != null) {
                            for (Airline airline : searchResponse.getAirlines()) {
                                trip.getAirlines().put(airline.getCode(), airline);
                            }
                        }
                        for (Route route : searchResponse.getRoutes()) {
                            for (Segment segment : route.getSegments()) {
                                if (segment instanceof TransitSegment) {
                                    TransitSegment transitSegment = ((TransitSegment) segment);
                                    for (TransitItinerary transitItinerary : transitSegment.getItineraries()) {
                                        for (TransitLeg transitLeg : transitItinerary.getLegs()) {
                                            for (TransitHop transitHop : transitLeg.getHops()) {
                                                // A hop served by a single agency gets that agency preselected
                                                if (transitHop.getTransitHopAgencies().size() == 1) {
                                                    transitHop.setSelectedTransitHopAgency(transitHop.getTransitHopAgencies().get(0));
                                                }
                                            }
                                        }
                                    }
                                } else if (segment instanceof FlightSegment) {
                                    FlightSegment flightSegment = (FlightSegment) segment;
                                    for (FlightItinerary flightItinerary : flightSegment.getFlightItineraries()) {
                                        // Flight and layover durations are summed over each leg
                                        for (FlightLeg flightLeg : flightItinerary.getFlightLeg()) {
                                            // For example, hops of 60 and 45 with layovers of 30
                                            // and 0 give a leg total of 135.
                                            float totalDuration = 0;
                                            for (FlightHop flightHop : flightLeg.getFlightHop()) {
                                                totalDuration = totalDuration + flightHop.getDuration();
                                                totalDuration = totalDuration + flightHop.getLayOverDuration();
                                            }
                                            flightLeg.setTotalDuration(totalDuration);
                                        }
                                    }
                                }
                            }
                        }
                        trip.addRoutes(departure, destination, searchResponse.getRoutes());
                        // Minimum distance and time are computed for every route first, then the
                        // values that depend on the distance preference.
                        for (Route route : searchResponse.getRoutes()) {
                            route.reCalculateMinDistanceAndTime();
                        }
                        for (Route route : searchResponse.getRoutes()) {
                            route.reCalculateDistanceAndTime(distanceSharedPreference.get());
                        }

                        // Routes are sorted by ascending duration, so the fastest comes first;
                        // routes with equal durations keep their order because Collections.sort is
                        // stable.
                        Collections.sort(searchResponse.getRoutes(), new Comparator<Route>() {
                            @Override
                            public int compare(Route lhs, Route rhs) {
                                return Double.compare(lhs.getDuration(), rhs.getDuration());
                            }
                        });

                        // An empty route list shows the no-result view instead of the list, but
                        // the trip is still saved below.
                        if (searchResponse.getRoutes().size() == 0) {
                            getView().showNoResult();
                        } else {
                            // items is cleared first because buildListContent only appends;
                            // without this, each refresh would add duplicate rows.
                            items.clear();
                            buildListContent(searchResponse.getRoutes());
                            // A NullPointerException while updating the view is ignored, which
                            // leaves the view as it was; the trip is still saved afterwards.
                            try {
                                getView().getAdapter().replaceWith(items, distanceSharedPreference.get());
                                getView().getAdapter().setChosenItem(chosenItem);
                                getView().showContent();
                            } catch (NullPointerException ex) {
                            }
                        }
                        savedTripHelper.save(getView().getContext(), trip);
                    } else {
                        // With no internet connection the message becomes
                        // error_internet_first_search; in either case the retry button reads the
                        // version code again and starts a new SearchTask.
                        int messageId = R.string.error_misc;

                        if (!Tools.isInternetAvailable(getView().getContext()))
                            messageId = R.string.error_internet_first_search;
                        getView().showError(messageId, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Context context = getView().getContext();
                                int versionCode = 0;

                                try {
                                    versionCode = getView().getContext().getPackageManager()
                                            .getPackageInfo(context.getPackageName(), 0).versionCode;
                                } catch (Exception e) {

                                }

                                new SearchTask(trip.getLang()).execute(versionCode);
                            }
                        });
                    }
                } catch (Exception ex) {
                    // Any other exception while handling the result ends in the generic error with
                    // no retry action; if showing that error also fails, the failure is ignored.
                    int messageId = R.string.error_misc;
                    try {
                        getView().showError(messageId, null);
                    } catch (Exception ex2) {
                    }
                }
            }
        }
    }
}
