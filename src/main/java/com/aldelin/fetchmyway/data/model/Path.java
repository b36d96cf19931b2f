/*
 * Holds a single path string, which Path$$Parcelable reads and writes directly through its
 * package-private field.
 */
package com.aldelin.fetchmyway.data.model;

import org.parceler.Parcel;

/**
 * Holds a path string
 */

@Parcel
public class Path {

    String path;

    public Path() {
    }

    public Path(String path) {
        this.path = path;
    }

    public int describeContents() {
        return 0;
    }

    public String getPath() {
        return this.path;
    }

}
