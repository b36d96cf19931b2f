/*
 * Wraps a FlightItinerary for Android Parcel transport by flattening its whole tree into one
 * sequential stream. That tree is the legs, each leg's day flags, indicative price and hops, and
 * each hop's codeshares. Reads mirror writes method by method: writeFlightItinerary calls
 * writeFlightLeg, which calls writeDayFlags, writeIndicativePrice and writeFlightHop, and the read
 * methods walk the same path. Every reference that may be null, whether object, list or boxed
 * value, is preceded by an int marker where -1 means null. The hop layout here matches
 * FlightHop$$Parcelable field for field, so both wrappers encode a hop identically.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class FlightItinerary$$Parcelable implements Parcelable, ParcelWrapper<FlightItinerary> {
  /**
   * This is the root object, and a null one is written as a lone -1.
   */
  private FlightItinerary flightItinerary;

  public FlightItinerary$$Parcelable(Parcel parcel) {
    flightItinerary = parcel.readInt() == -1 ? null : readFlightItinerary(parcel);
  }

  public FlightItinerary$$Parcelable(FlightItinerary flightItinerary) {
    this.flightItinerary = flightItinerary;
  }

  /**
   * Android finds this field by name when unparcelling.
   */
  public static final FlightItinerary$$Parcelable.Creator CREATOR = new FlightItinerary$$Parcelable.Creator();

  private static final class Creator implements Parcelable.Creator<FlightItinerary$$Parcelable> {
    @Override
    public FlightItinerary$$Parcelable createFromParcel(Parcel parcel) {
      return new FlightItinerary$$Parcelable(parcel);
    }

    @Override
    public FlightItinerary$$Parcelable[] newArray(int size) {
      return new FlightItinerary$$Parcelable[size];
    }
  }

  /**
   * Builds a new itinerary and replaces its legs list with the one read. A length of -1 leaves
   * legs null, overriding the empty list that FlightItinerary starts with.
   */
  private FlightItinerary readFlightItinerary(Parcel parcel) {
    FlightItinerary flightItinerary = null;
    flightItinerary = new FlightItinerary();
    {
      int length = parcel.readInt();
      ArrayList<FlightLeg> list = null;
      if (length >= 0) {
        list = new ArrayList<FlightLeg>();
        for (int i = 0; i < length; i++) {
          FlightLeg flightLeg = null;
          if (parcel.readInt() != -1) {
            flightLeg = readFlightLeg(parcel);
          }
          list.add(flightLeg);
        }
      }
      flightItinerary.legs = list;
    }
    return flightItinerary;
  }

  /**
   * Reads a leg in write order: totalDuration, day flags, indicative price, hops and then
   * formattedDays.
   */
  private FlightLeg readFlightLeg(Parcel parcel) {
    FlightLeg flightLeg = null;
    flightLeg = new FlightLeg();
    flightLeg.totalDuration = parcel.readFloat();
    // Each nested object is read only when its marker is not -1; otherwise the field stays null.
    flightLeg.dayFlags = parcel.readInt() == -1 ? null : readDayFlags(parcel);
    flightLeg.indicativePrice = parcel.readInt() == -1 ? null : readIndicativePrice(parcel);
    {
      int length = parcel.readInt();
      ArrayList<FlightHop> list = null;
      if (length >= 0) {
        list = new ArrayList<FlightHop>();
        for (int i = 0; i < length; i++) {
          FlightHop flightHop = null;
          if (parcel.readInt() != -1) {
            flightHop = readFlightHop(parcel);
          }
          list.add(flightHop);
        }
      }
      flightLeg.hops = list;
    }
    flightLeg.formattedDays = parcel.readString();
    return flightLeg;
  }

  private DayFlags readDayFlags(Parcel parcel) {
    DayFlags dayFlags = null;
    dayFlags = new DayFlags();
    // A set value takes two ints. The condition consumes the marker and then the value is read, so
    // 5 is stored as 1, 5. A null value wrote only -1, so only the marker is read.
    dayFlags.value = parcel.readInt() < 0 ? null : parcel.readInt();
    return dayFlags;
  }

  private IndicativePrice readIndicativePrice(Parcel parcel) {
    IndicativePrice indicativePrice = null;
    indicativePrice = new IndicativePrice();
    indicativePrice.nativeCurrency = parcel.readString();
    indicativePrice.price = parcel.readFloat();
    indicativePrice.nativePrice = parcel.readFloat();
    indicativePrice.currency = parcel.readString();
    // isFreeTransfer is read as three states: a -1 marker gives null, and otherwise the next int
    // is read, where 1 means true and 0 means false. For example, true is stored as 1, 1.
    indicativePrice.isFreeTransfer = parcel.readInt() < 0 ? null : parcel.readInt() == 1;
    return indicativePrice;
  }

  /**
   * Uses the same layout as FlightHop$$Parcelable.readFlightHop, so a hop written by either
   * wrapper reads back the same way.
   */
  private FlightHop readFlightHop(Parcel parcel) {
    FlightHop flightHop = null;
    flightHop = new FlightHop();
    flightHop.sTerminal = parcel.readString();
    flightHop.flight = parcel.readString();
    {
      // A length of -1 leaves codeshares null; any other length gives a list whose entries may
      // still be null.
      int length = parcel.readInt();
      ArrayList<Codeshare> list = null;
      if (length >= 0) {
        list = new ArrayList<Codeshare>();
        for (int i = 0; i < length; i++) {
          Codeshare codeshare = null;
          if (parcel.readInt() != -1) {
            codeshare = readCodeshare(parcel);
          }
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
    if (flightItinerary == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeFlightItinerary(flightItinerary, parcel, flags);
    }
  }
  /**
   * Legs are written as a count followed by a marker for each leg. An empty list writes just 0 and
   * reads back as an empty list, not as null.
   */
  private void writeFlightItinerary(FlightItinerary flightItinerary, Parcel parcel, int flags) {
    if (flightItinerary.legs == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(flightItinerary.legs.size());
      for (FlightLeg element : flightItinerary.legs) {
        if (element == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeFlightLeg(element, parcel, flags);
        }
      }
    }
  }
  /**
   * The write order here is the read order in readFlightLeg, so moving a line shifts every later
   * field.
   */
  private void writeFlightLeg(FlightLeg flightLeg, Parcel parcel, int flags) {
    parcel.writeFloat(flightLeg.totalDuration);
    if (flightLeg.dayFlags == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDayFlags(flightLeg.dayFlags, parcel, flags);
    }
    if (flightLeg.indicativePrice == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeIndicativePrice(flightLeg.indicativePrice, parcel, flags);
    }
    if (flightLeg.hops == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(flightLeg.hops.size());
      for (FlightHop element : flightLeg.hops) {
        if (element == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeFlightHop(element, parcel, flags);
        }
      }
    }
    parcel.writeString(flightLeg.formattedDays);
  }

  private void writeDayFlags(DayFlags dayFlags, Parcel parcel, int flags) {
    // A null value writes only -1, which is why readDayFlags reads a second int only after a
    // non-negative marker.
    if (dayFlags.value == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(dayFlags.value);
    }
  }

  private void writeIndicativePrice(IndicativePrice indicativePrice, Parcel parcel, int flags) {
    parcel.writeString(indicativePrice.nativeCurrency);
    parcel.writeFloat(indicativePrice.price);
    parcel.writeFloat(indicativePrice.nativePrice);
    parcel.writeString(indicativePrice.currency);
    // The marker followed by 1 or 0 lets null, true and false all survive the round trip.
    if (indicativePrice.isFreeTransfer == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(indicativePrice.isFreeTransfer ? 1 : 0);
    }
  }

  /**
   * Must stay in step with readFlightHop above, field for field.
   */
  private void writeFlightHop(FlightHop flightHop, Parcel parcel, int flags) {
    parcel.writeString(flightHop.sTerminal);
    parcel.writeString(flightHop.flight);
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
   * Returns the wrapped itinerary, which is null when a null itinerary was parcelled.
   */
  @Override
  public FlightItinerary getParcel() {
    return flightItinerary;
  }
}
