/*
 * Shows the detail of one car segment of a route. Screen packs the segment, route, departure,
 * destination and position into a Bundle. onExtractParams unpacks them into fields, and
 * onCreateComponent feeds those fields through CarDetailModule into a new component that injects
 * the Presenter. The Presenter fills a single-item adapter, reloads it on each RootContentEvent
 * from the Otto bus, and on a map click posts the segment and a show event to the bus. Bus
 * registration runs from onLoad until onDestroy.
 */
package com.aldelin.fetchmyway.ui.cardetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.mvp.BasePresenter;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreen;
import com.aldelin.fetchmyway.data.model.CarSegment;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.ui.cardetail.view.CarDetailAdapter;
import com.aldelin.fetchmyway.ui.cardetail.view.CarDetailAdapterItem;
import com.aldelin.fetchmyway.ui.cardetail.view.CarDetailView;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;
import com.aldelin.fetchmyway.ui.map.MapSegmentWrapper;
import com.aldelin.fetchmyway.ui.planningcontainer.MapEvent;
import com.aldelin.fetchmyway.ui.root.RootContentEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.parceler.Parcels;

public class CarDetailFragment extends BaseFragment {

    @Inject
    Presenter presenter;

    protected CarDetailComponent carDetailComponent;
    private CarSegment segment;
    private Stop departure;
    private Stop destination;
    private Route route;
    private int position;

    /**
     * Reads route, segment, departure, destination and position from fields that onExtractParams
     * fills; if this ran first, the module would hold nulls and the default position 0.
     */
    @Override
    protected void onCreateComponent(MakeMyWayComponent appComponent) {
        // A new component is built on each call, so each call also yields a new scoped Presenter.
        carDetailComponent = DaggerCarDetailComponent.builder()
                .makeMyWayComponent(appComponent)
                .carDetailModule(new CarDetailModule(route, segment, departure, destination, position))
                .build();
        carDetailComponent.inject(this);

    }

    @Override
    protected void onExtractParams(@NonNull Bundle params) {
        super.onExtractParams(params);
        // Keys are the private Screen constants, so the Bundle must come from
        // Screen.configureArguments; Parcels.unwrap reverses the Parceler wrapping done there.
        segment = Parcels.unwrap(params.getParcelable(Screen.PARAM_SEGMENT));
        departure = Parcels.unwrap(params.getParcelable(Screen.PARAM_DEPARTURE));
        destination = Parcels.unwrap(params.getParcelable(Screen.PARAM_DESTINATION));
        route = Parcels.unwrap(params.getParcelable(Screen.PARAM_ROUTE));
        // Bundle.getInt returns 0 when the key is absent.
        position = params.getInt(Screen.PARAM_POSITION);
    }

    @Override
    protected int layoutId() {
        return R.layout.car_detail_fragment;
    }

    @Override
    protected BasePresenter<? extends BaseView> presenter() {
        return presenter;
    }

    @Override
    protected int viewId() {
        return R.id.root_car_detail_fragment;
    }

    /**
     * The view's Bus is injected through the same component that injected the fragment's
     * Presenter.
     */
    @Override
    protected void inject(BaseView view) {
        ((CarDetailView) view).inject(carDetailComponent);
    }

    @Override
    public void refresh() {

    }

    /**
     * Scoped together with the component, so one component instance hands out one Presenter.
     */
    @PlanningScope
    public static class Presenter extends BasePresenter<CarDetailView> {
        private CarSegment segment;
        private Stop departure;
        private Stop destination;
        private Bus bus;
        private Route route;
        private int position;

        private BooleanPreference distanceSharedPreference;

        private boolean isMapShowing;

        @Inject
        public Presenter(CarSegment segment, Route route, @Named("departure") Stop departure, @Named("destination") Stop destination,
                         @Named("distancePreference") BooleanPreference distanceSharedPreferences, Bus bus, int position) {
            this.segment = segment;
            this.departure = departure;
            this.destination = destination;
            this.bus = bus;
            this.route = route;
            this.distanceSharedPreference = distanceSharedPreferences;
            this.position = position;
        }

        @Override
        public void onLoad() {
            super.onLoad();
            loadContent();
            // Registers after the first load; from then on each RootContentEvent triggers
            // loadContent again until onDestroy unregisters.
            bus.register(this);
        }

        @Subscribe
        public void onEvent(RootContentEvent event) {
            loadContent();
        }

        private void loadContent() {
            // The title is the title_to format string filled with the segment's source and target
            // names.
            getView().setTitle(getView().getContext().getString(R.string.title_to, segment.getSName(), segment.getTName()));
            getView().showLoading();
            // The list always holds exactly one item, built from the segment and its two stops.
            List<CarDetailAdapterItem> items = new ArrayList<>();
            CarDetailAdapterItem item = new CarDetailAdapterItem(segment, departure, destination);
            items.add(item);
            getView().getAdapter().setOnItemClickListener(new CarDetailAdapter.OnItemClickListener() {
                @Override
                public void onMapClick(Segment segment) {
                    // The segment wrapper is posted before MapEvent.SHOW, so subscribers get the
                    // data ahead of the request to show the map.
                    bus.post(new MapSegmentWrapper(route, segment, position));
                    bus.post(MapEvent.SHOW);
                }
            });
            // The preference is read on every load, so a changed distance setting shows up at the
            // next RootContentEvent.
            getView().getAdapter().replaceWith(items, distanceSharedPreference.get());
            getView().showContent();
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            bus.unregister(this);
        }

    }


    /**
     * Describes how to open CarDetailFragment: the values given here become its arguments.
     */
    public static class Screen extends FragmentScreen {

        /**
         * Shared with onExtractParams; renaming a key on only one side would leave that field
         * null, or position at 0.
         */
        private static final String PARAM_SEGMENT = "segment";
        private static final String PARAM_DEPARTURE = "departure";
        private static final String PARAM_DESTINATION = "destination";
        private static final String PARAM_ROUTE = "route";
        private static final String PARAM_POSITION = "position";

        private CarSegment segment;
        private Stop departure;
        private Stop destination;
        private Route route;
        private int position;

        public Screen(CarSegment segment, Route route, Stop departure, Stop destination, int position) {
            this.segment = segment;
            this.departure = departure;
            this.destination = destination;
            this.route = route;
            this.position = position;
        }

        @Override
        protected void configureArguments(@NonNull Bundle bundle) {
            bundle.putParcelable(PARAM_SEGMENT, Parcels.wrap(segment));
            bundle.putParcelable(PARAM_DEPARTURE, Parcels.wrap(departure));
            bundle.putParcelable(PARAM_DESTINATION, Parcels.wrap(destination));
            bundle.putParcelable(PARAM_ROUTE, Parcels.wrap(route));
            bundle.putInt(PARAM_POSITION, position);
        }

        @Override
        protected Fragment getFragment() {
            return new CarDetailFragment();
        }
    }

}
