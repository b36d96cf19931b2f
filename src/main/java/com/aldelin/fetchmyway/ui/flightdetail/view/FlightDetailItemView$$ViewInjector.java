/*
 * Looks up the fifteen child views that FlightDetailItemView shows and stores each one, cast to
 * its field's type, in the matching field of the target, so that bindTo can use them. Each lookup
 * goes through the ButterKnife Finder using the source object and a resource id, and the text
 * passed with it names the field if the lookup fails. FlightDetailItemView reaches inject through
 * ButterKnife.inject(this) in onFinishInflate. That means every field is set once inflation ends,
 * and reset sets all of them back to null.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.ui.misc.DayLayout;

/**
 * Bound to FlightDetailItemView or any subclass, so a subclass keeps these same lookups.
 */
public class FlightDetailItemView$$ViewInjector<T extends FlightDetailItemView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; each found view is cast and stored before the
        // next lookup overwrites it.
        View view;
        // findRequiredView fails rather than returning null when the id is absent under source, so
        // a layout without any one of these ids fails here instead of leaving a field null for
        // bindTo to trip over.
        view = finder.findRequiredView(source, R.id.tvDescriptionGeneral, "field 'description'");
        target.description = finder.castView(view, R.id.tvDescriptionGeneral, "field 'description'");
        view = finder.findRequiredView(source, R.id.tvTimeDeparture, "field 'timeDeparture'");
        target.timeDeparture = finder.castView(view, R.id.tvTimeDeparture, "field 'timeDeparture'");
        view = finder.findRequiredView(source, R.id.tvTimeDestination, "field 'timeDestination'");
        target.timeDestination = finder.castView(view, R.id.tvTimeDestination, "field 'timeDestination'");
        view = finder.findRequiredView(source, R.id.tvTimeDuration, "field 'timeDuration'");
        target.timeDuration = finder.castView(view, R.id.tvTimeDuration, "field 'timeDuration'");
        view = finder.findRequiredView(source, R.id.tvPriceGeneral, "field 'price'");
        target.price = finder.castView(view, R.id.tvPriceGeneral, "field 'price'");
        view = finder.findRequiredView(source, R.id.tvLayOver, "field 'tvLayOver'");
        target.tvLayOver = finder.castView(view, R.id.tvLayOver, "field 'tvLayOver'");
        view = finder.findRequiredView(source, R.id.contentGeneral, "field 'contentLayout'");
        target.contentLayout = finder.castView(view, R.id.contentGeneral, "field 'contentLayout'");
        // The cast target is the app's own DayLayout, so the view with this id in the layout must
        // be that class or a subclass, or castView fails.
        view = finder.findRequiredView(source, R.id.days, "field 'dayLayout'");
        target.dayLayout = finder.castView(view, R.id.days, "field 'dayLayout'");
        view = finder.findRequiredView(source, R.id.buttonLayout, "field 'layoutButton'");
        target.layoutButton = finder.castView(view, R.id.buttonLayout, "field 'layoutButton'");
        view = finder.findRequiredView(source, R.id.buttonSelect, "field 'selectButton'");
        target.selectButton = finder.castView(view, R.id.buttonSelect, "field 'selectButton'");
        view = finder.findRequiredView(source, R.id.synthesis, "field 'synthesisLayout'");
        target.synthesisLayout = finder.castView(view, R.id.synthesis, "field 'synthesisLayout'");
        view = finder.findRequiredView(source, R.id.expand_collapse_tv, "field 'tvExpandCollapseTv'");
        target.tvExpandCollapseTv = finder.castView(view, R.id.expand_collapse_tv, "field 'tvExpandCollapseTv'");
        view = finder.findRequiredView(source, R.id.expand_collapse_iv, "field 'ivExpandCollapseIv'");
        target.ivExpandCollapseIv = finder.castView(view, R.id.expand_collapse_iv, "field 'ivExpandCollapseIv'");
        // The separator field is a plain View, so the found view is stored as is with no cast.
        view = finder.findRequiredView(source, R.id.separator, "field 'separator'");
        target.separator = view;
        view = finder.findRequiredView(source, R.id.ivMap, "field 'ivMap'");
        target.ivMap = finder.castView(view, R.id.ivMap, "field 'ivMap'");
    }

    @Override
    public void reset(T target) {
        target.description = null;
        target.timeDeparture = null;
        target.timeDestination = null;
        target.timeDuration = null;
        target.price = null;
        target.tvLayOver = null;
        target.contentLayout = null;
        target.dayLayout = null;
        target.layoutButton = null;
        target.selectButton = null;
        target.synthesisLayout = null;
        target.tvExpandCollapseTv = null;
        target.ivExpandCollapseIv = null;
        target.separator = null;
        target.ivMap = null;
    }
}
