package com.aldelin.fetchmyway.data.model;

import org.parceler.Parcel;

/**
 * A transit operator, keyed by its code in the trip's agency map.
 */
@Parcel
public class Agency {
    protected String code;
    protected String name;
    protected String url;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
