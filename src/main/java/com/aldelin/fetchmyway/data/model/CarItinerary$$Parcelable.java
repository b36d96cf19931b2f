/*
 * Wraps a CarItinerary for an Android Parcel. After a -1/1 presence marker it writes duration,
 * then a marker and the path string when a Path exists. Then come distance, name and the two
 * cached formatted strings, and reading takes them back in that order. The nested Path goes
 * through its own readPath and writePath, so a missing path is restored as null rather than as an
 * empty Path.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CarItinerary$$Parcelable implements Parcelable, ParcelWrapper<CarItinerary> {

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<CarItinerary$$Parcelable> CREATOR = new Creator<CarItinerary$$Parcelable>() {
        @Override
        public CarItinerary$$Parcelable createFromParcel(Parcel parcel) {
            return new CarItinerary$$Parcelable(parcel);
        }

        @Override
        public CarItinerary$$Parcelable[] newArray(int size) {
            return new CarItinerary$$Parcelable[size];
        }
    };
    private CarItinerary carItinerary$$0;

    public CarItinerary$$Parcelable(Parcel parcel$$12) {
        CarItinerary carItinerary$$2;
        if (parcel$$12.readInt() == -1) {
            carItinerary$$2 = null;
        } else {
            carItinerary$$2 = readCarItinerary(parcel$$12);
        }
        carItinerary$$0 = carItinerary$$2;
    }

    public CarItinerary$$Parcelable(CarItinerary carItinerary$$4) {
        carItinerary$$0 = carItinerary$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$13, int flags) {
        if (carItinerary$$0 == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(1);
            writeCarItinerary(carItinerary$$0, parcel$$13, flags);
        }
    }

    private CarItinerary readCarItinerary(Parcel parcel$$14) {
        Path path$$2;
        CarItinerary carItinerary$$1;
        carItinerary$$1 = new CarItinerary();
        // The order here must follow writeCarItinerary exactly: float, path marker and string,
        // float, then three strings.
        carItinerary$$1.duration = parcel$$14.readFloat();
        if (parcel$$14.readInt() == -1) {
            path$$2 = null;
        } else {
            path$$2 = readPath(parcel$$14);
        }
        carItinerary$$1.path = path$$2;
        carItinerary$$1.distance = parcel$$14.readFloat();
        carItinerary$$1.name = parcel$$14.readString();
        // The cached strings travel with the object. A formatted duration computed before
        // parceling comes back as is and is not computed again.
        carItinerary$$1.mFormattedDistance = parcel$$14.readString();
        carItinerary$$1.mFormattedDuration = parcel$$14.readString();
        return carItinerary$$1;
    }

    /**
     * A present Path carries only its single string field, and that string may itself be null.
     */
    private Path readPath(Parcel parcel$$15) {
        Path path$$1;
        path$$1 = new Path();
        path$$1.path = parcel$$15.readString();
        return path$$1;
    }

    private void writeCarItinerary(CarItinerary carItinerary$$5, Parcel parcel$$16, int flags) {
        parcel$$16.writeFloat(carItinerary$$5.duration);
        if (carItinerary$$5.path == null) {
            parcel$$16.writeInt(-1);
        } else {
            parcel$$16.writeInt(1);
            writePath(carItinerary$$5.path, parcel$$16, flags);
        }
        parcel$$16.writeFloat(carItinerary$$5.distance);
        parcel$$16.writeString(carItinerary$$5.name);
        parcel$$16.writeString(carItinerary$$5.mFormattedDistance);
        parcel$$16.writeString(carItinerary$$5.mFormattedDuration);
    }

    private void writePath(Path path$$4, Parcel parcel$$17, int flags) {
        parcel$$17.writeString(path$$4.path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CarItinerary getParcel() {
        return carItinerary$$0;
    }
}
