/*
 * Assigns the transport icon and description text of a CarDetailRouteItemView from its layout by
 * id during ButterKnife.inject, failing if either id is absent. reset sets both fields back to
 * null.
 */
package com.aldelin.fetchmyway.ui.cardetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class CarDetailRouteItemView$$ViewInjector<T extends CarDetailRouteItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivPictureTransport, "field 'ivPicture'");
    target.ivPicture = finder.castView(view, R.id.ivPictureTransport, "field 'ivPicture'");
    view = finder.findRequiredView(source, R.id.tv_transport_description, "field 'description'");
    target.description = finder.castView(view, R.id.tv_transport_description, "field 'description'");
  }

  @Override public void reset(T target) {
    target.ivPicture = null;
    target.description = null;
  }
}
