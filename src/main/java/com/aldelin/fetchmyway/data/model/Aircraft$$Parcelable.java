/*
 * Wraps an Aircraft so it can pass through an Android Parcel. A marker int comes first, -1 for
 * null and 1 otherwise, then code, model and manufacturer as three strings. Reading mirrors
 * writing, so the marker and the string order must stay the same on both sides. CREATOR rebuilds
 * the wrapper when Android unparcels it.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Aircraft$$Parcelable implements Parcelable, ParcelWrapper<Aircraft> {

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<Aircraft$$Parcelable> CREATOR = new Creator<Aircraft$$Parcelable>() {
        @Override
        public Aircraft$$Parcelable createFromParcel(Parcel parcel) {
            return new Aircraft$$Parcelable(parcel);
        }

        @Override
        public Aircraft$$Parcelable[] newArray(int size) {
            return new Aircraft$$Parcelable[size];
        }
    };
    private Aircraft aircraft$$0;

    /**
     * Any marker other than -1 counts as present, so a Parcel written by writeToParcel
     * round-trips. Strings that were null come back as null.
     */
    public Aircraft$$Parcelable(Parcel parcel$$6) {
        Aircraft aircraft$$2;
        if (parcel$$6.readInt() == -1) {
            aircraft$$2 = null;
        } else {
            aircraft$$2 = readAircraft(parcel$$6);
        }
        aircraft$$0 = aircraft$$2;
    }

    public Aircraft$$Parcelable(Aircraft aircraft$$4) {
        aircraft$$0 = aircraft$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$7, int flags) {
        if (aircraft$$0 == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writeAircraft(aircraft$$0, parcel$$7, flags);
        }
    }

    /**
     * Reads code, model and manufacturer in the order writeAircraft wrote them. This order differs
     * from the order the fields are declared in Aircraft.
     */
    private Aircraft readAircraft(Parcel parcel$$8) {
        Aircraft aircraft$$1;
        aircraft$$1 = new Aircraft();
        aircraft$$1.code = parcel$$8.readString();
        aircraft$$1.model = parcel$$8.readString();
        aircraft$$1.manufacturer = parcel$$8.readString();
        return aircraft$$1;
    }

    private void writeAircraft(Aircraft aircraft$$5, Parcel parcel$$9, int flags) {
        parcel$$9.writeString(aircraft$$5.code);
        parcel$$9.writeString(aircraft$$5.model);
        parcel$$9.writeString(aircraft$$5.manufacturer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Aircraft getParcel() {
        return aircraft$$0;
    }
}
