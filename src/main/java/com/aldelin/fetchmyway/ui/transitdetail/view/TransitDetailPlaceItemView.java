/*
 * Draws one stop row in a card's vertical route: the stop name with connector lines above and
 * below that can each be hidden. TransitDetailItemView binds two of these, one for departure and
 * one for destination, around a route row.
 */
package com.aldelin.fetchmyway.ui.transitdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;

public class TransitDetailPlaceItemView extends RelativeLayout {

    @InjectView(R.id.line_place_up)
    RelativeLayout lineUp;

    @InjectView(R.id.line_place_down)
    RelativeLayout lineDown;

    @InjectView(R.id.tv_description)
    TextView tvDescription;

    public TransitDetailPlaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.inject(this);
    }

    /**
     * Hidden connectors use INVISIBLE, not GONE, so they keep their space and the stop text lines
     * up across rows. Departure passes (false, true), showing only the lower line; destination
     * passes (true, false). The kind argument is not read.
     */
    public void bindTo(final String name, final boolean showLineUp, final boolean showLineDown, final String kind) {
        if (showLineDown) {
            lineDown.setVisibility(VISIBLE);
        } else {
            lineDown.setVisibility(INVISIBLE);
        }
        if (showLineUp) {
            lineUp.setVisibility(VISIBLE);
        } else {
            lineUp.setVisibility(INVISIBLE);
        }
        tvDescription.setText(name);
    }
}
