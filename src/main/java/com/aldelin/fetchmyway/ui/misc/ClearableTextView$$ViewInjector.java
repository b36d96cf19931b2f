/*
 * Binds the views with ids text and ivClear from the inflated layout into the target's mEditText
 * and mClearIv fields, failing if either is absent. Reset sets both fields back to null, dropping
 * the view references.
 */
package com.aldelin.fetchmyway.ui.misc;

import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class ClearableTextView$$ViewInjector<T extends ClearableTextView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.text, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.ivClear, "field 'mClearIv'");
    target.mClearIv = finder.castView(view, R.id.ivClear, "field 'mClearIv'");
  }

  @Override public void reset(T target) {
    target.mEditText = null;
    target.mClearIv = null;
  }
}
