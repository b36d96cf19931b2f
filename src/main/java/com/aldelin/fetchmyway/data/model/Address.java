/*
 * Describes a place with country, region, kind, coordinates, a radius, and short and long names;
 * it is the element type the autocomplete call returns. Address$$Parcelable copies every field
 * through a Parcel.
 */
package com.aldelin.fetchmyway.data.model;

import org.parceler.Parcel;

@Parcel
public class Address {
    protected String countryCode;
    protected String countryName;
    protected String kind;
    protected double lat;
    protected double lng;
    protected int rad;
    protected String regionCode;
    protected String regionName;
    /**
     * Starts as an empty string, so getName returns "" rather than null until setName is called or
     * a value is read in.
     */
    protected String shortName = "";
    protected String longName;

    public Address() {

    }

    public Address(String longName) {
        this.longName = longName;
    }

    public void setName(String name) {
        shortName = name;
    }

    public String getName() {
        return shortName;
    }

    /**
     * Builds a new Position from lat and lng on each call. For an Address whose coordinates were
     * never set, this gives 0.0, 0.0.
     */
    public Position getPos() {
        return new Position(lat, lng);
    }

    public String getLongName() {
        return longName;
    }

    @Override
    public String toString() {
        return longName;
    }
}
