package com.aldelin.fetchmyway.ui.legs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.TransitSegment;
import com.aldelin.fetchmyway.ui.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LegDetailTest {
    private final AppDriver app = new AppDriver();
    private final Place paris = AppDriver.place("Paris", "Ile-de-France", "France", 48.8566, 2.3522);
    private final Place lyon = AppDriver.place("Lyon", "Auvergne-Rhone-Alpes", "France", 45.764, 4.8357);

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Opens the route search of the trip's first leg and then the given segment of a route.
     */
    private void openSegment(Place destination, String route, int segment, boolean chooseFirst) throws Exception {
        AppDriver.currentTrip(paris, destination);
        app.startServer().start();
        app.list(R.id.root_itinerary);
        app.click("Find a transport");
        // With chooseFirst the Select button makes the route the leg's chosen route before a
        // segment opens. Otherwise the synthesis click only expands the row.
        if (chooseFirst) {
            app.click(app.routeRow(route).findViewById(R.id.buttonSelect));
        } else {
            app.click(app.routeRow(route).findViewById(R.id.synthesis));
        }
        // The row is looked up again after the click, which settles and may redraw the list.
        ViewGroup content = (ViewGroup) app.routeRow(route).findViewById(R.id.contentGeneral);
        // Segment i sits at child 2 * i + 1 of the content, so segment 0 is child 1 and segment 1
        // is child 3.
        app.click(content.getChildAt(2 * segment + 1));
    }

    private RecyclerView details(int rootId) {
        return app.list(rootId);
    }

    /**
     * The chosen Paris to Lyon route as stored for trip 1, which shows what the detail screens
     * persisted.
     */
    private Route chosen() {
        return AppDriver.stored(1).getChosenRoute(paris, lyon);
    }

    @Test
    public void aCarSegmentShowsItsWayDistanceDurationAndPrice() throws Exception {
        openSegment(lyon, "Drive", 0, false);
        details(R.id.root_car_detail_fragment);
        assertTrue(app.shows("Paris to Lyon"));
        assertTrue(app.shows("6 h 07 min"));
        assertTrue(app.shows("489 km"));
        assertTrue(app.shows("€59.00"));

        // back on the route search, its screen works again
        app.activity().onBackPressed();
        AppDriver.settle();
        // Selecting Drive after coming back proves the route search still reacts, and stores Drive
        // as the chosen route.
        app.click(app.routeRow("Drive").findViewById(R.id.buttonSelect));
        assertEquals("Drive", chosen().getName());
    }

    @Test
    public void aWalkSegmentShowsItsWayDistanceAndDuration() throws Exception {
        Place louvre = AppDriver.place("Louvre", "Ile-de-France", "France", 48.8606, 2.3376);
        openSegment(louvre, "Walk", 0, false);
        details(R.id.root_walk_detail_fragment);
        assertTrue(app.shows("Paris to Louvre"));
        assertTrue(app.shows("17 min"));
        assertTrue(app.shows("1 km"));
    }

    @Test
    public void aTransitLineIsSelectedForTheSegmentAndUnselected() throws Exception {
        // The Train route is chosen first because the line picked for segment 1 is stored on the
        // chosen route.
        openSegment(lyon, "Train", 1, true);
        details(R.id.root_transit_detail_fragment);
        assertTrue(app.shows("with Train 10"));
        assertTrue(app.shows("with Train 11"));
        // The Select button is found in the row holding "with Train 11". The stored agency becomes
        // LRAIL.
        app.click(AppDriver.rowOf(app.text("with Train 11")).findViewById(R.id.buttonSelect));
        // the line was the route's last choice: back to the itinerary
        app.list(R.id.root_itinerary);
        assertTrue(app.shows("Train"));
        TransitSegment transit = (TransitSegment) chosen().getSegments().get(1);
        assertEquals("LRAIL", transit.getSelectedTransitHopAgency().getAgency());

        app.click("Train");
        // Reopens segment 1 (child 3) of Train from the itinerary, where the Train row now leads.
        ViewGroup content = (ViewGroup) app.routeRow("Train").findViewById(R.id.contentGeneral);
        app.click(content.getChildAt(3));
        // a web page and back: the detail still shows the chosen line
        app.click(app.text("Schedule lrail.example"));
        app.activity().onBackPressed();
        AppDriver.settle();
        details(R.id.root_transit_detail_fragment);
        assertFalse(app.shows("Nothing chosen yet"));
        app.click(app.text("Unselect"));
        // Unselect clears the stored agency to null.
        assertNull(((TransitSegment) chosen().getSegments().get(1)).getSelectedTransitHopAgency());
    }

    @Test
    public void aFlightIsPickedForTheSegmentAndUnpicked() throws Exception {
        // The same flow for a flight: picking stores a flight leg on segment 1 of the chosen
        // route, and unpicking clears it.
        openSegment(lyon, "Fly", 1, true);
        details(R.id.root_flight_detail_fragment);
        assertTrue(app.shows("Paris Charles de Gaulle to Lyon Saint-Exupery"));
        app.click(app.text("Pick this flight"));
        app.list(R.id.root_itinerary);
        FlightSegment flight = (FlightSegment) chosen().getSegments().get(1);
        assertNotNull(flight.getSelectedFlightLeg());

        app.click("Fly");
        ViewGroup content = (ViewGroup) app.routeRow("Fly").findViewById(R.id.contentGeneral);
        app.click(content.getChildAt(3));
        app.click(app.text("Unpick this flight"));
        assertNull(((FlightSegment) chosen().getSegments().get(1)).getSelectedFlightLeg());
    }

    @Test
    public void aLinkOpensTheWebPageScreen() throws Exception {
        // The route is not chosen here; the link still opens the web screen, and its shadow
        // records the URL loaded.
        openSegment(lyon, "Train", 1, false);
        details(R.id.root_transit_detail_fragment);
        app.click(app.text("Schedule nrail.example"));
        WebView web = (WebView) app.find(R.id.web_view);
        assertEquals("http://www.nrail.example", shadowOf(web).getLastLoadedUrl());
    }
}
