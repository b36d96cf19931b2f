/*
 * Wraps an Airline for an Android Parcel. Writing emits -1 for a null airline, or 1 followed by
 * code, name and url as strings. Reading takes the marker and then the three strings in that same
 * order. CREATOR is how Android turns a Parcel back into this wrapper, and getParcel returns the
 * Airline inside.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Airline$$Parcelable implements Parcelable, ParcelWrapper<Airline> {

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<Airline$$Parcelable> CREATOR = new Creator<Airline$$Parcelable>() {
        @Override
        public Airline$$Parcelable createFromParcel(Parcel parcel) {
            return new Airline$$Parcelable(parcel);
        }

        @Override
        public Airline$$Parcelable[] newArray(int size) {
            return new Airline$$Parcelable[size];
        }
    };
    private Airline airline$$0;

    public Airline$$Parcelable(Parcel parcel$$6) {
        Airline airline$$2;
        if (parcel$$6.readInt() == -1) {
            airline$$2 = null;
        } else {
            airline$$2 = readAirline(parcel$$6);
        }
        airline$$0 = airline$$2;
    }

    public Airline$$Parcelable(Airline airline$$4) {
        airline$$0 = airline$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$7, int flags) {
        if (airline$$0 == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writeAirline(airline$$0, parcel$$7, flags);
        }
    }

    /**
     * All three fields, url included, are restored in the order writeAirline wrote them.
     */
    private Airline readAirline(Parcel parcel$$8) {
        Airline airline$$1;
        airline$$1 = new Airline();
        airline$$1.code = parcel$$8.readString();
        airline$$1.name = parcel$$8.readString();
        airline$$1.url = parcel$$8.readString();
        return airline$$1;
    }

    /**
     * The flags value is ignored. The string order here must match readAirline.
     */
    private void writeAirline(Airline airline$$5, Parcel parcel$$9, int flags) {
        parcel$$9.writeString(airline$$5.code);
        parcel$$9.writeString(airline$$5.name);
        parcel$$9.writeString(airline$$5.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Airline getParcel() {
        return airline$$0;
    }
}
