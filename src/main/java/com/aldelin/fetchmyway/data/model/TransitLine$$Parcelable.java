/*
 * Wraps a TransitLine so it can cross Android Parcel boundaries, and hands the wrapped object back
 * through Parceler's ParcelWrapper getParcel. writeToParcel flattens the line field by field, and
 * the Parcel constructor, reached through CREATOR, rebuilds it by reading the same values in the
 * same order. A Parcel holds no field names, so writeTransitLine and readTransitLine must change
 * together; reordering or adding a field on one side shifts every later read. Each nullable object
 * is preceded by an int marker, -1 for null and 1 for present.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class TransitLine$$Parcelable
    implements Parcelable, ParcelWrapper<com.aldelin.fetchmyway.data.model.TransitLine>
{

  /**
   * The wrapped line; a null line is encoded as a lone -1.
   */
  private com.aldelin.fetchmyway.data.model.TransitLine transitLine$$0;

  public static final TransitLine$$Parcelable.Creator CREATOR = new TransitLine$$Parcelable.Creator();

  public TransitLine$$Parcelable(android.os.Parcel parcel$$4) {
    // Reads the presence marker first; -1 yields a null line and consumes nothing more.
    transitLine$$0 = parcel$$4.readInt() == -1 ? null : readTransitLine(parcel$$4);
  }

  public TransitLine$$Parcelable(TransitLine transitLine$$2) {
    transitLine$$0 = transitLine$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$5, int flags) {
    if (transitLine$$0 == null) {
      parcel$$5.writeInt(-1);
    } else {
      parcel$$5.writeInt(1);
      writeTransitLine(transitLine$$0, parcel$$5, flags);
    }
  }

  /**
   * Builds an empty TransitLine through its no-argument constructor and assigns fields directly,
   * so none of the formatting in the other constructors runs and the cached display strings come
   * back exactly as written.
   */
  private com.aldelin.fetchmyway.data.model.TransitLine readTransitLine(android.os.Parcel parcel$$6) {
    com.aldelin.fetchmyway.data.model.TransitLine transitLine$$1 = new com.aldelin.fetchmyway.data.model.TransitLine();
    transitLine$$1.duration = parcel$$6.readFloat();
    transitLine$$1.mFormattedFrequency = parcel$$6.readString();
    // Consumes the DayFlags marker before delegating, mirroring the branch in writeTransitLine.
    transitLine$$1.dayFlags = parcel$$6.readInt() == -1 ? null : readDayFlags(parcel$$6);
    transitLine$$1.code = parcel$$6.readString();
    transitLine$$1.minDuration = parcel$$6.readFloat();
    transitLine$$1.agency = parcel$$6.readString();
    transitLine$$1.name = parcel$$6.readString();
    transitLine$$1.mFormattedDays = parcel$$6.readString();
    transitLine$$1.maxDuration = parcel$$6.readFloat();
    transitLine$$1.frequency = parcel$$6.readFloat();
    transitLine$$1.vehicle = parcel$$6.readString();
    transitLine$$1.mFormattedDuration = parcel$$6.readString();
    return transitLine$$1;
  }

  private com.aldelin.fetchmyway.data.model.DayFlags readDayFlags(android.os.Parcel parcel$$7) {
    com.aldelin.fetchmyway.data.model.DayFlags dayFlags$$0 = new com.aldelin.fetchmyway.data.model.DayFlags();
    Integer integer$$3;
    int int$$5 = parcel$$7.readInt();
    // Any negative marker means a null value; writeDayFlags writes only -1 or 1 here.
    if (int$$5 < 0) {
      integer$$3 = null;
    } else {
      integer$$3 = parcel$$7.readInt();
    }
    dayFlags$$0.value = integer$$3;
    return dayFlags$$0;
  }

  /**
   * The field order here defines the layout: duration, formatted frequency, day flags, code, min
   * duration, agency, name, formatted days, max duration, frequency, vehicle, formatted duration.
   */
  private void writeTransitLine(com.aldelin.fetchmyway.data.model.TransitLine transitLine$$3, android.os.Parcel parcel$$8, int flags$$4) {
    parcel$$8.writeFloat(transitLine$$3.duration);
    parcel$$8.writeString(transitLine$$3.mFormattedFrequency);
    if (transitLine$$3.dayFlags == null) {
      parcel$$8.writeInt(-1);
    } else {
      parcel$$8.writeInt(1);
      writeDayFlags(transitLine$$3.dayFlags, parcel$$8, flags$$4);
    }
    parcel$$8.writeString(transitLine$$3.code);
    parcel$$8.writeFloat(transitLine$$3.minDuration);
    parcel$$8.writeString(transitLine$$3.agency);
    parcel$$8.writeString(transitLine$$3.name);
    parcel$$8.writeString(transitLine$$3.mFormattedDays);
    parcel$$8.writeFloat(transitLine$$3.maxDuration);
    parcel$$8.writeFloat(transitLine$$3.frequency);
    parcel$$8.writeString(transitLine$$3.vehicle);
    parcel$$8.writeString(transitLine$$3.mFormattedDuration);
  }

  /**
   * A DayFlags whose value is null still gets its own -1 marker, separate from the outer -1 used
   * when the DayFlags object itself is null.
   */
  private void writeDayFlags(com.aldelin.fetchmyway.data.model.DayFlags dayFlags$$1, android.os.Parcel parcel$$9, int flags$$5) {
    if (dayFlags$$1.value == null) {
      parcel$$9.writeInt(-1);
    } else {
      parcel$$9.writeInt(1);
      parcel$$9.writeInt(dayFlags$$1.value);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.aldelin.fetchmyway.data.model.TransitLine getParcel() {
    return transitLine$$0;
  }

  /**
   * Android reaches this through the public CREATOR field to rebuild wrappers from a Parcel and to
   * allocate wrapper arrays.
   */
  private static final class Creator
      implements Parcelable.Creator<TransitLine$$Parcelable>
  {

    @Override
    public TransitLine$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new TransitLine$$Parcelable(parcel$$3);
    }

    @Override
    public TransitLine$$Parcelable[] newArray(int size) {
      return new TransitLine$$Parcelable[size];
    }
  }
}
