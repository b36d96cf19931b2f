/*
 * Looks up the five child views of a FlightDetailRouteItemView and stores each one, cast to its
 * field's type, in the target's fields. These are the connector line layout, the transport icon,
 * and the departure, arrival and duration texts. inject runs through ButterKnife.inject(this) in
 * the view's onFinishInflate, and reset sets all five fields back to null, after which bindTo
 * would throw a NullPointerException.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class FlightDetailRouteItemView$$ViewInjector<T extends FlightDetailRouteItemView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.line_transport, "field 'line'");
        target.line = finder.castView(view, R.id.line_transport, "field 'line'");
        view = finder.findRequiredView(source, R.id.ivPictureTransport, "field 'ivPicture'");
        target.ivPicture = finder.castView(view, R.id.ivPictureTransport, "field 'ivPicture'");
        // These time ids are also used in FlightDetailItemView's layout, but each lookup searches
        // only under source, so it finds this row's own views.
        view = finder.findRequiredView(source, R.id.tvTimeDeparture, "field 'timeDeparture'");
        target.timeDeparture = finder.castView(view, R.id.tvTimeDeparture, "field 'timeDeparture'");
        view = finder.findRequiredView(source, R.id.tvTimeDestination, "field 'timeDestination'");
        target.timeDestination = finder.castView(view, R.id.tvTimeDestination, "field 'timeDestination'");
        view = finder.findRequiredView(source, R.id.tvTimeDuration, "field 'timeDuration'");
        target.timeDuration = finder.castView(view, R.id.tvTimeDuration, "field 'timeDuration'");
    }

    @Override
    public void reset(T target) {
        target.line = null;
        target.ivPicture = null;
        target.timeDeparture = null;
        target.timeDestination = null;
        target.timeDuration = null;
    }
}
