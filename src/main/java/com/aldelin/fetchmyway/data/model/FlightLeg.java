/*
 * Holds one leg of a trip: its ordered hops, their summed total duration, an indicative price and
 * day flags, and is parcelled through FlightLeg$$Parcelable. setFlightHops is the only place that
 * recomputes totalDuration, so getDuration and getFormattedDuration reflect the hop list only when
 * it was set through that method.
 */
package com.aldelin.fetchmyway.data.model;

import android.content.Context;

import com.aldelin.fetchmyway.util.Tools;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FlightLeg {
    protected float totalDuration;
    protected IndicativePrice indicativePrice;
    protected DayFlags dayFlags;
    protected List<FlightHop> hops = new ArrayList<>();
    protected String formattedDays;

    public FlightLeg()
    {
    }

    public FlightLeg(Context context, Integer days) {
    }

    public DayFlags getDayFlags() {
        return this.dayFlags;
    }

    /**
     * Requires dayFlags to be non-null. The result is also cached in formattedDays, which is the
     * value the parcel carries.
     */
    public String getFormattedDays(Context con) {
        this.formattedDays = this.dayFlags.getFormattedDays(con);
        return formattedDays;
    }

    /**
     * Stores the list as given and sums each hop's flight duration plus its layover; for example,
     * hops of 90 and 60 with layovers of 45 and 0 give 195.
     */
    public void setFlightHops(Context con, List<FlightHop> flightHop) {
        this.hops = flightHop;
        float totalDuration = 0;

        // Total duration includes both flight time and layovers
        for (FlightHop hop : flightHop) {
            totalDuration += hop.getDuration();
            totalDuration += hop.getLayOverDuration();
        }

        setTotalDuration(totalDuration);
    }

    public List<FlightHop> getFlightHop() {
        return hops;
    }

    public String getFormattedDuration(Context con) {
        return Tools.getHoursFormatFromMinutes(con, this.totalDuration);
    }

    public float getDuration() {
        return this.totalDuration;
    }

    public void setIndicativePrice(IndicativePrice indicativePriceFlightLeg) {
        this.indicativePrice = indicativePriceFlightLeg;
    }

    public IndicativePrice getIndicativePrice() {
        return this.indicativePrice;
    }

    public void setTotalDuration(float totalDuration) {
        this.totalDuration = totalDuration;
    }
}
