/*
 * Wraps an Address so Android can pass it inside a Parcel, and gives the Address back through
 * getParcel. Writing puts an int marker first, -1 for a null address and 1 otherwise, followed by
 * the ten fields in a fixed order. Reading checks the marker and then reads the fields back in
 * that same order. CREATOR is the hook Android uses to rebuild the wrapper from a Parcel.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Address$$Parcelable implements Parcelable, ParcelWrapper<Address> {

    @SuppressWarnings("UnusedDeclaration")
    public static final android.os.Parcelable.Creator<Address$$Parcelable> CREATOR = new Creator<Address$$Parcelable>() {
        @Override
        public Address$$Parcelable createFromParcel(Parcel parcel) {
            return new Address$$Parcelable(parcel);
        }

        @Override
        public Address$$Parcelable[] newArray(int size) {
            return new Address$$Parcelable[size];
        }
    };
    private Address address$$0;

    /**
     * Rebuilds the wrapped Address from a Parcel that writeToParcel filled. A leading -1 yields a
     * wrapper around null, and any other value is taken to mean an address follows.
     */
    public Address$$Parcelable(Parcel parcel$$6) {
        Address address$$2;
        if (parcel$$6.readInt() == -1) {
            address$$2 = null;
        } else {
            address$$2 = readAddress(parcel$$6);
        }
        address$$0 = address$$2;
    }

    public Address$$Parcelable(Address address$$4) {
        address$$0 = address$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$7, int flags) {
        if (address$$0 == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writeAddress(address$$0, parcel$$7, flags);
        }
    }

    /**
     * Must read exactly the sequence writeAddress writes: String, double, int, five Strings,
     * double, String. If one side is reordered and the other is not, every later read picks up the
     * wrong bytes.
     */
    private Address readAddress(Parcel parcel$$8) {
        Address address$$1;
        address$$1 = new Address();
        address$$1.regionCode = parcel$$8.readString();
        address$$1.lng = parcel$$8.readDouble();
        address$$1.rad = parcel$$8.readInt();
        address$$1.kind = parcel$$8.readString();
        address$$1.countryCode = parcel$$8.readString();
        address$$1.regionName = parcel$$8.readString();
        address$$1.countryName = parcel$$8.readString();
        address$$1.shortName = parcel$$8.readString();
        address$$1.lat = parcel$$8.readDouble();
        address$$1.longName = parcel$$8.readString();
        return address$$1;
    }

    /**
     * The flags argument is not used. The order of the writes is the contract with readAddress.
     */
    private void writeAddress(Address address$$5, Parcel parcel$$9, int flags) {
        parcel$$9.writeString(address$$5.regionCode);
        parcel$$9.writeDouble(address$$5.lng);
        parcel$$9.writeInt(address$$5.rad);
        parcel$$9.writeString(address$$5.kind);
        parcel$$9.writeString(address$$5.countryCode);
        parcel$$9.writeString(address$$5.regionName);
        parcel$$9.writeString(address$$5.countryName);
        parcel$$9.writeString(address$$5.shortName);
        parcel$$9.writeDouble(address$$5.lat);
        parcel$$9.writeString(address$$5.longName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Address getParcel() {
        return address$$0;
    }
}
