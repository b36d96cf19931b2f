/*
 * Renders one car leg as a card. bindTo writes the header (origin to destination, duration,
 * price), then builds the body by appending three children to contentLayout in order: a departure
 * place row, a route row with duration and distance, and a destination place row. ButterKnife
 * fills the fields once inflation finishes, so bindTo must run only after onFinishInflate. Map
 * taps are forwarded to the adapter's listener with the card's segment.
 */
package com.aldelin.fetchmyway.ui.cardetail.view;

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
import com.aldelin.fetchmyway.data.model.CarSegment;

import java.text.NumberFormat;
import java.util.Currency;

public class CarDetailItemView extends CardView {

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

    public CarDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    public void bindTo(final CarDetailAdapterItem item, boolean inKm, final CarDetailAdapter.OnItemClickListener listener) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        CarSegment segment = item.getCarSegment();

        // Reads as the origin name, the localized R.string.to word, then the destination name.
        description.setText(segment.getSName() + " " + getContext().getString(R.string.to) + " " + segment.getTName() );

        // A zero duration leaves the time view with whatever text it already had.
        if(segment.getDuration() != 0) {
            time.setText(segment.getFormattedDuration());
        }

        // Price is shown only when a price object exists and its amount is nonzero. The amount
        // uses the device locale's currency style with the segment's own currency code; for
        // example, amount 12.5 with code EUR under a US locale prints as €12.50.
        if (segment.getPrice() != null && segment.getPrice().getPrice() != 0) {
            Currency currency = Currency.getInstance(segment.getPrice().getCurrency());
            NumberFormat currencyFormater = NumberFormat.getCurrencyInstance();
            currencyFormater.setCurrency(currency);
            price.setText(currencyFormater.format(segment.getPrice().getPrice()));
        }

        CarDetailPlaceItemView stopDepartureItemView = (CarDetailPlaceItemView) inflater.inflate(R.layout.car_detail_item_place, contentLayout, false);
        // The departure row hides its upper connector and shows the lower one, and the destination
        // row does the reverse, so the connectors join the three rows into one path.
        stopDepartureItemView.bindTo(item.getDeparture(), false, true);
        contentLayout.addView(stopDepartureItemView);

        CarDetailRouteItemView routeItemView = (CarDetailRouteItemView) inflater.inflate(R.layout.car_detail_item_route, contentLayout, false);
        routeItemView.bindTo(segment, inKm);
        contentLayout.addView(routeItemView);

        CarDetailPlaceItemView stopDestinationItemView = (CarDetailPlaceItemView) inflater.inflate(R.layout.car_detail_item_place, contentLayout, false);
        stopDestinationItemView.bindTo(item.getDestination(), true, false);
        contentLayout.addView(stopDestinationItemView);

        // The listener may be null, in which case a tap does nothing.
        ivMap.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.onMapClick(item.getCarSegment());
                        }
                    }
                }
        );
    }
}
