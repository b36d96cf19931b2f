/*
 * Shows the walking leg between two stops: bindTo always sets the pedestrian icon, then builds a
 * description from the segment's duration and distance.
 */
package com.aldelin.fetchmyway.ui.walkdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.util.Strings;
import com.aldelin.fetchmyway.util.Tools;

public class WalkDetailRouteItemView extends RelativeLayout {

    @InjectView(R.id.tv_transport_description)
    TextView description;

    @InjectView(R.id.ivPictureTransport)
    ImageView ivPicture;

    @InjectView(R.id.line_transport)
    RelativeLayout line;

    public WalkDetailRouteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    public void bindTo(Segment segment, boolean inKm) {

            ivPicture.setImageResource(R.drawable.icon_list_detail_pedestrian);

        // Worked cases: a non-zero duration and a non-zero distance give "duration - distance".
        // When only one of them is non-zero, that part appears alone with no separator. When both
        // are zero, the text is empty.
        String description = "";
        if(segment.getDuration() != 0) {
            description += Tools.getHoursFormatFromMinutes(getContext(),segment.getDuration());

        }
        // The separator is added only when duration text came first and a non-zero distance
        // follows.
        if (!Strings.isBlank(description) && segment.getDistance(inKm)!=0) {
            description += " - ";
        }
        if(segment.getDistance(inKm)!=0) {
            // The same inKm flag goes to the zero test above and to this formatting, so both use
            // one reading of the distance.
            description+= segment.getFormattedDistance(inKm,getContext());
        }
        this.description.setText(description);
    }
}
