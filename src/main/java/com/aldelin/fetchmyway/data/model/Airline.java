/*
 * Holds an airline's code, name and url, with getters for code and name; Airline$$Parcelable
 * copies all three through a Parcel.
 */
package com.aldelin.fetchmyway.data.model;

import org.parceler.Parcel;

@Parcel
public class Airline {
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
