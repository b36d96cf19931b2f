/*
 * Writes a DayFlags to an Android Parcel and restores it through Parceler's wrapper interface. The
 * object is framed by a -1 or 1 presence marker, and its boxed value carries a second marker of
 * its own before the int. Both a null DayFlags and a DayFlags whose value is null therefore
 * survive the round trip.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DayFlags$$Parcelable implements Parcelable, ParcelWrapper<DayFlags> {
    public static final Creator CREATOR = new Creator();

    private DayFlags dayFlags;

    public DayFlags$$Parcelable(Parcel parcel) {
        dayFlags = parcel.readInt() == -1 ? null : readDayFlags(parcel);
    }

    public DayFlags$$Parcelable(DayFlags dayFlags) {
        this.dayFlags = dayFlags;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (dayFlags == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDayFlags(dayFlags, parcel, flags);
        }
    }

    private DayFlags readDayFlags(Parcel parcel) {
        DayFlags dayFlags = new DayFlags();
        // The reader treats any negative marker as null, while the writer emits only -1 or 1.
        // Example: value 62 is written as 1 followed by 62.
        dayFlags.value = parcel.readInt() < 0 ? null : parcel.readInt();
        return dayFlags;
    }

    private void writeDayFlags(DayFlags dayFlags, Parcel parcel, int flags) {
        if (dayFlags.value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(dayFlags.value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DayFlags getParcel() {
        return dayFlags;
    }

    private static final class Creator implements Parcelable.Creator<DayFlags$$Parcelable> {
        @Override
        public DayFlags$$Parcelable createFromParcel(Parcel parcel) {
            return new DayFlags$$Parcelable(parcel);
        }

        @Override
        public DayFlags$$Parcelable[] newArray(int size) {
            return new DayFlags$$Parcelable[size];
        }
    }
}
