/*
 * Binds the six views an ItineraryView needs (the list, the collapsing toolbar, the app bar, the
 * toolbar, the title field and the progress bar) through ButterKnife, and nulls them on reset.
 * Each view is required, so a layout missing any of these ids makes inject fail with the quoted
 * field name. ItineraryView.inject(ItineraryComponent) uses these fields directly, so this
 * injection must have run before it.
 */
package com.aldelin.fetchmyway.ui.itinerary.view;

import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class ItineraryView$$ViewInjector<T extends com.aldelin.fetchmyway.ui.itinerary.view.ItineraryView > implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appbar, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.etEditTitle, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.etEditTitle, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'");
  }

  /**
   * Clears exactly the fields that inject sets, in the same order.
   */
  @Override public void reset(T target) {
    target.list = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.etTitle = null;
    target.progressBar = null;
  }
}
