/*
 * Holds one agency's data for a transit hop: its name, duration, frequency and list of action
 * URLs, read through getters. The Parceler annotation pairs it with TransitHopAgency$$Parcelable,
 * which calls the no-argument constructor and assigns these protected fields directly.
 */
package com.aldelin.fetchmyway.data.model;

import android.content.Context;

import com.aldelin.fetchmyway.util.Tools;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class TransitHopAgency {
    protected String agency;
    protected float duration;
    protected float frequency;
    protected List<TransitHopActionUrl>  transitHopActionUrls;

    public TransitHopAgency() {
    }

    /**
     * The action URL list is left null here, so getActions returns null until something sets it.
     */
    public TransitHopAgency(String agency, float duration, float frequency) {
        this.agency = agency;
        this.duration = duration;
        this.frequency = frequency;
    }

    public String getAgency() {
        return agency;
    }

    public float getDuration() {
        return duration;
    }

    public float getFrequency() {
        return frequency;
    }

    /**
     * Formatting is delegated to Tools.getHoursFormatFromMinutes, which receives the raw duration
     * value.
     */
    public String getFormattedDuration(Context context) {
        return Tools.getHoursFormatFromMinutes(context, duration);
    }

    public List<TransitHopActionUrl> getActions() {
        return transitHopActionUrls;
    }
}
