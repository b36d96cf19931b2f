/*
 * Shows the transit options for one segment of a trip as a list and lets the user star one hop
 * agency as the chosen option. Screen packs the segment, stops, agency map, flags, trip, route and
 * position into a Bundle with Parceler, and onExtractParams unpacks them into fields.
 * onCreateComponent builds TransitDetailModule from those fields, so they must be set before it
 * runs or the module receives nulls and defaults. Presenter flattens the segment into adapter
 * items and keeps the chosen item in step with the segment's selected hop agency. It saves the
 * trip after every star change and reaches the rest of the app through the Otto bus for
 * navigation, web pages and the map.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.mvp.BasePresenter;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreen;
import com.aldelin.fetchmyway.data.model.Agency;
import com.aldelin.fetchmyway.data.model.DayFlags;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.TransitHop;
import com.aldelin.fetchmyway.data.model.TransitHopAgency;
import com.aldelin.fetchmyway.data.model.TransitItinerary;
import com.aldelin.fetchmyway.data.model.TransitLeg;
import com.aldelin.fetchmyway.data.model.TransitLine;
import com.aldelin.fetchmyway.data.model.TransitSegment;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.itinerary.ItineraryFragment;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;
import com.aldelin.fetchmyway.ui.map.MapSegmentWrapper;
import com.aldelin.fetchmyway.ui.planningcontainer.MapEvent;
import com.aldelin.fetchmyway.ui.planningcontainer.NavigationBusEvent;
import com.aldelin.fetchmyway.ui.root.RootContentEvent;
import com.aldelin.fetchmyway.ui.transitdetail.view.TransitDetailAdapter;
import com.aldelin.fetchmyway.ui.transitdetail.view.TransitDetailAdapterItem;
import com.aldelin.fetchmyway.ui.transitdetail.view.TransitDetailView;
import com.aldelin.fetchmyway.ui.webview.CustomWebViewFragment;
import com.aldelin.fetchmyway.util.Strings;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.parceler.Parcels;

public class TransitDetailFragment extends BaseFragment {

    /**
     * Null until transitDetailComponent.inject runs in onCreateComponent; presenter() hands this
     * instance to BaseFragment.
     */
    @Inject Presenter presenter;
    /**
     * Kept as a field because inject(BaseView) uses the same component for the view after the
     * fragment itself has been injected.
     */
    protected TransitDetailComponent transitDetailComponent;
    private TransitSegment segment;
    private Stop departure;
    private Stop destination;
    private HashMap<String, Agency> agencies;
    private boolean isLastSelection;
    private boolean isSelectionView;
    private Trip trip;
    private Route route;
    private int position;

    @Override
    protected void onCreateComponent(MakeMyWayComponent appComponent) {
        // The module constructor takes position before route; this call follows that order.
        transitDetailComponent = DaggerTransitDetailComponent.builder()
                .makeMyWayComponent(appComponent)
                .transitDetailModule(new TransitDetailModule(agencies, segment, departure, destination, isLastSelection, isSelectionView, trip, position, route))
                .build();
        transitDetailComponent.inject(this);
    }

    @Override
    protected void onExtractParams(@NonNull Bundle params) {
        super.onExtractParams(params);
        // The keys must match Screen's constants, because configureArguments wrote each value
        // under them. Each wrapped value is unwrapped back to its model type here.
        segment = Parcels.unwrap(params.getParcelable(Screen.PARAM_SEGMENT));
        departure = Parcels.unwrap(params.getParcelable(Screen.PARAM_DEPARTURE));
        destination = Parcels.unwrap(params.getParcelable(Screen.PARAM_DESTINATION));
        agencies = Parcels.unwrap(params.getParcelable(Screen.PARAM_AGENCY));
        // Bundle.getBoolean and getInt fall back to false and 0 when a key is absent, so a missing
        // flag reads as not set and a missing position as 0.
        isLastSelection = params.getBoolean(Screen.PARAM_LAST_SELECTION);
        isSelectionView = params.getBoolean(Screen.PARAM_IS_SELECTION_VIEW);
        trip = Parcels.unwrap(params.getParcelable(Screen.PARAM_TRIP));
        route = Parcels.unwrap(params.getParcelable(Screen.PARAM_ROUTE));
        position = params.getInt(Screen.PARAM_POSITION);
    }

    @Override
    protected int layoutId() {
        return R.layout.transit_detail_fragment;
    }

    @Override
    protected BasePresenter<? extends BaseView> presenter() {
        return presenter;
    }

    @Override
    protected int viewId() {
        return R.id.root_transit_detail_fragment;
    }

    /**
     * The root view found through viewId must be a TransitDetailView, or this cast throws
     * ClassCastException.
     */
    @Override
    protected void inject(BaseView view) {
        ((TransitDetailView) view).inject(transitDetailComponent);
    }

    @Override
    public void refresh() {

    }

    /**
     * Describes a navigation target for this fragment. Its fields are written into the fragment's
     * argument Bundle, which onExtractParams reads back.
     */
    public static class Screen extends FragmentScreen {
        /**
         * Each key is shared by configureArguments and onExtractParams; renaming one without the
         * other makes the fragment read a missing value.
         */
        private static final String PARAM_SEGMENT = "segment";
        private static final String PARAM_DEPARTURE = "departure";
        private static final String PARAM_DESTINATION = "destination";
        private static final String PARAM_AGENCY = "agency";
        private static final String PARAM_LAST_SELECTION = "isLastSelection";
        private static final String PARAM_IS_SELECTION_VIEW = "isSelectionView";
        private static final String PARAM_TRIP = "trip";
        private static final String PARAM_ROUTE = "route";
        private static final String PARAM_POSITION = "position";

        private TransitSegment segment;
        private Stop departure;
        private Stop destination;
        private HashMap<String, Agency> agencies;
        private boolean isLastSelection;
        private boolean isSelectionView;
        private Trip trip;
        private Route route;
        private int position;

        /**
         * The parameter order puts position before route, unlike the order in which the fields are
         * declared.
         */
        public Screen(TransitSegment segment, Stop departure, Stop destination, HashMap<String, Agency> agencies, boolean isLastSelection, boolean isSelectionView, Trip trip, int position, Route route) {
            this.segment = segment;
            this.departure = departure;
            this.destination = destination;
            this.agencies = agencies;
            this.isLastSelection = isLastSelection;
            this.isSelectionView = isSelectionView;
            this.trip = trip;
            this.route = route;
            this.position = position;
        }

        @Override
        protected void configureArguments(@NonNull Bundle bundle) {
            // Each model is wrapped with Parcels.wrap so it can travel as a Parcelable; the
            // primitives go in directly.
            bundle.putParcelable(PARAM_SEGMENT, Parcels.wrap(segment));
            bundle.putParcelable(PARAM_DEPARTURE, Parcels.wrap(departure));
            bundle.putParcelable(PARAM_DESTINATION, Parcels.wrap(destination));
            bundle.putParcelable(PARAM_AGENCY, Parcels.wrap(agencies));
            bundle.putBoolean(PARAM_LAST_SELECTION, isLastSelection);
            bundle.putBoolean(PARAM_IS_SELECTION_VIEW, isSelectionView);
            bundle.putParcelable(PARAM_TRIP, Parcels.wrap(trip));
            bundle.putParcelable(PARAM_ROUTE, Parcels.wrap(route));
            bundle.putInt(PARAM_POSITION, position);
        }

        @Override
        protected Fragment getFragment() {
            return new TransitDetailFragment();
        }
    }

    /**
     * Turns the segment into list items and handles starring, link, map and root-content events.
     * The instance comes from TransitDetailFragment$Presenter_Factory with values supplied by
     * TransitDetailModule.
     */
    @PlanningScope
    public static class Presenter extends BasePresenter<TransitDetailView> {

        private Bus bus;
        private TransitSegment segment;
        private HashMap<String, Agency> agencies;
        /**
         * Filled once by buildList and then reused by every later onLoad and onEvent, so star
         * state set on the items survives a reload of the view.
         */
        private List<TransitDetailAdapterItem> items;
        private Stop departure;
        private Stop destination;
        private boolean isLastSelection;
        private boolean isSelectionView;
        private IntPreference currentTripPreference;
        private SavedTripHelper savedTripHelper;
        /**
         * The item currently starred, or null when nothing is chosen. It is set either from the
         * segment's stored selection in buildList or by onStarClicked.
         */
        private TransitDetailAdapterItem chosenItem;
        private Trip trip;
        private Route route;
        private int position;

        @Inject
        public Presenter(TransitSegment segment, @Named("departure") Stop departure, @Named("destination") Stop destination, Bus bus, HashMap<String, Agency> agencies, @Named("isLastSelection") boolean isLastSelection, @Named("isSelectionView") boolean isSelectionView, @Named("currentTripPreference") IntPreference currentTripSharedPreference, SavedTripHelper savedTripHelper, Trip trip, int position, Route route) {
            this.segment = segment;
            this.departure = departure;
            this.destination = destination;
            this.bus = bus;
            this.agencies = agencies;
            this.isLastSelection = isLastSelection;
            this.isSelectionView = isSelectionView;
            this.trip = trip;
            this.currentTripPreference = currentTripSharedPreference;
            this.savedTripHelper = savedTripHelper;
            // Starts empty so the first onLoad builds the list.
            items = new ArrayList<>();
            this.route = route;
            this.position = position;
        }

        @Override
        public void onLoad() {
            super.onLoad();
            // The title is filled from R.string.title_to with the segment's getSName and getTName
            // values.
            getView().setTitle(getView().getContext().getString(R.string.title_to, segment.getSName(), segment.getTName()));
            getView().showLoading();
            // The list is built only while it is empty, so a later onLoad keeps the existing items
            // and chosenItem instead of appending duplicates.
            if (items == null || items.size() == 0) {
                buildList();
                getView().getAdapter().replaceWith(items);
                getView().getAdapter().setChosenItem(chosenItem);
                getView().showContent();
            }

            // The listener is installed on each load because the adapter belongs to the current
            // view.
            getView().getAdapter().setOnItemClickListener(new TransitDetailAdapter.OnItemClickListener() {
                @Override
                public void onUrlClick(String url) {
                    CustomWebViewFragment.Screen screen = new CustomWebViewFragment.Screen(url);
                    bus.post(screen);
                }

                @Override
                public void onStarClicked(TransitDetailAdapterItem itemClicked) {
                    // Toggles the clicked item; the branch below depends on its state after the
                    // toggle.
                    itemClicked.setSelected(!itemClicked.isSelected());
                    if (itemClicked.isSelected()) {
                        // Records the choice on the segment itself, which buildList reads to
                        // restore the star.
                        segment.setSelectedTransitHopAgency(itemClicked.getTransitHop(), itemClicked.getTransitHopAgency());
                        // Clears every other item so at most one item stays selected.
                        for (TransitDetailAdapterItem item : items) {
                            if (!item.equals(itemClicked)) {
                                item.setSelected(false);
                            }
                        }
                        chosenItem = itemClicked;
                        // On the last selection the app pops back to ItineraryFragment. Otherwise
                        // it pops only this screen.
                        if (isLastSelection) {
                            bus.post(new NavigationBusEvent(NavigationBusEvent.Command.POP_TO, ItineraryFragment.class.getName()));
                        } else {
                            bus.post(new NavigationBusEvent(NavigationBusEvent.Command.POP, ""));
                        }
                    } else {
                        // Unstarring clears the segment's selection too, so a later buildList
                        // restores no star.
                        segment.setSelectedTransitHopAgency(null, null);
                        chosenItem = null;
                    }
                    // Saving runs in both branches, after any navigation event has been posted.
                    savedTripHelper.save(getView().getContext(), trip);
                    getView().getAdapter().setChosenItem(chosenItem);
                    getView().getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onMapClick(Segment clickedSegment) {
                    // The segment wrapper is posted before MapEvent.SHOW, so subscribers on the
                    // same thread receive the segment data before the request to show the map.
                    bus.post(new MapSegmentWrapper(route, clickedSegment, position));
                    bus.post(MapEvent.SHOW);
                }
            });

            // Lets onEvent receive RootContentEvent; onDestroy undoes this with unregister.
            bus.register(this);

            // These steps run on every load, including loads that skipped buildList, so the
            // current view always receives the kept items and chosen item.
            getView().getAdapter().setIsSelectionView(isSelectionView);
            getView().getAdapter().replaceWith(items);
            getView().getAdapter().setChosenItem(chosenItem);
            getView().showContent();
        }


        /**
         * Walks itineraries, then legs, then hops, then hop agencies, and adds one item per hop
         * agency. For example, one itinerary with one leg of two hops, each with two agencies,
         * gives four items. It appends to items without clearing them, so it relies on onLoad
         * calling it only while the list is empty.
         */
        private void buildList() {
            for (TransitItinerary itinerary : segment.getItineraries()) {
                for (TransitLeg leg : itinerary.getLegs()) {
                    for (TransitHop hop : leg.getHops()) {
                        for (TransitHopAgency ha : hop.getTransitHopAgencies()) {
                            String agencyCode = ha.getAgency();
                            String agencyName = "";
                            // The mode is the segment's kind, so every item of the segment gets
                            // the same mode.
                            String mode = segment.getKind();
                            DayFlags flags = new DayFlags();
                            ArrayList<TransitLine> lines = new ArrayList<>();

                            // Collects the hop's lines whose agency code equals this hop agency's
                            // code and merges their day flags with addFlags. agencyName takes the
                            // name of the last matching line, so for matching lines named A then B
                            // it becomes B.
                            for (TransitLine line : hop.getTransitLineList()) {
                                if (agencyCode.equals(line.getAgency())) {
                                    agencyName = line.getName();
                                    lines.add(line);
                                    if(line.getDayFlags() != null) {
                                        flags.addFlags(line.getDayFlags().getValue());
                                    }
                                }
                            }

                            // When no matching line gave a name, the agency map is tried by code.
                            // If the map has no entry, or the entry's name is blank, the raw
                            // agency code becomes the name.
                            if (Strings.isBlank(agencyName)) {

                                Agency agency = agencies.get(agencyCode);

                                if (agency != null && !Strings.isBlank(agency.getName())) {
                                    if (!Strings.isBlank(agency.getName())) {
                                        agencyName = agency.getName();
                                    }
                                } else {
                                    agencyName = ha.getAgency();
                                }
                            }

                            // Matching is by agency code and duration, which tell apart the hops
                            // of one agency. Only the first match is chosen.
                            boolean chosen = false;
                            // The chosenItem check stops a second match once one item is chosen.
                            // Durations are compared with ==.
                            if(chosenItem == null && segment.getSelectedTransitHopAgency() != null &&
                                    segment.getSelectedTransitHopAgency().getAgency().equals(ha.getAgency()) &&
                                    segment.getSelectedTransitHopAgency().getDuration() == ha.getDuration()) {
                                chosen = true;
                            }
                            // The chosen flag is passed into the item so it is created already
                            // starred.
                            TransitDetailAdapterItem item = new TransitDetailAdapterItem(segment, ha, hop, agencyName, mode, flags, lines, chosen);
                            if (chosen) {
                                chosenItem = item;
                            }
                            items.add(item);
                        }
                    }
                }
            }
        }

        @Subscribe
        public void onEvent(RootContentEvent event) {
            getView().showLoading();
            getView().setTitle(getView().getContext().getString(R.string.title_to, segment.getSName(), segment.getTName()));
            getView().getAdapter().setIsSelectionView(isSelectionView);
            getView().getAdapter().replaceWith(items);
            getView().showContent();
        }

        @Override public void onResume() {
            super.onResume();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Unregisters after the base teardown, pairing with the register call in onLoad.
            bus.unregister(this);
        }
    }
}
