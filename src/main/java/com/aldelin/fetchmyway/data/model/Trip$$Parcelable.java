/*
 * Wraps a Trip so Android can pass it through a Parcel, writing its whole object graph field by
 * field and reading it back into new objects. writeToParcel and the Parcel constructor are the two
 * entry points, and each hands off to a private writeX or readX helper per model type. These
 * helpers recurse through routes, segments, places, prices and positions. A reference is preceded
 * by an int marker (-1 for null, 1 for present) and a list or map by its size (-1 for null), so
 * every readX must consume values in exactly the order its writeX produced them.
 */
package com.aldelin.fetchmyway.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class Trip$$Parcelable implements Parcelable, ParcelWrapper<Trip> {
    /**
     * The only state of the wrapper; it may be null, and a null trip is written as a lone -1
     * marker.
     */
    private Trip trip;

    /**
     * Keeps the given reference and writes that object when the wrapper is parcelled.
     */
    public Trip$$Parcelable(Trip trip) {
        this.trip = trip;
    }

    @Override
    public Trip getParcel() {
        return trip;
    }

    /**
     * The Parcelable contract needs a public static field named CREATOR; the platform calls it to
     * rebuild wrappers from a parcel and to allocate typed arrays of them.
     */
    public static final Creator CREATOR = new Creator();

    private static final class Creator implements Parcelable.Creator<Trip$$Parcelable> {
        @Override
        public Trip$$Parcelable createFromParcel(Parcel parcel) {
            return new Trip$$Parcelable(parcel);
        }

        @Override
        public Trip$$Parcelable[] newArray(int size) {
            return new Trip$$Parcelable[size];
        }
    }

    public Trip$$Parcelable(Parcel parcel) {
        // Consumes the presence marker written by writeToParcel: -1 gives a null trip, and any
        // other value means the trip body follows.
        trip = parcel.readInt() == -1 ? null : readTrip(parcel);
    }

    @Override
    public int describeContents() {
        // Zero, because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The marker comes before the body so the reading constructor can tell a null trip from an
        // empty one without reading further.
        if (trip == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTrip(trip, parcel, flags);
        }
    }

    /**
     * Fills a blank Trip in the same field order writeTrip uses, which is not the field
     * declaration order. Adding or moving a field means changing both methods the same way;
     * otherwise every later value is read from the wrong offset.
     */
    private Trip readTrip(Parcel parcel) {
        Trip trip = new Trip();
        trip.numberBus = parcel.readInt();
        trip.numberTrain = parcel.readInt();
        // A size of -1 means the list was null, while 0 gives an empty list, so null and empty
        // survive as different values.
        int size = parcel.readInt();
        ArrayList<RouteMapObject> chosenRoutes = null;
        if (size >= 0) {
            chosenRoutes = new ArrayList<RouteMapObject>();
            for (int idx = 0; idx < size; ++idx) {
                // Each element has its own marker, so null entries keep their position in the
                // list.
                chosenRoutes.add(parcel.readInt() == -1 ? null : readRouteMapObject(parcel));
            }
        }
        trip.mChosenRoutes = chosenRoutes;
        trip.numberFerry = parcel.readInt();
        trip.distance = parcel.readFloat();
        // Booleans travel as ints, and only 1 reads back as true.
        trip.saved = parcel.readInt() == 1;
        size = parcel.readInt();
        HashMap<String, Airline> mAirlineHashMap = null;
        if (size >= 0) {
            mAirlineHashMap = new HashMap<String, Airline>();
            for (int idx = 0; idx < size; ++idx) {
                // Each entry is laid out as the key string, then the value's marker, then the
                // value's body. Entries are rebuilt with put in whatever order the writer iterated
                // the map.
                String k = parcel.readString();
                Airline v = parcel.readInt() == -1 ? null : readAirline(parcel);
                mAirlineHashMap.put(k, v);
            }
        }
        trip.mAirlineHashMap = mAirlineHashMap;
        // The Calendar goes through Java serialization, so a new Calendar instance is produced.
        trip.creationDate = (Calendar) parcel.readSerializable();
        trip.title = parcel.readString();
        size = parcel.readInt();
        ArrayList<RouteListMapObject> mRoutesBetweenPlaces = null;
        if (size >= 0) {
            mRoutesBetweenPlaces = new ArrayList<RouteListMapObject>();
            for (int idx = 0; idx < size; ++idx) {
                mRoutesBetweenPlaces.add(parcel.readInt() == -1 ? null : readRouteListMapObject(parcel));
            }
        }
        trip.mRoutesBetweenPlaces = mRoutesBetweenPlaces;
        trip.duration = parcel.readFloat();
        trip.modificationDate = (Calendar) parcel.readSerializable();
        size = parcel.readInt();
        HashMap<String, Aircraft> mAircraftHashMap = null;
        if (size >= 0) {
            mAircraftHashMap = new HashMap<String, Aircraft>();
            for (int idx = 0; idx < size; ++idx) {
                String k = parcel.readString();
                Aircraft v = parcel.readInt() == -1 ? null : readAircraft(parcel);
                mAircraftHashMap.put(k, v);
            }
        }
        trip.mAircraftHashMap = mAircraftHashMap;
        size = parcel.readInt();
        ArrayList<Place> mPlaces = null;
        if (size >= 0) {
            mPlaces = new ArrayList<Place>();
            for (int idx = 0; idx < size; ++idx) {
                mPlaces.add(parcel.readInt() == -1 ? null : readPlace(parcel));
            }
        }
        trip.mPlaces = mPlaces;
        // A single nested object uses only the -1/1 marker, with no size in front of it.
        trip.indicativePrice = parcel.readInt() == -1 ? null : readIndicativePrice(parcel);
        size = parcel.readInt();
        HashMap<String, Airport> mAirportHashMap = null;
        if (size >= 0) {
            mAirportHashMap = new HashMap<String, Airport>();
            for (int idx = 0; idx < size; ++idx) {
                String k = parcel.readString();
                Airport v = parcel.readInt() == -1 ? null : readAirport(parcel);
                mAirportHashMap.put(k, v);
            }
        }
        trip.mAirportHashMap = mAirportHashMap;
        trip.currency = parcel.readString();
        trip.id = parcel.readInt();
        size = parcel.readInt();
        HashMap<String, Agency> mAgencyHashMap = null;
        if (size >= 0) {
            mAgencyHashMap = new HashMap<String, Agency>();
            for (int idx = 0; idx < size; ++idx) {
                String k = parcel.readString();
                Agency v = parcel.readInt() == -1 ? null : readAgency(parcel);
                mAgencyHashMap.put(k, v);
            }
        }
        trip.mAgencyHashMap = mAgencyHashMap;
        trip.numberCar = parcel.readInt();
        trip.numberFlight = parcel.readInt();
        // lang is private in Trip, so it is set through Parceler's reflective helper instead of by
        // direct assignment. It is the last value of the trip body.
        InjectionUtil.setField(Trip.class, trip, "lang", parcel.readString());
        return trip;
    }

    /**
     * Reads the route, destination, error text and departure in the order writeRouteMapObject
     * wrote them.
     */
    private RouteMapObject readRouteMapObject(Parcel parcel) {
        RouteMapObject o = new RouteMapObject();
        o.route = parcel.readInt() == -1 ? null : readRoute(parcel);
        // A place is read as a new object each time it occurs. A place shared between mPlaces and
        // a chosen route therefore comes back as separate instances, and Trip's equals-based
        // lookups only still match if Place.equals compares contents.
        o.destination = parcel.readInt() == -1 ? null : readPlace(parcel);
        o.errorDeparture = parcel.readString();
        o.departure = parcel.readInt() == -1 ? null : readPlace(parcel);
        return o;
    }

    /**
     * The same layout serves chosen routes and candidate route lists. Prices and stops nest inside
     * a route, each behind its own marker or size.
     */
    private Route readRoute(Parcel parcel) {
        Route o = new Route();
        o.numberBus = parcel.readInt();
        o.numberTrain = parcel.readInt();
        o.numberFerry = parcel.readInt();
        o.minDuration = parcel.readFloat();
        o.distance = parcel.readFloat();
        o.saved = parcel.readInt() == 1;
        int size = parcel.readInt();
        ArrayList<Segment> segments = null;
        if (size >= 0) {
            segments = new ArrayList<Segment>();
            for (int idx = 0; idx < size; ++idx) {
                segments.add(parcel.readInt() == -1 ? null : readSegment(parcel));
            }
        }
        o.segments = segments;
        o.duration = parcel.readFloat();
        o.indicativePrice = parcel.readInt() == -1 ? null : readIndicativePrice(parcel);
        o.minIndicativePrice = parcel.readInt() == -1 ? null : readIndicativePrice(parcel);
        o.name = parcel.readString();
        size = parcel.readInt();
        ArrayList<Stop> stops = null;
        if (size >= 0) {
            stops = new ArrayList<Stop>();
            for (int idx = 0; idx < size; ++idx) {
                stops.add(parcel.readInt() == -1 ? null : readStop(parcel));
            }
        }
        o.stops = stops;
        o.numberCar = parcel.readInt();
        o.numberFlight = parcel.readInt();
        return o;
    }

    /**
     * This always builds a plain Segment, so a segment written from a subclass comes back as the
     * base type with only these fields restored.
     */
    private Segment readSegment(Parcel parcel) {
        Segment o = new Segment();
        o.duration = parcel.readFloat();
        o.minDuration = parcel.readFloat();
        o.indicativePrice = parcel.readInt() == -1 ? null : readIndicativePrice(parcel);
        o.distance = parcel.readFloat();
        o.saved = parcel.readInt() == 1;
        o.kind = parcel.readString();
        o.minPrice = parcel.readInt() == -1 ? null : readIndicativePrice(parcel);
        // For a nullable Boolean, a negative flag means null; otherwise a second int follows,
        // holding 1 for true. For example, the writer's -1 reads as null, and 1 followed by 0
        // reads as false.
        int isMajor_tmp = parcel.readInt();
        o.isMajor = (isMajor_tmp < 0 ? null : parcel.readInt() == 1);
        o.mFormattedDuration = parcel.readString();
        return o;
    }

    /**
     * The two prices are floats, and isFreeTransfer uses the same nullable-Boolean layout as a
     * segment's isMajor.
     */
    private IndicativePrice readIndicativePrice(Parcel parcel) {
        IndicativePrice o = new IndicativePrice();
        o.nativeCurrency = parcel.readString();
        o.price = parcel.readFloat();
        o.nativePrice = parcel.readFloat();
        o.currency = parcel.readString();
        int isFreeTransfer_tmp = parcel.readInt();
        o.isFreeTransfer = (isFreeTransfer_tmp < 0 ? null : parcel.readInt() == 1);
        return o;
    }

    private Stop readStop(Parcel parcel) {
        Stop o = new Stop();
        o.code = parcel.readString();
        o.pos = parcel.readInt() == -1 ? null : readPosition(parcel);
        o.kind = parcel.readString();
        o.name = parcel.readString();
        return o;
    }

    private Position readPosition(Parcel parcel) {
        Position o = new Position();
        // lng and lat are nullable Doubles, each with its own flag. For example, lng null and lat
        // 48.85 are written as -1, 1, 48.85; the reader sees -1 and sets null, then sees 1 and
        // reads the double.
        int lng_tmp = parcel.readInt();
        o.lng = (lng_tmp < 0 ? null : parcel.readDouble());
        int lat_tmp = parcel.readInt();
        o.lat = (lat_tmp < 0 ? null : parcel.readDouble());
        return o;
    }

    /**
     * pos is the only nested object; the other fields are plain strings that Parcel itself can
     * carry as null.
     */
    private Place readPlace(Parcel parcel) {
        Place o = new Place();
        o.regionCode = parcel.readString();
        o.pos = parcel.readInt() == -1 ? null : readPosition(parcel);
        o.kind = parcel.readString();
        o.countryCode = parcel.readString();
        o.name = parcel.readString();
        o.longName = parcel.readString();
        return o;
    }

    private Airline readAirline(Parcel parcel) {
        Airline o = new Airline();
        o.code = parcel.readString();
        o.name = parcel.readString();
        o.url = parcel.readString();
        return o;
    }

    /**
     * The route list reuses readRoute, so each candidate route has the same layout as a chosen
     * route.
     */
    private RouteListMapObject readRouteListMapObject(Parcel parcel) {
        RouteListMapObject o = new RouteListMapObject();
        int size = parcel.readInt();
        ArrayList<Route> routes = null;
        if (size >= 0) {
            routes = new ArrayList<Route>();
            for (int idx = 0; idx < size; ++idx) {
                routes.add(parcel.readInt() == -1 ? null : readRoute(parcel));
            }
        }
        o.routes = routes;
        o.destination = parcel.readInt() == -1 ? null : readPlace(parcel);
        o.departure = parcel.readInt() == -1 ? null : readPlace(parcel);
        return o;
    }

    /**
     * Aircraft, airline and agency entries are each three plain strings and have no nested
     * markers.
     */
    private Aircraft readAircraft(Parcel parcel) {
        Aircraft o = new Aircraft();
        o.code = parcel.readString();
        o.model = parcel.readString();
        o.manufacturer = parcel.readString();
        return o;
    }

    private Airport readAirport(Parcel parcel) {
        Airport o = new Airport();
        o.code = parcel.readString();
        o.name = parcel.readString();
        o.position = parcel.readInt() == -1 ? null : readPosition(parcel);
        return o;
    }

    private Agency readAgency(Parcel parcel) {
        Agency o = new Agency();
        o.code = parcel.readString();
        o.name = parcel.readString();
        o.url = parcel.readString();
        return o;
    }

    /**
     * Writes the trip body in exactly the order readTrip consumes it. Each collection is written
     * as its size and then a marker and body per element.
     */
    private void writeTrip(Trip o, Parcel parcel, int flags) {
        parcel.writeInt(o.numberBus);
        parcel.writeInt(o.numberTrain);
        if (o.mChosenRoutes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(o.mChosenRoutes.size());
            for (RouteMapObject i : o.mChosenRoutes) {
                if (i == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeRouteMapObject(i, parcel, flags);
                }
            }
        }
        parcel.writeInt(o.numberFerry);
        parcel.writeFloat(o.distance);
        // saved becomes 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(o.saved ? 1 : 0);
        if (o.mAirlineHashMap == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(o.mAirlineHashMap.size());
            // HashMap iteration order is unspecified, but the reader puts entries back by key, so
            // the order does not matter.
            for (Map.Entry<String, Airline> e : o.mAirlineHashMap.entrySet()) {
                parcel.writeString(e.getKey());
                if (e.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeAirline(e.getValue(), parcel, flags);
                }
            }
        }
        // writeSerializable carries the Calendar, matching the readSerializable cast in readTrip.
        parcel.writeSerializable(o.creationDate);
        parcel.writeString(o.title);
        if (o.mRoutesBetweenPlaces == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(o.mRoutesBetweenPlaces.size());
            for (RouteListMapObject i : o.mRoutesBetweenPlaces) {
                if (i == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeRouteListMapObject(i, parcel, flags);
                }
            }
        }
        parcel.writeFloat(o.duration);
        parcel.writeSerializable(o.modificationDate);
        if (o.mAircraftHashMap == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(o.mAircraftHashMap.size());
            for (Map.Entry<String, Aircraft> e : o.mAircraftHashMap.entrySet()) {
                parcel.writeString(e.getKey());
                if (e.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeAircraft(e.getValue(), parcel, flags);
                }
            }
        }
        if (o.mPlaces == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(o.mPlaces.size());
            for (Place i : o.mPlaces) {
                if (i == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writePlace(i, parcel, flags);
                }
            }
        }
        // A single nested price is written behind a presence marker only, with no size.
        if (o.indicativePrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeIndicativePrice(o.indicativePrice, parcel, flags);
        }
        if (o.mAirportHashMap == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(o.mAirportHashMap.size());
            for (Map.Entry<String, Airport> e : o.mAirportHashMap.entrySet()) {
                parcel.writeString(e.getKey());
                if (e.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeAirport(e.getValue(), parcel, flags);
                }
            }
        }
        parcel.writeString(o.currency);
        parcel.writeInt(o.id);
        if (o.mAgencyHashMap == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(o.mAgencyHashMap.size());
            for (Map.Entry<String, Agency> e : o.mAgencyHashMap.entrySet()) {
                parcel.writeString(e.getKey());
                if (e.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeAgency(e.getValue(), parcel, flags);
                }
            }
        }
        parcel.writeInt(o.numberCar);
        parcel.writeInt(o.numberFlight);
        // lang is private, so Parceler's reflective helper reads it; it must stay the last value
        // written.
        parcel.writeString(InjectionUtil.getField(String.class, Trip.class, o, "lang"));
    }

    /**
     * The field order here is route, destination, errorDeparture and departure, and
     * readRouteMapObject must follow it.
     */
    private void writeRouteMapObject(RouteMapObject o, Parcel parcel, int flags) {
        if (o.route == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeRoute(o.route, parcel, flags);
        }
        if (o.destination == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePlace(o.destination, parcel, flags);
        }
        parcel.writeString(o.errorDeparture);
        if (o.departure == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePlace(o.departure, parcel, flags);
        }
    }

    /**
     * Every chosen and candidate route goes through this writer, so changing it changes both
     * layouts at once.
     */
    private void writeRoute(Route o, Parcel parcel, int flags) {
        parcel.writeInt(o.numberBus);
        parcel.writeInt(o.numberTrain);
        parcel.writeInt(o.numberFerry);
        parcel.writeFloat(o.minDuration);
        parcel.writeFloat(o.distance);
        parcel.writeInt(o.saved ? 1 : 0);
        if (o.segments == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(o.segments.size());
            for (Segment i : o.segments) {
                if (i == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeSegment(i, parcel, flags);
                }
            }
        }
        parcel.writeFloat(o.duration);
        if (o.indicativePrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeIndicativePrice(o.indicativePrice, parcel, flags);
        }
        if (o.minIndicativePrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeIndicativePrice(o.minIndicativePrice, parcel, flags);
        }
        parcel.writeString(o.name);
        if (o.stops == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(o.stops.size());
            for (Stop i : o.stops) {
                if (i == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeStop(i, parcel, flags);
                }
            }
        }
        parcel.writeInt(o.numberCar);
        parcel.writeInt(o.numberFlight);
    }

    private void writeSegment(Segment o, Parcel parcel, int flags) {
        parcel.writeFloat(o.duration);
        parcel.writeFloat(o.minDuration);
        if (o.indicativePrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeIndicativePrice(o.indicativePrice, parcel, flags);
        }
        parcel.writeFloat(o.distance);
        parcel.writeInt(o.saved ? 1 : 0);
        parcel.writeString(o.kind);
        if (o.minPrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeIndicativePrice(o.minPrice, parcel, flags);
        }
        // A null isMajor is written as -1 alone. Otherwise a 1 is written, followed by the value
        // as an int.
        if (o.isMajor == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // false writes 0 and true writes 1, the only value the reader maps back to true.
            parcel.writeInt((o.isMajor == false ? 0 : 1));
        }
        parcel.writeString(o.mFormattedDuration);
    }

    private void writeIndicativePrice(IndicativePrice o, Parcel parcel, int flags) {
        parcel.writeString(o.nativeCurrency);
        parcel.writeFloat(o.price);
        parcel.writeFloat(o.nativePrice);
        parcel.writeString(o.currency);
        if (o.isFreeTransfer == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt((o.isFreeTransfer == false ? 0 : 1));
        }
    }

    private void writeStop(Stop o, Parcel parcel, int flags) {
        parcel.writeString(o.code);
        if (o.pos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePosition(o.pos, parcel, flags);
        }
        parcel.writeString(o.kind);
        parcel.writeString(o.name);
    }

    /**
     * Each coordinate is unboxed and written only after its flag says it is present.
     */
    private void writePosition(Position o, Parcel parcel, int flags) {
        if (o.lng == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(o.lng);
        }
        if (o.lat == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(o.lat);
        }
    }

    private void writePlace(Place o, Parcel parcel, int flags) {
        parcel.writeString(o.regionCode);
        if (o.pos == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePosition(o.pos, parcel, flags);
        }
        parcel.writeString(o.kind);
        parcel.writeString(o.countryCode);
        parcel.writeString(o.name);
        parcel.writeString(o.longName);
    }

    private void writeAirline(Airline o, Parcel parcel, int flags) {
        parcel.writeString(o.code);
        parcel.writeString(o.name);
        parcel.writeString(o.url);
    }

    /**
     * The route list is written first, then destination and then departure, each place behind its
     * own marker.
     */
    private void writeRouteListMapObject(RouteListMapObject o, Parcel parcel, int flags) {
        if (o.routes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(o.routes.size());
            for (Route i : o.routes) {
                if (i == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeRoute(i, parcel, flags);
                }
            }
        }
        if (o.destination == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePlace(o.destination, parcel, flags);
        }
        if (o.departure == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePlace(o.departure, parcel, flags);
        }
    }

    private void writeAircraft(Aircraft o, Parcel parcel, int flags) {
        parcel.writeString(o.code);
        parcel.writeString(o.model);
        parcel.writeString(o.manufacturer);
    }

    /**
     * The position comes last, behind a marker, after the two strings.
     */
    private void writeAirport(Airport o, Parcel parcel, int flags) {
        parcel.writeString(o.code);
        parcel.writeString(o.name);
        if (o.position == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writePosition(o.position, parcel, flags);
        }
    }

    private void writeAgency(Agency o, Parcel parcel, int flags) {
        parcel.writeString(o.code);
        parcel.writeString(o.name);
        parcel.writeString(o.url);
    }
}
