/*
 * Holds one flight option for the detail list: a segment with its route and leg, lookup maps for
 * airlines and aircraft keyed by String, and UI flags for selection and expansion. Only the route
 * is fixed at construction; the maps and flags can be replaced through setters. The adapter hands
 * these objects unchanged to the item views.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

import com.aldelin.fetchmyway.data.model.Aircraft;
import com.aldelin.fetchmyway.data.model.Airline;
import com.aldelin.fetchmyway.data.model.FlightLeg;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.Route;

import java.util.HashMap;

public class FlightDetailAdapterItem {
    private final Route route;
    private FlightLeg flightLeg;
    private FlightSegment segment;

    private boolean selected;
    private HashMap<String, Airline> airlines;
    private HashMap<String, Aircraft> aircrafts;
    /**
     * Both flags default to false and are set independently; nothing here stops expanded from
     * being true while expandable is false.
     */
    private boolean expanded;
    private boolean expandable;

    public HashMap<String, Airline> getAirlines() {
        return airlines;
    }

    public void setAirlines(HashMap<String, Airline> airlines) {
        this.airlines = airlines;
    }

    public HashMap<String, Aircraft> getAircrafts() {
        return aircrafts;
    }

    public void setAircrafts(HashMap<String, Aircraft> aircrafts) {
        this.aircrafts = aircrafts;
    }

    public boolean isSelected() {
        return selected;
    }

    public FlightSegment getSegment() {
        return segment;
    }

    /**
     * The parameter order differs from the field order, with segment first and selected last. The
     * maps are stored as the references passed in, so later changes to them are seen through the
     * getters.
     */
    public FlightDetailAdapterItem(FlightSegment segment, Route route, FlightLeg flightLeg, HashMap<String, Aircraft> aircrafts, HashMap<String, Airline> airlines, boolean selected) {
        this.flightLeg = flightLeg;
        this.selected = selected;
        this.route = route;
        this.segment = segment;
        this.aircrafts = aircrafts;
        this.airlines = airlines;
    }

    public FlightLeg getFlightLeg() {
        return flightLeg;
    }

    public Route getRoute() {
        return route;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public boolean isExpandable() {
        return expandable;
    }
}
