/*
 * Bundles a route, one of its flight segments, a flight leg and an integer position into one
 * value. Fields are set only by the constructor, with no null checks, and are exposed through
 * getters.
 */
package com.aldelin.fetchmyway.ui.map;

import com.aldelin.fetchmyway.data.model.FlightLeg;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.Route;

public class MapFlightSegmentWrapper {
    private final int position;

    public int getPosition() {
        return position;
    }

    private Route route;

    public Route getRoute() {
        return route;
    }

    private FlightSegment segment;

    public FlightSegment getSegment() {
        return segment;
    }

    private FlightLeg flightLeg;

    public FlightLeg getFlightLeg() {
        return flightLeg;
    }

    /**
     * The position is passed second, after the route, which differs from the field order.
     */
    public MapFlightSegmentWrapper(Route route, int pos, FlightSegment segment, FlightLeg leg) {
        this.position = pos;
        this.route = route;
        this.segment = segment;
        this.flightLeg = leg;
    }
}
