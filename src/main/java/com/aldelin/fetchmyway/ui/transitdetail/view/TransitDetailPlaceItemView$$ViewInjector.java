/*
 * Links TransitDetailPlaceItemView's two connector layouts and its description text to the views
 * in its layout. It runs when the view calls ButterKnife.inject(this) in onFinishInflate. Each id
 * is required and must have the matching type, or inflation fails.
 */
package com.aldelin.fetchmyway.ui.transitdetail.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class TransitDetailPlaceItemView$$ViewInjector<T extends com.aldelin.fetchmyway.ui.transitdetail.view.TransitDetailPlaceItemView> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.line_place_up, "field 'lineUp'");
        target.lineUp = (RelativeLayout) finder.castView(view, R.id.line_place_up, "field 'lineUp'");
        view = (View) finder.findRequiredView(source, R.id.line_place_down, "field 'lineDown'");
        target.lineDown = (RelativeLayout) finder.castView(view, R.id.line_place_down, "field 'lineDown'");
        view = (View) finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
        target.tvDescription = (TextView) finder.castView(view, R.id.tv_description, "field 'tvDescription'");
    }

    /**
     * Nulls the three fields that inject set so the view no longer holds its children.
     */
    @Override
    public void reset(T target) {
        target.lineUp = null;
        target.lineDown = null;
        target.tvDescription = null;
    }
}
