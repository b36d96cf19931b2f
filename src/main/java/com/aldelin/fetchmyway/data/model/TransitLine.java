/*
 * Holds one transit line's data (name, vehicle, code, agency, weekly frequency, duration range,
 * operating days) together with display strings that are computed once at construction from a
 * Context. Both full constructors store the raw values and then derive a formatted duration
 * through Tools.getHoursFormatFromMinutes, a DayFlags copy with its formatted days, and a
 * formatted frequency. The getters only return these cached strings. The empty constructor serves
 * the Parcel wrapper, which fills the fields directly and so restores the cached strings without
 * recomputing them.
 */
package com.aldelin.fetchmyway.data.model;

import android.content.Context;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.util.Tools;

import org.parceler.Parcel;

@Parcel
public class TransitLine {
    protected String vehicle;
    protected String name;
    protected float duration;
    protected String code;
    protected float minDuration;
    protected float maxDuration;
    protected String agency;
    protected float frequency;
    protected String mFormattedDuration;
    protected DayFlags dayFlags;
    protected String mFormattedDays;
    protected String mFormattedFrequency;

    /**
     * Single-duration form: min and max duration both equal duration. A null or zero daysFlag
     * becomes a DayFlags of 0 and leaves mFormattedDays null.
     */
    public TransitLine(Context c, String name, String vehicle, String code, String agency, float frequency, float duration, Integer daysFlag) {
        this.name = name;
        this.vehicle = vehicle;
        this.code = code;
        this.agency = agency;
        this.frequency = frequency;
        this.duration = duration;
        this.minDuration = this.duration;
        this.maxDuration = this.duration;

        this.mFormattedDuration = Tools.getHoursFormatFromMinutes(c, minDuration, maxDuration);

        if (daysFlag == null || daysFlag == 0) {
            dayFlags = new DayFlags(0);
            daysFlag = 0;
        } else {
            dayFlags = new DayFlags(daysFlag);
            mFormattedDays = dayFlags.getFormattedDays(c);
        }

        mFormattedFrequency = formatFrequency(c, frequency, daysFlag);
    }

    /**
     * Picks a wording from a weekly run count. Below 7 it prints the truncated count with the
     * plural or singular weekly string: 3 gives "3 " plus times_a_week, and 0.5 gives "0 " plus
     * time_a_week. From 7 up it divides by 7, so 14 gives 2 per day. Above 4 per day it converts
     * to the gap between runs: 70 gives 10 per day and 2.4 hours, shown as 2 hours, while 336
     * gives 48 per day and 0.5 hours, shown as 30 minutes.
     */
    public static String formatFrequency(Context c, float frequency, int daysFlag) {
        String f;
        if (frequency < 7) {
            if (frequency > 1) {
            f = (int) frequency + " " + c.getResources().getString(R.string.times_a_week);
            } else {
                f = (int) frequency + " " + c.getResources().getString(R.string.time_a_week);
            }
        } else {
            float timesPerDay = frequency/7f;
            // Exactly 4 per day (frequency 28) still uses the per-day wording.
            if (timesPerDay <= 4) {
                f = c.getString(R.string.frequency_per_day, (int)timesPerDay);
            } else {
                float hoursBetweenRuns = 24f/timesPerDay;
                if (hoursBetweenRuns < 1) {
                    f = c.getString(R.string.frequency_every_mins, (int)(hoursBetweenRuns * 60f));
                } else {
                    f = c.getString(R.string.frequency_every_hours, (int)hoursBetweenRuns);
                }
            }
        }

        return f;
    }

    /**
     * Range form: duration and minDuration both take minDuration, and maxDuration is kept
     * separately. The given DayFlags is copied into a new instance rather than stored. If it
     * reports isNull, a DayFlags of 0 is stored and mFormattedDays stays null.
     */
    public TransitLine(Context c, String name, String vehicle, String code, String agency, float frequency, float minDuration, float maxDuration, DayFlags dayFlags) {
        this.name = name;
        this.vehicle = vehicle;
        this.code = code;
        this.agency = agency;
        this.frequency = frequency;
        this.duration = minDuration;
        this.minDuration = this.duration;
        this.maxDuration = maxDuration;

        this.mFormattedDuration = Tools.getHoursFormatFromMinutes(c, minDuration, maxDuration);

        if (!dayFlags.isNull()) {
            this.dayFlags = new DayFlags(dayFlags.getValue());
            mFormattedDays = this.dayFlags.getFormattedDays(c);
        } else {
            this.dayFlags = new DayFlags(0);
        }

        mFormattedFrequency = getFormattedFrequency(c, frequency, dayFlags.getValue());
    }

    /**
     * Applies the same thresholds as formatFrequency, so both return identical text for the same
     * inputs.
     */
    public static String getFormattedFrequency(Context c, float frequency, int daysFlag) {
        String f;
        if (frequency < 7) {
            if (frequency > 1) {
                f = (int) frequency + " " + c.getResources().getString(R.string.times_a_week);
            } else {
                f = (int) frequency + " " + c.getResources().getString(R.string.time_a_week);
            }
        } else {
            float timesPerDay = frequency/7f;
            if (timesPerDay <= 4) {
                f = c.getString(R.string.frequency_per_day, (int)timesPerDay);
            } else {
                float hoursBetweenRuns = 24f/timesPerDay;
                if (hoursBetweenRuns < 1) {
                    f = c.getString(R.string.frequency_every_mins, (int)(hoursBetweenRuns * 60f));
                } else {
                    f = c.getString(R.string.frequency_every_hours, (int)hoursBetweenRuns);
                }
            }
        }

        return f;
    }

    public TransitLine() {
        // required for Parceler
    }

    public String getAgency() {
        return agency;
    }

    public String getCode() {
        return code;
    }

    public float getDuration() {
        return duration;
    }

    public float getFrequency() {
        return frequency;
    }

    public String getName() {
        return name;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getFormattedDuration() {
        return mFormattedDuration;
    }

    public String getFormattedFrequency() {
        return mFormattedFrequency;
    }

    public DayFlags getDayFlags() {
        return dayFlags;
    }

    public String getFormattedDays() {
        return mFormattedDays;
    }
}
