/*
 * Looks up FlightDetailView's animator, list and toolbar by id in the given source and casts each
 * into its field; reset sets all three back to null.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class FlightDetailView$$ViewInjector<T extends FlightDetailView> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.animator, "field 'animator'");
    target.animator = finder.castView(view, R.id.animator, "field 'animator'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Clearing the fields lets the view drop its child references, and any use of them before
   * another inject would hit null.
   */
  @Override
  public void reset(T target) {
    target.animator = null;
    target.list = null;
    target.toolbar = null;
  }
}
