/*
 * Binds RootView's animator and navigation drawer from the source view through a ButterKnife
 * finder, and reset nulls both. Both lookups are required, so a layout missing R.id.animator or
 * R.id.drawer fails the bind with a message naming the field.
 */
package com.aldelin.fetchmyway.ui.root.view;

import android.support.design.widget.NavigationView;
import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;

public class RootView$$ViewInjector<T extends RootView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.animator, "field 'animator'");
    target.animator = (BetterViewAnimator) finder.castView(view, R.id.animator, "field 'animator'");
    view = finder.findRequiredView(source, R.id.drawer, "field 'drawerView'");
    target.drawerView = (NavigationView) finder.castView(view, R.id.drawer, "field 'drawerView'");
  }

  @Override public void reset(T target) {
    target.animator = null;
    target.drawerView = null;
  }
}
