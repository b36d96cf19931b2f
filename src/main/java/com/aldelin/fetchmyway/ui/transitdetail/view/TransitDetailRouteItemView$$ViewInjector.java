/*
 * Links TransitDetailRouteItemView's connector layout, transport icon and description text to the
 * views in its layout. It is triggered by ButterKnife.inject(this) in onFinishInflate. Every id is
 * required and its view must match the field type, or inflation fails.
 */
package com.aldelin.fetchmyway.ui.transitdetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class TransitDetailRouteItemView$$ViewInjector<T extends com.aldelin.fetchmyway.ui.transitdetail.view.TransitDetailRouteItemView> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.line_transport, "field 'line'");
        target.line = (RelativeLayout) finder.castView(view, R.id.line_transport, "field 'line'");
        view = (View) finder.findRequiredView(source, R.id.ivPictureTransport, "field 'ivPicture'");
        target.ivPicture = (ImageView) finder.castView(view, R.id.ivPictureTransport, "field 'ivPicture'");
        view = (View) finder.findRequiredView(source, R.id.tv_transport_description, "field 'description'");
        target.description = (TextView) finder.castView(view, R.id.tv_transport_description, "field 'description'");
    }

    /**
     * Nulls the three bound fields so the row drops its references to its child views.
     */
    @Override
    public void reset(T target) {
        target.line = null;
        target.ivPicture = null;
        target.description = null;
    }
}
