/*
 * Draws the middle row of a card's route, between the departure and destination stops, with an
 * icon for the transport kind. It binds its child views through ButterKnife when inflation
 * finishes. The icon is the only thing bindTo changes.
 */
package com.aldelin.fetchmyway.ui.transitdetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.DayFlags;
import com.aldelin.fetchmyway.data.model.TransitHopAgency;

public class TransitDetailRouteItemView extends RelativeLayout {

    @InjectView(R.id.tv_transport_description)
    TextView description;

    @InjectView(R.id.ivPictureTransport)
    ImageView ivPicture;

    @InjectView(R.id.line_transport)
    RelativeLayout line;

    public TransitDetailRouteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.inject(this);
    }

    /**
     * The kind is compared case-insensitively, so "Ferry" and "FERRY" both give the boat icon. Any
     * kind other than ferry or train gets the bus icon. A null kind throws a NullPointerException
     * on equalsIgnoreCase.
     */
    public void bindTo(final String kind, final TransitHopAgency hopAgency, final DayFlags days) {
        int drawableId = R.drawable.icon_list_detail_bus;
        if (kind.equalsIgnoreCase("ferry")) {
            drawableId = R.drawable.icon_list_detail_boat;
        } else if (kind.equalsIgnoreCase("train")) {
            drawableId = R.drawable.icon_list_detail_train;
        }
        ivPicture.setImageResource(drawableId);
    }
}
