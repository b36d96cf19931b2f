/*
 * Links TransitDetailItemView's annotated fields to the views inside its inflated layout.
 * ButterKnife calls inject when the card runs ButterKnife.inject(this) in onFinishInflate, and
 * calls reset to drop the references. All eleven fields are required, so the card's layout must
 * contain each of these ids with a matching view type.
 */
package com.aldelin.fetchmyway.ui.transitdetail.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.ui.misc.DayLayout;

public class TransitDetailItemView$$ViewInjector<T extends com.aldelin.fetchmyway.ui.transitdetail.view.TransitDetailItemView> implements ButterKnife.Injector<T> {

    /**
     * Each lookup uses findRequiredView, so a missing id fails during inflation instead of leaving
     * a null field. The quoted field name labels the error, and castView reports a view whose type
     * does not match the field.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvDescriptionGeneral, "field 'description'");
        target.description = (TextView) finder.castView(view, R.id.tvDescriptionGeneral, "field 'description'");
        view = (View) finder.findRequiredView(source, R.id.tvTimeGeneral, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.tvTimeGeneral, "field 'time'");
        view = (View) finder.findRequiredView(source, R.id.tvPriceGeneral, "field 'price'");
        target.price = (TextView) finder.castView(view, R.id.tvPriceGeneral, "field 'price'");
        view = (View) finder.findRequiredView(source, R.id.contentGeneral, "field 'contentLayout'");
        target.contentLayout = (LinearLayout) finder.castView(view, R.id.contentGeneral, "field 'contentLayout'");
        view = (View) finder.findRequiredView(source, R.id.buttonsUrl, "field 'buttonsUrl'");
        target.buttonsUrl = (LinearLayout) finder.castView(view, R.id.buttonsUrl, "field 'buttonsUrl'");
        view = (View) finder.findRequiredView(source, R.id.buttonLayout, "field 'buttonLayout'");
        target.buttonLayout = (ViewGroup) finder.castView(view, R.id.buttonLayout, "field 'buttonLayout'");
        view = (View) finder.findRequiredView(source, R.id.buttonSelect, "field 'selectButton'");
        target.selectButton = (TextView) finder.castView(view, R.id.buttonSelect, "field 'selectButton'");
        view = (View) finder.findRequiredView(source, R.id.tvLines, "field 'tvLines'");
        target.tvLines = (TextView) finder.castView(view, R.id.tvLines, "field 'tvLines'");
        // The separator field is a plain View, so it is assigned without a cast.
        view = (View) finder.findRequiredView(source, R.id.separator, "field 'separator'");
        target.separator = view;
        view = (View) finder.findRequiredView(source, R.id.days, "field 'dayLayout'");
        target.dayLayout = (DayLayout) finder.castView(view, R.id.days, "field 'dayLayout'");
        view = (View) finder.findRequiredView(source, R.id.ivMap, "field 'ivMap'");
        target.ivMap = (ImageView) finder.castView(view, R.id.ivMap, "field 'ivMap'");
    }

    /**
     * Nulls every field that inject set, so the card stops holding its child views after
     * ButterKnife.reset.
     */
    @Override
    public void reset(T target) {
        target.description = null;
        target.time = null;
        target.price = null;
        target.contentLayout = null;
        target.buttonsUrl = null;
        target.buttonLayout = null;
        target.selectButton = null;
        target.tvLines = null;
        target.separator = null;
        target.dayLayout = null;
        target.ivMap = null;
    }
}
