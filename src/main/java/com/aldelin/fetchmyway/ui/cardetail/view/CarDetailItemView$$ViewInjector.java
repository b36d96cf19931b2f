/*
 * Binds the five child views of a CarDetailItemView card to its fields by resource id when
 * ButterKnife.inject runs from onFinishInflate, and clears them again in reset. Each lookup is
 * required, so a layout missing any of these ids fails during inject with the quoted field name in
 * the message. castView converts the found view to the field's declared type.
 */
package com.aldelin.fetchmyway.ui.cardetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class CarDetailItemView$$ViewInjector<T extends CarDetailItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

  @Override public void reset(T target) {
    target.description = null;
    target.time = null;
    target.price = null;
    target.contentLayout = null;
    target.ivMap = null;
  }
}
