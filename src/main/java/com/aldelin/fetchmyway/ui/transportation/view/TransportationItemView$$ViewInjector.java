/*
 * Connects the twelve widget fields of a TransportationItemView to the views with matching ids in
 * its inflated layout, and clears them again. The card's onFinishInflate calls ButterKnife.inject,
 * which reaches inject with the card as both target and source. reset nulls the same fields so the
 * card stops holding references to its children.
 */
package com.aldelin.fetchmyway.ui.transportation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class TransportationItemView$$ViewInjector<T extends TransportationItemView> implements ButterKnife.Injector<T> {
    /**
     * Each field takes two steps. findRequiredView looks the id up in source and fails, naming the
     * quoted field, if the id is absent. castView then converts the view to the field's declared
     * type. A layout missing any of these ids therefore stops injection at that field instead of
     * leaving it null.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The one local view is reused for every lookup; only the assignment to target keeps each
        // reference.
        view = finder.findRequiredView(source, R.id.tvDescriptionGeneral, "field 'description'");
        target.description = finder.castView(view, R.id.tvDescriptionGeneral, "field 'description'");
        view = finder.findRequiredView(source, R.id.tvTimeGeneral, "field 'time'");
        target.time = finder.castView(view, R.id.tvTimeGeneral, "field 'time'");
        view = finder.findRequiredView(source, R.id.tvPriceGeneral, "field 'price'");
        target.price = finder.castView(view, R.id.tvPriceGeneral, "field 'price'");
        view = finder.findRequiredView(source, R.id.contentGeneral, "field 'contentLayout'");
        target.contentLayout = finder.castView(view, R.id.contentGeneral, "field 'contentLayout'");
        view = finder.findRequiredView(source, R.id.buttonSelect, "field 'select'");
        target.select = finder.castView(view, R.id.buttonSelect, "field 'select'");
        view = finder.findRequiredView(source, R.id.synthesis, "field 'synthesisLayout'");
        target.synthesisLayout = finder.castView(view, R.id.synthesis, "field 'synthesisLayout'");
        view = finder.findRequiredView(source, R.id.llPictures, "field 'layoutPictures'");
        target.layoutPictures = finder.castView(view, R.id.llPictures, "field 'layoutPictures'");
        view = finder.findRequiredView(source, R.id.expand_collapse_tv, "field 'tvExpandCollapseTv'");
        target.tvExpandCollapseTv = finder.castView(view, R.id.expand_collapse_tv, "field 'tvExpandCollapseTv'");
        view = finder.findRequiredView(source, R.id.expand_collapse_iv, "field 'ivExpandCollapseIv'");
        target.ivExpandCollapseIv = finder.castView(view, R.id.expand_collapse_iv, "field 'ivExpandCollapseIv'");
        view = finder.findRequiredView(source, R.id.tvPlaces, "field 'tvPlaces'");
        target.tvPlaces = finder.castView(view, R.id.tvPlaces, "field 'tvPlaces'");
        view = finder.findRequiredView(source, R.id.buttonLayout, "field 'buttonLayout'");
        target.buttonLayout = finder.castView(view, R.id.buttonLayout, "field 'buttonLayout'");
        view = finder.findRequiredView(source, R.id.ivMap, "field 'ivMap'");
        target.ivMap = finder.castView(view, R.id.ivMap, "field 'ivMap'");
    }

    /**
     * Undoes inject field by field. After this, bindTo would reach null widgets until inject runs
     * again.
     */
    @Override public void reset(T target) {
        target.description = null;
        target.time = null;
        target.price = null;
        target.contentLayout = null;
        target.select = null;
        target.synthesisLayout = null;
        target.layoutPictures = null;
        target.tvExpandCollapseTv = null;
        target.ivExpandCollapseIv = null;
        target.tvPlaces = null;
        target.buttonLayout = null;
        target.ivMap = null;
    }
}
