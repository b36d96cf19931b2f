/*
 * Describes a drive with a name, distance, duration and an optional path, and formats its duration
 * for display on demand. The formatted text is cached in a field, and CarItinerary$$Parcelable
 * copies that cache along with the rest.
 */
package com.aldelin.fetchmyway.data.model;

import android.content.Context;

import com.aldelin.fetchmyway.util.Tools;

import org.parceler.Parcel;

@Parcel
public class CarItinerary {
    protected float duration;
    protected Path path;
    protected float distance;
    protected String name = "";
    protected String mFormattedDistance, mFormattedDuration;

    public CarItinerary() {

    }

    public CarItinerary(String nameItinerary, float distance, float duration, Path path) {
        this.name = nameItinerary;
        this.distance = distance;
        this.duration = duration;
        this.path = path;
    }

    /**
     * Computes the text once by passing duration to Tools.getHoursFormatFromMinutes. Later calls
     * return the cached text, whatever Context they pass.
     */
    public String getFormattedDuration(Context context) {
        if (mFormattedDuration == null) {
            mFormattedDuration = Tools.getHoursFormatFromMinutes(context, duration);
        }
        return mFormattedDuration;
    }

    public String getEncodedPath() {
        // Returns null when there is no Path, and otherwise whatever string the Path holds.
        return path == null ? null : path.getPath();
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }
}
