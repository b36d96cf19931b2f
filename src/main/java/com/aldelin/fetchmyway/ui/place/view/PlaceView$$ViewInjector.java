/*
 * Binds PlaceView's six view fields for ButterKnife: inject finds each required view by its layout
 * ID in the source and casts it to the field's type, and reset sets the same fields back to null.
 * The description strings name each field so a lookup or cast failure can say which field it was
 * for.
 */
package com.aldelin.fetchmyway.ui.place.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;

public class PlaceView$$ViewInjector<T extends PlaceView> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up as required, so a layout without one of these IDs fails here
        // instead of leaving the field null.
        view = (View) finder.findRequiredView(source, R.id.animator, "field 'animator'");
        target.animator = (BetterViewAnimator) finder.castView(view, R.id.animator, "field 'animator'");
        view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = (RecyclerView) finder.castView(view, R.id.list, "field 'list'");
        view = (View) finder.findRequiredView(source, R.id.progress_list, "field 'progressList'");
        target.progressList = (ProgressBar) finder.castView(view, R.id.progress_list, "field 'progressList'");
        view = (View) finder.findRequiredView(source, R.id.error_label, "field 'errorLabel'");
        target.errorLabel = (TextView) finder.castView(view, R.id.error_label, "field 'errorLabel'");
        view = (View) finder.findRequiredView(source, R.id.error_button, "field 'buttonError'");
        target.buttonError = (Button) finder.castView(view, R.id.error_button, "field 'buttonError'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void reset(T target) {
        // Clears every field bound by inject so the target stops holding the views.
        target.animator = null;
        target.list = null;
        target.progressList = null;
        target.errorLabel = null;
        target.buttonError = null;
        target.toolbar = null;
    }
}
