/*
 * Flattens a Route and its nested segments, prices, stops and positions into an Android Parcel and
 * rebuilds them in the same field order. writeToParcel goes through writeRoute, which calls
 * writeSegment, writeIndicativePrice, writeStop and writePosition, and the constructor taking a
 * Parcel mirrors that through readRoute and its read helpers. Each nullable object or boxed value
 * is preceded by an int marker, -1 for null and 1 otherwise, and each list is preceded by its
 * size, or -1 for null. Reads and writes must stay in exactly matching order, since a Parcel
 * carries no field names.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Helper class to split class structure and parcelable logic.
 */
@SuppressWarnings("unused")
public class Route$$Parcelable implements Parcelable, ParcelWrapper<Route> {
    /**
     * Android looks up this static CREATOR field by name to rebuild the wrapper when a Parcel is
     * unmarshalled.
     */
    public static final Creator$$18 CREATOR = new Creator$$18();
    /**
     * The wrapped route may be null, and a null route is written as a lone -1 marker.
     */
    private Route route;

    public Route$$Parcelable(Parcel in) {
        // Reads the presence marker first, and any value other than -1 means a route body follows.
        this.route = in.readInt() != -1 ? readRoute(in) : null;
    }

    public Route$$Parcelable(Route parcel) {
        this.route = parcel;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The leading marker lets the Parcel constructor tell a null route apart from one that has
        // fields.
        if (this.route == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            this.writeRoute(this.route, dest, flags);
        }
    }

    /**
     * Reads fields in exactly the order writeRoute writes them, because one mismatch shifts every
     * later value and makes, for example, a float slot be read as an int.
     */
    private Route readRoute(Parcel in) {
        Route instance = new Route();
        instance.numberBus = in.readInt();
        instance.numberTrain = in.readInt();
        instance.numberFerry = in.readInt();
        instance.minDuration = in.readFloat();
        instance.distance = in.readFloat();
        // saved is stored as 0 or 1, and only 1 reads back as true.
        instance.saved = in.readInt() == 1;
        int segmentsSize = in.readInt();
        ArrayList<Segment> segmentsList;
        // A negative size marks a null list, so a null segments list comes back as null while an
        // empty one comes back as an empty ArrayList.
        if (segmentsSize < 0) {
            segmentsList = null;
        } else {
            segmentsList = new ArrayList<>();

            for (int i = 0; i < segmentsSize; i++) {
                Segment segmentsListItem;
                // Each element carries its own marker, so null entries keep their place in the
                // list.
                if (in.readInt() == -1) {
                    segmentsListItem = null;
                } else {
                    segmentsListItem = readSegment(in);
                }
                segmentsList.add(segmentsListItem);
            }
        }

        instance.segments = segmentsList;
        instance.duration = in.readFloat();
        // Each price is rebuilt as a new object, so if indicativePrice and minIndicativePrice were
        // the same object they come back as two separate ones.
        instance.indicativePrice = in.readInt() == -1 ? null : readIndicativePrice(in);
        instance.minIndicativePrice = in.readInt() == -1 ? null : readIndicativePrice(in);
        instance.name = in.readString();
        int stopsSize = in.readInt();
        ArrayList<Stop> stopsList;
        if (stopsSize < 0) {
            stopsList = null;
        } else {
            stopsList = new ArrayList<>();

            for (int i = 0; i < stopsSize; i++) {
                Stop stopsListItem;

                if (in.readInt() == -1) {
                    stopsListItem = null;
                } else {
                    stopsListItem = readStop(in);
                }
                stopsList.add(stopsListItem);
            }
        }
        instance.stops = stopsList;
        instance.numberCar = in.readInt();
        instance.numberFlight = in.readInt();
        return instance;
    }

    /**
     * Mirrors writeSegment slot for slot: two floats, an optional price, a float, the saved flag,
     * kind, an optional minPrice, an optional isMajor and the formatted duration.
     */
    private Segment readSegment(Parcel in) {
        Segment instance = new Segment();
        instance.duration = in.readFloat();
        instance.minDuration = in.readFloat();
        instance.indicativePrice = in.readInt() == -1 ? null : readIndicativePrice(in);
        instance.distance = in.readFloat();
        instance.saved = in.readInt() == 1;
        instance.kind = in.readString();
        instance.minPrice = in.readInt() == -1 ? null : readIndicativePrice(in);

        // isMajorSize holds only the null marker: a negative value means null, otherwise a 0 or 1
        // value follows.
        int isMajorSize = in.readInt();
        Boolean isMajor;
        if (isMajorSize < 0) {
            isMajor = null;
        } else {
            isMajor = in.readInt() == 1;
        }

        instance.isMajor = isMajor;
        instance.mFormattedDuration = in.readString();
        return instance;
    }

    /**
     * After the four plain fields, a marker and then a 0 or 1 rebuild the boxed isFreeTransfer,
     * keeping null distinct from false.
     */
    private IndicativePrice readIndicativePrice(Parcel in) {
        IndicativePrice instance = new IndicativePrice();
        instance.nativeCurrency = in.readString();
        instance.price = in.readFloat();
        instance.nativePrice = in.readFloat();
        instance.currency = in.readString();
        int isFreeTransferSize = in.readInt();
        Boolean isFreeTransfer;

        if (isFreeTransferSize < 0) {
            isFreeTransfer = null;
        } else {
            isFreeTransfer = in.readInt() == 1;
        }

        instance.isFreeTransfer = isFreeTransfer;

        return instance;
    }

    private Stop readStop(Parcel in) {
        Stop instance = new Stop();
        instance.code = in.readString();
        // pos is nested, and its marker decides whether readPosition consumes further values.
        instance.pos = in.readInt() == -1 ? null : readPosition(in);
        instance.kind = in.readString();
        instance.name = in.readString();
        return instance;
    }

    /**
     * Each coordinate is a boxed Double with its own marker, so lng present with lat null is read
     * as 1, a double, then -1.
     */
    private Position readPosition(Parcel in) {
        Position instance = new Position();

        int lngSize = in.readInt();
        Double lng;
        if (lngSize < 0) {
            lng = null;
        } else {
            lng = in.readDouble();
        }
        instance.lng = lng;

        int latSize = in.readInt();
        Double lat;
        if (latSize < 0) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
        instance.lat = lat;
        return instance;
    }

    /**
     * The order here defines the layout readRoute depends on, so a new field must be added at the
     * same position in both. The int i is passed on to each write helper as the flags.
     */
    private void writeRoute(Route object, Parcel dest, int i) {
        dest.writeInt(object.numberBus);
        dest.writeInt(object.numberTrain);
        dest.writeInt(object.numberFerry);
        dest.writeFloat(object.minDuration);
        dest.writeFloat(object.distance);
        dest.writeInt(object.saved ? 1 : 0);

        if (object.segments == null) {
            dest.writeInt(-1);
        } else {
            // Writes the size before the items so readRoute knows how many element markers to
            // read.
            dest.writeInt(object.segments.size());
            for (Segment segmentsListItem : object.segments) {
                if (segmentsListItem == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    this.writeSegment(segmentsListItem, dest, i);
                }
            }
        }

        dest.writeFloat(object.duration);
        if (object.indicativePrice == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            this.writeIndicativePrice(object.indicativePrice, dest, i);
        }

        if (object.minIndicativePrice == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            this.writeIndicativePrice(object.minIndicativePrice, dest, i);
        }

        // Parcel.writeString accepts null itself, so strings need no separate marker.
        dest.writeString(object.name);
        if (object.stops == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(object.stops.size());
            for (Stop stopsListItem : object.stops) {
                if (stopsListItem == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    this.writeStop(stopsListItem, dest, i);
                }
            }
        }
        dest.writeInt(object.numberCar);
        dest.writeInt(object.numberFlight);
    }

    private void writeSegment(Segment object, Parcel dest, int i) {
        dest.writeFloat(object.duration);
        dest.writeFloat(object.minDuration);
        if (object.indicativePrice == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            this.writeIndicativePrice(object.indicativePrice, dest, i);
        }
        dest.writeFloat(object.distance);
        dest.writeInt(object.saved ? 1 : 0);
        dest.writeString(object.kind);
        if (object.minPrice == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            this.writeIndicativePrice(object.minPrice, dest, i);
        }
        // A present isMajor takes two ints: the 1 marker and then 0 or 1 for its value.
        if (object.isMajor == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeInt(object.isMajor ? 1 : 0);
        }

        dest.writeString(object.mFormattedDuration);
    }

    private void writeIndicativePrice(IndicativePrice object, Parcel dest, int i) {
        dest.writeString(object.nativeCurrency);
        dest.writeFloat(object.price);
        dest.writeFloat(object.nativePrice);
        dest.writeString(object.currency);
        if (object.isFreeTransfer == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeInt(object.isFreeTransfer ? 1 : 0);
        }
    }

    private void writeStop(Stop object, Parcel dest, int i) {
        dest.writeString(object.code);

        if (object.pos == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            this.writePosition(object.pos, dest, i);
        }

        dest.writeString(object.kind);
        dest.writeString(object.name);
    }

    private void writePosition(Position object, Parcel dest, int i) {
        if (object.lng == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeDouble(object.lng);
        }

        if (object.lat == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            dest.writeDouble(object.lat);
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public Route getParcel() {
        return this.route;
    }

    /**
     * Creator$$18 builds wrappers through the Parcel constructor, which reads the marker and the
     * route in one pass, and newArray lets the platform allocate typed wrapper arrays.
     */
    private static final class Creator$$18 implements Parcelable.Creator<Route$$Parcelable> {
        public Route$$Parcelable createFromParcel(Parcel in) {
            return new Route$$Parcelable(in);
        }

        public Route$$Parcelable[] newArray(int size) {
            return new Route$$Parcelable[size];
        }
    }
}
