/*
 * Binds PlaceItemView's two text views by id from the given source and clears them on reset; the
 * ButterKnife.inject(this) call in PlaceItemView leads here.
 */
package com.aldelin.fetchmyway.ui.place.view;

import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class PlaceItemView$$ViewInjector<T extends PlaceItemView> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the layout lacks the id, and the quoted field name goes into
        // that error.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'titleLabel'");
        target.titleLabel = finder.castView(view, R.id.tvTitle, "field 'titleLabel'");
        view = finder.findRequiredView(source, R.id.tvDescription, "field 'descriptionLabel'");
        target.descriptionLabel = finder.castView(view, R.id.tvDescription, "field 'descriptionLabel'");
    }

    @Override public void reset(T target) {
        // After reset, bindTo would throw until inject runs again.
        target.titleLabel = null;
        target.descriptionLabel = null;
    }
}
