/*
 * Wraps a WalkSegment for Android Parcel transport and returns it through getParcel, using the
 * same sequential layout as the TransitLine wrapper. writeWalkSegment walks the segment's fields
 * and its nested Path, Position and IndicativePrice objects, putting an int marker before each
 * nested object and each Boolean. readWalkSegment reads them back in the identical order into an
 * instance built with the no-argument constructor. Reads and writes must be edited together, since
 * one misplaced value corrupts everything after it.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class WalkSegment$$Parcelable
    implements Parcelable, ParcelWrapper<com.aldelin.fetchmyway.data.model.WalkSegment>
{

  /**
   * Null when the wrapper was built from a null segment or read back from a -1 marker.
   */
  private com.aldelin.fetchmyway.data.model.WalkSegment walkSegment$$0;

  public static final WalkSegment$$Parcelable.Creator CREATOR = new WalkSegment$$Parcelable.Creator();

  public WalkSegment$$Parcelable(android.os.Parcel parcel$$12) {
    walkSegment$$0 = parcel$$12.readInt() == -1 ? null : readWalkSegment(parcel$$12);
  }

  public WalkSegment$$Parcelable(WalkSegment walkSegment$$2) {
    walkSegment$$0 = walkSegment$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$13, int flags) {
    if (walkSegment$$0 == null) {
      parcel$$13.writeInt(-1);
    } else {
      parcel$$13.writeInt(1);
      writeWalkSegment(walkSegment$$0, parcel$$13, flags);
    }
  }

  private com.aldelin.fetchmyway.data.model.WalkSegment readWalkSegment(android.os.Parcel parcel$$14) {
    com.aldelin.fetchmyway.data.model.WalkSegment walkSegment$$1 = new com.aldelin.fetchmyway.data.model.WalkSegment();
    // Each nested object consumes its marker int first; -1 means the field was null and nothing
    // more was written for it.
    walkSegment$$1.path = parcel$$14.readInt() == -1 ? null : readPath(parcel$$14);
    walkSegment$$1.sPos = parcel$$14.readInt() == -1 ? null : readPosition(parcel$$14);
    walkSegment$$1.tPos = parcel$$14.readInt() == -1 ? null : readPosition(parcel$$14);
    walkSegment$$1.sName = parcel$$14.readString();
    // A boxed Boolean takes two ints: a marker, then 1 for true or 0 for false. The second int is
    // read only when the marker is not negative, so a null value consumes a single int.
    walkSegment$$1.isImperial = parcel$$14.readInt() < 0 ? null : parcel$$14.readInt() == 1;
    walkSegment$$1.tName = parcel$$14.readString();
    walkSegment$$1.duration = parcel$$14.readFloat();
    walkSegment$$1.minDuration = parcel$$14.readFloat();
    walkSegment$$1.indicativePrice = parcel$$14.readInt() == -1 ? null : readIndicativePrice(parcel$$14);
    walkSegment$$1.distance = parcel$$14.readFloat();
    // saved is a primitive boolean, so it uses one int and no marker.
    walkSegment$$1.saved = parcel$$14.readInt() == 1;
    walkSegment$$1.kind = parcel$$14.readString();
    // Uses the same reader as indicativePrice but always builds a separate object, so two fields
    // that shared one instance when written come back as two instances.
    walkSegment$$1.minPrice = parcel$$14.readInt() == -1 ? null : readIndicativePrice(parcel$$14);
    walkSegment$$1.isMajor = parcel$$14.readInt() < 0 ? null : parcel$$14.readInt() == 1;
    walkSegment$$1.mFormattedDuration = parcel$$14.readString();
    return walkSegment$$1;
  }

  private com.aldelin.fetchmyway.data.model.Path readPath(android.os.Parcel parcel$$15) {
    com.aldelin.fetchmyway.data.model.Path path$$0 = new com.aldelin.fetchmyway.data.model.Path();
    path$$0.path = parcel$$15.readString();
    return path$$0;
  }

  /**
   * Reads lng before lat, as writePosition writes them; each coordinate has its own marker, so
   * either can be null independently.
   */
  private com.aldelin.fetchmyway.data.model.Position readPosition(android.os.Parcel parcel$$16) {
    com.aldelin.fetchmyway.data.model.Position position$$0 = new com.aldelin.fetchmyway.data.model.Position();
    Double double$$0;
    int int$$7 = parcel$$16.readInt();
    if (int$$7 < 0) {
      double$$0 = null;
    } else {
      double$$0 = parcel$$16.readDouble();
    }
    position$$0.lng = double$$0;
    Double double$$1;
    int int$$8 = parcel$$16.readInt();
    if (int$$8 < 0) {
      double$$1 = null;
    } else {
      double$$1 = parcel$$16.readDouble();
    }
    position$$0.lat = double$$1;
    return position$$0;
  }

  /**
   * Field order: native currency, price, native price, currency, then the free-transfer Boolean
   * with its marker.
   */
  private com.aldelin.fetchmyway.data.model.IndicativePrice readIndicativePrice(android.os.Parcel parcel$$17) {
    com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$1 = new com.aldelin.fetchmyway.data.model.IndicativePrice();
    indicativePrice$$1.nativeCurrency = parcel$$17.readString();
    indicativePrice$$1.price = parcel$$17.readFloat();
    indicativePrice$$1.nativePrice = parcel$$17.readFloat();
    indicativePrice$$1.currency = parcel$$17.readString();
    indicativePrice$$1.isFreeTransfer = parcel$$17.readInt() < 0 ? null : parcel$$17.readInt() == 1;
    return indicativePrice$$1;
  }

  /**
   * Field order: path, start position, target position, start name, isImperial, target name,
   * duration, min duration, indicative price, distance, saved, kind, min price, isMajor, formatted
   * duration.
   */
  private void writeWalkSegment(com.aldelin.fetchmyway.data.model.WalkSegment walkSegment$$3, android.os.Parcel parcel$$18, int flags$$8) {
    if (walkSegment$$3.path == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(1);
      writePath(walkSegment$$3.path, parcel$$18, flags$$8);
    }
    if (walkSegment$$3.sPos == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(1);
      writePosition(walkSegment$$3.sPos, parcel$$18, flags$$8);
    }
    if (walkSegment$$3.tPos == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(1);
      writePosition(walkSegment$$3.tPos, parcel$$18, flags$$8);
    }
    parcel$$18.writeString(walkSegment$$3.sName);
    if (walkSegment$$3.isImperial == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(1);
      parcel$$18.writeInt((walkSegment$$3.isImperial ? 1 : 0));
    }
    parcel$$18.writeString(walkSegment$$3.tName);
    parcel$$18.writeFloat(walkSegment$$3.duration);
    parcel$$18.writeFloat(walkSegment$$3.minDuration);
    if (walkSegment$$3.indicativePrice == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(1);
      writeIndicativePrice(walkSegment$$3.indicativePrice, parcel$$18, flags$$8);
    }
    parcel$$18.writeFloat(walkSegment$$3.distance);
    parcel$$18.writeInt((walkSegment$$3.saved ? 1 : 0));
    parcel$$18.writeString(walkSegment$$3.kind);
    if (walkSegment$$3.minPrice == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(1);
      writeIndicativePrice(walkSegment$$3.minPrice, parcel$$18, flags$$8);
    }
    if (walkSegment$$3.isMajor == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(1);
      parcel$$18.writeInt((walkSegment$$3.isMajor ? 1 : 0));
    }
    parcel$$18.writeString(walkSegment$$3.mFormattedDuration);
  }

  /**
   * A Path is reduced to its encoded string; Parcel.writeString accepts null, so a null string
   * inside a present Path comes back as null.
   */
  private void writePath(com.aldelin.fetchmyway.data.model.Path path$$1, android.os.Parcel parcel$$19, int flags$$9) {
    parcel$$19.writeString(path$$1.path);
  }

  private void writePosition(com.aldelin.fetchmyway.data.model.Position position$$1, android.os.Parcel parcel$$20, int flags$$10) {
    if (position$$1.lng == null) {
      parcel$$20.writeInt(-1);
    } else {
      parcel$$20.writeInt(1);
      parcel$$20.writeDouble(position$$1.lng);
    }
    if (position$$1.lat == null) {
      parcel$$20.writeInt(-1);
    } else {
      parcel$$20.writeInt(1);
      parcel$$20.writeDouble(position$$1.lat);
    }
  }

  private void writeIndicativePrice(com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$3, android.os.Parcel parcel$$21, int flags$$11) {
    parcel$$21.writeString(indicativePrice$$3.nativeCurrency);
    parcel$$21.writeFloat(indicativePrice$$3.price);
    parcel$$21.writeFloat(indicativePrice$$3.nativePrice);
    parcel$$21.writeString(indicativePrice$$3.currency);
    if (indicativePrice$$3.isFreeTransfer == null) {
      parcel$$21.writeInt(-1);
    } else {
      parcel$$21.writeInt(1);
      parcel$$21.writeInt((indicativePrice$$3.isFreeTransfer ? 1 : 0));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.aldelin.fetchmyway.data.model.WalkSegment getParcel() {
    return walkSegment$$0;
  }

  /**
   * Android reaches this through the public CREATOR field to rebuild wrappers and to allocate
   * wrapper arrays.
   */
  private static final class Creator
      implements Parcelable.Creator<WalkSegment$$Parcelable>
  {

    @Override
    public WalkSegment$$Parcelable createFromParcel(android.os.Parcel parcel$$11) {
      return new WalkSegment$$Parcelable(parcel$$11);
    }

    @Override
    public WalkSegment$$Parcelable[] newArray(int size) {
      return new WalkSegment$$Parcelable[size];
    }
  }
}
