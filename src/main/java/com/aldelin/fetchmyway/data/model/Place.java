/*
 * Models a place with its kind, short and long names, country and region codes and an optional
 * Position, which Place$$Parcelable serializes. Its String fields start as empty strings and pos
 * starts as null. clear resets them to those same values, so a cleared Place holds the same values
 * as one built with the no-arg constructor.
 */
package com.aldelin.fetchmyway.data.model;

import org.parceler.Parcel;

/**
 *
 * Model representing a place
 *
 */
@Parcel
public class Place {

    protected String kind = "";
    protected String name = "";
    protected String longName = "";
    protected Position pos = null;
    protected String countryCode = "";
    protected String regionCode = "";

    // Used by Parceler
    public Place() {
    }

    /**
     * Uses the one name for both name and longName, so such a place can match another in equals by
     * longName.
     */
    public Place(String name) {
        this.name = name;
        this.longName = name;
    }

    public Place(String kind, String name, String longName, Position pos, String countryCode, String regionCode) {
        this.kind = kind;
        this.name = name;
        this.longName = longName;
        this.pos = pos;
        this.countryCode = countryCode;
        this.regionCode = regionCode;
    }

    public String getName() {
        return name;
    }

    public String getLongName() {
        return longName;
    }

    public Position getPosition() {
        return pos;
    }

    public void setName(String newName) {
        this.name = newName;
    }

    public void copy(Place other) {
        this.kind = other.kind;
        this.name = other.name;
        this.longName = other.longName;
        // Only the reference is assigned, so both places share one Position object afterwards.
        this.pos = other.pos;
        this.countryCode = other.countryCode;
        this.regionCode = other.regionCode;
    }

    public void clear() {
        this.kind = "";
        this.name = "";
        this.longName = "";
        this.pos = null;
        this.countryCode = "";
        this.regionCode = "";
    }

    public void setLongName(String newLongName) {
        this.longName = newLongName;
    }

    public void setPos(Position newPos) {
        this.pos = newPos;
    }

    @Override
    public boolean equals(Object other) {
        // Two places are equal if they have the same non-blank longName or if they have the same pos.
        boolean result = false;
        if (other instanceof Place) {
            Place that = (Place) other;
            // Only this place's longName is checked for blankness. For example, "Lyon" against
            // "Lyon" matches whatever the two positions are.
            result = (this.longName != null && this.longName.trim().length() > 0
                    && this.longName.equals(that.getLongName()));
            result |= (this.pos != null && this.pos.equals(that.pos));
        }
        return result;
    }

}
