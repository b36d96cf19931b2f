/*
 * Shows the car leg between the two stop rows: a fixed car icon and one line joining the duration
 * and the distance.
 */
package com.aldelin.fetchmyway.ui.cardetail.view;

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

public class CarDetailRouteItemView extends RelativeLayout {

    @InjectView(R.id.ivPictureTransport)
    ImageView ivPicture;

    @InjectView(R.id.tv_transport_description)
    TextView description;

    public CarDetailRouteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    public void bindTo(Segment segment, boolean inKm) {

        int imageId = R.drawable.icon_list_detail_car;
        ivPicture.setImageResource(imageId);
        String fdescription = "";
        if(segment.getDuration() != 0) {
            fdescription += Tools.getHoursFormatFromMinutes(getContext(), segment.getDuration());
        }
        // The separator is added only when both parts exist. A duration text plus a nonzero
        // distance gives "<duration> - <distance>", a zero duration gives only the distance, and
        // both zero leave the text empty.
        if(!Strings.isBlank(fdescription) && segment.getDistance(inKm) != 0 ){
            fdescription += " - ";
        }
        // inKm is passed through to the segment, which decides the unit for both the zero test and
        // the formatted text.
        if(segment.getDistance(inKm) != 0) {
            fdescription += segment.getFormattedDistance(inKm, getContext());
        }
        description.setText(fdescription);
    }
}
