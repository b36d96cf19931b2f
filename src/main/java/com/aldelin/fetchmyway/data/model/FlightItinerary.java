/*
 * Holds an itinerary as a list of flight legs that starts empty and can be replaced through the
 * setter; FlightItinerary$$Parcelable reads and writes legs directly.
 */
package com.aldelin.fetchmyway.data.model;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FlightItinerary {

    protected List<FlightLeg> legs = new ArrayList<>();

    public void setFlightLegs(List<FlightLeg> legs) {
        this.legs = legs;
    }

    public List<FlightLeg> getFlightLeg() {
        return legs;
    }
}
