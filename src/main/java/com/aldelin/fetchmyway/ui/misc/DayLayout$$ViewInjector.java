/*
 * Binds the seven text views with ids monday through sunday into the same-named fields of the
 * target. It fails on the first one missing from the layout. Reset sets all seven fields back to
 * null.
 */
package com.aldelin.fetchmyway.ui.misc;

import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class DayLayout$$ViewInjector<T extends DayLayout> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up and then cast in two steps, reusing the single view local. The quoted
    // string only names the field in the failure message.
    view = finder.findRequiredView(source, R.id.monday, "field 'monday'");
    target.monday = finder.castView(view, R.id.monday, "field 'monday'");
    view = finder.findRequiredView(source, R.id.tuesday, "field 'tuesday'");
    target.tuesday = finder.castView(view, R.id.tuesday, "field 'tuesday'");
    view = finder.findRequiredView(source, R.id.wednesday, "field 'wednesday'");
    target.wednesday = finder.castView(view, R.id.wednesday, "field 'wednesday'");
    view = finder.findRequiredView(source, R.id.thursday, "field 'thursday'");
    target.thursday = finder.castView(view, R.id.thursday, "field 'thursday'");
    view = finder.findRequiredView(source, R.id.friday, "field 'friday'");
    target.friday = finder.castView(view, R.id.friday, "field 'friday'");
    view = finder.findRequiredView(source, R.id.saturday, "field 'saturday'");
    target.saturday = finder.castView(view, R.id.saturday, "field 'saturday'");
    view = finder.findRequiredView(source, R.id.sunday, "field 'sunday'");
    target.sunday = finder.castView(view, R.id.sunday, "field 'sunday'");
  }

  /**
   * Leaves all seven fields null, so the labels must be injected again before the view's bindTo
   * can be used.
   */
  @Override public void reset(T target) {
    target.monday = null;
    target.tuesday = null;
    target.wednesday = null;
    target.thursday = null;
    target.friday = null;
    target.saturday = null;
    target.sunday = null;
  }
}
