/*
 * Binds PlanningView's list panel, map panel and animator from the inflated layout through a
 * ButterKnife finder, and reset nulls them again. The two panels are optional lookups, so a layout
 * without them leaves the field null, while the animator lookup is required and fails with a
 * message naming the field.
 */
package com.aldelin.fetchmyway.ui.planningcontainer.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;

public class PlanningView$$ViewInjector<T extends PlanningView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_panel, null);
    target.listPanel = (FrameLayout) finder.castView(view, R.id.list_panel, "field 'listPanel'");
    view = finder.findOptionalView(source, R.id.map_panel, null);
    target.mapPanel = (FrameLayout) finder.castView(view, R.id.map_panel, "field 'mapPanel'");
    view = finder.findRequiredView(source, R.id.animator, "field 'animator'");
    target.animator = (BetterViewAnimator) finder.castView(view, R.id.animator, "field 'animator'");
  }

  /**
   * Nulls every bound field so the view keeps no references to the children after unbinding.
   */
  @Override public void reset(T target) {
    target.listPanel = null;
    target.mapPanel = null;
    target.animator = null;
  }
}
