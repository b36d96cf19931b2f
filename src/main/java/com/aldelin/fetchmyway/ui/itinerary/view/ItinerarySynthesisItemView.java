/*
 * Card that shows a one-screen summary of a Trip: duration and distance, indicative price, the
 * count of named places with the first and last place names, and a step count for each transport
 * mode. The generated injector fills its TextViews when inflation finishes, and bindTo writes
 * every label from a single Trip, so bindTo must only be called after onFinishInflate.
 */
package com.aldelin.fetchmyway.ui.itinerary.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.util.Strings;

import java.text.NumberFormat;
import java.util.Currency;

public class ItinerarySynthesisItemView extends CardView {

    @InjectView(R.id.tvDurationDistance)
    TextView durationDistanceLabel;

    @InjectView(R.id.tvPlaces)
    TextView placesLabel;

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

    public ItinerarySynthesisItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every TextView field is null until this runs, so calling bindTo earlier would throw.
        ButterKnife.inject(this);
    }

    public void bindTo(Trip trip, boolean inKilometers) {
        String durationDistanceValue = "";

        // When the trip's information is not exact, both the duration line and the price get the
        // R.string.minimun prefix.
        if (!trip.isExactInformations()) {
            durationDistanceValue = getContext().getString(R.string.minimun) + " ";
        }
        durationDistanceValue += trip.getFormattedDuration(getContext());

        // The separator is added only when something comes before it. With exact information and a
        // blank duration, the label holds only the distance. With inexact information the prefix
        // alone is not blank, so " - " is always added.
        if (!Strings.isBlank(durationDistanceValue)) {
            durationDistanceValue += " - ";
        }
        durationDistanceValue += trip.getFormattedDistance(inKilometers, getContext());
        durationDistanceLabel.setText(durationDistanceValue);

        //Prix
        if (trip.getIndicativePrice() != null) {
            try {
                // Currency.getInstance throws for a null or non-ISO 4217 code, which empties the
                // price.
                Currency currency = java.util.Currency.getInstance(trip.getIndicativePrice().getCurrency());
                NumberFormat currencyFormater = NumberFormat.getCurrencyInstance();

                currencyFormater.setCurrency(currency);

                String priceDesc = currencyFormater.format(trip.getIndicativePrice().getPrice());
                if (!trip.isExactInformations())
                    priceDesc = getContext().getString(R.string.minimun) + " " + priceDesc;

                priceLabel.setText(priceDesc);
            } catch (Exception e) {
                priceLabel.setText("");
            }
        }

        //Nombre de points d'intérets
        int countCities = 0;
        // Counts only places whose long name is not blank. For example, three places of which one
        // has a blank long name give 2.
        for (Place place : trip.getPlaces()) {
            if (!Strings.isBlank(place.getLongName())) {
                countCities++;
            }
        }

        String placesDesc = getContext().getString(R.string.nbr_places, countCities);

        //Liste des villes
        if (!Strings.isBlank(trip.getPlaces().get(0).getName()) && !Strings.isBlank(trip.getPlaces().get(trip.getPlaces().size() - 1).getName())) {
            placesDesc += " - " + getContext().getString(R.string.from_to, trip.getPlaces().get(0).getName(), trip.getPlaces().get(trip.getPlaces().size() - 1).getName());
        }

        placesLabel.setText(placesDesc);

        // Step
        tvNumberBus.setText(String.valueOf(trip.getNumberBus()));
        tvNumberCar.setText(String.valueOf(trip.getNumberCar()));
        tvNumberPlane.setText(String.valueOf(trip.getNumberFlight()));
        tvNumberFerry.setText(String.valueOf(trip.getNumberFerry()));
        tvNumberTrain.setText(String.valueOf(trip.getNumberTrain()));
    }
}
