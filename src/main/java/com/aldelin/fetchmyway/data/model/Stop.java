package com.aldelin.fetchmyway.data.model;

import org.parceler.Parcel;

/**
 * A named point of a route: its departure, its destination or a place between its segments.
 */
@Parcel
public class Stop {
    protected String code;
    protected String name;
    protected String kind;
    protected Position pos;

    public Stop() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getKind() {
        return kind;
    }

    public Position getPosition() {
        return pos;
    }
}
