/*
 * Card that shows one saved trip: its title, duration and distance, an optional price, the place
 * count with start and end names, the creation date and a count for each transport type, plus
 * delete and set-as-current buttons. Its views are bound when inflation finishes. bindTo then
 * fills them from a TripIndex and sends button clicks to the adapter's listener.
 */
package com.aldelin.fetchmyway.ui.savedtrips.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.TripIndex;
import com.aldelin.fetchmyway.util.Strings;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Currency;

public class SavedTripItemView extends CardView {

    @InjectView(R.id.tvTitle)
    TextView titleLabel;
    @InjectView(R.id.tvCreatedOn)
    TextView createdOnLabel;
    @InjectView(R.id.tvPlaces)
    TextView placesLabel;
    @InjectView(R.id.tvDurationDistance)
    TextView durationDistanceLabel;
    @InjectView(R.id.tvPrice)
    TextView priceLabel;
    @InjectView(R.id.tvNumberCar)
    TextView tvNumberCar;
    @InjectView(R.id.tvNumberBus)
    TextView tvNumberBus;
    @InjectView(R.id.tvNumberTrain)
    TextView tvNumberTrain;
    @InjectView(R.id.tvNumberFerry)
    TextView tvNumberFerry;
    @InjectView(R.id.tvNumberPlane)
    TextView tvNumberPlane;
    @InjectView(R.id.buttonDelete)
    Button buttonDelete;
    @InjectView(R.id.buttonSetAsCurrent)
    Button buttonSetAsCurrent;

    public SavedTripItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here rather than in the constructor because the child views exist only
        // once inflation has finished.
        ButterKnife.inject(this);
    }

    /**
     * Call only after onFinishInflate. Each call overwrites every label and both click listeners,
     * which lets a recycled card show another trip.
     */
    public void bindTo(final TripIndex tripIndex, boolean inKm, final SavedTripsAdapter.OnItemClickListener listener) {
        titleLabel.setText(tripIndex.getTitle());
        // Built in order: a "minimum" prefix when the data is not exact, the formatted duration, a
        // " - " separator once the text so far is not blank, then the distance. For exact data
        // with duration "2 h" and distance "120 km", the label reads "2 h - 120 km".
        String distanceTimeValue = "";
        if (!tripIndex.isExactInformations()) {
            distanceTimeValue = getContext().getString(R.string.minimun) + " ";
        }
        distanceTimeValue += tripIndex.getFormattedDuration(getContext());
        if (!Strings.isBlank(distanceTimeValue)) {
            distanceTimeValue += " - ";
        }
        distanceTimeValue += tripIndex.getFormattedDistance(inKm, getContext());
        durationDistanceLabel.setText(distanceTimeValue);
        // A missing price or a price of exactly 0 leaves priceLabel empty.
        priceLabel.setText("");
        if (tripIndex.getPrice() != null && tripIndex.getPrice().getPrice() != 0) {
            try {
                // Formats in the default locale with the trip's currency code; an unknown code
                // makes Currency.getInstance throw, which is caught, so the label stays empty.
                Currency currency = Currency.getInstance(tripIndex.getPrice().getCurrency());
                NumberFormat currencyFormater = NumberFormat.getCurrencyInstance();
                currencyFormater.setCurrency(currency);
                String priceDesc = currencyFormater.format(tripIndex.getPrice().getPrice());
                if (!tripIndex.isExactInformations()) {
                    priceDesc = getContext().getString(R.string.minimun) + " " + priceDesc;
                }
                priceLabel.setText(priceDesc);
            } catch (Exception ex) {}
        }
        // The first and last places are read, so the list needs at least one entry. The from-to
        // part is added only when both names are not blank; with a single place, both names come
        // from that place.
        String placesDesc = getContext().getString(R.string.nbr_places, tripIndex.getPlaces().size());
        if (!Strings.isBlank(tripIndex.getPlaces().get(0).getName()) && !Strings.isBlank(tripIndex.getPlaces().get(tripIndex.getPlaces().size() - 1).getName())) {
            placesDesc += " - " + getContext().getString(R.string.from_to, tripIndex.getPlaces().get(0).getName(), tripIndex.getPlaces().get(tripIndex.getPlaces().size() - 1).getName());
        }
        placesLabel.setText(placesDesc);
        String createdOnValue = getContext().getString(R.string.created_on, DateFormat.getDateTimeInstance().format(tripIndex.getCreationDate().getTime()));
        createdOnLabel.setText(createdOnValue);
        tvNumberBus.setText(String.valueOf(tripIndex.getNumberBus()));
        tvNumberCar.setText(String.valueOf(tripIndex.getNumberCar()));
        // The flight count fills the plane label.
        tvNumberPlane.setText(String.valueOf(tripIndex.getNumberFlight()));
        tvNumberFerry.setText(String.valueOf(tripIndex.getNumberFerry()));
        tvNumberTrain.setText(String.valueOf(tripIndex.getNumberTrain()));

        buttonDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the click do nothing.
                if (listener != null) {
                    listener.onDeleteClick(tripIndex);
                }
            }
        });
        buttonSetAsCurrent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSetAsCurrentClick(tripIndex.getId());
                }
            }
        });
    }
}
