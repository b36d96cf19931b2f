/*
 * Wraps a Mapbox map view inside a relative layout and gives callers marker, bounds and zoom
 * operations on it. After inflation, ButterKnife binds the inner map view, which then gets a
 * streets style, a fixed starting center and zoom, and is started with onCreate. Dependencies come
 * in through MapComponent via inject. The loading, content, error and no-result hooks from
 * BaseView do nothing here.
 */
package com.aldelin.fetchmyway.ui.map.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.ui.map.MapComponent;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.geometry.CoordinateBounds;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapView extends RelativeLayout implements BaseView<MapComponent> {

    @InjectView(R.id.mapboxMapView)
    com.mapbox.mapboxsdk.views.MapView mapView;

    public com.mapbox.mapboxsdk.views.MapView getMapView() {
        return mapView;
    }

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before the map setup below, because mapView stays null until ButterKnife binds
        // it.
        ButterKnife.inject(this);

        mapView.setStyleUrl("mapbox://styles/mapbox/streets-v8");
        mapView.setCenterCoordinate(new LatLng(40.73581, -73.99155));
        mapView.setZoomLevel(11);
        // Passed null, so no saved instance state is restored into the map.
        mapView.onCreate(null);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(int errorStringRes, OnClickListener clickListener) {

    }

    @Override
    public void inject(MapComponent component) {
        component.inject(this);
    }

    @Override
    public void showNoResult() {
    }

    public void boundMarkers(CoordinateBounds bounds) {
        // Fits the camera to the given bounds, leaving the same padding of 50 on all four edges.
        getMapView().setVisibleCoordinateBounds(bounds, new RectF(50, 50, 50, 50), true);
    }

    public void addMarker(MarkerOptions markerOptions) {
        getMapView().addMarker(markerOptions);
    }

    public void setZoomLevel(double zoomLevel) {
        getMapView().setZoomLevel(zoomLevel);
    }

    public interface Injector {
        void inject(MapView mapView);
    }

}
