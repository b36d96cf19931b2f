/*
 * Shows details for one walking segment of a route. A Screen packs the segment, both stops, the
 * trip, the route and a position into fragment arguments. onExtractParams unpacks them, and
 * onCreateComponent feeds them into a WalkDetailModule to build the component and inject the
 * presenter; inject hands the same component to the view. The Presenter fills the view's adapter
 * with a single item and posts map events on the Otto bus when the map action is clicked. It stays
 * registered on the bus from onLoad to onDestroy, so it can redraw on each RootContentEvent.
 */
package com.aldelin.fetchmyway.ui.walkdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.mvp.BasePresenter;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreen;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.model.WalkSegment;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;
import com.aldelin.fetchmyway.ui.map.MapSegmentWrapper;
import com.aldelin.fetchmyway.ui.planningcontainer.MapEvent;
import com.aldelin.fetchmyway.ui.root.RootContentEvent;
import com.aldelin.fetchmyway.ui.walkdetail.view.WalkDetailAdapter;
import com.aldelin.fetchmyway.ui.walkdetail.view.WalkDetailAdapterItem;
import com.aldelin.fetchmyway.ui.walkdetail.view.WalkDetailView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.parceler.Parcels;

public class WalkDetailFragment extends BaseFragment {

    @Override
    protected void onCreateComponent(MakeMyWayComponent appComponent) {
        // Reads the fields set by onExtractParams, so the arguments must be extracted before this
        // runs; otherwise the module gets nulls and position 0. The component is kept in
        // walkDetailComponent for inject(BaseView).
        walkDetailComponent = DaggerWalkDetailComponent
                .builder()
                .makeMyWayComponent(appComponent)
                .walkDetailModule(new WalkDetailModule(segment, departure, destination, trip, position, route))
                .build();
        walkDetailComponent.inject(this);
    }

    @Override
    protected void onExtractParams(@NonNull Bundle params) {
        super.onExtractParams(params);
        // Keys are the Screen constants, so they always match what configureArguments wrote, and
        // Parcels.unwrap undoes the Parcels.wrap done there.
        segment = Parcels.unwrap(params.getParcelable(Screen.PARAM_SEGMENT));
        departure = Parcels.unwrap(params.getParcelable(Screen.PARAM_DEPARTURE));
        destination = Parcels.unwrap(params.getParcelable(Screen.PARAM_DESTINATION));
        trip = Parcels.unwrap(params.getParcelable(Screen.PARAM_TRIP));
        route = Parcels.unwrap(params.getParcelable(Screen.PARAM_ROUTE));
        // Bundle.getInt yields 0 when the key is absent.
        position = params.getInt(Screen.PARAM_POSITION);
    }

    /**
     * Filled by walkDetailComponent.inject(this), and null until onCreateComponent has run.
     */
    @Inject
    Presenter presenter;

    protected WalkDetailComponent walkDetailComponent;

    private WalkSegment segment;
    private Stop departure;
    private Stop destination;
    private Trip trip;
    private Route route;
    private int position;


    @Override
    protected int layoutId() {
        return R.layout.walk_detail_fragment;
    }

    @Override
    protected BasePresenter<? extends BaseView> presenter() {
        return presenter;
    }

    @Override
    protected int viewId() {
        return R.id.root_walk_detail_fragment;
    }

    /**
     * Fills the view from the same component as the presenter. walkDetailComponent is null until
     * onCreateComponent has run, so that must come first.
     */
    @Override
    protected void inject(BaseView view) {
        ((WalkDetailView) view).inject(walkDetailComponent);
    }

    @Override
    public void refresh() {

    }

    /**
     * Scoped to the component, so a single Presenter serves each component built by
     * onCreateComponent.
     */
    @PlanningScope
    public static class Presenter extends BasePresenter<WalkDetailView> {
        private WalkSegment segment;
        private Stop departure;
        private Stop destination;
        private BooleanPreference distanceSharedPreferences;
        private Bus bus;
        private Route route;
        private int position;

        @Inject
        public Presenter(WalkSegment walkSegment, @Named("departure") Stop departure, @Named("destination") Stop destination, @Named("distancePreference") BooleanPreference distanceSharedPreferences, int position, Route route, Bus bus) {
            this.segment = walkSegment;
            this.departure = departure;
            this.destination = destination;
            this.distanceSharedPreferences = distanceSharedPreferences;
            this.bus = bus;
            this.route = route;
            this.position = position;
        }

        @Override
        public void onLoad() {
            super.onLoad();
            // Title is the title_to string resource formatted with the segment's getSName() and
            // getTName() values.
            getView().setTitle(getView().getContext().getString(R.string.title_to, segment.getSName(), segment.getTName()));
            getView().showLoading();
            List<WalkDetailAdapterItem> items = new ArrayList<>();
            WalkDetailAdapterItem item = new WalkDetailAdapterItem(segment, departure, destination);
            items.add(item);
            // The list always holds exactly one item. The distance preference is read at this
            // moment and passed to the adapter along with it.
            getView().getAdapter().replaceWith(items, distanceSharedPreferences.get());
            getView().getAdapter().setOnItemClickListener(new WalkDetailAdapter.OnItemClickListener() {
                @Override
                public void onMapClick(Segment segment) {
                    bus.post(new MapSegmentWrapper(route, segment, position));
                    bus.post(MapEvent.SHOW);
                }
            });
            getView().showContent();
            // Registration comes after the view is filled. Events posted before this line are not
            // delivered to this presenter. The unregister in onDestroy balances it.
            bus.register(this);
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Subscribe
        public void onEvent(RootContentEvent event)
        {
            // Rebuilds the same single-item list, reading the distance preference again so a
            // changed setting shows up. The click listener set in onLoad is left as it was.
            getView().showLoading();
            List<WalkDetailAdapterItem> items = new ArrayList<>();
            WalkDetailAdapterItem item = new WalkDetailAdapterItem(segment, departure, destination);
            items.add(item);
            getView().getAdapter().replaceWith(items, distanceSharedPreferences.get());
            getView().showContent();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Otto keeps a reference to every registered object. Without this, the presenter would
            // keep receiving RootContentEvent after its view is gone.
            bus.unregister(this);
        }
    }

    /**
     * Holds the values until configureArguments writes them into the fragment's argument bundle.
     * getFragment supplies an empty WalkDetailFragment that reads them back in onExtractParams.
     */
    public static class Screen extends FragmentScreen{

        private WalkSegment segment;
        private Stop departure;
        private Stop destination;
        private Trip trip;
        private Route route;
        private int position;
        /**
         * WalkDetailFragment.onExtractParams reads these keys back, and both sides use the same
         * constants.
         */
        private static final String PARAM_SEGMENT = "segment";
        private static final String PARAM_DEPARTURE = "departure";
        private static final String PARAM_DESTINATION = "destination";
        private static final String PARAM_TRIP = "trip";
        private static final String PARAM_POSITION = "position";
        private static final String PARAM_ROUTE = "route";

        public Screen(WalkSegment segment, Stop departure, Stop destination, Trip trip, int position, Route route){
            this.segment = segment;
            this.departure = departure;
            this.destination = destination;
            this.trip = trip;
            this.route = route;
            this.position = position;
        }

        @Override
        protected void configureArguments(@NonNull Bundle bundle) {
            // Every object field goes through Parcels.wrap, so each model type must be one
            // Parceler can wrap. position is stored as a plain int.
            bundle.putParcelable(PARAM_SEGMENT, Parcels.wrap(segment));
            bundle.putParcelable(PARAM_DEPARTURE, Parcels.wrap(departure));
            bundle.putParcelable(PARAM_DESTINATION, Parcels.wrap(destination));
            bundle.putParcelable(PARAM_TRIP, Parcels.wrap(trip));
            bundle.putParcelable(PARAM_ROUTE, Parcels.wrap(route));
            bundle.putInt(PARAM_POSITION, position);
        }

        @Override
        protected Fragment getFragment() {
            return new WalkDetailFragment();
        }
    }
}
