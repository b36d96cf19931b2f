/*
 * Fills the animator, list and toolbar fields of a CarDetailView by resource id when
 * ButterKnife.inject runs from onFinishInflate, and nulls them in reset. CarDetailView.inject
 * reads list and toolbar, so this must run first. A missing id stops inflation with an error
 * naming the field.
 */
package com.aldelin.fetchmyway.ui.cardetail.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;

public class CarDetailView$$ViewInjector<T extends CarDetailView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
