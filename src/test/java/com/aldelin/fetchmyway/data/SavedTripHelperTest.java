/*
 * Tests trip storage in SharedPreferences through the DataModule providers: a trip saved by one
 * SavedTripHelper must be readable through a newly built one, an id never saved must come back as
 * a new trip, and the trip index must keep one entry per trip with the most recently set one last.
 */
package com.aldelin.fetchmyway.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.aldelin.fetchmyway.data.api.ApiModuleAccess;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Position;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.model.TripIndex;
import com.aldelin.fetchmyway.data.prefs.IndexSavedTripsPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedTripHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DataModule module = new DataModule();
    private final Gson gson = ApiModuleAccess.gson();
    /**
     * The one store every helper in a test writes to and reads from, so a second helper sees the
     * first one's saves.
     */
    private final SharedPreferences preferences = module.provideSharedPreferences(app);

    private SavedTripHelper newHelper() {
        // Built in provider order: the current-trip preference takes the index, and the helper
        // takes both.
        IndexSavedTripsPreference index = module.provideIndexTripsSharedPreference(preferences, gson);
        IntPreference current = module.provideCurrentTripPreference(preferences, index);
        return module.provideSavedTripHelper(gson, preferences, index, current);
    }

    @Test
    public void aTripIsSavedAndReadBackByANewHelper() {
        SavedTripHelper helper = newHelper();
        // On an empty index the first new trip gets id 1.
        Trip trip = helper.createNewTripInIndex(app, "EUR");
        assertEquals(1, trip.getId());
        trip.setTitle("Summer");
        Place paris = new Place("kind", "Paris", "Paris, France", new Position(48.85, 2.35), "FR", "");
        Place lyon = new Place("kind", "Lyon", "Lyon, France", new Position(45.76, 4.83), "FR", "");
        // Overwrites slots 0 and 1; the route below is then stored for that pair.
        trip.replacePlace(0, paris);
        trip.replacePlace(1, lyon);
        Route route = new Route();
        route.setIndicativePrice(new com.aldelin.fetchmyway.data.model.IndicativePrice(30, "EUR"));
        route.setSegments(new ArrayList<com.aldelin.fetchmyway.data.model.Segment>());
        route.setDuration(120);
        // Read back later with places 0 and 1 of the reloaded trip, so the stored pair must come
        // back in the same order.
        trip.setChosenRoute(paris, lyon, route);
        helper.save(app, trip);

        SavedTripHelper reopened = newHelper();
        List<TripIndex> indexes = reopened.getIndexes();
        assertEquals(1, indexes.size());
        assertEquals("Summer", indexes.get(0).getTitle());
        Trip back = reopened.getTrip(app, 1, reopened, module.provideCurrencyPreference(preferences));
        assertEquals("Summer", back.getTitle(app));
        assertEquals("Lyon", back.getPlaces().get(1).getName());
        // Compared as a float with zero tolerance, so 120 must survive the save exactly.
        assertEquals(120f, back.getChosenRoute(back.getPlaces().get(0), back.getPlaces().get(1)).getDuration(), 0);

        // the next new trip takes the next id; removing the first leaves the index empty
        assertEquals(2, reopened.createNewTripInIndex(app, "EUR").getId());
        reopened.remove(1);
        assertTrue(newHelper().getIndexes().isEmpty());
        // Removal deletes the stored trip under key trip_1 too, not just its index entry.
        assertNull(preferences.getString("trip_1", null));
    }

    @Test
    public void aTripNeverSavedComesBackNewInTheCurrencyPreference() {
        SavedTripHelper helper = newHelper();
        // Id 5 was never saved, so a new trip is made: USD from the currency preference's default,
        // two places, and a default title.
        Trip trip = helper.getTrip(app, 5, helper, module.provideCurrencyPreference(preferences));
        assertEquals("USD", trip.getCurrency());
        assertEquals(2, trip.getPlaces().size());
        assertEquals("Untitled trip 1", trip.getTitle(app));
    }

    @Test
    public void indexKeepsOneEntryATripAndTheNewestLast() {
        IndexSavedTripsPreference index = module.provideIndexTripsSharedPreference(preferences, gson);
        Trip first = new Trip("USD", 1, "en");
        Trip second = new Trip("USD", 2, "en");
        // Two trips go straight into the index without a helper.
        index.set(first, app);
        index.set(second, app);
        first.setTitle("Renamed");
        // Re-setting trip 1 after a rename updates its entry instead of adding a third.
        index.set(first, app);
        List<TripIndex> entries = index.get();
        assertEquals(2, entries.size());
        // Order after the three sets is id 2, then id 1: a re-set entry moves to the end rather
        // than staying in place.
        assertEquals(2, entries.get(0).getId());
        assertEquals("Renamed", entries.get(1).getTitle());
        // the current trip defaults to one past the saved trips
        assertEquals(3, module.provideCurrentTripPreference(preferences, index).get());
    }
}
