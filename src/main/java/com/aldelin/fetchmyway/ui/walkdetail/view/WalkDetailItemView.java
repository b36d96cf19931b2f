/*
 * Renders one walk detail card. Once inflation finishes, the annotated views are injected. bindTo
 * then fills the header with the segment's end names, duration and price, appends a departure stop
 * row, a route row and a destination stop row to contentLayout in that order, and wires the map
 * icon to the adapter's listener. bindTo needs onFinishInflate to have run first, because every
 * injected field is null until then.
 */
package com.aldelin.fetchmyway.ui.walkdetail.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.WalkSegment;

import java.text.NumberFormat;
import java.util.Currency;

public class WalkDetailItemView extends CardView {

    @InjectView(R.id.tvDescriptionGeneral)
    TextView description;

    @InjectView(R.id.tvTimeGeneral)
    TextView time;

    @InjectView(R.id.tvPriceGeneral)
    TextView price;

    @InjectView(R.id.contentGeneral)
    LinearLayout contentLayout;

    @InjectView(R.id.ivMap)
    ImageView ivMap;

    public WalkDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @InjectView fields, so it must come after super.onFinishInflate, once the
        // child views exist.
        ButterKnife.inject(this);
    }

    public void bindTo(final WalkDetailAdapterItem item, boolean inKm, final WalkDetailAdapter.OnItemClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        WalkSegment segment = item.getWalkSegment();
        description.setText(segment.getSName() + " " + getContext().getString(R.string.to) + " " + segment.getTName());
        // A zero duration leaves the time text untouched.
        if(segment.getDuration() != 0) {
            time.setText(segment.getFormattedDuration());
        }

        // The price text is set only when a price object exists and its amount is non-zero. The
        // price's currency code picks the currency, and the default locale sets the number layout.
        if(segment.getPrice() != null && segment.getPrice().getPrice() != 0){
            Currency currency = Currency.getInstance(segment.getPrice().getCurrency());
            NumberFormat currencyFormater = NumberFormat.getCurrencyInstance();
            currencyFormater.setCurrency(currency);
            price.setText(currencyFormater.format(segment.getPrice().getPrice()));
        }

        WalkDetailPlaceItemView stopDepartureItemView = (WalkDetailPlaceItemView) inflater.inflate(R.layout.walk_detail_item_place, contentLayout, false);
        // The departure row shows only its lower connector, and the destination row below shows
        // only its upper one.
        stopDepartureItemView.bindTo(item.getDeparture(), false, true);
        contentLayout.addView(stopDepartureItemView);

        WalkDetailRouteItemView routeItemView = (WalkDetailRouteItemView) inflater.inflate(R.layout.walk_detail_item_route, contentLayout, false);
        routeItemView.bindTo(segment, inKm);
        contentLayout.addView(routeItemView);

        WalkDetailPlaceItemView stopDestinationItemView = (WalkDetailPlaceItemView) inflater.inflate(R.layout.walk_detail_item_place, contentLayout, false);
        stopDestinationItemView.bindTo(item.getDestination(), true, false);
        contentLayout.addView(stopDestinationItemView);

        ivMap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is null when none was set on the adapter, and the click is then
                // ignored.
                if (listener != null) {
                    listener.onMapClick(item.getWalkSegment());
                }
            }
        });
    }
}
