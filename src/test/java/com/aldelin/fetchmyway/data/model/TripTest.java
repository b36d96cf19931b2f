/*
 * Unit tests of the trip model: places kept in order, routes and a chosen route stored for each
 * pair of places, totals computed by refresh, and the pruning that clean does once places change.
 * The static helpers build routes and car segments with fixed numbers, so every total can be
 * worked out by hand.
 */
package com.aldelin.fetchmyway.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class TripTest {
    private final Place paris = new Place("city", "Paris", "Paris, France", new Position(48.85, 2.35), "FR", "");
    private final Place lyon = new Place("city", "Lyon", "Lyon, France", new Position(45.76, 4.83), "FR", "");
    private final Place nice = new Place("city", "Nice", "Nice, France", new Position(43.7, 7.26), "FR", "");

    /**
     * The segments are copied into an ArrayList because Arrays.asList alone is fixed-size, and
     * model code may add to or remove from a route's segments.
     */
    private static Route route(float duration, float distance, int price, Segment... segments) {
        Route route = new Route();
        route.setIndicativePrice(new IndicativePrice(price, "EUR"));
        route.setSegments(new ArrayList<>(Arrays.asList(segments)));
        route.setDuration(duration);
        route.setDistance(distance);
        return route;
    }

    /**
     * Every segment built here is a CarSegment, whatever kind is passed. Each starts at a price of
     * zero, so the routes' own prices make up the trip totals.
     */
    private static Segment segment(String kind, boolean major) {
        Segment segment = new CarSegment();
        segment.kind = kind;
        segment.isMajor = major;
        segment.indicativePrice = new IndicativePrice(0, "EUR");
        return segment;
    }

    /**
     * Paris and Lyon fill slots 0 and 1 through replacePlace, and Nice is inserted at 2. That
     * gives the legs Paris to Lyon and Lyon to Nice.
     */
    private Trip trip() {
        Trip trip = new Trip("EUR", 1, "en");
        trip.replacePlace(0, paris);
        trip.replacePlace(1, lyon);
        trip.addNewPlace(2, nice);
        return trip;
    }

    @Test
    public void chosenRoutesFollowThePlacesAndTotalTheTrip() {
        Trip trip = trip();
        Route first = route(120, 400, 30, segment("car", true));
        // Setting a route twice for the same pair keeps only the later one. The assertSame and the
        // count of 2 below show that the route with duration 90 was replaced, not added.
        trip.setChosenRoute(paris, lyon, route(90, 1, 1));
        trip.setChosenRoute(paris, lyon, first);
        trip.setChosenRoute(lyon, nice, route(60, 300, 20, segment("car", true), segment("car", false)));
        assertSame(first, trip.getChosenRoute(paris, lyon));
        assertEquals(2, trip.getChosenRoutes().size());
        trip.refresh();
        // refresh sums over the chosen routes only: duration 120 + 60 = 180 and distance 400 + 300
        // = 700. With false the distance is 434, which is 700 km in miles cut to a whole number
        // (about 434.96).
        assertEquals(180f, trip.getDuration(), 0);
        assertEquals(700, trip.getDistance(true));
        assertEquals(434, trip.getDistance(false));
        // Price is 30 + 20 = 50; the replaced route's price of 1 does not count.
        assertEquals(50, trip.getIndicativePrice().getPrice());
        // Here the first route has one major car segment and the second has one major and one
        // minor.
        assertEquals(2, trip.getNumberCar());
        assertTrue(trip.isExactInformations());

        // a blank place makes the trip inexact; dropping a place drops the legs that no longer exist
        trip.addNewPlace();
        assertFalse(trip.isExactInformations());
        trip.getPlaces().remove(lyon);
        // With Lyon gone the places are Paris, Nice and the blank place. Both chosen legs touched
        // Lyon, so clean drops them all.
        trip.clean();
        assertNull(trip.getChosenRoute(paris, lyon));
        assertTrue(trip.getChosenRoutes().isEmpty());
    }

    @Test
    public void routesBetweenPlacesAreReplacedAndCleaned() {
        Trip trip = trip();
        ArrayList<Route> routes = new ArrayList<>(Arrays.asList(route(1, 1, 1)));
        // A second addRoutes for the same pair replaces the empty list, as the assertSame on the
        // same list object shows.
        trip.addRoutes(paris, lyon, new ArrayList<Route>());
        trip.addRoutes(paris, lyon, routes);
        // Nice to Paris is not a leg of the order Paris, Lyon, Nice, so clean keeps only the Paris
        // to Lyon entry.
        trip.addRoutes(nice, paris, routes);
        assertSame(routes, trip.getRoutesBetweenPlaces(paris, lyon));
        assertNull(trip.getRoutesBetweenPlaces(lyon, nice));
        trip.clean();
        assertEquals(1, trip.getRoutesBetweenPlaces().size());
        // A trip built in memory and never saved reports itself as not saved.
        assertFalse(trip.isSaved());
    }

    @Test
    public void theMinimumPriceOfARouteTotalsItsSegmentsMinimums() {
        Segment car = segment("car", true);
        car.indicativePrice = new IndicativePrice(30, "EUR");
        // The route's own price is 0. reCalculateMinDistanceAndTime derives the minimum price from
        // the segment, giving 30.
        Route route = route(120, 400, 0, car);
        route.reCalculateMinDistanceAndTime();
        assertEquals(30, route.minIndicativePrice.getPrice());
    }

    @Test
    public void positionsWithoutCoordinatesMatchNoPlace() {
        // A place with a Position built without coordinates is not equal to Paris, even with the
        // same kind and country.
        assertFalse(paris.equals(new Place("city", "", "", new Position(), "FR", "")));
    }

    @Test
    public void segmentsWithoutAPathHaveNone() {
        // The three segment types without a path all return an empty decoded list; the car
        // segment's encoded path is null.
        assertNull(new CarSegment().getEncodedPath());
        assertTrue(new CarSegment().getDecodedPath().isEmpty());
        assertTrue(new WalkSegment().getDecodedPath().isEmpty());
        assertTrue(new TransitSegment().getDecodedPath().isEmpty());
    }
}
