/*
 * Models a walking leg between a start and a target place, adding names, positions, an imperial
 * flag and an optional encoded path to the shared Segment data.
 */
package com.aldelin.fetchmyway.data.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class WalkSegment extends Segment {
    protected Boolean isImperial;
    protected String sName;
    protected Path path;
    protected Position tPos;
    protected Position sPos;
    protected String tName;

    public int describeContents() {
        return 0;
    }

    public String getSName() {
        return sName;
    }

    public Position getSPosition() {
        return sPos;
    }

    public String getTName() {
        return tName;
    }

    public Position getTPosition() {
        return tPos;
    }

    @Override
    public String getEncodedPath() {
        // With no path there is no encoded string to return.
        if (path == null) {
            return null;
        }

        return path.getPath();
    }

    @Override
    public void reCalculateMinAndDistanceAndTime() {
        // The minimums are copied straight from the current duration and price, with no
        // comparison.
        minDuration = duration;
        minPrice = indicativePrice;
    }

    @Override
    public List<LatLng> getDecodedPath() {
        // Falls back to Segment's own result when no path is set; otherwise it decodes the stored
        // path string with decode.
        return path == null ? super.getDecodedPath() : decode(path.getPath());
    }

}
