/*
 * Wraps a FlightHop so it can travel through an Android Parcel. Its fields are written one after
 * another and read back in exactly the same order into a new FlightHop. Each nullable value is
 * preceded by an int marker, -1 for null and 1 or a list size otherwise, and the reader checks
 * that marker before touching the data that follows. Writing and reading must stay in lockstep:
 * adding, removing or reordering a field on one side only shifts every later read.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class FlightHop$$Parcelable implements Parcelable, ParcelWrapper<FlightHop> {

    /**
     * The wrapped hop may be null, in which case it is written as a single -1.
     */
    private FlightHop flightHop;

    /**
     * Used by CREATOR. It reads the leading marker first, so a -1 yields a null hop and consumes
     * nothing more.
     */
    public FlightHop$$Parcelable(Parcel parcel) {
        flightHop = parcel.readInt() == -1 ? null : readFlightHop(parcel);
    }

    public FlightHop$$Parcelable(FlightHop flightHop) {
        this.flightHop = flightHop;
    }

    /**
     * Android looks up this static field by name to rebuild the wrapper from a Parcel.
     */
    public static final FlightHop$$Parcelable.Creator CREATOR = new FlightHop$$Parcelable.Creator();

    private static final class Creator implements Parcelable.Creator<FlightHop$$Parcelable> {

        @Override
        public FlightHop$$Parcelable createFromParcel(Parcel parcel) {
            return new FlightHop$$Parcelable(parcel);
        }

        @Override
        public FlightHop$$Parcelable[] newArray(int size) {
            return new FlightHop$$Parcelable[size];
        }
    }

    /**
     * Fills a fresh FlightHop directly, in the same field order that writeFlightHop emits, because
     * that order is the wire format.
     */
    private FlightHop readFlightHop(Parcel parcel) {
        FlightHop flightHop = null;
        flightHop = new FlightHop();
        flightHop.sTerminal = parcel.readString();
        flightHop.flight = parcel.readString();
        {
            // A length of -1 means the list was null, and 0 gives an empty list. Each element then
            // carries its own marker, so the list [null, X] is read as 2, -1, 1, X.airline.
            int length = parcel.readInt();
            ArrayList<Codeshare> list = null;
            if (length >= 0) {
                list = new ArrayList<Codeshare>();
                for (int i = 0; i < length; i++) {
                    Codeshare codeshare = null;
                    if (parcel.readInt() != -1) {
                        codeshare = readCodeshare(parcel);
                    }
                    // Null elements are kept, so the list size and the element positions match
                    // what was written.
                    list.add(codeshare);
                }
            }
            flightHop.codeshares = list;
        }
        flightHop.scode = parcel.readString();
        flightHop.tCode = parcel.readString();
        flightHop.tTerminal = parcel.readString();
        flightHop.aircraft = parcel.readString();
        flightHop.lDayChange = parcel.readInt();
        flightHop.tTime = parcel.readString();
        flightHop.duration = parcel.readFloat();
        flightHop.dayChange = parcel.readInt();
        flightHop.airline = parcel.readString();
        flightHop.sTime = parcel.readString();
        flightHop.lDuration = parcel.readFloat();
        return flightHop;
    }

    /**
     * A Codeshare carries only its airline string in the parcel.
     */
    private Codeshare readCodeshare(Parcel parcel) {
        Codeshare codeshare = null;
        codeshare = new Codeshare();
        codeshare.airline = parcel.readString();
        return codeshare;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes -1 for a null hop and 1 for a present one, which is the marker the Parcel
        // constructor checks first.
        if (flightHop == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeFlightHop(flightHop, parcel, flags);
        }
    }

    private void writeFlightHop(FlightHop flightHop, Parcel parcel, int flags) {
        parcel.writeString(flightHop.sTerminal);
        parcel.writeString(flightHop.flight);
        // The list is written as its size, or as -1 when it is null, followed by a marker and
        // payload for each element.
        if (flightHop.codeshares == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(flightHop.codeshares.size());
            for (Codeshare element : flightHop.codeshares) {
                if (element == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeCodeshare(element, parcel, flags);
                }
            }
        }
        parcel.writeString(flightHop.scode);
        parcel.writeString(flightHop.tCode);
        parcel.writeString(flightHop.tTerminal);
        parcel.writeString(flightHop.aircraft);
        // Primitive ints and floats are written raw with no marker, because they cannot be null.
        parcel.writeInt(flightHop.lDayChange);
        parcel.writeString(flightHop.tTime);
        parcel.writeFloat(flightHop.duration);
        parcel.writeInt(flightHop.dayChange);
        parcel.writeString(flightHop.airline);
        parcel.writeString(flightHop.sTime);
        parcel.writeFloat(flightHop.lDuration);
    }

    private void writeCodeshare(Codeshare codeshare, Parcel parcel, int flags) {
        parcel.writeString(codeshare.airline);
    }

    /**
     * Returns the hop held by this wrapper, which is either the one passed in or the one rebuilt
     * from a parcel.
     */
    @Override
    public FlightHop getParcel() {
        return flightHop;
    }
}
