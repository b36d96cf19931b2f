/*
 * Checks the root activity's start and its drawer. The first start creates trip 1, and a later
 * start shows whatever was saved as that trip. The toolbar button opens and closes the left
 * drawer, and drawer items swap the fragment in content_frame. Trips are edited and saved outside
 * the UI through the app component's SavedTripHelper, and the activity then has to show them. A
 * second RootActivity that is set up and destroyed must leave the first one able to switch
 * screens.
 */
package com.aldelin.fetchmyway.ui.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.EditText;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Position;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.ui.AppDriver;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.planningcontainer.PlanningFragment;
import com.aldelin.fetchmyway.ui.savedtrips.SavedTripsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void firstStartShowsANewTripAndALaterStartTheSavedOne() {
        app.start();
        assertEquals("Untitled trip 1", ((EditText) app.find(R.id.etEditTitle)).getText().toString());
        assertTrue(app.shows("Search your departure"));
        // The first start must record 1 as the current trip id.
        assertEquals(1, AppDriver.component().currentTripSharedPreference().get());

        // Trip 1 is edited and saved through the helper, not the screen, so the second start can
        // only show "Weekend" and Paris if it loads them from the store.
        SavedTripHelper helper = AppDriver.component().savedTripHelper();
        Trip trip = helper.getTrip(app.activity(), 1, helper, AppDriver.component().currencySharedPreferences());
        trip.setTitle("Weekend");
        trip.replacePlace(0, new Place("city", "Paris", "Paris, Ile-de-France, France", new Position(48.8566, 2.3522), "FR", ""));
        helper.save(app.activity(), trip);
        // The full pause, stop, destroy sequence ends this activity before app.start is called
        // again.
        app.controller.pause().stop().destroy();

        app.start();
        assertEquals("Weekend", ((EditText) app.find(R.id.etEditTitle)).getText().toString());
        assertTrue(app.shows("Paris, Ile-de-France, France"));
        // With the departure set, the next row asks for the destination.
        assertTrue(app.shows("Search your destination"));
    }

    @Test
    public void theToolbarTogglesTheDrawerWhoseCurrentTripItemIsChecked() {
        app.start();
        DrawerLayout root = (DrawerLayout) app.find(R.id.root_view);
        Toolbar toolbar = (Toolbar) app.find(R.id.toolbar);
        NavigationView drawer = (NavigationView) app.find(R.id.drawer);
        // The current trip item is checked straight after start.
        assertTrue(drawer.getMenu().findItem(R.id.navigation_item_current_trip).isChecked());

        // Two clicks on the same navigation button: the first must open the left drawer and the
        // second close it, with animate run before each check.
        app.click(navigationButton(toolbar));
        app.animate();
        assertTrue(root.isDrawerOpen(Gravity.LEFT));
        app.click(navigationButton(toolbar));
        app.animate();
        assertFalse(root.isDrawerOpen(Gravity.LEFT));

        // Choosing the current trip item while it is already shown must still put a new
        // PlanningFragment instance in content_frame. The check compares references, not contents.
        PlanningFragment before = (PlanningFragment) app.activity().getSupportFragmentManager().findFragmentById(R.id.content_frame);
        drawer.getMenu().performIdentifierAction(R.id.navigation_item_current_trip, 0);
        AppDriver.settle();
        PlanningFragment after = (PlanningFragment) app.activity().getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(after != before);
        assertTrue(drawer.getMenu().findItem(R.id.navigation_item_current_trip).isChecked());
    }

    @Test
    public void aSecondActivityThatEndsHandsTheScreensBackToTheFirst() {
        app.start();
        // setup takes the second activity through creation to resumed. It is then torn down
        // completely, with a settle after each step, before the first activity is used again.
        ActivityController<RootActivity> second = Robolectric.buildActivity(RootActivity.class).setup();
        AppDriver.settle();
        second.pause().stop().destroy();
        AppDriver.settle();

        NavigationView drawer = (NavigationView) app.find(R.id.drawer);
        // The first activity's drawer must still be able to switch content_frame to the saved
        // trips list after the second activity has ended.
        drawer.getMenu().performIdentifierAction(R.id.navigation_item_saved_trips, 0);
        AppDriver.settle();
        assertTrue(app.activity().getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SavedTripsFragment);
    }

    /**
     * Returns the first ImageButton child of the toolbar, taken as its navigation button. If there
     * is no such child, the test fails with an AssertionError.
     */
    private static android.view.View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
