/*
 * Draws one stop row in a walk card: bindTo sets the stop's name and shows or hides the connector
 * lines above and below the icon. WalkDetailItemView inflates and binds it twice per card, once
 * for the departure and once for the destination.
 */
package com.aldelin.fetchmyway.ui.walkdetail.view;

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

public class WalkDetailPlaceItemView extends RelativeLayout {

    @InjectView(R.id.tv_description)
    TextView tvDescription;

    @InjectView(R.id.line_place_up)
    RelativeLayout lineUp;

    @InjectView(R.id.line_place_down)
    RelativeLayout lineDown;

    @InjectView(R.id.ivPicture)
    ImageView ivPicture;

    public WalkDetailPlaceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    public void bindTo(Stop stop, boolean showLineUp, boolean showLineDown) {

        // INVISIBLE, unlike GONE, keeps the hidden line's space, so the icon and text stay in the
        // same place whichever lines show.
        if (showLineDown) {
            lineDown.setVisibility(View.VISIBLE);
        } else{
            lineDown.setVisibility(View.INVISIBLE);
        }

        if (showLineUp) {
            lineUp.setVisibility(View.VISIBLE);
        } else{
            lineUp.setVisibility(View.INVISIBLE);
        }

        tvDescription.setText(stop.getName());
    }
}
