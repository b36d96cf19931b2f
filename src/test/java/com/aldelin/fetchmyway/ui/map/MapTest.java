package com.aldelin.fetchmyway.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.api.webapi.SearchResponse;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.ui.AppDriver;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.geometry.CoordinateBounds;
import com.mapbox.mapboxsdk.views.MapView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    private final AppDriver app = new AppDriver();
    private final Place paris = AppDriver.place("Paris", "Ile-de-France", "France", 48.8566, 2.3522);
    private final Place lyon = AppDriver.place("Lyon", "Auvergne-Rhone-Alpes", "France", 45.764, 4.8357);
    private final Place marseille = AppDriver.place("Marseille", "Provence", "France", 43.2965, 5.3698);

    @After
    public void tearDown() {
        app.stop();
    }

    private MapView map() {
        return (MapView) app.find(R.id.mapboxMapView);
    }

    /**
     * The map is a child fragment in map_panel under the fragment in content_frame; shown means
     * not hidden.
     */
    private boolean mapShown() {
        Fragment planning = app.activity().getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return !planning.getChildFragmentManager().findFragmentById(R.id.map_panel).isHidden();
    }

    /**
     * Titles in the map's own marker order, so the assertions check order as well as content.
     */
    private List<String> markerTitles() {
        List<String> titles = new ArrayList<>();
        for (MarkerOptions marker : map().getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    /**
     * Builds a Paris to Lyon trip and opens the route search of its only leg.
     */
    private void openLeg() throws Exception {
        AppDriver.currentTrip(paris, lyon);
        app.startServer().start();
        app.list(R.id.root_itinerary);
        app.click("Find a transport");
    }

    @Test
    public void theMapItemShowsTheTripAndBackHidesIt() throws Exception {
        // The server starts first so the web API service reads its URL when the component hands it
        // out.
        app.startServer();
        Trip trip = AppDriver.currentTrip(paris, lyon, marseille);
        SearchResponse answer = AppDriver.component().webApiService()
                .search(paris.getLongName(), lyon.getLongName(), "", "", 1, "EUR", "en");
        for (Route route : answer.getRoutes()) {
            if (route.getName().equals("Drive")) {
                trip.setChosenRoute(paris, lyon, route);
            }
        }
        AppDriver.save(trip);
        app.start();
        assertFalse(mapShown());
        ((Toolbar) app.find(R.id.toolbar)).getMenu().performIdentifierAction(R.id.map_item, 0);
        AppDriver.settle();

        assertTrue(mapShown());
        assertEquals("[Paris, Lyon, Marseille]", markerTitles().toString());
        assertEquals(1, map().getPolylines().size());
        assertEquals(5, map().getPolylines().get(0).getPoints().size());
        // The bounds are the extremes of the places. South latitude 43.2965 and east longitude
        // 5.3698 come from Marseille; north 48.8566 and west 2.3522 come from Paris. Lyon falls
        // inside.
        CoordinateBounds bounds = map().getVisibleCoordinateBounds();
        assertEquals(43.2965, bounds.getSouthWest().getLatitude(), 1e-6);
        assertEquals(2.3522, bounds.getSouthWest().getLongitude(), 1e-6);
        assertEquals(48.8566, bounds.getNorthEast().getLatitude(), 1e-6);
        assertEquals(5.3698, bounds.getNorthEast().getLongitude(), 1e-6);

        // Back hides the map and leaves the itinerary showing its places.
        app.activity().onBackPressed();
        AppDriver.settle();
        assertFalse(mapShown());
        assertTrue(app.shows("Paris, Ile-de-France, France"));
    }

    @Test
    public void theMapButtonOfARouteDrawsItsStopsAndPaths() throws Exception {
        openLeg();
        app.click(app.routeRow("Train").findViewById(R.id.ivMap));
        assertTrue(mapShown());
        // The Train route gives markers for both places and both stations, and three polylines.
        assertEquals("[Paris, Paris station, Lyon station, Lyon]", markerTitles().toString());
        assertEquals(3, map().getPolylines().size());
        // The south-west latitude is 45.754, below Lyon's 45.764, so the bounds cover the route's
        // stops, not only the two places.
        assertEquals(45.754, map().getVisibleCoordinateBounds().getSouthWest().getLatitude(), 1e-6);
    }

    @Test
    public void theMapButtonOfASegmentDrawsIt() throws Exception {
        openLeg();
        app.click(app.routeRow("Drive").findViewById(R.id.synthesis));
        ViewGroup content = (ViewGroup) app.routeRow("Drive").findViewById(R.id.contentGeneral);
        // Child 1 is the Drive route's first segment. Its car detail's first row holds the map
        // button.
        app.click(content.getChildAt(1));
        app.click(app.list(R.id.root_car_detail_fragment).getChildAt(0).findViewById(R.id.ivMap));
        assertTrue(mapShown());
        assertEquals("[Paris, Lyon]", markerTitles().toString());
        assertEquals(1, map().getPolylines().size());
    }

    @Test
    public void theMapButtonOfAFlightDrawsItsHops() throws Exception {
        openLeg();
        app.click(app.routeRow("Fly").findViewById(R.id.synthesis));
        ViewGroup content = (ViewGroup) app.routeRow("Fly").findViewById(R.id.contentGeneral);
        app.click(content.getChildAt(3));
        app.list(R.id.root_flight_detail_fragment);
        // The flight row is found by its departure time "18:40", then its own map button is
        // clicked.
        View evening = AppDriver.rowOf(app.text("18:40"));
        app.click(evening.findViewById(R.id.ivMap));
        assertTrue(mapShown());
        // Markers name the two airports, not the trip's places.
        assertEquals("[Paris Charles de Gaulle, Lyon Saint-Exupery]", markerTitles().toString());
        // the evening flight stops over at the hub: one line a hop
        assertEquals(2, map().getPolylines().size());
    }
}
