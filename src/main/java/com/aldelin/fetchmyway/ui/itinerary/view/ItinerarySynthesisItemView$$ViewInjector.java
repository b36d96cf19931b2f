/*
 * Binds the eight TextViews of an ItinerarySynthesisItemView by resource id through ButterKnife's
 * Finder, and clears them again in reset. inject looks up each view in source, then casts it and
 * stores it in the target's package-private field. The quoted field names appear in the error
 * raised when a view cannot be found. reset nulls the same fields so that the target stops holding
 * the views.
 */
package com.aldelin.fetchmyway.ui.itinerary.view;

import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class ItinerarySynthesisItemView$$ViewInjector<T extends com.aldelin.fetchmyway.ui.itinerary.view.ItinerarySynthesisItemView > implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup runs before its cast. Every view is required, so a layout without any one of
    // these ids makes inject fail. The target calls inject from onFinishInflate, so inflating that
    // layout fails too.
    view = finder.findRequiredView(source, R.id.tvPlaces, "field 'placesLabel'");
    target.placesLabel = finder.castView(view, R.id.tvPlaces, "field 'placesLabel'");
    view = finder.findRequiredView(source, R.id.tvDurationDistance, "field 'durationDistanceLabel'");
    target.durationDistanceLabel = finder.castView(view, R.id.tvDurationDistance, "field 'durationDistanceLabel'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'priceLabel'");
    target.priceLabel = finder.castView(view, R.id.tvPrice, "field 'priceLabel'");
    view = finder.findRequiredView(source, R.id.tvNumberCar, "field 'tvNumberCar'");
    target.tvNumberCar = finder.castView(view, R.id.tvNumberCar, "field 'tvNumberCar'");
    view = finder.findRequiredView(source, R.id.tvNumberBus, "field 'tvNumberBus'");
    target.tvNumberBus = finder.castView(view, R.id.tvNumberBus, "field 'tvNumberBus'");
    view = finder.findRequiredView(source, R.id.tvNumberTrain, "field 'tvNumberTrain'");
    target.tvNumberTrain = finder.castView(view, R.id.tvNumberTrain, "field 'tvNumberTrain'");
    view = finder.findRequiredView(source, R.id.tvNumberFerry, "field 'tvNumberFerry'");
    target.tvNumberFerry = finder.castView(view, R.id.tvNumberFerry, "field 'tvNumberFerry'");
    view = finder.findRequiredView(source, R.id.tvNumberPlane, "field 'tvNumberPlane'");
    target.tvNumberPlane = finder.castView(view, R.id.tvNumberPlane, "field 'tvNumberPlane'");
  }

  /**
   * reset must clear exactly the fields that inject sets. A field added to inject but left out
   * here would keep its view after reset.
   */
  @Override public void reset(T target) {
    target.placesLabel = null;
    target.durationDistanceLabel = null;
    target.priceLabel = null;
    target.tvNumberCar = null;
    target.tvNumberBus = null;
    target.tvNumberTrain = null;
    target.tvNumberFerry = null;
    target.tvNumberPlane = null;
  }
}
