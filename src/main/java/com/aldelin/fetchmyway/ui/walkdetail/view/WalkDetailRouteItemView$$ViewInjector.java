/*
 * Looks up the route row's connector line, transport icon and description text by id in the given
 * source, and casts each one into the matching field of WalkDetailRouteItemView. reset sets those
 * three fields back to null. The ids and field names must agree with the @InjectView annotations
 * on that class.
 */
package com.aldelin.fetchmyway.ui.walkdetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class WalkDetailRouteItemView$$ViewInjector<T extends WalkDetailRouteItemView> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail, and its message names the field.
        view = finder.findRequiredView(source, R.id.line_transport, "field 'line'");
        target.line = finder.castView(view, R.id.line_transport, "field 'line'");
        view = finder.findRequiredView(source, R.id.ivPictureTransport, "field 'ivPicture'");
        target.ivPicture = finder.castView(view, R.id.ivPictureTransport, "field 'ivPicture'");
        view = finder.findRequiredView(source, R.id.tv_transport_description, "field 'description'");
        target.description = finder.castView(view, R.id.tv_transport_description, "field 'description'");
    }

    @Override
    public void reset(T target) {
        target.line = null;
        target.ivPicture = null;
        target.description = null;
    }
}
