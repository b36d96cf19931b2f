/*
 * Binds the view with id mapboxMapView from the inflated layout into the target's mapView field,
 * failing if it is absent, and sets that field back to null on reset.
 */
package com.aldelin.fetchmyway.ui.map.view;

import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class MapView$$ViewInjector<T extends MapView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapboxMapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapboxMapView, "field 'mapView'");
  }

  @Override public void reset(T target) {
    target.mapView = null;
  }
}
