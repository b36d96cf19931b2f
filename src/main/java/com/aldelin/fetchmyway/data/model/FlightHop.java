/*
 * Holds one flight hop: codes, terminals, times, airline, flight, aircraft, two durations, two
 * day-change counts and a codeshare list. The Parceler @Parcel annotation pairs it with
 * FlightHop$$Parcelable, which reads and writes these protected fields directly, so renaming or
 * retyping a field affects that wrapper too. The long constructor turns numeric text into numbers,
 * and the getters return the stored values, passing durations through Tools for display.
 */
package com.aldelin.fetchmyway.data.model;

import android.content.Context;

import com.aldelin.fetchmyway.util.Tools;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FlightHop {

    protected String sTime, tTime, airline, flight, sTerminal, tTerminal, scode, tCode, aircraft;
    protected float duration, lDuration;
    protected int lDayChange, dayChange;
    protected List<Codeshare> codeshares;

    /**
     * The parcel wrappers use this no-argument constructor and then assign the fields directly.
     */
    public FlightHop() {
    }

    /**
     * Numeric arguments arrive as text and each is parsed in its own try block, so one bad value
     * zeroes only its own field.
     */
    public FlightHop(Context context, String scode, String tCode, String sTerminal, String tTerminal, String sTime, String tTime, String airline, String flight, String duration, String aircraft, String dayChange, String lDur, String lDC) {
        this.scode = scode;
        this.tCode = tCode;
        this.sTerminal = sTerminal;
        this.tTerminal = tTerminal;
        this.sTime = sTime;
        this.tTime = tTime;
        this.airline = airline;
        this.flight = flight;
        // missing or unparsable numeric values fall back to 0
        try {
            // Float.valueOf throws NullPointerException for null and NumberFormatException for
            // text such as "abc", and the broad Exception catch handles both. For example, "95.5"
            // is stored as 95.5.
            this.duration = Float.valueOf(duration);
        } catch (Exception e) {
            this.duration = 0.0F;
        }
        this.aircraft = aircraft;
        try {
            // Integer.valueOf accepts only whole numbers, so "1.0" falls back to 0 rather than
            // becoming 1.
            this.dayChange = Integer.valueOf(dayChange);
        } catch (Exception e) {
            this.dayChange = 0;
        }
        try {
            this.lDuration = Float.valueOf(lDur);
        } catch (Exception e) {
            this.lDuration = 0.0F;
        }
        try {
            this.lDayChange = Integer.valueOf(lDC);
        } catch (Exception e) {
            this.lDayChange = 0;
        }
    }

    public String getAirline() {
        return airline;
    }

    public String getFlight() {
        return flight;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list are visible
     * through this hop.
     */
    public void setCodeshares(List<Codeshare> codeshares) {
        this.codeshares = codeshares;
    }

    public String getSTime() {
        return sTime;
    }

    public String getTTime() {
        return tTime;
    }

    /**
     * Passes the stored float duration and the context to Tools for formatting.
     */
    public String getFormattedDuration(Context context) {
        return Tools.getHoursFormatFromMinutes(context, duration);
    }

    /**
     * Formats lDuration the same way that getFormattedDuration formats duration.
     */
    public String getLFormattedDuration(Context context) {
        return Tools.getHoursFormatFromMinutes(context, lDuration);
    }

    public float getDuration() {
        return duration;
    }

    public float getLayOverDuration() {
        return lDuration;
    }

    public String getScode() {
        return scode;
    }

    public String getTCode() {
        return tCode;
    }

    public String getSTerminal() {
        return sTerminal;
    }

    public String getTTerminal() {
        return tTerminal;
    }

    public String getAircraft() {
        return aircraft;
    }
}
