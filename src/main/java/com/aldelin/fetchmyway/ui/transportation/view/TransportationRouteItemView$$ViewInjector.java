/*
 * Binds the four child views of a TransportationRouteItemView to its fields. ButterKnife.inject in
 * the view's onFinishInflate drives inject, which looks up each view by resource id in the source
 * and casts it into the matching field. reset clears those same fields.
 */
package com.aldelin.fetchmyway.ui.transportation.view;

import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class TransportationRouteItemView$$ViewInjector<T extends TransportationRouteItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView requires the id to be present in the source, and the quoted field name
    // identifies the binding in its message. castView then casts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.ivPictureTransport, "field 'ivPicture'");
    target.ivPicture = finder.castView(view, R.id.ivPictureTransport, "field 'ivPicture'");
    view = finder.findRequiredView(source, R.id.tv_transport_description, "field 'description'");
    target.description = finder.castView(view, R.id.tv_transport_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.tv_transport_price, "field 'price'");
    target.price = finder.castView(view, R.id.tv_transport_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.tvNoFlightSelected, "field 'tvNoFlightSelected'");
    target.tvNoFlightSelected = finder.castView(view, R.id.tvNoFlightSelected, "field 'tvNoFlightSelected'");
  }

  /**
   * Undoes inject field by field, so the target keeps no references to its child views.
   */
  @Override public void reset(T target) {
    target.ivPicture = null;
    target.description = null;
    target.price = null;
    target.tvNoFlightSelected = null;
  }
}
