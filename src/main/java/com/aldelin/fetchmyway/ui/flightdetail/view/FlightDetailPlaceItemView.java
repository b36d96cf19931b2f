/*
 * Draws one stop in a leg's vertical timeline: connector lines above and below it, the stop name,
 * and an optional layover duration. FlightDetailItemView inflates one of these for each hop's
 * departure stop and one more for the final arrival. It uses the flags to hide the upper line on
 * stops without a layover, and to hide the lower line and duration on the last row.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.FlightHop;

/**
 * Must be inflated from XML, since onFinishInflate is where its fields are filled.
 */
public class FlightDetailPlaceItemView extends RelativeLayout {

    @InjectView(R.id.line_place_up)
    RelativeLayout lineUp;
    @InjectView(R.id.line_place_down)
    RelativeLayout lineDown;
    @InjectView(R.id.tv_description)
    TextView tvDescription;
    @InjectView(R.id.tvTimeDuration)
    TextView tvTimeDuration;

    public FlightDetailPlaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    /**
     * Hidden lines are set to INVISIBLE rather than GONE. They keep their space, so the stop text
     * stays in the same place whichever lines are drawn.
     */
    public void bindTo(FlightHop hop, String name, boolean showLineUp, boolean showLineDown, boolean showDuration) {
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
        // The duration is shown only when the hop has a nonzero layover and showDuration is true.
        // Otherwise it is GONE and takes no space.
        if (hop.getLayOverDuration() != 0 && showDuration) {
            tvTimeDuration.setVisibility(VISIBLE);
            tvTimeDuration.setText(hop.getLFormattedDuration(getContext()));
        } else {
            tvTimeDuration.setVisibility(GONE);
        }

    }
}
