/*
 * Carries one Agency, which may be null, through a Parcel. writeToParcel writes a presence flag
 * and then the code, name and url strings. The parcel constructor, which CREATOR calls, reads the
 * flag and rebuilds a new Agency from those strings in the same order. getParcel returns the
 * wrapped instance.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for Agency. writeAgency and readAgency must keep the same field order.
 */
public class Agency$$Parcelable implements Parcelable, ParcelWrapper<Agency> {

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<Agency$$Parcelable> CREATOR = new Creator<Agency$$Parcelable>() {
        @Override
        public Agency$$Parcelable createFromParcel(Parcel parcel) {
            return new Agency$$Parcelable(parcel);
        }

        @Override
        public Agency$$Parcelable[] newArray(int size) {
            return new Agency$$Parcelable[size];
        }
    };
    private Agency agency$$0;

    /**
     * A leading -1 means the wrapped Agency was null.
     */
    public Agency$$Parcelable(Parcel parcel$$6) {
        Agency agency$$2;
        if (parcel$$6.readInt() == -1) {
            agency$$2 = null;
        } else {
            agency$$2 = readAgency(parcel$$6);
        }
        agency$$0 = agency$$2;
    }

    public Agency$$Parcelable(Agency agency$$4) {
        agency$$0 = agency$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$7, int flags) {
        if (agency$$0 == null) {
            // The reading constructor checks for -1 to skip readAgency; any other flag, here 1,
            // means that three strings follow.
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writeAgency(agency$$0, parcel$$7, flags);
        }
    }

    private Agency readAgency(Parcel parcel$$8) {
        Agency agency$$1;
        agency$$1 = new Agency();
        // Agency's fields are protected and this class is in the same package, so they are set
        // directly, without setters.
        agency$$1.code = parcel$$8.readString();
        agency$$1.name = parcel$$8.readString();
        agency$$1.url = parcel$$8.readString();
        return agency$$1;
    }

    private void writeAgency(Agency agency$$5, Parcel parcel$$9, int flags) {
        parcel$$9.writeString(agency$$5.code);
        parcel$$9.writeString(agency$$5.name);
        parcel$$9.writeString(agency$$5.url);
    }

    @Override
    public int describeContents() {
        // The parcel carries only strings and ints, with no file descriptors, so no content flags
        // are reported.
        return 0;
    }

    @Override
    public Agency getParcel() {
        return agency$$0;
    }
}
