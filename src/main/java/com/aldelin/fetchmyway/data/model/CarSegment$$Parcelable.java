/*
 * Flattens a CarSegment into an Android Parcel and rebuilds it, so the segment can be passed
 * through Parceler's wrapper interface. writeToParcel hands the object to writeCarSegment, which
 * writes each field and each nested Path, Position and IndicativePrice in a fixed sequence. The
 * parcel constructor reads that same sequence back through readCarSegment and its helpers. Every
 * nullable reference or boxed value is preceded by an int marker, -1 for null and 1 for present,
 * so reads and writes must stay in lockstep: adding, removing or reordering a field on one side
 * alone shifts every later read.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CarSegment$$Parcelable implements Parcelable, ParcelWrapper<CarSegment> {
    /**
     * Android looks up this static field by name when unmarshalling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator CREATOR = new Creator();

    /**
     * The wrapped segment; null is allowed and round-trips as a single -1 marker.
     */
    private CarSegment carSegment;

    // A leading -1 marks a null value
    public CarSegment$$Parcelable(Parcel parcel) {
        carSegment = parcel.readInt() == -1 ? null : readCarSegment(parcel);
    }

    public CarSegment$$Parcelable(CarSegment carSegment) {
        this.carSegment = carSegment;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (carSegment == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeCarSegment(carSegment, parcel, flags);
        }
    }

    /**
     * Reads fields in exactly the order writeCarSegment writes them. Each Boolean uses two ints: a
     * marker, where a negative value means null, then 1 for true or anything else for false.
     */
    private CarSegment readCarSegment(Parcel parcel) {
        CarSegment carSegment = new CarSegment();
        carSegment.path = parcel.readInt() == -1 ? null : readPath(parcel);
        carSegment.sPos = parcel.readInt() == -1 ? null : readPosition(parcel);
        carSegment.tPos = parcel.readInt() == -1 ? null : readPosition(parcel);
        carSegment.sName = parcel.readString();
        carSegment.isImperial = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        carSegment.tName = parcel.readString();
        carSegment.duration = parcel.readFloat();
        carSegment.minDuration = parcel.readFloat();
        carSegment.indicativePrice = parcel.readInt() == -1 ? null : readIndicativePrice(parcel);
        carSegment.distance = parcel.readFloat();
        // saved is a primitive flag with no null marker, so it takes a single int.
        carSegment.saved = parcel.readInt() == 1;
        carSegment.kind = parcel.readString();
        // minPrice reuses the IndicativePrice reader because it has the same layout as
        // indicativePrice.
        carSegment.minPrice = parcel.readInt() == -1 ? null : readIndicativePrice(parcel);
        carSegment.isMajor = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        carSegment.mFormattedDuration = parcel.readString();
        return carSegment;
    }

    private Path readPath(Parcel parcel) {
        Path path = new Path();
        path.path = parcel.readString();
        return path;
    }

    /**
     * Each coordinate is a boxed Double guarded by its own marker, so a Position can come back
     * with lng or lat null independently.
     */
    private Position readPosition(Parcel parcel) {
        Position position = new Position();
        position.lng = parcel.readInt() < 0 ? null : parcel.readDouble();
        position.lat = parcel.readInt() < 0 ? null : parcel.readDouble();
        return position;
    }

    private IndicativePrice readIndicativePrice(Parcel parcel) {
        IndicativePrice indicativePrice = new IndicativePrice();
        indicativePrice.nativeCurrency = parcel.readString();
        indicativePrice.price = parcel.readFloat();
        indicativePrice.nativePrice = parcel.readFloat();
        indicativePrice.currency = parcel.readString();
        indicativePrice.isFreeTransfer = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        return indicativePrice;
    }

    /**
     * Mirror of readCarSegment: changing the order here needs the same change there, or every
     * later field is read from the wrong position.
     */
    private void writeCarSegment(CarSegment carSegment, Parcel parcel, int flags) {
        if (carSegment.path == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePath(carSegment.path, parcel, flags);
        }
        if (carSegment.sPos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePosition(carSegment.sPos, parcel, flags);
        }
        if (carSegment.tPos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePosition(carSegment.tPos, parcel, flags);
        }
        parcel.writeString(carSegment.sName);
        // Example: true writes 1 then 1, false writes 1 then 0, and null writes only -1, so the
        // reader skips the second read.
        if (carSegment.isImperial == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(carSegment.isImperial ? 1 : 0);
        }
        parcel.writeString(carSegment.tName);
        parcel.writeFloat(carSegment.duration);
        parcel.writeFloat(carSegment.minDuration);
        if (carSegment.indicativePrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeIndicativePrice(carSegment.indicativePrice, parcel, flags);
        }
        parcel.writeFloat(carSegment.distance);
        parcel.writeInt(carSegment.saved ? 1 : 0);
        parcel.writeString(carSegment.kind);
        if (carSegment.minPrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeIndicativePrice(carSegment.minPrice, parcel, flags);
        }
        if (carSegment.isMajor == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(carSegment.isMajor ? 1 : 0);
        }
        parcel.writeString(carSegment.mFormattedDuration);
    }

    private void writePath(Path path, Parcel parcel, int flags) {
        parcel.writeString(path.path);
    }

    private void writePosition(Position position, Parcel parcel, int flags) {
        if (position.lng == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(position.lng);
        }
        if (position.lat == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(position.lat);
        }
    }

    /**
     * The two currency strings and two float prices are written without markers; only the boxed
     * isFreeTransfer gets a presence marker.
     */
    private void writeIndicativePrice(IndicativePrice indicativePrice, Parcel parcel, int flags) {
        parcel.writeString(indicativePrice.nativeCurrency);
        parcel.writeFloat(indicativePrice.price);
        parcel.writeFloat(indicativePrice.nativePrice);
        parcel.writeString(indicativePrice.currency);
        if (indicativePrice.isFreeTransfer == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(indicativePrice.isFreeTransfer ? 1 : 0);
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CarSegment getParcel() {
        return carSegment;
    }

    /**
     * Builds wrappers from parcels; newArray lets the platform allocate arrays of this type.
     */
    private static final class Creator implements Parcelable.Creator<CarSegment$$Parcelable> {
        @Override
        public CarSegment$$Parcelable createFromParcel(Parcel parcel) {
            return new CarSegment$$Parcelable(parcel);
        }

        @Override
        public CarSegment$$Parcelable[] newArray(int size) {
            return new CarSegment$$Parcelable[size];
        }
    }
}
