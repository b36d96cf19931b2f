/*
 * Wraps an Airport, including its nested Position, for an Android Parcel. An outer marker of -1 or
 * 1 says whether the airport exists. After it come code, name, and a second marker for the
 * position. The position stores each coordinate as its own marker plus a double, so a null
 * coordinate survives the trip. The read methods walk the Parcel in exactly the order the write
 * methods fill it, so each read and write pair must change together.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Airport$$Parcelable implements Parcelable, ParcelWrapper<Airport> {

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<Airport$$Parcelable> CREATOR = new Creator<Airport$$Parcelable>() {
        @Override
        public Airport$$Parcelable createFromParcel(Parcel parcel) {
            return new Airport$$Parcelable(parcel);
        }

        @Override
        public Airport$$Parcelable[] newArray(int size) {
            return new Airport$$Parcelable[size];
        }
    };
    private Airport airport$$0;

    public Airport$$Parcelable(Parcel parcel$$12) {
        Airport airport$$2;
        if (parcel$$12.readInt() == -1) {
            airport$$2 = null;
        } else {
            airport$$2 = readAirport(parcel$$12);
        }
        airport$$0 = airport$$2;
    }

    public Airport$$Parcelable(Airport airport$$4) {
        airport$$0 = airport$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$13, int flags) {
        if (airport$$0 == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(1);
            writeAirport(airport$$0, parcel$$13, flags);
        }
    }

    private Airport readAirport(Parcel parcel$$14) {
        Position position$$2;
        Airport airport$$1;
        airport$$1 = new Airport();
        airport$$1.code = parcel$$14.readString();
        airport$$1.name = parcel$$14.readString();
        // Position marker: -1 means the airport had no position, and the field is restored as
        // null.
        if (parcel$$14.readInt() == -1) {
            position$$2 = null;
        } else {
            position$$2 = readPosition(parcel$$14);
        }
        airport$$1.position = position$$2;
        return airport$$1;
    }

    /**
     * Reads lng before lat, matching writePosition. For each coordinate, a negative marker gives
     * null, and any other marker means a double follows. For example, the sequence 1, 2.35, -1
     * gives lng 2.35 and lat null.
     */
    private Position readPosition(Parcel parcel$$15) {
        Double double$$2;
        Double double$$3;
        Position position$$1;
        position$$1 = new Position();
        // Tests for any negative value, while the outer markers test for -1 exactly. Both agree on
        // what writePosition emits, which is only -1 or 1.
        if (parcel$$15.readInt() < 0) {
            double$$2 = null;
        } else {
            double$$2 = parcel$$15.readDouble();
        }
        position$$1.lng = double$$2;
        if (parcel$$15.readInt() < 0) {
            double$$3 = null;
        } else {
            double$$3 = parcel$$15.readDouble();
        }
        position$$1.lat = double$$3;
        return position$$1;
    }

    private void writeAirport(Airport airport$$5, Parcel parcel$$16, int flags) {
        parcel$$16.writeString(airport$$5.code);
        parcel$$16.writeString(airport$$5.name);
        if (airport$$5.position == null) {
            parcel$$16.writeInt(-1);
        } else {
            parcel$$16.writeInt(1);
            writePosition(airport$$5.position, parcel$$16, flags);
        }
    }

    /**
     * Writes lng and then lat. Each is written as -1 when null, or as 1 followed by the value
     * unboxed to a double.
     */
    private void writePosition(Position position$$4, Parcel parcel$$17, int flags) {
        if (position$$4.lng == null) {
            parcel$$17.writeInt(-1);
        } else {
            parcel$$17.writeInt(1);
            parcel$$17.writeDouble(position$$4.lng);
        }
        if (position$$4.lat == null) {
            parcel$$17.writeInt(-1);
        } else {
            parcel$$17.writeInt(1);
            parcel$$17.writeDouble(position$$4.lat);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Airport getParcel() {
        return airport$$0;
    }
}
