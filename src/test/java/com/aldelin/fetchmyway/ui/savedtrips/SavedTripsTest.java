/*
 * Tests the saved trips screen reached from the drawer. Before the app starts, two trips are
 * written to the store: trip 1 from Paris to Lyon with a chosen drive, and trip 2 holding Berlin,
 * marked as current. The app therefore opens on Berlin, and trip 1 is the one the tests list,
 * delete or set as current. The checks cover the rows' text, deleting with its confirm dialog and
 * a current choice that is still there after a restart.
 */
package com.aldelin.fetchmyway.ui.savedtrips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.ui.AppDriver;
import com.aldelin.fetchmyway.ui.planningcontainer.PlanningFragment;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedTripsTest {
    private final AppDriver app = new AppDriver();
    private final Place paris = AppDriver.place("Paris", "Ile-de-France", "France", 48.8566, 2.3522);
    private final Place lyon = AppDriver.place("Lyon", "Auvergne-Rhone-Alpes", "France", 45.764, 4.8357);
    private final Place berlin = AppDriver.place("Berlin", "Berlin", "Germany", 52.52, 13.405);

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * A first trip Paris to Lyon by car, and a second trip, Berlin, which is the current one.
     */
    private void twoTrips() {
        Trip first = AppDriver.currentTrip(paris, lyon);
        first.setTitle("Lyon by car");
        // The figures shown for this trip in theDrawerOpensTheListOfSavedTrips follow from these
        // arguments: 370 appears as "6 h 10 min" (370 = 6 × 60 + 10), 489 as "489 km" and 59 as
        // "€59.00".
        Route drive = AppDriver.drive(370, 489, 59);
        drive.reCalculateDistanceAndTime(true);
        // The route is chosen for the Paris to Lyon leg and the trip refreshed before save is
        // called, so the stored copy already carries them.
        first.setChosenRoute(paris, lyon, drive);
        first.refresh();
        AppDriver.save(first);
        Trip second = new Trip("EUR", 2, "en");
        second.setTitle("Berlin");
        second.replacePlace(0, berlin);
        AppDriver.save(second);
        // Marking id 2 as current before start makes the app open on Berlin rather than on trip 1.
        AppDriver.component().currentTripSharedPreference().set(2);
    }

    /**
     * Goes to the saved trips screen through the drawer item, as the app's own menu handling
     * would, then settles and calls list on the screen's root.
     */
    private void openSavedTrips() {
        ((NavigationView) app.find(R.id.drawer)).getMenu().performIdentifierAction(R.id.navigation_item_saved_trips, 0);
        AppDriver.settle();
        app.list(R.id.root_saved_trips);
    }

    /**
     * The row view holding the given title, used to reach that row's own delete and set-as-current
     * buttons.
     */
    private View row(String title) {
        return AppDriver.rowOf(app.text(title));
    }

    @Test
    public void theDrawerOpensTheListOfSavedTrips() throws Exception {
        twoTrips();
        app.startServer().start();
        openSavedTrips();
        NavigationView drawer = (NavigationView) app.find(R.id.drawer);
        assertTrue(drawer.getMenu().findItem(R.id.navigation_item_saved_trips).isChecked());
        assertTrue(app.shows("Lyon by car"));
        // Trip 1's row sums up its two places, its drive's 370 minutes and 489 km, and its price
        // of 59 in euros.
        assertTrue(app.shows("2 places - Paris to Lyon"));
        assertTrue(app.shows("6 h 10 min - 489 km"));
        assertTrue(app.shows("€59.00"));
        assertTrue(app.shows("Created on "));
        assertTrue(app.shows("Berlin"));

        // Switching back must show the planning screen with Berlin, since nothing in this test
        // changed the current trip id.
        drawer.getMenu().performIdentifierAction(R.id.navigation_item_current_trip, 0);
        AppDriver.settle();
        assertTrue(app.activity().getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PlanningFragment);
        assertEquals("Berlin", ((EditText) app.find(R.id.etEditTitle)).getText().toString());
    }

    @Test
    public void deletingAsksFirstAndCancelKeepsTheTrip() throws Exception {
        twoTrips();
        app.startServer().start();
        openSavedTrips();
        // Cancel, the negative button, must leave both trips in the store.
        app.click(row("Lyon by car").findViewById(R.id.buttonDelete));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();
        assertEquals(2, AppDriver.component().savedTripHelper().getIndexes().size());

        // This time the dialog names the trip, and confirming removes it. Its row and price
        // disappear, and the single index left is trip 2's.
        app.click(row("Lyon by car").findViewById(R.id.buttonDelete));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.dialogShows("Delete the trip \"Lyon by car\"?"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        app.list(R.id.root_saved_trips);
        assertFalse(app.shows("Lyon by car"));
        assertFalse(app.shows("€59.00"));
        assertEquals(1, AppDriver.component().savedTripHelper().getIndexes().size());
        assertEquals(2, AppDriver.component().savedTripHelper().getIndexes().get(0).getId());
    }

    @Test
    public void aTripSetAsCurrentOpensAndStaysCurrent() throws Exception {
        twoTrips();
        app.startServer().start();
        openSavedTrips();
        // Setting trip 1 as current switches straight to its planning screen and records 1 as the
        // current id.
        app.click(row("Lyon by car").findViewById(R.id.buttonSetAsCurrent));
        assertEquals("Lyon by car", ((EditText) app.find(R.id.etEditTitle)).getText().toString());
        assertEquals(1, AppDriver.component().currentTripSharedPreference().get());

        // After a full teardown and a new start, trip 1 is still shown, so the choice was stored
        // and not only displayed.
        app.controller.pause().stop().destroy();
        app.start();
        assertEquals("Lyon by car", ((EditText) app.find(R.id.etEditTitle)).getText().toString());
        assertTrue(app.shows("Paris, Ile-de-France, France"));
    }
}
