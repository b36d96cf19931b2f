/*
 * Connects each @InjectView field of an ItineraryItemView to the child view with the matching id,
 * and reset clears those fields again. For each field, inject calls finder.findRequiredView, which
 * in ButterKnife fails with the given field description when the id is absent. It then calls
 * castView to turn the view into the field's declared type. ItineraryItemView.onFinishInflate
 * starts this through ButterKnife.inject, so the fields are only usable after inflation.
 */
package com.aldelin.fetchmyway.ui.itinerary.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

/**
 * Typed on ItineraryItemView or a subclass, so every field it writes exists on the target.
 */
public class ItineraryItemView$$ViewInjector<T extends ItineraryItemView> implements ButterKnife.Injector<T> {
    /**
     * Each lookup goes through findRequiredView first, so an id missing from the inflated layout
     * stops injection there instead of leaving a null field.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.move_icon, "field 'moveIv'");
        target.moveIv = (ImageView) finder.castView(view, R.id.move_icon, "field 'moveIv'");
        view = (View) finder.findRequiredView(source, R.id.tvDescription, "field 'description'");
        target.description = (TextView) finder.castView(view, R.id.tvDescription, "field 'description'");
        view = (View) finder.findRequiredView(source, R.id.llPictures, "field 'layoutPictures'");
        target.layoutPictures = (LinearLayout) finder.castView(view, R.id.llPictures, "field 'layoutPictures'");
        view = (View) finder.findRequiredView(source, R.id.tvDuration, "field 'durationLabel'");
        target.durationLabel = (TextView) finder.castView(view, R.id.tvDuration, "field 'durationLabel'");
        view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'priceLabel'");
        target.priceLabel = (TextView) finder.castView(view, R.id.tvPrice, "field 'priceLabel'");
        view = (View) finder.findRequiredView(source, R.id.containerRoute, "field 'layoutRoute'");
        target.layoutRoute = (RelativeLayout) finder.castView(view, R.id.containerRoute, "field 'layoutRoute'");
        view = (View) finder.findRequiredView(source, R.id.containerUndefined, "field 'layoutUndefined'");
        target.layoutUndefined = (RelativeLayout) finder.castView(view, R.id.containerUndefined, "field 'layoutUndefined'");
        // The same view serves as the drag handle in ItineraryAdapter.ItineraryItemViewHolder.
        view = (View) finder.findRequiredView(source, R.id.containerPlace, "field 'containerPlace'");
        target.containerPlace = (RelativeLayout) finder.castView(view, R.id.containerPlace, "field 'containerPlace'");
        view = (View) finder.findRequiredView(source, R.id.tvDescriptionRoute, "field 'tvDescriptionRoute'");
        target.tvDescriptionRoute = (TextView) finder.castView(view, R.id.tvDescriptionRoute, "field 'tvDescriptionRoute'");
        view = (View) finder.findRequiredView(source, R.id.containerPlaceUndefined, "field 'containerPlaceUndefined'");
        target.containerPlaceUndefined = (RelativeLayout) finder.castView(view, R.id.containerPlaceUndefined, "field 'containerPlaceUndefined'");
        view = (View) finder.findRequiredView(source, R.id.tvDescriptionPlaceUndefined, "field 'descriptionPlaceUndefined'");
        target.descriptionPlaceUndefined = (TextView) finder.castView(view, R.id.tvDescriptionPlaceUndefined, "field 'descriptionPlaceUndefined'");
        view = (View) finder.findRequiredView(source, R.id.progressLayout, "field 'progressLayout'");
        target.progressLayout = (RelativeLayout) finder.castView(view, R.id.progressLayout, "field 'progressLayout'");
        // ItineraryAdapter.ItineraryItemViewHolder toggles this container's visibility during a
        // drag.
        view = (View) finder.findRequiredView(source, R.id.containerTransportation, "field 'containerTransportation'");
        target.containerTransportation = (LinearLayout) finder.castView(view, R.id.containerTransportation, "field 'containerTransportation'");
    }

    /**
     * Sets all thirteen fields back to null so the target no longer references its child views.
     */
    @Override
    public void reset(T target) {
        target.moveIv = null;
        target.description = null;
        target.layoutPictures = null;
        target.durationLabel = null;
        target.priceLabel = null;
        target.layoutRoute = null;
        target.layoutUndefined = null;
        target.containerPlace = null;
        target.tvDescriptionRoute = null;
        target.containerPlaceUndefined = null;
        target.descriptionPlaceUndefined = null;
        target.progressLayout = null;
        target.containerTransportation = null;
    }
}
