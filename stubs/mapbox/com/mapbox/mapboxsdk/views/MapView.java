// Stand-in for the Mapbox GL SDK's map view (a native renderer that can't run here): a plain view
// that keeps the markers, polylines and bounds it is given, and draws nothing.
package com.mapbox.mapboxsdk.views;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.CoordinateBounds;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private CoordinateBounds visibleCoordinateBounds;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    /**
     * Ignores the URL, unlike the Mapbox view, which loads that style.
     */
    public void setStyleUrl(String styleUrl) {
    }

    public void setCenterCoordinate(LatLng centerCoordinate) {
    }

    public void setZoomLevel(double zoomLevel) {
    }

    /**
     * Only stores the bounds, ignoring padding and animation, while the Mapbox view moves its
     * camera to fit them.
     */
    public void setVisibleCoordinateBounds(CoordinateBounds bounds, RectF padding, boolean animated) {
        this.visibleCoordinateBounds = bounds;
    }

    public void addMarker(MarkerOptions markerOptions) {
        markers.add(markerOptions);
    }

    public void addPolyline(PolylineOptions polylineOptions) {
        polylines.add(polylineOptions);
    }

    public void removeAllAnnotations() {
        markers.clear();
        polylines.clear();
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public List<PolylineOptions> getPolylines() {
        return polylines;
    }

    public CoordinateBounds getVisibleCoordinateBounds() {
        return visibleCoordinateBounds;
    }
}
