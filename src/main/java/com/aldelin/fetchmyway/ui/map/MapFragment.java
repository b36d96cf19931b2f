/*
 * Shows a trip on a map screen. The Screen puts a Trip into the fragment's arguments, and the
 * fragment unwraps it. The fragment then builds a map component whose module supplies that Trip,
 * and the injected Presenter gets the same Trip plus an event bus. Once loaded, the presenter
 * listens on the bus for four event types: a whole Trip, a Route, a segment wrapper and a flight
 * segment wrapper. Each handler clears the map, draws markers and polylines for its event, then
 * fits the camera to the drawn coordinates. An exception partway through a handler is caught
 * inside it and stops the rest of that drawing.
 */
package com.aldelin.fetchmyway.ui.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.mvp.BasePresenter;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.base.navigation.fragment.NoParamsFragmentScreen;
import com.aldelin.fetchmyway.data.model.Airport;
import com.aldelin.fetchmyway.data.model.FlightHop;
import com.aldelin.fetchmyway.data.model.FlightLeg;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Position;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;
import com.aldelin.fetchmyway.ui.map.view.MapView;
import com.aldelin.fetchmyway.util.Strings;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.CoordinateBounds;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class MapFragment extends BaseFragment {

    @Inject
    Presenter presenter;

    /**
     * Kept so the map view can inject itself from the same graph in inject().
     */
    protected MapComponent mapComponent;

    /**
     * Set from the fragment arguments and handed to the map module when the component is built.
     */
    private Trip trip;

    @Override
    protected void onCreateComponent(MakeMyWayComponent appComponent) {
        // The module is built from the trip field, so the arguments must already have been
        // unwrapped into trip; otherwise the graph supplies a null Trip to the presenter.
        mapComponent = DaggerMapComponent.builder()
                .makeMyWayComponent(appComponent)
                .mapModule(new MapModule(trip))
                .build();
        mapComponent.inject(this);
    }

    @Override
    protected void onExtractParams(@NonNull Bundle params) {
        super.onExtractParams(params);
        // Reads the Trip that Screen.configureArguments stored under the same key, unwrapping the
        // Parceler wrapper.
        trip = Parcels.unwrap(params.getParcelable(Screen.PARAM_TRIP));
    }

    @Override
    protected int layoutId() {
        return R.layout.map_fragment;
    }

    @Override
    protected BasePresenter<? extends BaseView> presenter() {
        return presenter;
    }

    @Override
    protected int viewId() {
        return R.id.root_map_fragment;
    }

    @Override
    protected void inject(BaseView baseView) {
        ((MapView) baseView).inject(mapComponent);
    }

    @Override
    public void refresh() {

    }

    /**
     * Navigation screen that opens a new MapFragment and passes the trip to it through the
     * fragment arguments.
     */
    public static class Screen extends NoParamsFragmentScreen {
        private static final String PARAM_TRIP = "trip";

        private Trip trip;

        public Screen(Trip trip){
            this.trip = trip;
        }

        @Override
        protected void configureArguments(@NonNull Bundle bundle) {
            // The key must match the one onExtractParams reads back.
            bundle.putParcelable(PARAM_TRIP, Parcels.wrap(trip));
        }

        @Override
        protected Fragment getFragment() {
            return new MapFragment();
        }
    }

    /**
     * Draws map content in response to bus events and keeps the map view's lifecycle in step with
     * its own. The trip given at construction supplies the airports map used by the route and
     * segment handlers.
     */
    @PlanningScope
    public static class Presenter extends BasePresenter<MapView>{

        private final Bus bus;

        private Trip trip;

        /**
         * Only the first handler call resets zoom to 0.0. Each handler sets this to false
         * afterwards, whether or not its drawing succeeded, so later events don't reset the zoom.
         */
        private boolean firstTime = true;

        @Inject
        public Presenter(Bus bus, Trip trip){
            this.trip = trip;
            this.bus = bus;
        }

        @Override
        protected void onRestore(@NonNull Bundle savedInstanceState) {
            super.onRestore(savedInstanceState);
            getView().getMapView().onCreate(savedInstanceState);
        }

        @Override
        protected void onSave(@NonNull Bundle outState) {
            super.onSave(outState);
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onLoad() {
            super.onLoad();
            // Otto only delivers to registered subscribers, so events posted before this point
            // never reach the presenter; onDestroy undoes the registration.
            bus.register(this);
            getView().getMapView().onResume();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            bus.unregister(this);
        }

        /**
         * Handles a flight segment event. It marks the departure stop with the segment's kind
         * icon, draws each hop of the given flight leg, and marks the next stop as the arrival. It
         * then fits the camera to the hop and arrival positions. With a null leg no line is drawn,
         * and only the arrival stop goes into the bounds.
         */
        @Subscribe
        public void drawSegment(MapFlightSegmentWrapper mapSegmentWrapper){
            try {
                // Clearing in its own try lets drawing go on even if removing old annotations
                // throws.
                getView().getMapView().removeAllAnnotations();
            }catch (Exception e){}

            if (firstTime)
                getView().setZoomLevel(0.0);

            try {
                ArrayList<Position> positions = new ArrayList<>();
                FlightSegment segment = mapSegmentWrapper.getSegment();

                int icon = getIcon(segment);
                int position = mapSegmentWrapper.getPosition();
                // The wrapper's position indexes the route's stops: the segment runs from stop
                // position to stop position + 1, so the route needs a stop at position + 1.
                Stop stop = mapSegmentWrapper.getRoute().getStop(position);
                drawMarkerStop(stop, icon);

                if (mapSegmentWrapper.getFlightLeg() != null)
                    positions = drawFlightSegment(segment, mapSegmentWrapper.getFlightLeg(), trip.getAirports(), positions);
                // The arrival stop is added after any hop positions, so the bounds always take it
                // in.
                positions.add(mapSegmentWrapper.getRoute().getStop(position + 1).getPosition());
                drawMarkerStop(mapSegmentWrapper.getRoute().getStop(position + 1), R.drawable.icon_list_detail_arrival);

                boundPositionMarkers(positions);
            } catch (Exception e) {

            }
            firstTime = false;
        }

        /**
         * Handles a single segment event through drawSegment with drawSelected false. A flight
         * segment without an encoded path is therefore drawn as a straight line between its stops,
         * not hop by hop. Example: position 2 draws stop 2 with the kind icon, the line to stop 3
         * and an arrival marker on stop 3, then bounds both stops.
         */
        @Subscribe
        public void drawSegment(MapSegmentWrapper mapSegmentWrapper) {
            try {
                getView().getMapView().removeAllAnnotations();
            }catch (Exception e){}

            if (firstTime)
                getView().setZoomLevel(0.0);

            try {
                int position = mapSegmentWrapper.getPosition();

                ArrayList<Position> positions = drawSegment(mapSegmentWrapper.getRoute(), position, mapSegmentWrapper.getSegment(), true, trip.getAirports(), true, false);

                positions.add(mapSegmentWrapper.getRoute().getStop(position + 1).getPosition());
                drawMarkerStop(mapSegmentWrapper.getRoute().getStop(position + 1), R.drawable.icon_list_detail_arrival);

                boundPositionMarkers(positions);
            } catch (Exception e) {
            }
            firstTime = false;
        }

        /**
         * Handles a whole-trip event using the posted Trip rather than the field. It draws
         * numbered place markers, then every chosen route's segments without stop icons, then fits
         * the camera over the places.
         */
        @Subscribe
        public void drawGlobalTrip(Trip trip){
            try {
                getView().getMapView().removeAllAnnotations();
                if (firstTime)
                    getView().setZoomLevel(0.0);
                drawPlaces(trip.getPlaces());
                // showDetailFlight is false, so flights here are never expanded into hops.
                drawSegments(trip, trip.getPlaces(), trip.getAirports(), false, true);
                boundPlaceMarkers(trip.getPlaces());
            } catch (Exception e){}
            firstTime = false;
        }

        /**
         * Handles a route event: draws every segment with stop icons, expanding flights that have
         * a selected leg into hops, then bounds the camera over all stops.
         */
        @Subscribe
        public void drawRoute(Route route) {
            try {
                getView().getMapView().removeAllAnnotations();
                if (firstTime)
                    getView().setZoomLevel(0.0);
                ArrayList<Stop> stops = drawSegments(route, trip.getAirports(), true, true);
                boundStopMarkers(stops);
            } catch (Exception e){}
            firstTime = false;
        }

        /**
         * Walks the stops by index and draws segment i, from stop i to stop i + 1, whenever such a
         * segment exists. Example: 3 stops and 2 segments draw segments 0 and 1 with icons on
         * stops 0 and 1. The last stop then gets the arrival marker, and all 3 stops are returned
         * for bounding.
         */
        private ArrayList<Stop> drawSegments(Route route, HashMap<String, Airport> airports, boolean showDetailFlight, boolean drawSelectedFlight) {
            ArrayList<Stop> stops = new ArrayList<>();
            for (int i = 0; i < route.getStops().size(); i++){
                stops.add(route.getStops().get(i));
                if (i < route.getSegments().size()){
                    Segment segment = route.getSegments().get(i);
                    drawSegment(route, i, segment, true, airports, showDetailFlight, drawSelectedFlight);
                }
            }
            drawMarkerStop(route.getLastStop(), R.drawable.icon_list_detail_arrival);
            return stops;
        }

        /**
         * Draws the chosen route between each consecutive pair of places. A trip with fewer than
         * two places draws nothing, because the loop bound is size - 1. Pairs with no chosen route
         * or no segment list are skipped.
         */
        private void drawSegments(Trip trip, List<Place> places, HashMap<String, Airport> airports, boolean showDetailFlight, boolean drawSelectedFlight){

            for (int i = 0; i < places.size() - 1; i++){
                Route route = trip.getChosenRoute(trip.getPlaces().get(i), trip.getPlaces().get(i+1));
                if (route != null && route.getSegments() != null) {
                    for (int j = 0; j < route.getSegments().size(); j++){
                        Segment segment = route.getSegments().get(j);

                        drawSegment(route, j, segment, false, airports, showDetailFlight, drawSelectedFlight);
                    }
                }
            }
        }

        /**
         * Scales the icon drawable to a 50 by 50 bitmap before building the marker; the resource
         * must be a BitmapDrawable or the cast throws.
         */
        private void drawMarkerStop(Stop stop, int icon) {
            IconFactory iconFactory = IconFactory.getInstance(getView().getContext());

            Drawable dr = getView().getContext().getResources().getDrawable(icon);
            Bitmap bitmap = ((BitmapDrawable) dr).getBitmap();
            Drawable d = new BitmapDrawable(getView().getContext().getResources(), Bitmap.createScaledBitmap(bitmap, 50, 50, true));

            getView().addMarker(
                    new MarkerOptions()
                            .position(new LatLng(stop.getPosition().getLatitude(), stop.getPosition().getLongitude()))
                            .icon(iconFactory.fromDrawable(d))
                            .title(stop.getName())
            );
        }

        /**
         * Draws one segment and returns the positions its line covers, for bounding. A non-blank
         * encoded path is drawn from its decoded points. Otherwise a flight with a selected leg is
         * drawn hop by hop when both flags are set, and anything else becomes a straight line from
         * stop j to stop j + 1. When j is the last stop, stop j + 1 is left out and the line has
         * one point.
         */
        private ArrayList<Position> drawSegment(Route route, int j, Segment segment, boolean drawIcon, HashMap<String, Airport> airports, boolean showDetailFlight, boolean drawSelected) {
            ArrayList<Position> positions = new ArrayList<>();
            int color = getColor(segment);
            if (drawIcon) {
                int icon = getIcon(segment);
                Stop stop = route.getStop(j);
                drawMarkerStop(stop, icon);
            }

            if (!Strings.isBlank(segment.getEncodedPath())) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.addAll(segment.getDecodedPath());
                polylineOptions.width(2f);
                polylineOptions.color(color);

                positions.add(route.getStop(j).getPosition());
                if (j+1 < route.getStops().size()) {
                    positions.add(route.getStop(j + 1).getPosition());
                }

                getView().getMapView().addPolyline(polylineOptions);
            } else {
                if (segment instanceof FlightSegment) {
                    FlightSegment flightSegment = (FlightSegment) segment;
                    // Both flags must be true; of the callers, only drawRoute passes that
                    // combination.
                    if (flightSegment.getSelectedFlightLeg() != null && showDetailFlight && drawSelected) {
                        positions = drawFlightSegment(flightSegment, flightSegment.getSelectedFlightLeg(), airports, positions);
                        return positions;
                    }
                }
                PolylineOptions polylineOptions = new PolylineOptions();

                polylineOptions.add(new LatLng(route.getStop(j).getPosition().getLatitude(), route.getStop(j).getPosition().getLongitude()));
                positions.add(route.getStop(j).getPosition());

                if (j + 1 < route.getStops().size()) {
                    polylineOptions.add(new LatLng(route.getStop(j+1).getPosition().getLatitude(), route.getStop(j+1).getPosition().getLongitude()));
                    positions.add(route.getStop(j + 1).getPosition());
                }

                polylineOptions.width(2f);
                polylineOptions.color(color);

                getView().getMapView().addPolyline(polylineOptions);
            }

            return positions;
        }

        /**
         * Draws one line per hop and appends to positions, which is also returned. Each hop runs
         * from its source airport (getScode) to the next hop's source airport, and the last hop
         * runs to its own target (getTCode). Example: hops A to B and B to C draw A–B and then
         * B–C. An airport code absent from the map makes get return null, and the resulting
         * exception ends the calling handler.
         */
        private ArrayList<Position> drawFlightSegment(FlightSegment segment, FlightLeg flightLeg, HashMap<String, Airport> airports, ArrayList<Position> positions) {
            int color = getColor(segment);
            for (int i = 0; i < flightLeg.getFlightHop().size(); i++) {
                PolylineOptions polylineOptions = new PolylineOptions();

                Position position = airports.get(flightLeg.getFlightHop().get(i).getScode()).getPosition();
                polylineOptions.add(new LatLng(position.getLatitude(), position.getLongitude()));
                positions.add(position);

                if(i + 1 < flightLeg.getFlightHop().size()){
                    Position nextPosition = airports.get(flightLeg.getFlightHop().get(i+1).getScode()).getPosition();
                    polylineOptions.add(new LatLng(nextPosition.getLatitude(), nextPosition.getLongitude()));
                    positions.add(position);
                }else {
                    Position nextPosition = airports.get(flightLeg.getFlightHop().get(i).getTCode()).getPosition();
                    polylineOptions.add(new LatLng(nextPosition.getLatitude(), nextPosition.getLongitude()));
                    positions.add(nextPosition);
                }

                polylineOptions.width(2f);
                polylineOptions.color(color);

                getView().getMapView().addPolyline(polylineOptions);
            }

            return positions;
        }

        /**
         * Kind is matched case-insensitively; unknown kinds fall back to the arrival icon.
         */
        private int getIcon(Segment segment) {
            int icon = R.drawable.icon_list_detail_arrival;
            if (segment.getKind().equalsIgnoreCase("bus")) {
                icon = R.drawable.icon_list_detail_bus;
            } else if (segment.getKind().equalsIgnoreCase("car")) {
                icon = R.drawable.icon_list_detail_car;
            } else if (segment.getKind().equalsIgnoreCase("ferry")) {
                icon = R.drawable.icon_list_detail_boat;
            } else if (segment.getKind().equalsIgnoreCase("flight")) {
                icon = R.drawable.icon_list_detail_plane;
            } else if (segment.getKind().equalsIgnoreCase("train")) {
                icon = R.drawable.icon_list_detail_train;
            } else if (segment.getKind().equalsIgnoreCase("walk")) {
                icon = R.drawable.icon_list_detail_pedestrian;
            }
            return icon;
        }

        /**
         * Same kind matching as getIcon, with black for unknown kinds.
         */
        private int getColor(Segment segment) {
            Resources resources = getView().getContext().getResources();
            int color = Color.BLACK;
            if (segment.getKind().equalsIgnoreCase("bus")) {
                color = resources.getColor(R.color.segment_bus_detail);
            } else if (segment.getKind().equalsIgnoreCase("car")) {
                color = resources.getColor(R.color.segment_car_detail);
            } else if (segment.getKind().equalsIgnoreCase("ferry")) {
                color = resources.getColor(R.color.segment_ferry_detail);
            } else if (segment.getKind().equalsIgnoreCase("flight")) {
                color = resources.getColor(R.color.segment_flight_detail);
            } else if (segment.getKind().equalsIgnoreCase("train")) {
                color = resources.getColor(R.color.segment_train_detail);
            } else if (segment.getKind().equalsIgnoreCase("walk")) {
                color = resources.getColor(R.color.segment_pedestrian_detail);
            }
            return color;
        }

        /**
         * Tracks the largest and smallest latitude and longitude over all places, each starting
         * from the first place's value. An empty list leaves the values null, so the camera is not
         * moved. Example: places at (10, 20) and (5, 30) give south-west (5, 20) and north-east
         * (10, 30).
         */
        private void boundPlaceMarkers(ArrayList<Place> places) {
            Double northLat = null;
            Double eastLng = null;
            Double southLat = null;
            Double westLng = null;

            for (Place place : places) {
                if (northLat != null && northLat < place.getPosition().getLatitude()) {
                    northLat = place.getPosition().getLatitude();
                } else if (northLat == null) {
                    northLat = place.getPosition().getLatitude();
                }

                if(eastLng != null && eastLng < place.getPosition().getLongitude()){
                    eastLng = place.getPosition().getLongitude();
                }else if (eastLng == null) {
                    eastLng = place.getPosition().getLongitude();
                }

                if(southLat != null && southLat > place.getPosition().getLatitude()){
                    southLat = place.getPosition().getLatitude();
                }else if (southLat == null) {
                    southLat = place.getPosition().getLatitude();
                }

                if(westLng != null && westLng > place.getPosition().getLongitude()){
                    westLng = place.getPosition().getLongitude();
                }else if (westLng == null) {
                    westLng = place.getPosition().getLongitude();
                }
            }

            if (northLat != null &&
                    southLat != null &&
                    eastLng != null
                    && westLng != null
                    ) {

                CoordinateBounds bounds = new CoordinateBounds(new LatLng(southLat, westLng), new LatLng(northLat, eastLng));
                getView().boundMarkers(bounds);
            }
        }

        /**
         * Same bounding as boundPlaceMarkers, over stop positions.
         */
        private void boundStopMarkers(ArrayList<Stop> stops) {
            Double northLat = null;
            Double eastLng = null;
            Double southLat = null;
            Double westLng = null;

            for (Stop stop : stops) {
                if (northLat != null && northLat < stop.getPosition().getLatitude()) {
                    northLat = stop.getPosition().getLatitude();
                } else if (northLat == null) {
                    northLat = stop.getPosition().getLatitude();
                }

                if(eastLng != null && eastLng < stop.getPosition().getLongitude()){
                    eastLng = stop.getPosition().getLongitude();
                }else if (eastLng == null) {
                    eastLng = stop.getPosition().getLongitude();
                }

                if(southLat != null && southLat > stop.getPosition().getLatitude()){
                    southLat = stop.getPosition().getLatitude();
                }else if (southLat == null) {
                    southLat = stop.getPosition().getLatitude();
                }

                if(westLng != null && westLng > stop.getPosition().getLongitude()){
                    westLng = stop.getPosition().getLongitude();
                }else if (westLng == null) {
                    westLng = stop.getPosition().getLongitude();
                }
            }

            if (northLat != null &&
                    southLat != null &&
                    eastLng != null
                    && westLng != null
                    ) {

                CoordinateBounds bounds =
                        new CoordinateBounds(new LatLng(
                                southLat,
                                westLng),
                                new LatLng(
                                        northLat,
                                        eastLng
                                )
                        );
                getView().boundMarkers(bounds);
            }
        }

        /**
         * Same bounding over raw positions, which may repeat; repeats don't change the result.
         */
        private void boundPositionMarkers(ArrayList<Position> positions) {
            Double northLat = null;
            Double eastLng = null;
            Double southLat = null;
            Double westLng = null;

            for (Position position : positions) {
                if (northLat != null && northLat < position.getLatitude()) {
                    northLat = position.getLatitude();
                } else if (northLat == null) {
                    northLat = position.getLatitude();
                }

                if(eastLng != null && eastLng < position.getLongitude()){
                    eastLng = position.getLongitude();
                }else if (eastLng == null) {
                    eastLng = position.getLongitude();
                }

                if(southLat != null && southLat > position.getLatitude()){
                    southLat = position.getLatitude();
                }else if (southLat == null) {
                    southLat = position.getLatitude();
                }

                if(westLng != null && westLng > position.getLongitude()){
                    westLng = position.getLongitude();
                }else if (westLng == null) {
                    westLng = position.getLongitude();
                }
            }

            if (northLat != null &&
                    southLat != null &&
                    eastLng != null
                    && westLng != null
                    ) {
                CoordinateBounds bounds = new CoordinateBounds(new LatLng(
                        southLat,
                        westLng),
                        new LatLng(
                                northLat,
                                eastLng
                        )
                );
                getView().boundMarkers(bounds);
            }
        }

        /**
         * Adds one numbered circle marker per place, numbered from 1 by list index. Places without
         * a position get no marker but still use up their number, so the numbers match list order.
         */
        private void drawPlaces(ArrayList<Place> places) {
            LayoutInflater inflater = (LayoutInflater) getView().getContext().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);

            for (int i = 0; i < places.size(); i++) {
                Place place = places.get(i);

                // A fresh view is inflated for each place, because its bitmap is captured right
                // after its number is set.
                View snapView = inflater.inflate(R.layout.text_circle, null);
                TextView textView = (TextView) snapView.findViewById(R.id.text);
                textView.setText(String.valueOf(i + 1));

                Bitmap icon = createIconFromLayout(snapView);

                IconFactory iconFactory = IconFactory.getInstance(getView().getContext());

                Position position = place.getPosition();

                if (position != null) {
                    getView().addMarker(
                            new MarkerOptions()
                                    .position(new LatLng(position.getLatitude(), position.getLongitude()))
                                    .icon(iconFactory.fromBitmap(icon))
                                    .title(place.getName())
                    );
                }
            }
        }

        /**
         * Renders a detached view to a bitmap: it gets wrap-content params, is measured with
         * unspecified specs to its natural size, and is laid out at that size. The cache is copied
         * before caching is disabled, because disabling it discards the cached bitmap.
         */
        private Bitmap createIconFromLayout(View v) {
            v.setDrawingCacheEnabled(true);

            v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout
                    .LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.buildDrawingCache(true);
            Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);

            return b;
        }
    }
}
