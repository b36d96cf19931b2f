/*
 * Converts a RouteListMapObject to and from an Android Parcel, along with everything it holds:
 * routes with their segments, prices and stops, plus the departure and destination places. Writing
 * walks the object tree depth-first through the write methods. The Parcel constructor rebuilds it
 * through the matching read methods, which must consume values in exactly the order they were
 * written, since a Parcel carries no field names. Each nested object gets a presence marker before
 * its fields, each list gets a size before its items, and each nullable boxed value gets a marker
 * before the value. The class also acts as the ParcelWrapper that hands the wrapped object back.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

// A leading -1 in the parcel marks a null object or list; otherwise 1 or the list size is written.
public class RouteListMapObject$$Parcelable implements Parcelable, ParcelWrapper<RouteListMapObject> {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel; it simply
     * delegates to the Parcel constructor.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();
    /**
     * The wrapped object, or null when a null was wrapped or the parcel began with -1.
     */
    private RouteListMapObject routeListMapObject;

    /**
     * Reads the same leading marker that writeToParcel writes, so the parcel position lines up
     * with the nested reads that follow.
     */
    public RouteListMapObject$$Parcelable(Parcel parcel) {
        RouteListMapObject wrapped;
        
        if(parcel.readInt() == -1) {
            wrapped = null;
        } else {
            wrapped = this.readRouteListMapObject(parcel);
        }
        this.routeListMapObject = wrapped;

    }

    /**
     * Wraps an existing object for writing; null is accepted and is written as just -1.
     */
    public RouteListMapObject$$Parcelable(RouteListMapObject routeListMapObject) {
        this.routeListMapObject = routeListMapObject;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The marker goes before the body so the Parcel constructor can detect absence before
        // trying to read any fields.
        if(routeListMapObject == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeRouteListMapObject(routeListMapObject, parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return 0;
    }

    /**
     * Reads fields in the order writeRouteListMapObject wrote them: routes, then destination, then
     * departure, which is not the constructor's argument order.
     */
    private RouteListMapObject readRouteListMapObject(Parcel parcel) {
        RouteListMapObject mapObject = new RouteListMapObject();
        
        ArrayList<Route> routes;
        int routeCount = parcel.readInt();
        
        // Any negative count, not only -1, yields a null list, while zero yields an empty list, so
        // an empty list and a null list survive the round trip as different values.
        if(routeCount < 0) {
            routes = null;
        } else {
            routes = new ArrayList<>();
            
            int index;
            for(index = 0; index < routeCount; ++index) {
                Route route;
                // Null items are kept as null entries, so the list keeps its written size; for
                // example, a count of 2 followed by 1, the route fields, then -1 gives a list of
                // one Route and one null.
                if(parcel.readInt() == -1) {
                    route = null;
                } else {
                    route = this.readRoute(parcel);
                }
                
                routes.add(route);
            }
        }
        
        mapObject.routes = routes;
        Place destination;
        if(parcel.readInt() == -1) {
            destination = null;
        } else {
            destination = this.readPlace(parcel);
        }
        
        mapObject.destination = destination;
        Place departure;
        if(parcel.readInt() == -1) {
            departure = null;
        } else {
            departure = this.readPlace(parcel);
        }
        
        mapObject.departure = departure;
        return mapObject;
    }

    /**
     * Mirrors writeRoute field by field; reordering a read here without changing writeRoute shifts
     * every later value and misreads the rest of the parcel.
     */
    private Route readRoute(Parcel parcel) {
        Route route = new Route();
        
        route.numberBus = parcel.readInt();
        route.numberTrain = parcel.readInt();
        route.numberFerry = parcel.readInt();
        route.minDuration = parcel.readFloat();
        route.distance = parcel.readFloat();
        // Any value other than 1 reads as false; the writer only emits 1 or 0 here.
        route.saved = parcel.readInt() == 1;
        
        ArrayList<Segment> segments;
        int segmentCount = parcel.readInt();
        
        if(segmentCount < 0) {
            segments = null;
        } else {
            segments = new ArrayList<>();
            
            int index;
            for(index = 0; index < segmentCount; ++index) {
                Segment segment;
                if(parcel.readInt() == -1) {
                    segment = null;
                } else {
                    segment = this.readSegment(parcel);
                }
                
                segments.add(segment);
            }
        }
        
        route.segments = segments;
        // duration is stored after the segment list, apart from minDuration, so it can only be
        // read once all segments are consumed.
        route.duration = parcel.readFloat();
        IndicativePrice indicativePrice;
        if(parcel.readInt() == -1) {
            indicativePrice = null;
        } else {
            indicativePrice = this.readIndicativePrice(parcel);
        }
        
        route.indicativePrice = indicativePrice;
        IndicativePrice minIndicativePrice;
        if(parcel.readInt() == -1) {
            minIndicativePrice = null;
        } else {
            minIndicativePrice = this.readIndicativePrice(parcel);
        }
        
        route.minIndicativePrice = minIndicativePrice;
        route.name = parcel.readString();
        
        ArrayList<Stop> stops;
        int stopCount = parcel.readInt();
        if(stopCount < 0) {
            stops = null;
        } else {
            stops = new ArrayList<>();
            
            int index;
            for(index = 0; index < stopCount; ++index) {
                Stop stop;
                if(parcel.readInt() == -1) {
                    stop = null;
                } else {
                    stop = this.readStop(parcel);
                }
                
                stops.add(stop);
            }
        }
        
        route.stops = stops;
        // numberCar and numberFlight come last, after the stops list, matching the tail of
        // writeRoute.
        route.numberCar = parcel.readInt();
        route.numberFlight = parcel.readInt();
        return route;
    }

    /**
     * Mirrors writeSegment: both durations, price, distance, saved flag, kind, minimum price,
     * major flag and formatted duration, in that order.
     */
    private Segment readSegment(Parcel parcel) {
        Segment segment = new Segment();
        
        segment.duration = parcel.readFloat();
        segment.minDuration = parcel.readFloat();
        IndicativePrice indicativePrice;
        if(parcel.readInt() == -1) {
            indicativePrice = null;
        } else {
            indicativePrice = this.readIndicativePrice(parcel);
        }
        
        segment.indicativePrice = indicativePrice;
        segment.distance = parcel.readFloat();
        segment.saved = parcel.readInt() == 1;
        segment.kind = parcel.readString();
        IndicativePrice minPrice;
        if(parcel.readInt() == -1) {
            minPrice = null;
        } else {
            minPrice = this.readIndicativePrice(parcel);
        }
        
        segment.minPrice = minPrice;
        Boolean isMajor;
        // A nullable Boolean takes two ints, a presence marker and then 1 or 0; for example, null
        // is written as -1, true as 1,1 and false as 1,0.
        if(parcel.readInt() < 0) {
            isMajor = null;
        } else {
            boolean b;
            if(parcel.readInt() == 1) {
                b = true;
            } else {
                b = false;
            }
            
            isMajor = Boolean.valueOf(b);
        }
        
        segment.isMajor = isMajor;
        // mFormattedDuration is the last value of a segment, so the next int the caller reads
        // belongs to the following list item or field.
        segment.mFormattedDuration = parcel.readString();
        return segment;
    }

    /**
     * Reads native currency, price, native price, currency and the nullable free-transfer flag,
     * matching writeIndicativePrice.
     */
    private IndicativePrice readIndicativePrice(Parcel parcel) {
        IndicativePrice indicativePrice = new IndicativePrice();
        
        indicativePrice.nativeCurrency = parcel.readString();
        indicativePrice.price = parcel.readFloat();
        indicativePrice.nativePrice = parcel.readFloat();
        indicativePrice.currency = parcel.readString();
        Boolean isFreeTransfer;
        if(parcel.readInt() < 0) {
            isFreeTransfer = null;
        } else {
            boolean b;
            if(parcel.readInt() == 1) {
                b = true;
            } else {
                b = false;
            }
            
            isFreeTransfer = Boolean.valueOf(b);
        }
        
        indicativePrice.isFreeTransfer = isFreeTransfer;
        return indicativePrice;
    }

    /**
     * Mirrors writeStop: code, optional position, kind and name.
     */
    private Stop readStop(Parcel parcel) {
        Stop stop = new Stop();
        
        stop.code = parcel.readString();
        Position position;
        if(parcel.readInt() == -1) {
            position = null;
        } else {
            position = this.readPosition(parcel);
        }
        
        stop.pos = position;
        stop.kind = parcel.readString();
        stop.name = parcel.readString();
        return stop;
    }

    /**
     * Each coordinate has its own presence marker, so lng and lat can be null independently; for
     * example, lng null and lat 48.5 are read from the sequence -1, 1, 48.5.
     */
    private Position readPosition(Parcel parcel) {
        Position position = new Position();
        
        Double lng;
        if(parcel.readInt() < 0) {
            lng = null;
        } else {
            lng = Double.valueOf(parcel.readDouble());
        }
        
        position.lng = lng;
        Double lat;
        if(parcel.readInt() < 0) {
            lat = null;
        } else {
            lat = Double.valueOf(parcel.readDouble());
        }
        
        position.lat = lat;
        return position;
    }

    /**
     * Mirrors writePlace and shares readPosition with Stop; the four strings after the position
     * are kind, country code, name and long name, in that order.
     */
    private Place readPlace(Parcel parcel) {
        Place place = new Place();
        
        place.regionCode = parcel.readString();
        Position position;
        if(parcel.readInt() == -1) {
            position = null;
        } else {
            position = this.readPosition(parcel);
        }
        
        place.pos = position;
        place.kind = parcel.readString();
        place.countryCode = parcel.readString();
        place.name = parcel.readString();
        place.longName = parcel.readString();
        return place;
    }

    /**
     * Writes routes, destination and departure in this fixed order, which readRouteListMapObject
     * depends on.
     */
    private void writeRouteListMapObject(RouteListMapObject mapObject, Parcel parcel, int flags) {
        if(mapObject.routes == null) {
            parcel.writeInt(-1);
        } else {
            // The size goes first so the reader knows how many item markers to expect.
            parcel.writeInt(mapObject.routes.size());
            Iterator<Route> routeIterator = mapObject.routes.iterator();
            
            while(routeIterator.hasNext()) {
                Route route;
                route = routeIterator.next();
                // Each item gets its own marker, so null entries in the list are written as -1
                // instead of being dereferenced.
                if(route == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeRoute(route, parcel, flags);
                }
            }
        }
        
        if(mapObject.destination == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writePlace(mapObject.destination, parcel, flags);
        }
        
        if(mapObject.departure == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writePlace(mapObject.departure, parcel, flags);
        }
    }

    /**
     * Each Route field sits at a fixed position; a new field must be added at the same place in
     * both writeRoute and readRoute.
     */
    private void writeRoute(Route route, Parcel parcel, int flags) {
        parcel.writeInt(route.numberBus);
        parcel.writeInt(route.numberTrain);
        parcel.writeInt(route.numberFerry);
        parcel.writeFloat(route.minDuration);
        parcel.writeFloat(route.distance);
        // A primitive boolean has no null case, so it is written as a single 1 or 0 with no
        // marker.
        parcel.writeInt(route.saved?1:0);
        if(route.segments == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(route.segments.size());
            Iterator<Segment> segmentIterator = route.segments.iterator();
            
            while(segmentIterator.hasNext()) {
                Segment segment;
                segment = segmentIterator.next();
                if(segment == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeSegment(segment, parcel, flags);
                }
            }
        }
        
        parcel.writeFloat(route.duration);
        if(route.indicativePrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeIndicativePrice(route.indicativePrice, parcel, flags);
        }
        
        if(route.minIndicativePrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeIndicativePrice(route.minIndicativePrice, parcel, flags);
        }
        
        parcel.writeString(route.name);
        if(route.stops == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(route.stops.size());
            Iterator<Stop> stopIterator = route.stops.iterator();
            
            while(stopIterator.hasNext()) {
                Stop stop;
                stop = stopIterator.next();
                if(stop == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeStop(stop, parcel, flags);
                }
            }
        }
        
        parcel.writeInt(route.numberCar);
        parcel.writeInt(route.numberFlight);
    }

    /**
     * Writes the segment fields in the order readSegment expects.
     */
    private void writeSegment(Segment segment, Parcel parcel, int flags) {
        parcel.writeFloat(segment.duration);
        parcel.writeFloat(segment.minDuration);
        if(segment.indicativePrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeIndicativePrice(segment.indicativePrice, parcel, flags);
        }
        
        parcel.writeFloat(segment.distance);
        parcel.writeInt(segment.saved?1:0);
        parcel.writeString(segment.kind);
        if(segment.minPrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeIndicativePrice(segment.minPrice, parcel, flags);
        }
        
        // Unlike the primitive saved flag, the boxed isMajor needs a marker so that null can be
        // told apart from false.
        if(segment.isMajor == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(segment.isMajor.booleanValue()?1:0);
        }
        
        parcel.writeString(segment.mFormattedDuration);
    }

    /**
     * Both prices are primitive floats written without markers; only the boxed free-transfer flag
     * can be null.
     */
    private void writeIndicativePrice(IndicativePrice indicativePrice, Parcel parcel, int flags) {
        parcel.writeString(indicativePrice.nativeCurrency);
        parcel.writeFloat(indicativePrice.price);
        parcel.writeFloat(indicativePrice.nativePrice);
        parcel.writeString(indicativePrice.currency);
        if(indicativePrice.isFreeTransfer == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(indicativePrice.isFreeTransfer.booleanValue()?1:0);
        }
    }

    private void writeStop(Stop stop, Parcel parcel, int flags) {
        parcel.writeString(stop.code);
        if(stop.pos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writePosition(stop.pos, parcel, flags);
        }
        
        parcel.writeString(stop.kind);
        parcel.writeString(stop.name);
    }

    /**
     * Coordinates are boxed Doubles, so each gets a marker, and the double follows only when it is
     * present.
     */
    private void writePosition(Position position, Parcel parcel, int flags) {
        if(position.lng == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(position.lng.doubleValue());
        }
        
        if(position.lat == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(position.lat.doubleValue());
        }
    }

    /**
     * Writes a Place; its position goes through the same writePosition used for a Stop.
     */
    private void writePlace(Place place, Parcel parcel, int flags) {
        parcel.writeString(place.regionCode);
        if(place.pos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writePosition(place.pos, parcel, flags);
        }
        
        parcel.writeString(place.kind);
        parcel.writeString(place.countryCode);
        parcel.writeString(place.name);
        parcel.writeString(place.longName);
    }

    /**
     * Returns the wrapped object, which is null if null was wrapped or the parcel marked it
     * absent.
     */
    public RouteListMapObject getParcel() {
        return this.routeListMapObject;
    }

    /**
     * Creator used by Android's parcel machinery; newArray only allocates an array of nulls of the
     * requested size.
     */
    private static final class ParcelableCreator implements Creator<RouteListMapObject$$Parcelable> {
       ParcelableCreator() {
        }

        public RouteListMapObject$$Parcelable createFromParcel(Parcel parcel) {
            return new RouteListMapObject$$Parcelable(parcel);
        }

        public RouteListMapObject$$Parcelable[] newArray(int size) {
            return new RouteListMapObject$$Parcelable[size];
        }
    }
}
