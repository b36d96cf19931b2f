/*
 * Binds the animator, list and toolbar fields of a TransitDetailView to the views with matching
 * ids in the given source, and clears them again on reset.
 */
package com.aldelin.fetchmyway.ui.transitdetail.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;

public class TransitDetailView$$ViewInjector<T extends TransitDetailView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is missing, so inject either
    // fills all three fields in order or stops at the first absent view.
    view = finder.findRequiredView(source, R.id.animator, "field 'animator'");
    target.animator = finder.castView(view, R.id.animator, "field 'animator'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * reset nulls the same three fields so the target drops its references to the views.
   */
  @Override public void reset(T target) {
    target.animator = null;
    target.list = null;
    target.toolbar = null;
  }
}
