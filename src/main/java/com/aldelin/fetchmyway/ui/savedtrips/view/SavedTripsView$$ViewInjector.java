/*
 * Fills the animator, list and toolbar fields of a SavedTripsView from its inflated layout by
 * resource id, casting each to its field type; reset nulls the same three fields.
 */
package com.aldelin.fetchmyway.ui.savedtrips.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;

public class SavedTripsView$$ViewInjector<T extends com.aldelin.fetchmyway.ui.savedtrips.view.SavedTripsView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: a layout lacking this id fails here with the quoted field description
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.animator, "field 'animator'");
    target.animator = finder.castView(view, R.id.animator, "field 'animator'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void reset(T target) {
    target.animator = null;
    target.list = null;
    target.toolbar = null;
  }
}
