/*
 * Connects WalkDetailView's animator, list and toolbar fields to the views with matching ids in
 * the source, casting each one, and reset sets them back to null. WalkDetailView.inject uses list
 * and toolbar, and showLoading and showContent use animator, so this injection must run before any
 * of them.
 */
package com.aldelin.fetchmyway.ui.walkdetail.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;

public class WalkDetailView$$ViewInjector<T extends WalkDetailView> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView rejects a missing id and puts the field name in its error.
        view = finder.findRequiredView(source, R.id.animator, "field 'animator'");
        target.animator = finder.castView(view, R.id.animator, "field 'animator'");
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void reset(T target) {
        target.animator = null;
        target.list = null;
        target.toolbar = null;
    }
}
