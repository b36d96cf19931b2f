/*
 * Binds the five view fields of FlightDetailItemLayoverView to child views by id. inject looks up
 * each view with findRequiredView, whose last argument names the field for the error raised when
 * the id is missing, then casts it to the field's type. reset clears the same five fields so the
 * target stops holding those views.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class FlightDetailItemLayoverView$$ViewInjector<T extends com.aldelin.fetchmyway.ui.flightdetail.view.FlightDetailItemLayoverView>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.line_down, "field 'lineDown'");
        target.lineDown = finder.castView(view, R.id.line_down, "field 'lineDown'");
        view = finder.findRequiredView(source, R.id.line_up, "field 'lineUp'");
        target.lineUp = finder.castView(view, R.id.line_up, "field 'lineUp'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
        target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
        view = finder.findRequiredView(source, R.id.tv_airline, "field 'tvAirline'");
        target.tvAirline = finder.castView(view, R.id.tv_airline, "field 'tvAirline'");
        view = finder.findRequiredView(source, R.id.tv_infos, "field 'tvInfos'");
        target.tvInfos = finder.castView(view, R.id.tv_infos, "field 'tvInfos'");
    }

    @Override
    public void reset(T target) {
        target.lineDown = null;
        target.lineUp = null;
        target.tvDescription = null;
        target.tvAirline = null;
        target.tvInfos = null;
    }
}
