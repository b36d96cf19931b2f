/*
 * Flattens a Stop into a Parcel and rebuilds it: code, an optional position, kind and name, in
 * that order on both sides. Position's lng and lat are boxed and each carries its own int marker,
 * so an unknown coordinate comes back as null rather than as zero.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for Stop. writeStop and readStop must keep the same field order.
 */
public class Stop$$Parcelable implements Parcelable, ParcelWrapper<Stop> {

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<Stop$$Parcelable> CREATOR = new Creator<Stop$$Parcelable>() {
        @Override
        public Stop$$Parcelable createFromParcel(Parcel parcel) {
            return new Stop$$Parcelable(parcel);
        }

        @Override
        public Stop$$Parcelable[] newArray(int size) {
            return new Stop$$Parcelable[size];
        }
    };
    private Stop stop$$0;

    /**
     * A leading -1 means the wrapped Stop was null.
     */
    public Stop$$Parcelable(Parcel parcel) {
        // A -1 here means the whole stop was null, and no fields follow.
        stop$$0 = parcel.readInt() == -1 ? null : readStop(parcel);
    }

    public Stop$$Parcelable(Stop stop) {
        stop$$0 = stop;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (stop$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeStop(stop$$0, parcel, flags);
        }
    }

    private Stop readStop(Parcel parcel) {
        Stop stop = new Stop();
        stop.code = parcel.readString();
        // Position presence and its coordinates use separate markers, so a non-null position whose
        // coordinates are both null reads back as an empty Position, not as null.
        stop.pos = parcel.readInt() == -1 ? null : readPosition(parcel);
        stop.kind = parcel.readString();
        stop.name = parcel.readString();
        return stop;
    }

    private Position readPosition(Parcel parcel) {
        Position position = new Position();
        // lng is read before lat, matching writePosition; a negative marker means no double
        // follows.
        position.lng = parcel.readInt() < 0 ? null : parcel.readDouble();
        position.lat = parcel.readInt() < 0 ? null : parcel.readDouble();
        return position;
    }

    private void writeStop(Stop stop, Parcel parcel, int flags) {
        parcel.writeString(stop.code);
        if (stop.pos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePosition(stop.pos, parcel, flags);
        }
        parcel.writeString(stop.kind);
        parcel.writeString(stop.name);
    }

    private void writePosition(Position position, Parcel parcel, int flags) {
        // Writing -1 with no double keeps readPosition aligned, since it reads a double only after
        // a non-negative marker.
        if (position.lng == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(position.lng);
        }
        if (position.lat == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(position.lat);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Stop getParcel() {
        return stop$$0;
    }
}
