/*
 * Captures a fixed summary of a Trip for listing. The constructor reads each value once from the
 * Trip's getters and resolves the title with the given Context; afterwards nothing changes the
 * fields. Duration and distance are formatted on demand with a Context so the unit strings come
 * from resources. Distance is stored in the unit labelled km and is converted only when imperial
 * output is asked for.
 */
package com.aldelin.fetchmyway.data.model;

import android.content.Context;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.util.Tools;

import java.util.Calendar;
import java.util.List;

public class TripIndex {
    private final int id;
    private final Calendar creationDate;
    private final Calendar modificationDate;
    private final String title;
    /**
     * Keeps the list reference as the Trip returned it; this class makes no copy of its own.
     */
    private final List<Place> places;
    private final float duration;
    private final IndicativePrice price;
    private final int numberBus;
    private final int numberFerry;
    private final int numberCar;
    private final int numberTrain;
    private final int numberFlight;
    private final float distance;
    private final boolean isExactInfornations;

    public TripIndex(Trip trip, Context c) {
        this.id = trip.getId();
        this.title = trip.getTitle(c);
        this.creationDate = trip.getCreationDate();
        this.modificationDate = trip.getModificationDate();
        this.places = trip.getPlaces();
        this.duration = trip.getDuration();
        this.price = trip.getIndicativePrice();
        this.numberBus = trip.getNumberBus();
        this.numberFerry = trip.getNumberFerry();
        this.numberCar = trip.getNumberCar();
        this.numberFlight = trip.getNumberFlight();
        this.numberTrain = trip.getNumberTrain();
        this.distance = trip.getDistance();
        this.isExactInfornations = trip.isExactInformations();
    }

    public int getId() {
        return id;
    }

    public Calendar getCreationDate() {
        return creationDate;
    }

    public Calendar getModificationDate() {
        return modificationDate;
    }

    public String getTitle() {
        return title;
    }

    public List<Place> getPlaces() {
        return places;
    }

    public float getDuration() {
        return duration;
    }

    public IndicativePrice getPrice() {
        return price;
    }

    public int getNumberBus() {
        return numberBus;
    }

    public int getNumberFerry() {
        return numberFerry;
    }

    public int getNumberCar() {
        return numberCar;
    }

    public int getNumberTrain() {
        return numberTrain;
    }

    public int getNumberFlight() {
        return numberFlight;
    }

    public float getDistance() {
        return distance;
    }

    public String getFormattedDuration(Context c) {
        // Passes only the single stored duration, unlike the min/max form used by TransitLine.
        return Tools.getHoursFormatFromMinutes(c, duration);
    }

    public String getFormattedDistance(boolean isMetric, Context c) {
        // The label follows the same flag as the number; for example, distance 12.7 with isMetric
        // gives "12 " plus the km string.
        return isMetric ? getDistance(isMetric) + " " + c.getString(R.string.km) : getDistance(isMetric) + " " + c.getString(R.string.mi);
    }

    public int getDistance(boolean isMetric) {
        // Both branches truncate toward zero; the imperial branch divides the stored distance by
        // Trip.KM_TO_MILE_RATIO before truncating.
        return isMetric ? (int)distance : (int)(distance/Trip.KM_TO_MILE_RATIO);
    }

    public boolean isExactInformations() {
        return isExactInfornations;
    }
}
