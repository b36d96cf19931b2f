/*
 * Draws the travel segment between two stops of a leg: a coloured connector line, a plane icon,
 * the hop's departure and arrival times and its flight duration. FlightDetailItemView inflates one
 * of these for each hop, placed after that hop's place and layover rows. All of the row's data
 * comes from a single FlightHop passed to bindTo after inflation.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.FlightHop;

public class FlightDetailRouteItemView extends RelativeLayout {

    @InjectView(R.id.line_transport)
    RelativeLayout line;
    @InjectView(R.id.ivPictureTransport)
    ImageView ivPicture;
    @InjectView(R.id.tvTimeDeparture)
    TextView timeDeparture;
    @InjectView(R.id.tvTimeDestination)
    TextView timeDestination;
    @InjectView(R.id.tvTimeDuration)
    TextView timeDuration;

    public FlightDetailRouteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    /**
     * Requires onFinishInflate to have run, since every field it writes is filled there.
     */
    public void bindTo(FlightHop hop) {
        int color;
        int drawableId;

        // Every route row gets the same line colour and plane icon whatever the hop contains; only
        // the times and duration depend on the hop.
        color = getResources().getColor(R.color.segment_flight_detail);
        drawableId = R.drawable.icon_list_detail_plane;

        line.setBackgroundColor(color);
        ivPicture.setImageResource(drawableId);
        String timeDepartureText = hop.getSTime();
        timeDeparture.setText(timeDepartureText);
        String timeDestinationText = hop.getTTime();
        timeDestination.setText(timeDestinationText);
        // Uses the hop's flight duration, not the layover duration that FlightDetailPlaceItemView
        // shows.
        timeDuration.setText(hop.getFormattedDuration(getContext()));

    }
}
