package com.aldelin.fetchmyway.data.model;

import android.content.Context;

import com.aldelin.fetchmyway.R;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Base of the walk, car, transit and flight segments of a route. Duration is in minutes and
 * distance in kilometres; kind tells the subclass apart in the web API's answer.
 */
@Parcel
public class Segment implements ISegment {

    protected String kind;
    protected float duration;
    protected float minDuration;
    protected float distance;
    protected IndicativePrice indicativePrice;
    protected IndicativePrice minPrice;
    protected Boolean isMajor;
    protected boolean saved = true;
    protected String mFormattedDuration;

    public String getKind() {
        return kind;
    }

    public float getDuration() {
        return duration;
    }

    public float getMinDuration() {
        return minDuration;
    }

    /**
     * Kilometres when km is true, else miles.
     */
    public float getDistance(boolean km) {
        return km ? distance : distance / Trip.KM_TO_MILE_RATIO;
    }

    public String getFormattedDistance(boolean km, Context c) {
        return (int) getDistance(km) + " " + c.getString(km ? R.string.km : R.string.mi);
    }

    public String getFormattedDuration() {
        return mFormattedDuration;
    }

    public IndicativePrice getIndicativePrice() {
        return indicativePrice;
    }

    public IndicativePrice getPrice() {
        return indicativePrice;
    }

    public IndicativePrice getMinPrice() {
        return minPrice;
    }

    /**
     * A minor segment (such as a short transfer) is not counted among the route's transports.
     */
    public boolean isMajor() {
        return isMajor != null && isMajor;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    /**
     * A segment with a single option is already exact; the transit and flight segments pick from
     * their options.
     */
    public boolean isExactInformations() {
        return true;
    }

    public void reCalculateDistanceAndTime() {
    }

    public void reCalculateMinAndDistanceAndTime() {
        minDuration = duration;
        minPrice = indicativePrice;
    }

    @Override
    public String getEncodedPath() {
        return null;
    }

    public List<LatLng> getDecodedPath() {
        return new ArrayList<>();
    }

    /**
     * Decodes an encoded polyline (5 decimal digits, zig-zag signed, 5-bit chunks offset by 63).
     */
    protected static List<LatLng> decode(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int k = 0; k < 2; k++) {
                int shift = 0;
                int result = 0;
                int b;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            points.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return points;
    }
}
