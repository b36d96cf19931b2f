/*
 * Hands the values captured from the flight detail screen's arguments to the Dagger graph, one
 * @Provides method per value. Each provider returns the stored reference, so the Presenter and any
 * view code injected from the same component share the same segment, maps and trip objects. Two
 * @Named pairs separate the departure from the destination Stop and the two boolean flags.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import android.support.annotation.NonNull;

import com.aldelin.fetchmyway.data.model.Aircraft;
import com.aldelin.fetchmyway.data.model.Airline;
import com.aldelin.fetchmyway.data.model.Airport;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.Trip;

import dagger.Module;
import dagger.Provides;

import java.util.HashMap;

import javax.inject.Named;

@Module
public class FlightDetailModule {

    @NonNull
    private final FlightSegment flightSegment;
    @NonNull
    private final Stop departure;
    @NonNull
    private final Stop destination;
    @NonNull
    private final Route route;
    @NonNull
    private final HashMap<String, Aircraft> aircrafts;
    @NonNull
    private final HashMap<String, Airline> airlines;
    @NonNull
    private final HashMap<String, Airport> airports;
    private final boolean isLastSelection;
    private final boolean isSelectionView;
    /**
     * The only object field not marked final, though nothing in this class reassigns it.
     */
    private Trip trip;
    private final int position;


    /**
     * Parameter order differs from FlightDetailFragment.Screen's constructor: here the two flags
     * come before trip and position.
     */
    public FlightDetailModule(Route route, FlightSegment flightSegment, Stop departure, Stop destination,
                              HashMap<String, Aircraft> aircraftHashMap, HashMap<String, Airline> airlineHashMap, HashMap<String, Airport> airportHashMap,
                              boolean isLastSelection, boolean isSelectionView, Trip trip, int position) {
        this.flightSegment = flightSegment;
        this.departure = departure;
        this.destination = destination;
        this.route = route;
        this.aircrafts = aircraftHashMap;
        this.airlines = airlineHashMap;
        this.airports = airportHashMap;
        this.isLastSelection = isLastSelection;
        this.isSelectionView = isSelectionView;
        this.trip = trip;
        this.position  =position;
    }

    /**
     * Returns the same segment instance on every call, so the Presenter's setSelectedFlightLeg
     * changes the object held here.
     */
    @Provides
    FlightSegment provideSegment() {
        return flightSegment;
    }

    @Provides
    Route provideRoute() {
        return route;
    }

    @Provides
    @Named("departure")
    Stop provideDeparture() {
        return departure;
    }

    @Provides
    @Named("destination")
    Stop provideDestination() {
        return destination;
    }

    @Provides
    HashMap<String, Aircraft> provideAircraft() {
        return aircrafts;
    }

    /**
     * Plain boolean bindings need these names because two providers of the same type would
     * otherwise clash.
     */
    @Provides
    @Named("isLastSelection")
    boolean provideIsLastSelection() {
        return isLastSelection;
    }

    @Provides
    @Named("isSelectionView")
    boolean provideIsSelectionView() {
        return isSelectionView;
    }


    @Provides
    HashMap<String, Airline> provideAirlines() {
        return airlines;
    }

    @Provides
    HashMap<String, Airport> provideAirports() {
        return airports;
    }

    @Provides
    Trip providesTrip() {
        return trip;
    }

    /**
     * Unqualified int binding consumed by the Presenter's position parameter.
     */
    @Provides
    int providePosition() {
        return position;
    }
}
