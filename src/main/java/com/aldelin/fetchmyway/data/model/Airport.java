/*
 * Holds an airport's code, name and position, and only the position can be changed after creation.
 * Airport$$Parcelable moves all three through a Parcel and keeps a null position null.
 */
package com.aldelin.fetchmyway.data.model;

import org.parceler.Parcel;

@Parcel
public class Airport {
    protected String code;
    protected String name;
    protected Position position;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }


}
