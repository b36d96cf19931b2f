/*
 * Read-only record of an aircraft's code, manufacturer and model; Aircraft$$Parcelable moves it
 * through a Parcel.
 */
package com.aldelin.fetchmyway.data.model;

import org.parceler.Parcel;

@Parcel
public class Aircraft {
    protected String code;
    protected String manufacturer;
    protected String model;

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getCode() {
        return code;
    }
}
