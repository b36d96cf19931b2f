/*
 * Binds twelve child views of a SavedTripItemView to its fields. For each view id it looks up the
 * required view in source, casts it to the field's type and assigns it; reset clears every field
 * again. SavedTripItemView.onFinishInflate triggers inject through ButterKnife.inject, so the
 * fields are filled once the card's layout has been inflated.
 */
package com.aldelin.fetchmyway.ui.savedtrips.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class SavedTripItemView$$ViewInjector<T extends com.aldelin.fetchmyway.ui.savedtrips.view.SavedTripItemView> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails when an id is missing from the source layout; the quoted text names
     * the field that failed in the resulting message.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines follows the same pattern. The field names must stay in step with
        // SavedTripItemView, whose fields have package access so this class can assign them
        // directly.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'titleLabel'");
        target.titleLabel = finder.castView(view, R.id.tvTitle, "field 'titleLabel'");
        view = finder.findRequiredView(source, R.id.tvCreatedOn, "field 'createdOnLabel'");
        target.createdOnLabel = finder.castView(view, R.id.tvCreatedOn, "field 'createdOnLabel'");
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
        view = finder.findRequiredView(source, R.id.buttonDelete, "field 'buttonDelete'");
        target.buttonDelete = finder.castView(view, R.id.buttonDelete, "field 'buttonDelete'");
        view = finder.findRequiredView(source, R.id.buttonSetAsCurrent, "field 'buttonSetAsCurrent'");
        target.buttonSetAsCurrent = finder.castView(view, R.id.buttonSetAsCurrent, "field 'buttonSetAsCurrent'");
    }

    /**
     * Sets all twelve view fields back to null, dropping the references that inject assigned.
     */
    @Override public void reset(T target) {
        target.titleLabel = null;
        target.createdOnLabel = null;
        target.placesLabel = null;
        target.durationDistanceLabel = null;
        target.priceLabel = null;
        target.tvNumberCar = null;
        target.tvNumberBus = null;
        target.tvNumberTrain = null;
        target.tvNumberFerry = null;
        target.tvNumberPlane = null;
        target.buttonDelete = null;
        target.buttonSetAsCurrent = null;
    }
}
