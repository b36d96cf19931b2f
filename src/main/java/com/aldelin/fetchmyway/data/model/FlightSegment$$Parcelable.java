/*
 * Lets a FlightSegment travel through an Android Parcel by writing its whole object graph field by
 * field and rebuilding it in the same order. writeToParcel walks from the segment to its legs,
 * itineraries and prices, then down to hops and codeshares, through the private write helpers. The
 * Parcel constructor, reached through CREATOR, mirrors that walk with read helpers that create
 * fresh model objects and assign their fields directly. Each nullable object, boxed value or list
 * is preceded by an int marker: -1 for null, otherwise 1 for an object or value, or the element
 * count for a list. Reads must consume values in exactly the order they were written, so a field
 * added on one side has to be added at the same position on the other.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class FlightSegment$$Parcelable
        implements Parcelable, ParcelWrapper<com.aldelin.fetchmyway.data.model.FlightSegment> {

    /**
     * The wrapped segment, returned unchanged by getParcel; it may be null, in which case only the
     * -1 marker is written.
     */
    private FlightSegment flightSegment$$0;

    /**
     * Sending-side constructor: holds the segment until writeToParcel is called.
     */
    public FlightSegment$$Parcelable(FlightSegment flightSegment$$2) {
        flightSegment$$0 = flightSegment$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // This leading marker is the first int the Parcel constructor reads back to decide between
        // null and a full segment.
        if (flightSegment$$0 == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeFlightSegment(flightSegment$$0, parcel$$0, flags);
        }
    }

    /**
     * Strings and primitive floats are written with no marker because writeString carries null on
     * its own and floats cannot be null; every object field, list and Boolean gets a marker first.
     */
    private void writeFlightSegment(FlightSegment flightSegment$$0, Parcel parcel$$0, int flag$$0) {
        parcel$$0.writeString(flightSegment$$0.tCode);
        parcel$$0.writeString(flightSegment$$0.sCode);
        if (flightSegment$$0.selectedFlightLeg == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeFlightLeg(flightSegment$$0.selectedFlightLeg, parcel$$0, flag$$0);
        }
        if (flightSegment$$0.chosenItinerary == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeFlightItinerary(flightSegment$$0.chosenItinerary, parcel$$0, flag$$0);
        }
        // For a list, the marker slot holds the size, so an empty list writes 0 and comes back as
        // an empty list rather than null. For example, two itineraries where the second is null
        // are written as 2, 1, the first itinerary, then -1.
        if (flightSegment$$0.itineraries == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(flightSegment$$0.itineraries.size());
            for (com.aldelin.fetchmyway.data.model.FlightItinerary flightitinerary$$0 : flightSegment$$0.itineraries) {
                if (flightitinerary$$0 == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeFlightItinerary(flightitinerary$$0, parcel$$0, flag$$0);
                }
            }
        }
        parcel$$0.writeFloat(flightSegment$$0.duration);
        parcel$$0.writeFloat(flightSegment$$0.minDuration);
        if (flightSegment$$0.indicativePrice == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeIndicativePrice(flightSegment$$0.indicativePrice, parcel$$0, flag$$0);
        }
        parcel$$0.writeFloat(flightSegment$$0.distance);
        // A primitive boolean is stored as the int 1 or 0, and readFlightSegment turns it back
        // with readInt() == 1.
        parcel$$0.writeInt(flightSegment$$0.saved ? 1 : 0);
        parcel$$0.writeString(flightSegment$$0.kind);
        if (flightSegment$$0.minPrice == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeIndicativePrice(flightSegment$$0.minPrice, parcel$$0, flag$$0);
        }
        // A boxed Boolean takes two ints, a presence marker and then 1 or 0, so null, false and
        // true stay distinct after the round trip.
        if (flightSegment$$0.isMajor == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            parcel$$0.writeInt(flightSegment$$0.isMajor ? 1 : 0);
        }
        parcel$$0.writeString(flightSegment$$0.mFormattedDuration);
    }

    /**
     * Shared by selectedFlightLeg and by every leg inside an itinerary, so both paths produce the
     * same layout and readFlightLeg can read either one.
     */
    private void writeFlightLeg(FlightLeg flightLeg$$0, Parcel parcel$$0, int flag$$0) {
        parcel$$0.writeFloat(flightLeg$$0.totalDuration);
        if (flightLeg$$0.dayFlags == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeDayFlags(flightLeg$$0.dayFlags, parcel$$0, flag$$0);
        }
        if (flightLeg$$0.indicativePrice == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeIndicativePrice(flightLeg$$0.indicativePrice, parcel$$0, flag$$0);
        }
        if (flightLeg$$0.hops == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(flightLeg$$0.hops.size());
            for (com.aldelin.fetchmyway.data.model.FlightHop flighthop$$0 : flightLeg$$0.hops) {
                if (flighthop$$0 == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeFlightHop(flighthop$$0, parcel$$0, flag$$0);
                }
            }
        }
        parcel$$0.writeString(flightLeg$$0.formattedDays);
    }

    /**
     * The boxed Integer inside DayFlags gets the same marker-then-value pair as a Boolean, so a
     * null value is not confused with 0.
     */
    private void writeDayFlags(DayFlags dayFlags$$0, Parcel parcel$$0, int flag$$0) {
        if (dayFlags$$0.value == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            parcel$$0.writeInt(dayFlags$$0.value);
        }
    }

    /**
     * Used for the segment's indicativePrice and minPrice and for each leg's price. The field
     * order here must match readIndicativePrice exactly: currency strings and floats first, then
     * the optional isFreeTransfer.
     */
    private void writeIndicativePrice(IndicativePrice indicativePrice$$0, Parcel parcel$$0, int flag$$0) {
        parcel$$0.writeString(indicativePrice$$0.nativeCurrency);
        parcel$$0.writeFloat(indicativePrice$$0.price);
        parcel$$0.writeFloat(indicativePrice$$0.nativePrice);
        parcel$$0.writeString(indicativePrice$$0.currency);
        if (indicativePrice$$0.isFreeTransfer == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            parcel$$0.writeInt(indicativePrice$$0.isFreeTransfer ? 1 : 0);
        }
    }

    /**
     * The codeshares list sits between flight and scode in the stream, and readFlightHop reads it
     * at that same point.
     */
    private void writeFlightHop(FlightHop flightHop$$0, Parcel parcel$$0, int flag$$0) {
        parcel$$0.writeString(flightHop$$0.sTerminal);
        parcel$$0.writeString(flightHop$$0.flight);
        if (flightHop$$0.codeshares == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(flightHop$$0.codeshares.size());
            for (com.aldelin.fetchmyway.data.model.Codeshare codeshare$$0 : flightHop$$0.codeshares) {
                if (codeshare$$0 == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeCodeshare(codeshare$$0, parcel$$0, flag$$0);
                }
            }
        }
        parcel$$0.writeString(flightHop$$0.scode);
        parcel$$0.writeString(flightHop$$0.tCode);
        parcel$$0.writeString(flightHop$$0.tTerminal);
        parcel$$0.writeString(flightHop$$0.aircraft);
        // The int and float hop fields are written bare, so they always occupy one slot each,
        // whatever their value.
        parcel$$0.writeInt(flightHop$$0.lDayChange);
        parcel$$0.writeString(flightHop$$0.tTime);
        parcel$$0.writeFloat(flightHop$$0.duration);
        parcel$$0.writeInt(flightHop$$0.dayChange);
        parcel$$0.writeString(flightHop$$0.airline);
        parcel$$0.writeString(flightHop$$0.sTime);
        parcel$$0.writeFloat(flightHop$$0.lDuration);
    }

    private void writeCodeshare(Codeshare codeshare$$0, Parcel parcel$$0, int flag$$0) {
        parcel$$0.writeString(codeshare$$0.airline);
    }

    /**
     * An itinerary carries only its legs list, and each leg is written in full through
     * writeFlightLeg. This helper serves both chosenItinerary and every element of itineraries.
     */
    private void writeFlightItinerary(FlightItinerary flightItinerary$$0, Parcel parcel$$0, int flag$$0) {
        if (flightItinerary$$0.legs == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(flightItinerary$$0.legs.size());
            for (FlightLeg flightleg$$0 : flightItinerary$$0.legs) {
                if (flightleg$$0 == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeFlightLeg(flightleg$$0, parcel$$0, flag$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public FlightSegment getParcel() {
        return flightSegment$$0;
    }

    /**
     * Android locates this public static CREATOR field to rebuild the wrapper on the receiving
     * side through createFromParcel.
     */
    public static final Creator$$12 CREATOR = new Creator$$12();

    private static final class Creator$$12 implements Parcelable.Creator<FlightSegment$$Parcelable> {

        @Override
        public FlightSegment$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new FlightSegment$$Parcelable(parcel$$0);
        }

        @Override
        public FlightSegment$$Parcelable[] newArray(int x0) {
            return new FlightSegment$$Parcelable[x0];
        }
    }

    /**
     * Receiving-side constructor. It consumes the leading marker written by writeToParcel: -1
     * yields a null segment, and any other value starts the full read.
     */
    public FlightSegment$$Parcelable(Parcel parcel$$1) {
        flightSegment$$0 = parcel$$1.readInt() == -1 ? null
                : readFlightSegment(parcel$$1);
    }

    private com.aldelin.fetchmyway.data.model.FlightSegment readFlightSegment(Parcel parcel$$1) {
        // The segment is built with its no-argument constructor and filled by direct field
        // assignment, bypassing the setters. As a result, setItineraries does not re-sort and
        // setSelectedFlightLeg does not overwrite duration, price or saved; the restored values
        // are exactly those that were written.
        FlightSegment flightSegment$$1 = new FlightSegment();
        flightSegment$$1.tCode = parcel$$1.readString();
        flightSegment$$1.sCode = parcel$$1.readString();
        flightSegment$$1.selectedFlightLeg = parcel$$1.readInt() == -1 ? null
                : readFlightLeg(parcel$$1);
        flightSegment$$1.chosenItinerary = parcel$$1.readInt() == -1 ? null
                : readFlightItinerary(parcel$$1);
        // A negative count restores a null list. Otherwise the loop reads that many elements, each
        // with its own marker, and a null element is added as null so positions are kept.
        int int$$0 = parcel$$1.readInt();
        ArrayList<FlightItinerary> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<FlightItinerary>();
            for (int int$$1 = 0;int$$1 < int$$0;int$$1++) {
                FlightItinerary flightItinerary$$1 = parcel$$1.readInt() == -1 ? null
                        : readFlightItinerary(parcel$$1);
                list$$0.add(flightItinerary$$1);
            }
        }
        flightSegment$$1.itineraries = list$$0;
        flightSegment$$1.duration = parcel$$1.readFloat();
        flightSegment$$1.minDuration = parcel$$1.readFloat();
        flightSegment$$1.indicativePrice = parcel$$1.readInt() == -1 ? null
                : readIndicativePrice(parcel$$1);
        flightSegment$$1.distance = parcel$$1.readFloat();
        flightSegment$$1.saved = parcel$$1.readInt() == 1;
        flightSegment$$1.kind = parcel$$1.readString();
        flightSegment$$1.minPrice = parcel$$1.readInt() == -1 ? null
                : readIndicativePrice(parcel$$1);
        // The first int only says whether isMajor was present; the second int holds its value.
        int int$$2 = parcel$$1.readInt();
        Boolean isMajor$$0;
        if (int$$2 < 0) {
            isMajor$$0 = null;
        } else {
            isMajor$$0 = parcel$$1.readInt() == 1;
        }
        flightSegment$$1.isMajor = isMajor$$0;
        flightSegment$$1.mFormattedDuration = parcel$$1.readString();
        return flightSegment$$1;
    }

    private com.aldelin.fetchmyway.data.model.FlightLeg readFlightLeg(Parcel parcel$$1) {
        FlightLeg flightLeg$$1 = new FlightLeg();
        flightLeg$$1.totalDuration = parcel$$1.readFloat();
        flightLeg$$1.dayFlags = parcel$$1.readInt() == -1 ? null
                : readDayFlags(parcel$$1);
        flightLeg$$1.indicativePrice = parcel$$1.readInt() == -1 ? null
                : readIndicativePrice(parcel$$1);
        // The hops list uses the same count-then-elements pattern as the itineraries list in
        // readFlightSegment.
        int int$$3 = parcel$$1.readInt();
        ArrayList<FlightHop> list$$1;
        if (int$$3 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<FlightHop>();
            for (int int$$4 = 0;int$$4 < int$$3;int$$4++) {
                FlightHop flightHop$$1 = parcel$$1.readInt() == -1 ? null
                        : readFlightHop(parcel$$1);
                list$$1.add(flightHop$$1);
            }
        }
        flightLeg$$1.hops = list$$1;
        flightLeg$$1.formattedDays = parcel$$1.readString();
        return flightLeg$$1;
    }

    private DayFlags readDayFlags(Parcel parcel$$1) {
        DayFlags dayFlags$$1 = new DayFlags();
        // A negative marker leaves value null; otherwise the next int is the stored value.
        int int$$5 = parcel$$1.readInt();
        Integer value$$0;
        if (int$$5 < 0) {
            value$$0 = null;
        } else {
            value$$0 = parcel$$1.readInt();
        }
        dayFlags$$1.value = value$$0;
        return dayFlags$$1;
    }

    private IndicativePrice readIndicativePrice(Parcel parcel$$1) {
        IndicativePrice indicativePrice$$1 = new IndicativePrice();
        indicativePrice$$1.nativeCurrency = parcel$$1.readString();
        indicativePrice$$1.price = parcel$$1.readFloat();
        indicativePrice$$1.nativePrice = parcel$$1.readFloat();
        indicativePrice$$1.currency = parcel$$1.readString();
        // This is the presence marker for isFreeTransfer. It is read only after both currency
        // strings and both floats, matching the write order.
        int int$$6 = parcel$$1.readInt();
        Boolean isFreeTransfer$$0;
        if (int$$6 < 0) {
            isFreeTransfer$$0 = null;
        } else {
            isFreeTransfer$$0 = parcel$$1.readInt() == 1;
        }
        indicativePrice$$1.isFreeTransfer = isFreeTransfer$$0;
        return indicativePrice$$1;
    }

    private FlightHop readFlightHop(Parcel parcel$$1) {
        FlightHop flightHop$$1 = new FlightHop();
        flightHop$$1.sTerminal = parcel$$1.readString();
        flightHop$$1.flight = parcel$$1.readString();
        // The codeshares count is read between flight and scode, the same position writeFlightHop
        // used.
        int int$$7 = parcel$$1.readInt();
        ArrayList<Codeshare> list$$2;
        if (int$$7 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList<Codeshare>();
            for (int int$$8 = 0;int$$8 < int$$7;int$$8++) {
                Codeshare codeshare$$1 = parcel$$1.readInt() == -1 ? null
                        : readCodeshare(parcel$$1);
                list$$2.add(codeshare$$1);
            }
        }
        flightHop$$1.codeshares = list$$2;
        flightHop$$1.scode = parcel$$1.readString();
        flightHop$$1.tCode = parcel$$1.readString();
        flightHop$$1.tTerminal = parcel$$1.readString();
        flightHop$$1.aircraft = parcel$$1.readString();
        flightHop$$1.lDayChange = parcel$$1.readInt();
        flightHop$$1.tTime = parcel$$1.readString();
        flightHop$$1.duration = parcel$$1.readFloat();
        flightHop$$1.dayChange = parcel$$1.readInt();
        flightHop$$1.airline = parcel$$1.readString();
        flightHop$$1.sTime = parcel$$1.readString();
        flightHop$$1.lDuration = parcel$$1.readFloat();
        return flightHop$$1;
    }

    private Codeshare readCodeshare(Parcel parcel$$1) {
        Codeshare codeshare$$1 = new Codeshare();
        codeshare$$1.airline = parcel$$1.readString();
        return codeshare$$1;
    }

    private FlightItinerary readFlightItinerary(Parcel parcel$$1) {
        FlightItinerary flightItinerary$$1 = new FlightItinerary();
        // The legs count and elements are the only data an itinerary carries in the stream.
        int int$$9 = parcel$$1.readInt();
        ArrayList<FlightLeg> list$$3;
        if (int$$9 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<FlightLeg>();
            for (int int$$10 = 0;int$$10 < int$$9;int$$10++) {
                FlightLeg flightLeg$$2 = parcel$$1.readInt() == -1 ? null
                        : readFlightLeg(parcel$$1);
                list$$3.add(flightLeg$$2);
            }
        }
        flightItinerary$$1.legs = list$$3;
        return flightItinerary$$1;
    }

}
