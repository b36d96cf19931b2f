/*
 * Drives the place search screen end to end under Robolectric: each test starts the app through
 * its AppDriver, opens the departure search and checks what the list shows and what trip 1 holds
 * afterwards. Text goes in through the toolbar's SearchView. A last known GPS fix is fed to the
 * shadow LocationManager, and one test swaps in a Geocoder shadow that hands back an answer the
 * test sets. The driver is stopped after every test.
 */
package com.aldelin.fetchmyway.ui.place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.ui.AppDriver;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class PlaceSearchTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver, and tearDown
     * stops it.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Sets the query with submit false, so the search runs from the text change alone. settle then
     * runs the pending work before list is called on the place fragment, as the tests need before
     * they read its rows.
     */
    private void type(String text) {
        Toolbar toolbar = (Toolbar) app.find(R.id.root_place_fragment).findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(text, false);
        AppDriver.settle();
        app.list(R.id.root_place_fragment);
    }

    /**
     * Enables the GPS provider on the shadow LocationManager and simulates a fix at the given
     * coordinates. The tests that use it call it before starting the app.
     */
    private void lastKnownLocation(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    @Test
    public void aPickedAddressBecomesTheTripsPlace() throws Exception {
        app.startServer().start();
        app.click("Search your departure");
        // Only names beginning with "Ly" are expected, so London, which "L" does list in
        // clearingTheTextEmptiesTheList, must be gone.
        type("Ly");
        assertTrue(app.shows("Lyon, Auvergne-Rhone-Alpes, France"));
        assertFalse(app.shows("London"));
        app.click("Lyon, Auvergne-Rhone-Alpes, France");
        // Picking the address goes back to the itinerary, where the departure shows the long name
        // and the next row asks for the destination.
        app.list(R.id.root_itinerary);

        assertTrue(app.shows("Lyon, Auvergne-Rhone-Alpes, France"));
        assertTrue(app.shows("Search your destination"));
        // The stored trip 1 must hold Lyon as its first place, with the latitude 45.764 matched
        // within 1e-6.
        Place place = AppDriver.stored(1).getPlaces().get(0);
        assertEquals("Lyon", place.getName());
        assertEquals(45.764, place.getPosition().getLatitude(), 1e-6);
    }

    /**
     * Robolectric's geocoder keeps its answer per instance, and the app makes its own: this one
     * gives every instance the answer the test sets.
     */
    @Implements(Geocoder.class)
    public static class AnsweringGeocoder {
        /**
         * Static, so every Geocoder instance the app creates reads the same list.
         */
        static List<Address> answer;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return answer;
        }
    }

    @Test
    @Config(shadows = AnsweringGeocoder.class)
    public void myLocationSetsThePlaceFromTheGeocoder() throws Exception {
        // The fix and the address both sit at 45.76, 4.83. The address carries a locality and a
        // country, so the entry is expected to read "Lyon, France".
        lastKnownLocation(45.76, 4.83);
        Address address = new Address(Locale.FRANCE);
        address.setLocality("Lyon");
        address.setCountryName("France");
        address.setCountryCode("FR");
        address.setLatitude(45.76);
        address.setLongitude(4.83);
        // The list holds this very Address object, so the later change to it alters what the next
        // lookup returns.
        AnsweringGeocoder.answer = Collections.singletonList(address);
        app.startServer().start();
        app.click("Search your departure");
        app.click("My location");
        app.list(R.id.root_itinerary);
        assertTrue(app.shows("Lyon, France"));
        assertEquals("Lyon", AppDriver.stored(1).getPlaces().get(0).getName());

        // away from any town the geocoder gives no locality: the country names the place
        address.setLocality(null);
        // Clicking the shown departure reopens the search, and the second "My location" lookup
        // gets the same address, now without a locality.
        app.click("Lyon, France");
        app.click("My location");
        app.list(R.id.root_itinerary);
        assertTrue(app.shows("France"));
        // The place must be named by the country alone, and no "null" text may appear where the
        // missing locality was.
        assertFalse(app.shows("null"));
        assertEquals("France", AppDriver.stored(1).getPlaces().get(0).getName());
    }

    @Test
    public void myLocationWithoutGeocoderAnswerSaysSo() throws Exception {
        // Robolectric's own geocoder is in place here and no answer is set on it, so the lookup
        // finds no address and a dialog must say so.
        lastKnownLocation(45.76, 4.83);
        app.startServer().start();
        app.click("Search your departure");
        app.click("My location");
        assertTrue(AppDriver.dialogShows("Your location can't be found."));
    }

    @Test
    public void withoutALocationThereIsNoLocationEntryAndTheFirstAddressShows() throws Exception {
        // No fix is given, so the "My location" entry must be absent, and a typed prefix lists its
        // address as usual.
        app.startServer().start();
        app.click("Search your departure");
        assertFalse(app.shows("My location"));
        type("Pa");
        assertTrue(app.shows("Paris, Ile-de-France, France"));
    }

    @Test
    public void anUnreachableWebApiOffersARetryThatSearchesAgain() throws Exception {
        // The server is started and stopped before the app starts, so the first search for "Ber"
        // is expected to end in the error row.
        app.startServer();
        app.stopServer();
        app.start();
        app.click("Search your departure");
        type("Ber");
        assertTrue(app.shows("Something went wrong"));

        app.restartServer();
        app.click("Retry");
        // Retry searches again with the text that is still typed, "Ber", this time with the server
        // restarted.
        app.list(R.id.root_place_fragment);
        assertTrue(app.shows("Berlin, Berlin, Germany"));
    }

    @Test
    public void clearingTheTextEmptiesTheList() throws Exception {
        app.startServer().start();
        app.click("Search your departure");
        type("L");
        assertTrue(app.shows("London"));
        // Emptying the query must clear the earlier results rather than keep them.
        type("");
        assertFalse(app.shows("London"));
    }
}
