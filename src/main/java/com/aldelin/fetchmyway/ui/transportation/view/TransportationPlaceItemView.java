/*
 * Shows one stop in a route timeline: the stop's name, with a connector line above and below. The
 * card's drawContent inflates it and calls bindTo after injection in onFinishInflate has filled
 * the fields. bindTo switches each line on or off by the stop's place in the timeline.
 */
package com.aldelin.fetchmyway.ui.transportation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Stop;

public class TransportationPlaceItemView extends RelativeLayout {
    @InjectView(R.id.ivPicture)
    ImageView ivPicture;
    @InjectView(R.id.tv_description)
    TextView tvDescription;
    @InjectView(R.id.line_place_up)
    RelativeLayout lineUp;
    @InjectView(R.id.line_place_down)
    RelativeLayout lineDown;

    public TransportationPlaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    /**
     * stop must not be null, since its name is read directly. Hidden lines use INVISIBLE, not
     * GONE, so the row keeps the same layout whether it is the first, a middle or the last stop.
     */
    public void bindTo(Stop stop, boolean showLineUp, boolean showLineDown, String kindNext, String kindPrevious) {
        if (showLineDown) {
            lineDown.setVisibility(View.VISIBLE);
        } else {
            lineDown.setVisibility(View.INVISIBLE);
        }
        if (showLineUp) {
            lineUp.setVisibility(View.VISIBLE);
        } else {
            lineUp.setVisibility(View.INVISIBLE);
        }

        tvDescription.setText(stop.getName());
    }
}
