/*
 * Flattens a Segment into a Parcel and rebuilds it. The write side emits, in order, duration,
 * minDuration, indicativePrice, distance, saved, kind, minPrice, isMajor and the formatted
 * duration, and readSegment consumes the same sequence. Each nullable value is preceded by an int
 * marker, -1 for null and 1 for present. Both prices go through the same pair of helpers, so a
 * change to how IndicativePrice is laid out applies to both.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for Segment. Only the base fields travel, in the order of Route$$Parcelable's
 * writeSegment.
 */
public class Segment$$Parcelable implements Parcelable, ParcelWrapper<Segment> {

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<Segment$$Parcelable> CREATOR = new Creator<Segment$$Parcelable>() {
        @Override
        public Segment$$Parcelable createFromParcel(Parcel parcel) {
            return new Segment$$Parcelable(parcel);
        }

        @Override
        public Segment$$Parcelable[] newArray(int size) {
            return new Segment$$Parcelable[size];
        }
    };
    private Segment segment$$0;

    /**
     * A leading -1 means the wrapped Segment was null.
     */
    public Segment$$Parcelable(Parcel parcel) {
        // readSegment runs only when the marker is not -1; for a null segment nothing else was
        // written.
        segment$$0 = parcel.readInt() == -1 ? null : readSegment(parcel);
    }

    public Segment$$Parcelable(Segment segment) {
        segment$$0 = segment;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (segment$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSegment(segment$$0, parcel, flags);
        }
    }

    private Segment readSegment(Parcel parcel) {
        // The new Segment starts with saved set to true, but the parcelled value read below
        // overwrites that default.
        Segment segment = new Segment();
        segment.duration = parcel.readFloat();
        segment.minDuration = parcel.readFloat();
        // The marker is read here rather than in readIndicativePrice because writeIndicativePrice
        // writes it itself; the two sides split the work differently but consume the same ints.
        segment.indicativePrice = parcel.readInt() == -1 ? null : readIndicativePrice(parcel);
        segment.distance = parcel.readFloat();
        // Only 1 reads as true; writeSegment stores saved as 1 or 0.
        segment.saved = parcel.readInt() == 1;
        segment.kind = parcel.readString();
        segment.minPrice = parcel.readInt() == -1 ? null : readIndicativePrice(parcel);
        // A Boolean takes two ints. The first is the marker, and the second is read as the value
        // only when the marker is not negative: 1,0 gives false, 1,1 gives true and -1 alone gives
        // null.
        segment.isMajor = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        segment.mFormattedDuration = parcel.readString();
        return segment;
    }

    private IndicativePrice readIndicativePrice(Parcel parcel) {
        IndicativePrice indicativePrice = new IndicativePrice();
        indicativePrice.nativeCurrency = parcel.readString();
        indicativePrice.price = parcel.readFloat();
        indicativePrice.nativePrice = parcel.readFloat();
        indicativePrice.currency = parcel.readString();
        // Same two-int pattern as isMajor, so a null isFreeTransfer costs one int and a set one
        // costs two.
        indicativePrice.isFreeTransfer = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
        return indicativePrice;
    }

    private void writeSegment(Segment segment, Parcel parcel, int flags) {
        parcel.writeFloat(segment.duration);
        parcel.writeFloat(segment.minDuration);
        writeIndicativePrice(segment.indicativePrice, parcel, flags);
        parcel.writeFloat(segment.distance);
        parcel.writeInt(segment.saved ? 1 : 0);
        parcel.writeString(segment.kind);
        writeIndicativePrice(segment.minPrice, parcel, flags);
        if (segment.isMajor == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(segment.isMajor ? 1 : 0);
        }
        parcel.writeString(segment.mFormattedDuration);
    }

    /**
     * Writes the presence marker too: -1 for null, else 1 and the fields.
     */
    private void writeIndicativePrice(IndicativePrice indicativePrice, Parcel parcel, int flags) {
        // Returning right after the -1 keeps the reader aligned: readSegment sees -1 and reads
        // none of the price fields.
        if (indicativePrice == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Segment getParcel() {
        return segment$$0;
    }
}
