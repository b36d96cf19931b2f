/*
 * Converts a RouteMapObject and its nested Route, Place, Segment, Stop, IndicativePrice and
 * Position objects to and from an Android Parcel. writeToParcel passes the wrapped object down a
 * chain of private write methods, one per type. The Parcel constructor, which Android reaches
 * through CREATOR, runs the matching chain of read methods. Each nested object and each boxed
 * value is preceded by an int marker: -1 for null, 1 otherwise. Each list is preceded by its size,
 * or -1 when the list is null. Every read method must therefore consume fields in exactly the
 * order its write method emitted them.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps one RouteMapObject so it can be written as a Parcelable. getParcel returns the wrapped
 * object, which may be null.
 */
public class RouteMapObject$$Parcelable implements Parcelable, ParcelWrapper<com.aldelin.fetchmyway.data.model.RouteMapObject> {
    /**
     * The wrapped object may be null, and a null is encoded as a single -1 with nothing after it.
     */
    private com.aldelin.fetchmyway.data.model.RouteMapObject routeMapObject$$0;
    /**
     * createFromParcel expects the parcel to be positioned at the start of data written by
     * writeToParcel. newArray only allocates an empty array of the requested length.
     */
    public static final Parcelable.Creator<com.aldelin.fetchmyway.data.model.RouteMapObject$$Parcelable> CREATOR
            = new Parcelable.Creator<com.aldelin.fetchmyway.data.model.RouteMapObject$$Parcelable>() {
        @Override
        public com.aldelin.fetchmyway.data.model.RouteMapObject$$Parcelable createFromParcel(Parcel parcel) {
            return new com.aldelin.fetchmyway.data.model.RouteMapObject$$Parcelable(parcel);
        }

        @Override
        public com.aldelin.fetchmyway.data.model.RouteMapObject$$Parcelable[] newArray(int size) {
            return new com.aldelin.fetchmyway.data.model.RouteMapObject$$Parcelable[size];
        }
    };

    public RouteMapObject$$Parcelable(Parcel parcel$$2) {
        com.aldelin.fetchmyway.data.model.RouteMapObject routeMapObject$$1;
        // The leading marker is read before anything else. -1 means the wrapper held null and no
        // body follows; any other value means a RouteMapObject body comes next.
        if (parcel$$2.readInt() == -1) {
            routeMapObject$$1 = null;
        } else {
            routeMapObject$$1 = readcom_aldelin_fetchmyway_data_model_RouteMapObject(parcel$$2);
        }
        routeMapObject$$0 = routeMapObject$$1;
    }

    /**
     * Stores the reference as given, so later changes to that object appear when this wrapper is
     * written.
     */
    public RouteMapObject$$Parcelable(com.aldelin.fetchmyway.data.model.RouteMapObject routeMapObject$$2) {
        routeMapObject$$0 = routeMapObject$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // The reading constructor treats only -1 as null, so the 1 written for a present object is
        // just a marker and is never used as data.
        if (routeMapObject$$0 == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_RouteMapObject(routeMapObject$$0, parcel$$1, flags);
        }
    }

    @Override
    public int describeContents() {
        // No flags are reported, because the write methods here emit only ints, floats, doubles
        // and strings, never file descriptors.
        return 0;
    }

    @Override
    public com.aldelin.fetchmyway.data.model.RouteMapObject getParcel() {
        return routeMapObject$$0;
    }

    /**
     * Reads route, destination, errorDeparture and then departure, which is the order the write
     * method emits them, not the order the fields are declared. The object comes from the
     * no-argument constructor and its fields are assigned directly. This works because the fields
     * are protected and this class is in the same package.
     */
    private com.aldelin.fetchmyway.data.model.RouteMapObject readcom_aldelin_fetchmyway_data_model_RouteMapObject(Parcel parcel$$3) {
        com.aldelin.fetchmyway.data.model.Route route;
        com.aldelin.fetchmyway.data.model.Place destination;
        com.aldelin.fetchmyway.data.model.Place departure;
        com.aldelin.fetchmyway.data.model.RouteMapObject routeMapObject$$5 = new com.aldelin.fetchmyway.data.model.RouteMapObject();
        if (parcel$$3.readInt() == -1) {
            route = null;
        } else {
            route = readcom_aldelin_fetchmyway_data_model_Route(parcel$$3);
        }
        routeMapObject$$5.route = route;
        if (parcel$$3.readInt() == -1) {
            destination = null;
        } else {
            destination = readcom_aldelin_fetchmyway_data_model_Place(parcel$$3);
        }
        routeMapObject$$5.destination = destination;
        // errorDeparture has no marker, because Parcel.readString already returns null when null
        // was written.
        routeMapObject$$5.errorDeparture = parcel$$3.readString();
        if (parcel$$3.readInt() == -1) {
            departure = null;
        } else {
            departure = readcom_aldelin_fetchmyway_data_model_Place(parcel$$3);
        }
        routeMapObject$$5.departure = departure;
        return routeMapObject$$5;
    }

    /**
     * Field order here must match writecom_aldelin_fetchmyway_data_model_Route one for one: three
     * counts, two floats, saved, segments, duration, two prices, name, stops, two more counts.
     */
    private com.aldelin.fetchmyway.data.model.Route readcom_aldelin_fetchmyway_data_model_Route(Parcel parcel$$4) {
        java.util.ArrayList<com.aldelin.fetchmyway.data.model.Segment> segments;
        java.util.ArrayList<com.aldelin.fetchmyway.data.model.Stop> stops;
        com.aldelin.fetchmyway.data.model.IndicativePrice minIndicativePrice;
        com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice;
        com.aldelin.fetchmyway.data.model.Route route$$1 = new com.aldelin.fetchmyway.data.model.Route();
        route$$1.numberBus = parcel$$4.readInt();
        route$$1.numberTrain = parcel$$4.readInt();
        route$$1.numberFerry = parcel$$4.readInt();
        route$$1.minDuration = parcel$$4.readFloat();
        route$$1.distance = parcel$$4.readFloat();
        // saved travels as 1 or 0, and any value other than 1 reads back as false.
        route$$1.saved = parcel$$4.readInt() == 1;
        // A negative count means the list itself was null, while 0 gives an empty list rather than
        // null. For example, the list [segmentA, null] arrives as 2, then 1 followed by segmentA's
        // fields, then -1.
        int size$$2 = parcel$$4.readInt();
        if (size$$2 < 0) {
            segments = null;
        } else {
            segments = new java.util.ArrayList<com.aldelin.fetchmyway.data.model.Segment>();
            int i$$5 = 0;
            while (i$$5 < size$$2) {
                com.aldelin.fetchmyway.data.model.Segment segment;
                // Each element carries its own marker, so null entries survive and keep their
                // position in the list.
                if (parcel$$4.readInt() == -1) {
                    segment = null;
                } else {
                    segment = readcom_aldelin_fetchmyway_data_model_Segment(parcel$$4);
                }
                segments.add(segment);
                i$$5 = i$$5 + 1;
            }
        }
        route$$1.segments = segments;
        // duration is read only after the whole segment list, because the writer places it there.
        // Reading it earlier would misinterpret the segment data.
        route$$1.duration = parcel$$4.readFloat();
        if (parcel$$4.readInt() == -1) {
            indicativePrice = null;
        } else {
            indicativePrice = readcom_aldelin_fetchmyway_data_model_IndicativePrice(parcel$$4);
        }
        route$$1.indicativePrice = indicativePrice;
        if (parcel$$4.readInt() == -1) {
            minIndicativePrice = null;
        } else {
            minIndicativePrice = readcom_aldelin_fetchmyway_data_model_IndicativePrice(parcel$$4);
        }
        route$$1.minIndicativePrice = minIndicativePrice;
        // name is a plain string, read between the two price blocks and the stop list.
        route$$1.name = parcel$$4.readString();
        // The stop list uses the same size-then-marked-elements scheme as the segment list.
        int size$$3 = parcel$$4.readInt();
        if (size$$3 < 0) {
            stops = null;
        } else {
            stops = new java.util.ArrayList<com.aldelin.fetchmyway.data.model.Stop>();
            int i$$6 = 0;
            while (i$$6 < size$$3) {
                com.aldelin.fetchmyway.data.model.Stop anInt = (parcel$$4.readInt() == -1
                        ? null
                        : readcom_aldelin_fetchmyway_data_model_Stop(parcel$$4));
                stops.add(anInt);
                i$$6 = i$$6 + 1;
            }
        }
        route$$1.stops = stops;
        // numberCar and numberFlight are read last, after the stops, because that is where the
        // writer puts them, even though they are counts like the three read at the start.
        route$$1.numberCar = parcel$$4.readInt();
        route$$1.numberFlight = parcel$$4.readInt();
        return route$$1;
    }

    /**
     * Reads duration, minDuration, indicativePrice, distance, saved, kind, minPrice, isMajor and
     * mFormattedDuration, in the same order writecom_aldelin_fetchmyway_data_model_Segment writes
     * them.
     */
    private com.aldelin.fetchmyway.data.model.Segment readcom_aldelin_fetchmyway_data_model_Segment(Parcel parcel$$5) {
        com.aldelin.fetchmyway.data.model.IndicativePrice minPrice;
        Boolean isMajor;
        com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$0;
        com.aldelin.fetchmyway.data.model.Segment segment$$1 = new com.aldelin.fetchmyway.data.model.Segment();
        segment$$1.duration = parcel$$5.readFloat();
        segment$$1.minDuration = parcel$$5.readFloat();
        if (parcel$$5.readInt() == -1) {
            indicativePrice$$0 = null;
        } else {
            indicativePrice$$0 = readcom_aldelin_fetchmyway_data_model_IndicativePrice(parcel$$5);
        }
        segment$$1.indicativePrice = indicativePrice$$0;
        segment$$1.distance = parcel$$5.readFloat();
        segment$$1.saved = parcel$$5.readInt() == 1;
        segment$$1.kind = parcel$$5.readString();
        if (parcel$$5.readInt() == -1) {
            minPrice = null;
        } else {
            minPrice = readcom_aldelin_fetchmyway_data_model_IndicativePrice(parcel$$5);
        }
        segment$$1.minPrice = minPrice;
        // isMajor is a boxed Boolean, so it takes two ints when set (1, then 1 or 0) and a single
        // -1 when null. The first int only decides whether the second is read.
        int int$$4 = parcel$$5.readInt();
        if (int$$4 < 0) {
            isMajor = null;
        } else {
            isMajor = parcel$$5.readInt() == 1;
        }
        segment$$1.isMajor = isMajor;
        segment$$1.mFormattedDuration = parcel$$5.readString();
        return segment$$1;
    }

    /**
     * The two currency strings carry no marker. The two prices are primitive floats.
     * isFreeTransfer uses the same two-int scheme as Segment.isMajor.
     */
    private com.aldelin.fetchmyway.data.model.IndicativePrice readcom_aldelin_fetchmyway_data_model_IndicativePrice(Parcel parcel$$6) {
        Boolean isFreeTransfer;
        com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$1 = new com.aldelin.fetchmyway.data.model.IndicativePrice();
        indicativePrice$$1.nativeCurrency = parcel$$6.readString();
        indicativePrice$$1.price = parcel$$6.readFloat();
        indicativePrice$$1.nativePrice = parcel$$6.readFloat();
        indicativePrice$$1.currency = parcel$$6.readString();
        int int$$5 = parcel$$6.readInt();
        if (int$$5 < 0) {
            isFreeTransfer = null;
        } else {
            isFreeTransfer = parcel$$6.readInt() == 1;
        }
        indicativePrice$$1.isFreeTransfer = isFreeTransfer;
        return indicativePrice$$1;
    }

    /**
     * Reads code, an optional position, kind and name, matching
     * writecom_aldelin_fetchmyway_data_model_Stop.
     */
    private com.aldelin.fetchmyway.data.model.Stop readcom_aldelin_fetchmyway_data_model_Stop(Parcel parcel$$7) {
        com.aldelin.fetchmyway.data.model.Position pos;
        com.aldelin.fetchmyway.data.model.Stop stop$$1 = new com.aldelin.fetchmyway.data.model.Stop();
        stop$$1.code = parcel$$7.readString();
        if (parcel$$7.readInt() == -1) {
            pos = null;
        } else {
            pos = readcom_aldelin_fetchmyway_data_model_Position(parcel$$7);
        }
        stop$$1.pos = pos;
        stop$$1.kind = parcel$$7.readString();
        stop$$1.name = parcel$$7.readString();
        return stop$$1;
    }

    /**
     * Each coordinate is a boxed Double: a marker int, then the double only when the marker is not
     * negative. For example, a position with lng 2.5 and lat null arrives as 1, 2.5, -1.
     */
    private com.aldelin.fetchmyway.data.model.Position readcom_aldelin_fetchmyway_data_model_Position(Parcel parcel$$8) {
        Double lng;
        Double lat;
        com.aldelin.fetchmyway.data.model.Position position$$1 = new com.aldelin.fetchmyway.data.model.Position();
        int int$$6 = parcel$$8.readInt();
        if (int$$6 < 0) {
            lng = null;
        } else {
            lng = parcel$$8.readDouble();
        }
        position$$1.lng = lng;
        int int$$7 = parcel$$8.readInt();
        if (int$$7 < 0) {
            lat = null;
        } else {
            lat = parcel$$8.readDouble();
        }
        position$$1.lat = lat;
        return position$$1;
    }

    /**
     * Only pos has a marker here. The five strings rely on readString returning null for a null
     * that was written.
     */
    private com.aldelin.fetchmyway.data.model.Place readcom_aldelin_fetchmyway_data_model_Place(Parcel parcel$$9) {
        com.aldelin.fetchmyway.data.model.Position pos$$1;
        com.aldelin.fetchmyway.data.model.Place place$$1 = new com.aldelin.fetchmyway.data.model.Place();
        place$$1.regionCode = parcel$$9.readString();
        if (parcel$$9.readInt() == -1) {
            pos$$1 = null;
        } else {
            pos$$1 = readcom_aldelin_fetchmyway_data_model_Position(parcel$$9);
        }
        place$$1.pos = pos$$1;
        place$$1.kind = parcel$$9.readString();
        place$$1.countryCode = parcel$$9.readString();
        place$$1.name = parcel$$9.readString();
        place$$1.longName = parcel$$9.readString();
        return place$$1;
    }

    /**
     * The write order here fixes the read order in
     * readcom_aldelin_fetchmyway_data_model_RouteMapObject.
     */
    private void writecom_aldelin_fetchmyway_data_model_RouteMapObject(com.aldelin.fetchmyway.data.model.RouteMapObject routeMapObject$$3, Parcel parcel$$11, int flags$$5) {
        if (routeMapObject$$3.route == null) {
            parcel$$11.writeInt(-1);
        } else {
            parcel$$11.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_Route(routeMapObject$$3.route, parcel$$11, flags$$5);
        }
        if (routeMapObject$$3.destination == null) {
            parcel$$11.writeInt(-1);
        } else {
            parcel$$11.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_Place(routeMapObject$$3.destination, parcel$$11, flags$$5);
        }
        // errorDeparture is written between the two places with no marker, so the reader must take
        // exactly one string at this point.
        parcel$$11.writeString(routeMapObject$$3.errorDeparture);
        if (routeMapObject$$3.departure == null) {
            parcel$$11.writeInt(-1);
        } else {
            parcel$$11.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_Place(routeMapObject$$3.departure, parcel$$11, flags$$5);
        }
    }

    /**
     * Emits fields in the order listed on the Route reader. Each list size is written before the
     * elements, so the reader knows how many element markers to expect.
     */
    private void writecom_aldelin_fetchmyway_data_model_Route(com.aldelin.fetchmyway.data.model.Route route$$3, Parcel parcel$$12, int flags$$6) {
        parcel$$12.writeInt(route$$3.numberBus);
        parcel$$12.writeInt(route$$3.numberTrain);
        parcel$$12.writeInt(route$$3.numberFerry);
        parcel$$12.writeFloat(route$$3.minDuration);
        parcel$$12.writeFloat(route$$3.distance);
        // The primitive boolean is written as 1 or 0.
        parcel$$12.writeInt(route$$3.saved ? 1 : 0);
        if (route$$3.segments == null) {
            parcel$$12.writeInt(-1);
        } else {
            parcel$$12.writeInt(route$$3.segments.size());
            for (com.aldelin.fetchmyway.data.model.Segment segment$$3 : route$$3.segments) {
                if (segment$$3 == null) {
                    parcel$$12.writeInt(-1);
                } else {
                    parcel$$12.writeInt(1);
                    writecom_aldelin_fetchmyway_data_model_Segment(segment$$3, parcel$$12, flags$$6);
                }
            }
        }
        // duration follows the segment list rather than the other floats; the reader depends on
        // this placement.
        parcel$$12.writeFloat(route$$3.duration);
        if (route$$3.indicativePrice == null) {
            parcel$$12.writeInt(-1);
        } else {
            parcel$$12.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_IndicativePrice(route$$3.indicativePrice, parcel$$12, flags$$6);
        }
        if (route$$3.minIndicativePrice == null) {
            parcel$$12.writeInt(-1);
        } else {
            parcel$$12.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_IndicativePrice(route$$3.minIndicativePrice, parcel$$12, flags$$6);
        }
        parcel$$12.writeString(route$$3.name);
        if (route$$3.stops == null) {
            parcel$$12.writeInt(-1);
        } else {
            parcel$$12.writeInt(route$$3.stops.size());
            for (com.aldelin.fetchmyway.data.model.Stop stop$$3 : route$$3.stops) {
                if (stop$$3 == null) {
                    parcel$$12.writeInt(-1);
                } else {
                    parcel$$12.writeInt(1);
                    writecom_aldelin_fetchmyway_data_model_Stop(stop$$3, parcel$$12, flags$$6);
                }
            }
        }
        parcel$$12.writeInt(route$$3.numberCar);
        parcel$$12.writeInt(route$$3.numberFlight);
    }

    private void writecom_aldelin_fetchmyway_data_model_Segment(com.aldelin.fetchmyway.data.model.Segment segment$$4, Parcel parcel$$13, int flags$$7) {
        parcel$$13.writeFloat(segment$$4.duration);
        parcel$$13.writeFloat(segment$$4.minDuration);
        if (segment$$4.indicativePrice == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_IndicativePrice(segment$$4.indicativePrice, parcel$$13, flags$$7);
        }
        parcel$$13.writeFloat(segment$$4.distance);
        parcel$$13.writeInt(segment$$4.saved ? 1 : 0);
        parcel$$13.writeString(segment$$4.kind);
        if (segment$$4.minPrice == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_IndicativePrice(segment$$4.minPrice, parcel$$13, flags$$7);
        }
        // A null isMajor writes only -1. A set one writes 1 followed by its value as 1 or 0.
        if (segment$$4.isMajor == null) {
            parcel$$13.writeInt(-1);
        } else {
            parcel$$13.writeInt(1);
            parcel$$13.writeInt(segment$$4.isMajor ? 1 : 0);
        }
        parcel$$13.writeString(segment$$4.mFormattedDuration);
    }

    /**
     * Writes nativeCurrency, price, nativePrice, currency, and then the boxed isFreeTransfer with
     * its marker.
     */
    private void writecom_aldelin_fetchmyway_data_model_IndicativePrice(com.aldelin.fetchmyway.data.model.IndicativePrice indicativePrice$$2, Parcel parcel$$14, int flags$$8) {
        parcel$$14.writeString(indicativePrice$$2.nativeCurrency);
        parcel$$14.writeFloat(indicativePrice$$2.price);
        parcel$$14.writeFloat(indicativePrice$$2.nativePrice);
        parcel$$14.writeString(indicativePrice$$2.currency);
        if (indicativePrice$$2.isFreeTransfer == null) {
            parcel$$14.writeInt(-1);
        } else {
            parcel$$14.writeInt(1);
            parcel$$14.writeInt(indicativePrice$$2.isFreeTransfer ? 1 : 0);
        }
    }

    private void writecom_aldelin_fetchmyway_data_model_Stop(com.aldelin.fetchmyway.data.model.Stop stop$$5, Parcel parcel$$15, int flags$$9) {
        parcel$$15.writeString(stop$$5.code);
        if (stop$$5.pos == null) {
            parcel$$15.writeInt(-1);
        } else {
            parcel$$15.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_Position(stop$$5.pos, parcel$$15, flags$$9);
        }
        parcel$$15.writeString(stop$$5.kind);
        parcel$$15.writeString(stop$$5.name);
    }

    private void writecom_aldelin_fetchmyway_data_model_Position(com.aldelin.fetchmyway.data.model.Position position$$2, Parcel parcel$$16, int flags$$10) {
        // lng is written before lat, matching the reader. Each value is unboxed by writeDouble
        // only after its null check, so a null coordinate never reaches writeDouble.
        if (position$$2.lng == null) {
            parcel$$16.writeInt(-1);
        } else {
            parcel$$16.writeInt(1);
            parcel$$16.writeDouble(position$$2.lng);
        }
        if (position$$2.lat == null) {
            parcel$$16.writeInt(-1);
        } else {
            parcel$$16.writeInt(1);
            parcel$$16.writeDouble(position$$2.lat);
        }
    }

    /**
     * Must stay in step with readcom_aldelin_fetchmyway_data_model_Place, which serves both
     * departure and destination.
     */
    private void writecom_aldelin_fetchmyway_data_model_Place(com.aldelin.fetchmyway.data.model.Place place$$2, Parcel parcel$$17, int flags$$11) {
        parcel$$17.writeString(place$$2.regionCode);
        // Both departure and destination reach this marker, so a Place without a position still
        // writes exactly one int here.
        if (place$$2.pos == null) {
            parcel$$17.writeInt(-1);
        } else {
            parcel$$17.writeInt(1);
            writecom_aldelin_fetchmyway_data_model_Position(place$$2.pos, parcel$$17, flags$$11);
        }
        parcel$$17.writeString(place$$2.kind);
        parcel$$17.writeString(place$$2.countryCode);
        parcel$$17.writeString(place$$2.name);
        parcel$$17.writeString(place$$2.longName);
    }
}
