/*
 * Wires the five views of a walk detail card into WalkDetailItemView's package-private fields.
 * inject looks up each id in the given source and casts the view to the field's type, and reset
 * sets the same fields back to null. Each id and field pair must match the @InjectView annotations
 * in WalkDetailItemView and the ids in the card layout.
 */
package com.aldelin.fetchmyway.ui.walkdetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class WalkDetailItemView$$ViewInjector<T extends WalkDetailItemView> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the string names the field
        // in that error message.
        view = finder.findRequiredView(source, R.id.tvDescriptionGeneral, "field 'description'");
        target.description = finder.castView(view, R.id.tvDescriptionGeneral, "field 'description'");
        view = finder.findRequiredView(source, R.id.tvTimeGeneral, "field 'time'");
        target.time = finder.castView(view, R.id.tvTimeGeneral, "field 'time'");
        view = finder.findRequiredView(source, R.id.tvPriceGeneral, "field 'price'");
        target.price = finder.castView(view, R.id.tvPriceGeneral, "field 'price'");
        view = finder.findRequiredView(source, R.id.contentGeneral, "field 'contentLayout'");
        target.contentLayout = finder.castView(view, R.id.contentGeneral, "field 'contentLayout'");
        view = finder.findRequiredView(source, R.id.ivMap, "field 'ivMap'");
        target.ivMap = finder.castView(view, R.id.ivMap, "field 'ivMap'");
    }

    @Override
    public void reset(T target) {
        target.description = null;
        target.time = null;
        target.price = null;
        target.contentLayout = null;
        target.ivMap = null;
    }
}
