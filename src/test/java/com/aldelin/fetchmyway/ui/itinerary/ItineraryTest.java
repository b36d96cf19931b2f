package com.aldelin.fetchmyway.ui.itinerary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.model.TripIndex;
import com.aldelin.fetchmyway.ui.AppDriver;
import com.aldelin.fetchmyway.ui.helper.SimpleItemTouchHelperCallback;
import com.aldelin.fetchmyway.ui.itinerary.view.ItineraryView;
import com.aldelin.fetchmyway.ui.transportation.TransportationFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ItineraryTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver and its own
     * server reference.
     */
    private final AppDriver app = new AppDriver();
    /**
     * AppDriver.place builds the long name as name, region, country. That is why the tests find
     * rows by texts such as "Lyon, Auvergne".
     */
    private final Place paris = AppDriver.place("Paris", "Ile-de-France", "France", 48.8566, 2.3522);
    private final Place lyon = AppDriver.place("Lyon", "Auvergne-Rhone-Alpes", "France", 45.764, 4.8357);
    private final Place nice = AppDriver.place("Nice", "Provence", "France", 43.7, 7.26);

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Reads what was persisted, not what is shown. The trip is reloaded from storage each time, so
     * the assertions see saves made by the screen.
     */
    private List<String> placeNames() {
        List<String> names = new ArrayList<>();
        for (Place place : AppDriver.stored(1).getPlaces()) {
            names.add(place.getName());
        }
        return names;
    }

    /**
     * Reads ItineraryView's private callback field by reflection. This lets tests swipe and drag
     * rows by calling the callback, with no touch events.
     */
    private SimpleItemTouchHelperCallback touchCallback() throws Exception {
        Field field = ItineraryView.class.getDeclaredField("callback");
        field.setAccessible(true);
        return (SimpleItemTouchHelperCallback) field.get(app.find(R.id.root_itinerary));
    }

    @Test
    public void theTitleTypedIsKeptAfterARestart() {
        AppDriver.currentTrip(paris, lyon);
        app.start();
        ((EditText) app.find(R.id.etEditTitle)).setText("Provence tour");
        // A full pause, stop and destroy followed by a fresh start. The title can only come back
        // through the saved trip, not from the old activity's views.
        app.controller.pause().stop().destroy();
        app.start();
        assertEquals("Provence tour", ((EditText) app.find(R.id.etEditTitle)).getText().toString());
    }

    @Test
    public void theCreateRowAppendsAnEmptyPlace() {
        AppDriver.currentTrip(paris, lyon);
        app.start();
        // list() measures and lays out the RecyclerView at 1080 by 20000, so its rows exist as
        // child views before they are searched or clicked.
        app.list(R.id.root_itinerary);
        app.click("Add a place");
        app.list(R.id.root_itinerary);
        assertTrue(app.shows("Search your destination"));
        // The two saved places plus the appended empty one make 3 in storage.
        assertEquals(3, AppDriver.stored(1).getPlaces().size());
    }

    @Test
    public void aSwipedPlaceGoesAndUndoPutsItBack() throws Exception {
        AppDriver.currentTrip(paris, lyon, nice);
        app.start();
        RecyclerView list = app.list(R.id.root_itinerary);
        // Adapter position 1 is Lyon, the middle of Paris, Lyon, Nice; 0 is passed as the
        // direction.
        touchCallback().onSwiped(list.findViewHolderForAdapterPosition(1), 0);
        AppDriver.settle();
        assertEquals(2, placeNames().size());
        assertFalse(app.shows("Lyon, Auvergne"));
        // The removal shows a "Lyon removed" message that carries the Undo action clicked next.
        assertTrue(app.shows("Lyon removed"));

        app.click("Undo");
        app.list(R.id.root_itinerary);
        // Undo puts Lyon back at its old index, not at the end, both in storage and on screen.
        assertEquals("[Paris, Lyon, Nice]", placeNames().toString());
        assertTrue(app.shows("Lyon, Auvergne"));
    }

    @Test
    public void swipingIsRefusedWithTwoPlaces() throws Exception {
        AppDriver.currentTrip(paris, lyon);
        app.start();
        // With two places left a swipe would leave fewer than two, and the callback reports
        // swiping as disabled.
        assertFalse(touchCallback().isItemViewSwipeEnabled());
    }

    @Test
    public void aDraggedPlaceTakesItsNewOrder() throws Exception {
        AppDriver.currentTrip(paris, lyon, nice);
        app.start();
        RecyclerView list = app.list(R.id.root_itinerary);
        SimpleItemTouchHelperCallback callback = touchCallback();
        RecyclerView.ViewHolder nice = list.findViewHolderForAdapterPosition(2);
        // Moves Nice from position 2 to 0, then ends the drag with clearView. After settling, the
        // stored order is Nice, Paris, Lyon.
        callback.onMove(list, nice, list.findViewHolderForAdapterPosition(0));
        callback.clearView(list, nice);
        AppDriver.settle();
        assertEquals("[Nice, Paris, Lyon]", placeNames().toString());
    }

    @Test
    public void theCreateItemStartsANewTripAndKeepsTheOld() {
        AppDriver.currentTrip(paris, lyon);
        app.start();
        Toolbar toolbar = (Toolbar) app.find(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.create_item, 0);
        AppDriver.settle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirms the new-trip dialog through its positive button.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.settle();

        // The new trip becomes current with id 2 and the default title "Untitled trip 2". Trip 1
        // stays first in the saved index with its two places.
        assertEquals(2, AppDriver.component().currentTripSharedPreference().get());
        assertEquals("Untitled trip 2", ((EditText) app.find(R.id.etEditTitle)).getText().toString());
        assertTrue(app.shows("Search your departure"));
        List<TripIndex> saved = AppDriver.component().savedTripHelper().getIndexes();
        assertEquals(1, saved.get(0).getId());
        assertEquals(2, saved.get(0).getPlaces().size());
    }

    @Test
    public void theSynthesisTotalsTheChosenRoutes() {
        Trip trip = AppDriver.currentTrip(paris, lyon, nice);
        // drive(duration, distance, price) gives one major car segment. The totals are 120 + 280 =
        // 400 min, shown as 6 h 40 min, 460 + 470 = 930 km, and 80 + 60 = 140 euros. Two car
        // segments give a car count of 2.
        trip.setChosenRoute(paris, lyon, AppDriver.drive(120, 460, 80));
        trip.setChosenRoute(lyon, nice, AppDriver.drive(280, 470, 60));
        // Saved again because currentTrip saved the trip before these routes were set.
        AppDriver.save(trip);
        app.start();
        app.list(R.id.root_itinerary);
        assertTrue(app.shows("3 places - Paris to Nice"));
        assertTrue(app.shows("6 h 40 min - 930 km"));
        assertTrue(app.shows("€140.00"));
        assertEquals("2", ((android.widget.TextView) app.find(R.id.tvNumberCar)).getText().toString());

        // Turning the "distance" preference off switches to miles, and the restart makes the
        // screen read it: 930 km shows as 577 mi.
        app.activity().getSharedPreferences("com.aldelin.fetchmyway", Context.MODE_PRIVATE)
                .edit().putBoolean("distance", false).apply();
        app.controller.pause().stop().destroy();
        app.start();
        app.list(R.id.root_itinerary);
        assertTrue(app.shows("577 mi"));
    }

    @Test
    public void aChosenRouteWithoutSegmentsAsksForATransport() throws Exception {
        Trip trip = AppDriver.currentTrip(paris, lyon);
        Route empty = AppDriver.drive(120, 460, 80);
        // A chosen route with no segments hides the route container and leaves the "Find a
        // transport" button, which opens the route search.
        empty.getSegments().clear();
        trip.setChosenRoute(paris, lyon, empty);
        AppDriver.save(trip);
        // The server starts before the activity so the web API URL property is set when the search
        // is made.
        app.startServer().start();
        app.list(R.id.root_itinerary);
        assertEquals(android.view.View.GONE, app.find(R.id.containerRoute).getVisibility());
        app.click("Find a transport");
        assertTrue(app.find(R.id.root_transportation) != null);
    }

    @Test
    public void aLegWithABlankEndAsksForAPlace() {
        AppDriver.currentTrip(paris, lyon);
        app.start();
        app.list(R.id.root_itinerary);
        // The itinerary fragment sits in the list_panel of the child manager of the fragment in
        // content_frame.
        ItineraryFragment itinerary = (ItineraryFragment) app.activity().getSupportFragmentManager()
                .findFragmentById(R.id.content_frame).getChildFragmentManager().findFragmentById(R.id.list_panel);
        Trip shown = Parcels.unwrap(itinerary.getArguments().getParcelable("trip"));
        // Blanks the second place of the trip held in the fragment's arguments, so the leg has no
        // end while storage is left unchanged.
        shown.getPlaces().get(1).clear();
        app.click("Find a transport");
        app.list(R.id.root_itinerary);
        // The leg is refused with a message, and no TransportationFragment is added.
        assertTrue(app.shows("Enter a place first"));
        assertFalse(app.activity().getSupportFragmentManager().getFragments().toString().contains(TransportationFragment.class.getSimpleName()));
    }
}
