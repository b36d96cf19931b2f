/*
 * Shows one stop as a row on the card's route line. bindTo sets the stop name and toggles the
 * connectors above and below the icon; ButterKnife injects the fields after inflation.
 */
package com.aldelin.fetchmyway.ui.cardetail.view;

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

public class CarDetailPlaceItemView extends RelativeLayout {

    @InjectView(R.id.line_place_up)
    RelativeLayout lineUp;

    @InjectView(R.id.line_place_down)
    RelativeLayout lineDown;

    @InjectView(R.id.tv_description)
    TextView tvDescription;

    @InjectView(R.id.ivPicture)
    ImageView ivPicture;

    public CarDetailPlaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    public void bindTo(Stop stop, boolean showLineUp, boolean showLineDown) {
        if (showLineDown) {
            lineDown.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the hidden connector's space, so the icon and text
            // sit at the same position in departure and destination rows.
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
