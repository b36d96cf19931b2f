/*
 * Looks up the two connector layouts, the stop icon and the description text of a
 * CarDetailPlaceItemView by id, and assigns them to its fields when ButterKnife.inject runs from
 * onFinishInflate. reset nulls the same four fields. Any id absent from the inflated layout makes
 * inject fail, naming the field in its message.
 */
package com.aldelin.fetchmyway.ui.cardetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class CarDetailPlaceItemView$$ViewInjector<T extends CarDetailPlaceItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.line_place_up, "field 'lineUp'");
    target.lineUp = finder.castView(view, R.id.line_place_up, "field 'lineUp'");
    view = finder.findRequiredView(source, R.id.ivPicture, "field 'ivPicture'");
    target.ivPicture = finder.castView(view, R.id.ivPicture, "field 'ivPicture'");
    view = finder.findRequiredView(source, R.id.line_place_down, "field 'lineDown'");
    target.lineDown = finder.castView(view, R.id.line_place_down, "field 'lineDown'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
  }

  @Override public void reset(T target) {
    target.lineUp = null;
    target.ivPicture = null;
    target.lineDown = null;
    target.tvDescription = null;
  }
}
