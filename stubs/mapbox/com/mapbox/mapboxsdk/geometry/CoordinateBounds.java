// Stand-in for the Mapbox GL SDK (a native map renderer that can't run here): a south-west and
// north-east corner.
package com.mapbox.mapboxsdk.geometry;

public class CoordinateBounds {
    private final LatLng southWest;
    private final LatLng northEast;

    public CoordinateBounds(LatLng southWest, LatLng northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public LatLng getSouthWest() {
        return southWest;
    }

    public LatLng getNorthEast() {
        return northEast;
    }
}
