/*
 * Lets a Path travel in an Android Parcel. writeToParcel writes a presence marker, -1 for a null
 * Path or 1 otherwise, followed by the path string, and the Parcel constructor reverses that,
 * leaving the wrapped Path null when the marker is -1. getParcel hands back the wrapped object,
 * and CREATOR is the factory Android uses to rebuild the wrapper when reading.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Path$$Parcelable
    implements Parcelable, ParcelWrapper<com.aldelin.fetchmyway.data.model.Path>
{

    private com.aldelin.fetchmyway.data.model.Path path$$0;

    public static final Creator$$14 CREATOR = new Creator$$14();

    public Path$$Parcelable(Parcel parcel$$0) {
        // Only an exact -1 means null; any other marker value leads to reading the path string.
        this.path$$0 = parcel$$0.readInt() == -1?null:readcom_aldelin_fetchmyway_data_model_Path(parcel$$0);
    }

    public Path$$Parcelable(com.aldelin.fetchmyway.data.model.Path path$$1) {
        this.path$$0 = path$$1;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        if(this.path$$0 == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_Path(this.path$$0, parcel$$1, flags);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.aldelin.fetchmyway.data.model.Path getParcel() {
        return this.path$$0;
    }

    private com.aldelin.fetchmyway.data.model.Path readcom_aldelin_fetchmyway_data_model_Path(Parcel parcel$$2) {
        com.aldelin.fetchmyway.data.model.Path path$$2 = new com.aldelin.fetchmyway.data.model.Path();
        // The string itself may be null, which writeString and readString carry through separately
        // from the outer presence marker.
        path$$2.path = parcel$$2.readString();
        return path$$2;
    }

    private void writecom_aldelin_fetchmyway_data_model_Path(com.aldelin.fetchmyway.data.model.Path path$$3, Parcel parcel$$3, int flags$$0) {
        parcel$$3.writeString(path$$3.path);
    }

    private static final class Creator$$14
        implements Parcelable.Creator<Path$$Parcelable>
    {

        public com.aldelin.fetchmyway.data.model.Path$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Path$$Parcelable(parcel$$4);
        }

        public com.aldelin.fetchmyway.data.model.Path$$Parcelable[] newArray(int size) {
            return new com.aldelin.fetchmyway.data.model.Path$$Parcelable[size];
        }
    }
}
