/*
 * Holds an itinerary as an ordered list of transit legs. The no-argument constructor and the
 * protected legs field let the Parcelable wrapper in this package rebuild it field by field.
 */
package com.aldelin.fetchmyway.data.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class TransitItinerary {
    protected List<TransitLeg> legs;

    public List<TransitLeg> getLegs() {
        return legs;
    }

    public TransitItinerary(List<TransitLeg> legs) {
        this.legs = legs;
    }
    public TransitItinerary() {

    }

    public int describeContents() {
        return 0;
    }

    public void setTransitLegs(List<TransitLeg> legs) {
        this.legs = legs;
    }

    public TransitLeg getTransitLeg(int position) {
        return legs.get(position);
    }
}
