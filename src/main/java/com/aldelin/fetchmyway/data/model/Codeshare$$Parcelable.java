/*
 * Lets a Codeshare pass through an Android Parcel via Parceler's wrapper interface. The
 * constructor and writeToParcel exchange an int marker before the body, -1 for null and 1
 * otherwise. The body is only the airline string, which writeCodeshare writes and readCodeshare
 * reads back from the same position.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Codeshare$$Parcelable implements Parcelable, ParcelWrapper<Codeshare> {
    /**
     * Must stay public, static and named CREATOR for the platform to find it.
     */
    public static final Creator CREATOR = new Creator();

    private Codeshare codeshare;

    public Codeshare$$Parcelable(Parcel parcel) {
        codeshare = parcel.readInt() == -1 ? null : readCodeshare(parcel);
    }

    public Codeshare$$Parcelable(Codeshare codeshare) {
        this.codeshare = codeshare;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (codeshare == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCodeshare(codeshare, parcel, flags);
        }
    }

    private Codeshare readCodeshare(Parcel parcel) {
        Codeshare codeshare = new Codeshare();
        // writeString and readString carry null themselves, so airline needs no extra marker.
        codeshare.airline = parcel.readString();
        return codeshare;
    }

    private void writeCodeshare(Codeshare codeshare, Parcel parcel, int flags) {
        parcel.writeString(codeshare.airline);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Codeshare getParcel() {
        return codeshare;
    }

    private static final class Creator implements Parcelable.Creator<Codeshare$$Parcelable> {
        @Override
        public Codeshare$$Parcelable createFromParcel(Parcel parcel) {
            return new Codeshare$$Parcelable(parcel);
        }

        @Override
        public Codeshare$$Parcelable[] newArray(int size) {
            return new Codeshare$$Parcelable[size];
        }
    }
}
