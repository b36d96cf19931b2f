/*
 * Lets a Position travel in an Android Parcel. writeToParcel writes a presence marker, -1 for a
 * null Position or 1 otherwise. It then writes each coordinate, longitude first, as its own
 * marker, followed by the double only when that coordinate is non-null. The Parcel constructor and
 * read helper consume the same sequence into a new Position. Because a missing coordinate writes
 * no double, the reader must check each marker before reading, or it would take the next marker as
 * a coordinate.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Position$$Parcelable
    implements Parcelable, ParcelWrapper<com.aldelin.fetchmyway.data.model.Position>
{

    private com.aldelin.fetchmyway.data.model.Position position$$0;

    public static final Creator$$26 CREATOR = new Creator$$26();

    public Position$$Parcelable(Parcel parcel$$0) {
        this.position$$0 = parcel$$0.readInt() == -1?null:readcom_aldelin_fetchmyway_data_model_Position(parcel$$0);
    }

    public Position$$Parcelable(com.aldelin.fetchmyway.data.model.Position position$$1) {
        this.position$$0 = position$$1;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        if(this.position$$0 == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_Position(this.position$$0, parcel$$1, flags);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.aldelin.fetchmyway.data.model.Position getParcel() {
        return this.position$$0;
    }

    private com.aldelin.fetchmyway.data.model.Position readcom_aldelin_fetchmyway_data_model_Position(Parcel parcel$$2) {
        com.aldelin.fetchmyway.data.model.Position position$$2 = new com.aldelin.fetchmyway.data.model.Position();
        Double lng$$0;
        // A negative marker means the longitude was null and no double follows; the writer only
        // emits -1 or 1.
        int int$$0 = parcel$$2.readInt();
        if(int$$0 < 0) {
            lng$$0 = null;
        } else {
            lng$$0 = Double.valueOf(parcel$$2.readDouble());
        }

        position$$2.lng = lng$$0;
        Double lat$$0;
        int int$$1 = parcel$$2.readInt();
        if(int$$1 < 0) {
            lat$$0 = null;
        } else {
            lat$$0 = Double.valueOf(parcel$$2.readDouble());
        }

        position$$2.lat = lat$$0;
        return position$$2;
    }

    private void writecom_aldelin_fetchmyway_data_model_Position(com.aldelin.fetchmyway.data.model.Position position$$3, Parcel parcel$$3, int flags$$0) {
        // Example: lat 48.85 with lng null is written as -1, then 1 and 48.85, so the reader gets
        // lng null and lat 48.85.
        if(position$$3.lng == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeDouble(position$$3.lng.doubleValue());
        }

        if(position$$3.lat == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            parcel$$3.writeDouble(position$$3.lat.doubleValue());
        }
    }

    private static final class Creator$$26
        implements Parcelable.Creator<Position$$Parcelable>
    {

        /**
         * Expects the Parcel positioned at the outer presence marker.
         */
        public com.aldelin.fetchmyway.data.model.Position$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Position$$Parcelable(parcel$$4);
        }

        public com.aldelin.fetchmyway.data.model.Position$$Parcelable[] newArray(int size) {
            return new com.aldelin.fetchmyway.data.model.Position$$Parcelable[size];
        }
    }
}
