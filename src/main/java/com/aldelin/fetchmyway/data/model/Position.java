/*
 * Holds a latitude/longitude pair with nullable coordinates, built from separate values or from
 * one comma-separated string, and serialized by Position$$Parcelable and Place$$Parcelable.
 * toString joins lat and lng with a comma, in the same order the single-string constructor splits
 * them.
 */
package com.aldelin.fetchmyway.data.model;

import org.parceler.Parcel;

/** Represents a latitude/longitude position */
@Parcel
public class Position {

    protected Double lat;
    protected Double lng;

    // Used by Parceler
    public Position() {
    }

    public Position(String latLng) {
        // Splits "48.85,2.35" into latitude 48.85 and longitude 2.35. If the latitude parses but
        // the longitude does not, the latitude keeps its value.
        String[] splitLatLng = latLng.split(",");
        try {
            this.lat = Double.valueOf(splitLatLng[0]);
            this.lng = Double.valueOf(splitLatLng[1]);
        } catch (NumberFormatException e) {
            // Do nothing. Coordinates that could not be parsed stay null
        }
    }

    public Position(String lat, String lng) {
        // Unlike the single-string constructor, a NumberFormatException from bad input propagates
        // to the caller.
        this.lat = Double.parseDouble(lat);
        this.lng = Double.parseDouble(lng);
    }

    public Position(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLatitude() {
        return this.lat;
    }

    public double getLongitude() {
        return this.lng;
    }

    @Override
    public String toString() {
        return String.format("%s,%s", this.lat.toString(), this.lng.toString());
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final Position that = (Position) other;
        // A position without coordinates equals no other.
        return that.lng != null && that.lat != null && that.lng.equals(this.lng) && that.lat.equals(this.lat);
    }

}
