/*
 * Tests the transport screen for a trip's single leg. A Paris to Lyon trip is stored as trip 1,
 * the leg is opened from the itinerary, and the test checks the route rows, how they are selected
 * and what trip 1 keeps. Other cases cover refresh, a server that is unreachable and then back,
 * places no route joins, an informational message and a blocking one obtained through
 * startServer(2). rows() reads the list in screen order and stars a selected row, so each expected
 * ordering compares as one string.
 */
package com.aldelin.fetchmyway.ui.transportation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.ui.AppDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteSearchTest {
    private final AppDriver app = new AppDriver();
    private final Place paris = AppDriver.place("Paris", "Ile-de-France", "France", 48.8566, 2.3522);
    private final Place lyon = AppDriver.place("Lyon", "Auvergne-Rhone-Alpes", "France", 45.764, 4.8357);

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * The names of the route rows from the top, with the selected ones marked by a star.
     */
    private List<String> rows() {
        RecyclerView list = app.list(R.id.root_transportation);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = (TextView) row.findViewById(R.id.tvDescriptionGeneral);
            // Children without a description view are skipped, so only route rows add entries.
            if (name != null) {
                TextView select = (TextView) row.findViewById(R.id.buttonSelect);
                // A row counts as selected when its select button reads "Unselect". For example, a
                // selected Train row gives "Train*".
                rows.add(name.getText() + (select.getText().toString().equals("Unselect") ? "*" : ""));
            }
        }
        return rows;
    }

    /**
     * Clicks the select button of the named row. On a row that is already selected, the same click
     * unselects it.
     */
    private void star(String name) {
        app.click(app.routeRow(name).findViewById(R.id.buttonSelect));
    }

    /**
     * Lists the itinerary, then clicks its "Find a transport" entry to open the transport screen
     * for the leg.
     */
    private void openLeg() {
        app.list(R.id.root_itinerary);
        app.click("Find a transport");
    }

    @Test
    public void routesAreListedShortestFirstAndKeptInTheTrip() throws Exception {
        AppDriver.currentTrip(paris, lyon);
        app.startServer().start();
        openLeg();
        // With nothing selected, the rows are expected in the order Fly, Train, Drive.
        assertEquals("[Fly, Train, Drive]", rows().toString());
        assertTrue(app.shows("Paris to Lyon"));
        TextView drive = (TextView) app.routeRow("Drive").findViewById(R.id.tvTimeGeneral);
        assertEquals("6 h 07 min - 489 km", drive.getText().toString());
        // All three routes are kept in trip 1 for the Paris to Lyon leg.
        assertEquals(3, AppDriver.stored(1).getRoutesBetweenPlaces(paris, lyon).size());

        // a second visit shows the kept routes without asking the web API
        app.stopServer();
        // Back returns to the itinerary. With the server stopped, the same three rows must come
        // from what the trip kept.
        app.activity().onBackPressed();
        AppDriver.settle();
        openLeg();
        assertEquals("[Fly, Train, Drive]", rows().toString());
    }

    @Test
    public void aStarredRouteIsChosenAndStarringItAgainUnchoosesIt() throws Exception {
        AppDriver.currentTrip(paris, lyon);
        app.startServer().start();
        openLeg();
        star("Train");
        // A selected route moves to the top, and the others stay in their earlier order.
        assertEquals("[Train*, Fly, Drive]", rows().toString());
        assertEquals("Train", AppDriver.stored(1).getChosenRoute(paris, lyon).getName());

        // Drive is starred while Train is still chosen.
        star("Drive");
        // an exact route closes the screen; the leg's row and the trip show it
        app.list(R.id.root_itinerary);
        assertTrue(app.shows("Drive"));
        assertTrue(app.shows("6 h 07 min - 489 km"));
        // Drive replaces Train as the leg's single chosen route.
        assertEquals("Drive", AppDriver.stored(1).getChosenRoute(paris, lyon).getName());

        // Clicking the route shown on the leg reopens the transport screen, with Drive first and
        // starred and Train back among the others.
        app.click("Drive");
        assertEquals("[Drive*, Fly, Train]", rows().toString());
        // Starring the chosen Drive again unselects it. It keeps the top place but loses its star,
        // and the stored chosen route becomes null.
        star("Drive");
        assertEquals("[Drive, Fly, Train]", rows().toString());
        assertNull(AppDriver.stored(1).getChosenRoute(paris, lyon));
    }

    @Test
    public void refreshSearchesAgain() throws Exception {
        AppDriver.currentTrip(paris, lyon);
        app.startServer().start();
        openLeg();
        star("Train");
        // The refresh item sits on the transport fragment's own toolbar.
        Toolbar toolbar = (Toolbar) app.find(R.id.root_transportation).findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.refresh_item, 0);
        AppDriver.settle();
        // A refresh with the server up keeps the selection, so Train stays first and starred.
        assertEquals("[Train*, Fly, Drive]", rows().toString());

        // With the server stopped, a second refresh must show the error.
        app.stopServer();
        toolbar.getMenu().performIdentifierAction(R.id.refresh_item, 0);
        AppDriver.settle();
        assertTrue(app.shows("Something went wrong"));
    }

    @Test
    public void placesThatCannotBeJoinedShowNoRoute() throws Exception {
        // With the server running and Reykjavik as the destination, the screen must report that no
        // route was found.
        AppDriver.currentTrip(paris, AppDriver.place("Reykjavik", "Capital Region", "Iceland", 64.1466, -21.9426));
        app.startServer().start();
        openLeg();
        assertTrue(app.shows("No route found"));
    }

    @Test
    public void anUnreachableWebApiShowsTheErrorAndRetrySearchesAgain() throws Exception {
        AppDriver.currentTrip(paris, lyon);
        // The server is stopped before the app starts, so the first search fails. Retry after
        // restartServer must then list the three routes.
        app.startServer();
        app.stopServer();
        app.start();
        openLeg();
        assertTrue(app.shows("Something went wrong"));
        app.restartServer();
        app.click("Retry");
        assertEquals("[Fly, Train, Drive]", rows().toString());
    }

    @Test
    public void aMessageOfTheAnswerIsShown() throws Exception {
        // The trip is built by hand with JPY, its places cleared and set to Paris then Lyon, then
        // saved as id 1 and marked current before start.
        Trip trip = new Trip("JPY", 1, "en");
        trip.getPlaces().clear();
        trip.addPlace(paris);
        trip.addPlace(lyon);
        AppDriver.save(trip);
        AppDriver.component().currentTripSharedPreference().set(1);
        app.startServer().start();
        openLeg();
        // The answer's message is shown in a dialog, and the routes are still listed.
        assertTrue(AppDriver.dialogShows("Prices are shown in USD: JPY is not supported."));
        assertEquals("[Fly, Train, Drive]", rows().toString());
    }

    @Test
    public void aBlockingMessageShowsTheErrorAndKeepsNothing() throws Exception {
        AppDriver.currentTrip(paris, lyon);
        // With startServer(2), the answer carries a blocking message. The dialog asks for an
        // update, the error row shows, and nothing is kept for the leg: the stored routes are
        // null, not an empty list.
        app.startServer(2).start();
        openLeg();
        assertTrue(AppDriver.dialogShows("This version of the app is no longer supported."));
        assertTrue(app.shows("Something went wrong"));
        assertNull(AppDriver.stored(1).getRoutesBetweenPlaces(paris, lyon));
    }
}
