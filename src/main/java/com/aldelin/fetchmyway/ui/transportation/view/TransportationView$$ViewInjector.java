/*
 * Binds TransportationView's animator, list, error label, error button and toolbar from its
 * layout. inject finds each view by id in the source and casts it to the field's type, and reset
 * sets every one of those fields back to null. TransportationView runs this from onFinishInflate,
 * and its inject(TransportationComponent) then relies on list and toolbar, so the binding has to
 * happen first.
 */
package com.aldelin.fetchmyway.ui.transportation.view;

import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class TransportationView$$ViewInjector<T extends TransportationView> implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.animator, "field 'animator'");
    target.animator = finder.castView(view, R.id.animator, "field 'animator'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.error_label, "field 'errorLabel'");
    target.errorLabel = finder.castView(view, R.id.error_label, "field 'errorLabel'");
    view = finder.findRequiredView(source, R.id.error_button, "field 'buttonError'");
    target.buttonError = finder.castView(view, R.id.error_button, "field 'buttonError'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void reset(T target) {
    target.animator = null;
    target.list = null;
    target.errorLabel = null;
    target.buttonError = null;
    target.toolbar = null;
  }
}
