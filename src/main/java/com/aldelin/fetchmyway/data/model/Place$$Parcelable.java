/*
 * Lets a Place travel in an Android Parcel together with its nested Position. writeToParcel writes
 * a presence marker (-1 for null, 1 otherwise), then regionCode, a second marker with the
 * Position, then kind, countryCode, name and longName. The Parcel constructor reads the same
 * sequence back into a fresh Place. The Position is encoded by private helpers in this class,
 * using the same layout as the field section in Position$$Parcelable.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Place$$Parcelable
    implements Parcelable, ParcelWrapper<com.aldelin.fetchmyway.data.model.Place>
{

    private com.aldelin.fetchmyway.data.model.Place place$$0;

    public static final Creator$$0 CREATOR = new Creator$$0();

    public Place$$Parcelable(Parcel parcel$$0) {
        this.place$$0 = parcel$$0.readInt() == -1?null:readcom_aldelin_fetchmyway_data_model_Place(parcel$$0);
    }

    public Place$$Parcelable(com.aldelin.fetchmyway.data.model.Place place$$1) {
        this.place$$0 = place$$1;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        if(this.place$$0 == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_Place(this.place$$0, parcel$$1, flags);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.aldelin.fetchmyway.data.model.Place getParcel() {
        return this.place$$0;
    }

    /**
     * Each coordinate is stored as a marker int, followed by a double only when the coordinate is
     * non-null; a negative marker means null. Longitude comes before latitude, matching the write
     * helper.
     */
    private Position readcom_aldelin_fetchmyway_data_model_Position(Parcel parcel$$3) {
        Position position$$1 = new Position();
        Double lng$$0;
        int int$$0 = parcel$$3.readInt();
        if(int$$0 < 0) {
            lng$$0 = null;
        } else {
            lng$$0 = Double.valueOf(parcel$$3.readDouble());
        }

        position$$1.lng = lng$$0;
        Double lat$$0;
        int int$$1 = parcel$$3.readInt();
        if(int$$1 < 0) {
            lat$$0 = null;
        } else {
            lat$$0 = Double.valueOf(parcel$$3.readDouble());
        }

        position$$1.lat = lat$$0;
        return position$$1;
    }

    private com.aldelin.fetchmyway.data.model.Place readcom_aldelin_fetchmyway_data_model_Place(Parcel parcel$$2) {
        com.aldelin.fetchmyway.data.model.Place place$$2 = new com.aldelin.fetchmyway.data.model.Place();
        place$$2.regionCode = parcel$$2.readString();
        // The pos marker sits between regionCode and kind, so it must be consumed here before kind
        // is read. A null pos left no coordinate data to skip.
        place$$2.pos = parcel$$2.readInt() == -1?null:readcom_aldelin_fetchmyway_data_model_Position(parcel$$2);
        place$$2.kind = parcel$$2.readString();
        place$$2.countryCode = parcel$$2.readString();
        place$$2.name = parcel$$2.readString();
        place$$2.longName = parcel$$2.readString();
        return place$$2;
    }

    private void writecom_aldelin_fetchmyway_data_model_Position(Position position$$2, Parcel parcel$$4, int flags$$0) {
        if(position$$2.lng == null) {
            parcel$$4.writeInt(-1);
        } else {
            parcel$$4.writeInt(1);
            parcel$$4.writeDouble(position$$2.lng.doubleValue());
        }

        if(position$$2.lat == null) {
            parcel$$4.writeInt(-1);
        } else {
            parcel$$4.writeInt(1);
            parcel$$4.writeDouble(position$$2.lat.doubleValue());
        }
    }

    private void writecom_aldelin_fetchmyway_data_model_Place(com.aldelin.fetchmyway.data.model.Place place$$3, Parcel parcel$$5, int flags$$1) {
        parcel$$5.writeString(place$$3.regionCode);
        // Example for a Place with pos lat 48.85, lng 2.35: after regionCode the parcel holds 1
        // (pos present), then 1 and 2.35 (lng), then 1 and 48.85 (lat), then kind.
        if(place$$3.pos == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_Position(place$$3.pos, parcel$$5, flags$$1);
        }

        parcel$$5.writeString(place$$3.kind);
        parcel$$5.writeString(place$$3.countryCode);
        parcel$$5.writeString(place$$3.name);
        parcel$$5.writeString(place$$3.longName);
    }

    private static final class Creator$$0
        implements Parcelable.Creator<Place$$Parcelable>
    {

        /**
         * Called by Android with a Parcel positioned at the presence marker written by
         * writeToParcel.
         */
        public com.aldelin.fetchmyway.data.model.Place$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new Place$$Parcelable(parcel$$6);
        }

        public com.aldelin.fetchmyway.data.model.Place$$Parcelable[] newArray(int size) {
            return new com.aldelin.fetchmyway.data.model.Place$$Parcelable[size];
        }
    }
}
