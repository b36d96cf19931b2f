/*
 * Runs WebApiService against a local WebApiServer and checks a search's routes: each kind carries
 * the expected segment classes, and a train route's recalculated totals match the sums over its
 * segments. setUp starts the server and puts the URL that start returns into the API URL system
 * property before building the service; tearDown stops the server and clears the property.
 */
package com.aldelin.fetchmyway.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aldelin.fetchmyway.data.api.ApiModuleAccess;
import com.aldelin.fetchmyway.data.api.ReleaseApiModule;
import com.aldelin.fetchmyway.data.api.webapi.SearchResponse;
import com.aldelin.fetchmyway.data.api.webapi.WebApiService;
import com.aldelin.fetchmyway.data.model.CarSegment;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.data.model.TransitSegment;
import com.aldelin.fetchmyway.data.model.WalkSegment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webapi.WebApiServer;

@RunWith(RobolectricTestRunner.class)
public class WebApiServiceTest {
    private WebApiServer server;
    private WebApiService service;

    @Before
    public void setUp() throws Exception {
        server = new WebApiServer(0);
        System.setProperty(ReleaseApiModule.WEB_API_URL_PROPERTY, server.start(0));
        service = ApiModuleAccess.webApiService(
                new ReleaseDataModule().provideOkHttpClientNoToken(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        server.stop();
        // System properties outlive a test, so a later one would otherwise see this server's URL.
        System.clearProperty(ReleaseApiModule.WEB_API_URL_PROPERTY);
    }

    /**
     * Finds a route by exact name; a missing one fails the test with that name instead of
     * returning null.
     */
    private Route route(SearchResponse response, String name) {
        for (Route route : response.getRoutes()) {
            if (route.getName().equals(name)) {
                return route;
            }
        }
        throw new AssertionError("no route " + name);
    }

    @Test
    public void searchGivesSegmentsOfEachKindTotalledInKmAndMiles() {
        SearchResponse response = service.search("Paris", "Lyon", "48.8566,2.3522", "45.764,4.8357", 1, "EUR", "en");
        assertEquals("Paris", response.getPlaces().get(0).getName());
        Route drive = route(response, "Drive");
        // Drive opens with a car segment; Train walks to the station, then rides a segment of kind
        // train.
        assertTrue(drive.getSegments().get(0) instanceof CarSegment);
        Route train = route(response, "Train");
        assertTrue(train.getSegments().get(0) instanceof WalkSegment);
        TransitSegment transit = (TransitSegment) train.getSegments().get(1);
        assertEquals("train", transit.getKind());
        assertTrue(route(response, "Fly").getSegments().get(1) instanceof FlightSegment);
        // Empty coordinates still give a Bus route whose second segment has kind bus.
        Segment bus = route(service.search("Paris", "Versailles", "", "", 1, "EUR", "en"), "Bus").getSegments().get(1);
        assertEquals("bus", bus.getKind());

        // Sums distance in km, since true is passed, and prices over every segment, to check
        // against the route's totals.
        float km = 0;
        int price = 0;
        for (Segment segment : train.getSegments()) {
            km += segment.getDistance(true);
            price += segment.getPrice().getPrice();
        }
        train.reCalculateMinDistanceAndTime();
        train.reCalculateDistanceAndTime(false);
        assertEquals((int) km, train.getDistance(true));
        // Miles come from the untruncated km sum: 400.9 km gives 400 km but 249 miles, where
        // truncating km first would give 248.
        assertEquals((int) (km / 1.609344f), train.getDistance(false));
        assertEquals(price, train.getPrice().getPrice());
        assertEquals(1, train.getNumberTrain());
        // the walks to and from the stations are minor, the transit is not exact until a line is chosen
        assertFalse(train.isExactInformations());
        assertTrue(train.isOnlyOneUndefinedSegment());
    }
}
