/*
 * Car leg of a route that adds start and end names and positions, an optional encoded path and a
 * boxed imperial-units flag to the inherited Segment data.
 */
package com.aldelin.fetchmyway.data.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CarSegment extends Segment {
    protected String sName;
    protected Position sPos;
    protected String tName;
    protected Position tPos;
    protected Path path;
    protected Boolean isImperial;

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
    public void reCalculateMinAndDistanceAndTime() {
        minDuration = duration;
        minPrice = indicativePrice;
    }

    @Override
    public String getEncodedPath() { return path == null ? null : path.getPath(); }
    @Override
    public List<LatLng> getDecodedPath() { return path == null ? super.getDecodedPath() : decode(path.getPath()); }
}
