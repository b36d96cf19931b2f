/*
 * Looks up the four child views of a FlightDetailPlaceItemView and stores each one, cast to its
 * field's type, in the target's fields. These are the upper and lower connector lines, the stop
 * description and the layover duration text. inject runs through ButterKnife.inject(this) in the
 * view's onFinishInflate, and reset sets all four fields back to null.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class FlightDetailPlaceItemView$$ViewInjector<T extends FlightDetailPlaceItemView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.line_place_up, "field 'lineUp'");
        target.lineUp = finder.castView(view, R.id.line_place_up, "field 'lineUp'");
        view = finder.findRequiredView(source, R.id.line_place_down, "field 'lineDown'");
        target.lineDown = finder.castView(view, R.id.line_place_down, "field 'lineDown'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
        target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
        // The same id is also used in the card and route row layouts. Because the lookup searches
        // only under source, it finds this row's own text view.
        view = finder.findRequiredView(source, R.id.tvTimeDuration, "field 'tvTimeDuration'");
        target.tvTimeDuration = finder.castView(view, R.id.tvTimeDuration, "field 'tvTimeDuration'");
    }

    @Override
    public void reset(T target) {
        target.lineUp = null;
        target.lineDown = null;
        target.tvDescription = null;
        target.tvTimeDuration = null;
    }
}
