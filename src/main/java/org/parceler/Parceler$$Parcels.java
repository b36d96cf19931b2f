/*
 * Builds a lookup table that pairs each of 32 model classes with a small factory, which wraps an
 * instance of that class in its generated $$Parcelable type. The constructor fills one HashMap
 * keyed by the model's Class object, and get hands that same map to the Parceler code that
 * consumes Repository implementations. Each value in the map is a stateless nested factory. Its
 * single method passes its argument to the matching wrapper's constructor and returns the new
 * wrapper. All entries are written during construction, so the table is complete before any caller
 * can reach get, and every caller shares the one live map rather than a copy.
 */
package org.parceler;

import com.aldelin.fetchmyway.data.api.webapi.WebApiError;
import com.aldelin.fetchmyway.data.api.webapi.WebApiError$$Parcelable;
import com.aldelin.fetchmyway.data.model.Address;
import com.aldelin.fetchmyway.data.model.Address$$Parcelable;
import com.aldelin.fetchmyway.data.model.Agency;
import com.aldelin.fetchmyway.data.model.Agency$$Parcelable;
import com.aldelin.fetchmyway.data.model.Aircraft;
import com.aldelin.fetchmyway.data.model.Aircraft$$Parcelable;
import com.aldelin.fetchmyway.data.model.Airline;
import com.aldelin.fetchmyway.data.model.Airline$$Parcelable;
import com.aldelin.fetchmyway.data.model.Airport;
import com.aldelin.fetchmyway.data.model.Airport$$Parcelable;
import com.aldelin.fetchmyway.data.model.CarItinerary;
import com.aldelin.fetchmyway.data.model.CarItinerary$$Parcelable;
import com.aldelin.fetchmyway.data.model.CarSegment;
import com.aldelin.fetchmyway.data.model.CarSegment$$Parcelable;
import com.aldelin.fetchmyway.data.model.Codeshare;
import com.aldelin.fetchmyway.data.model.Codeshare$$Parcelable;
import com.aldelin.fetchmyway.data.model.DayFlags;
import com.aldelin.fetchmyway.data.model.DayFlags$$Parcelable;
import com.aldelin.fetchmyway.data.model.FlightHop;
import com.aldelin.fetchmyway.data.model.FlightHop$$Parcelable;
import com.aldelin.fetchmyway.data.model.FlightItinerary;
import com.aldelin.fetchmyway.data.model.FlightItinerary$$Parcelable;
import com.aldelin.fetchmyway.data.model.FlightLeg;
import com.aldelin.fetchmyway.data.model.FlightLeg$$Parcelable;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.data.model.FlightSegment$$Parcelable;
import com.aldelin.fetchmyway.data.model.IndicativePrice;
import com.aldelin.fetchmyway.data.model.IndicativePrice$$Parcelable;
import com.aldelin.fetchmyway.data.model.Path;
import com.aldelin.fetchmyway.data.model.Path$$Parcelable;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Place$$Parcelable;
import com.aldelin.fetchmyway.data.model.Position;
import com.aldelin.fetchmyway.data.model.Position$$Parcelable;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Route$$Parcelable;
import com.aldelin.fetchmyway.data.model.RouteListMapObject;
import com.aldelin.fetchmyway.data.model.RouteListMapObject$$Parcelable;
import com.aldelin.fetchmyway.data.model.RouteMapObject;
import com.aldelin.fetchmyway.data.model.RouteMapObject$$Parcelable;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.data.model.Segment$$Parcelable;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.Stop$$Parcelable;
import com.aldelin.fetchmyway.data.model.TransitHop;
import com.aldelin.fetchmyway.data.model.TransitHop$$Parcelable;
import com.aldelin.fetchmyway.data.model.TransitHopActionUrl;
import com.aldelin.fetchmyway.data.model.TransitHopActionUrl$$Parcelable;
import com.aldelin.fetchmyway.data.model.TransitHopAgency;
import com.aldelin.fetchmyway.data.model.TransitHopAgency$$Parcelable;
import com.aldelin.fetchmyway.data.model.TransitItinerary;
import com.aldelin.fetchmyway.data.model.TransitItinerary$$Parcelable;
import com.aldelin.fetchmyway.data.model.TransitLeg;
import com.aldelin.fetchmyway.data.model.TransitLeg$$Parcelable;
import com.aldelin.fetchmyway.data.model.TransitLine;
import com.aldelin.fetchmyway.data.model.TransitLine$$Parcelable;
import com.aldelin.fetchmyway.data.model.TransitSegment;
import com.aldelin.fetchmyway.data.model.TransitSegment$$Parcelable;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.model.Trip$$Parcelable;
import com.aldelin.fetchmyway.data.model.WalkSegment;
import com.aldelin.fetchmyway.data.model.WalkSegment$$Parcelable;

import java.util.HashMap;
import java.util.Map;

public class Parceler$$Parcels implements Repository<Parcels.ParcelableFactory> {
  /**
   * Registry from model Class to the factory that wraps instances of that class. Keys and values
   * use raw types, so the compiler does not check that a key such as Trip.class is paired with a
   * factory for Trip. A mismatched pair would compile and only fail at run time, when the wrong
   * factory receives an object of another type. The field is final and filled only in the
   * constructor, so under the Java memory model its entries are visible to any thread that obtains
   * this object.
   */
  private final Map<Class, Parcels.ParcelableFactory> map = new HashMap<Class, Parcels.ParcelableFactory>();

  /**
   * Registers exactly one entry per model class, and no key is repeated, so no put overwrites an
   * earlier one. If a class were listed twice, HashMap would keep only the later factory. The
   * order of the puts has no effect, because HashMap neither keeps nor relies on insertion order.
   * Adding a new parcelable model means adding both a put here and a matching nested factory class
   * below.
   */
  public Parceler$$Parcels() {
    map.put(RouteListMapObject.class, new RouteListMapObject$$Parcelable$$0());
    map.put(Address.class, new Address$$Parcelable$$0());
    map.put(Position.class, new Position$$Parcelable$$0());
    map.put(CarSegment.class, new CarSegment$$Parcelable$$0());
    map.put(IndicativePrice.class, new IndicativePrice$$Parcelable$$0());
    map.put(Codeshare.class, new Codeshare$$Parcelable$$0());
    map.put(Place.class, new Place$$Parcelable$$0());
    map.put(Trip.class, new Trip$$Parcelable$$0());
    map.put(FlightLeg.class, new FlightLeg$$Parcelable$$0());
    map.put(TransitHopActionUrl.class, new TransitHopActionUrl$$Parcelable$$0());
    map.put(Aircraft.class, new Aircraft$$Parcelable$$0());
    map.put(CarItinerary.class, new CarItinerary$$Parcelable$$0());
    map.put(TransitLeg.class, new TransitLeg$$Parcelable$$0());
    map.put(DayFlags.class, new DayFlags$$Parcelable$$0());
    map.put(Airport.class, new Airport$$Parcelable$$0());
    map.put(Stop.class, new Stop$$Parcelable$$0());
    map.put(TransitHop.class, new TransitHop$$Parcelable$$0());
    map.put(FlightSegment.class, new FlightSegment$$Parcelable$$0());
    map.put(TransitSegment.class, new TransitSegment$$Parcelable$$0());
    map.put(FlightItinerary.class, new FlightItinerary$$Parcelable$$0());
    map.put(WebApiError.class, new WebApiError$$Parcelable$$0());
    map.put(TransitItinerary.class, new TransitItinerary$$Parcelable$$0());
    map.put(Path.class, new Path$$Parcelable$$0());
    map.put(TransitLine.class, new TransitLine$$Parcelable$$0());
    map.put(TransitHopAgency.class, new TransitHopAgency$$Parcelable$$0());
    map.put(Airline.class, new Airline$$Parcelable$$0());
    // Keys are matched by exact class, because Class does not override equals and HashMap
    // therefore compares keys by identity. Looking up Route.class finds this entry, but looking up
    // a subclass of Route finds nothing here unless that subclass is registered separately.
    map.put(Route.class, new Route$$Parcelable$$0());
    map.put(FlightHop.class, new FlightHop$$Parcelable$$0());
    map.put(Segment.class, new Segment$$Parcelable$$0());
    map.put(RouteMapObject.class, new RouteMapObject$$Parcelable$$0());
    map.put(WalkSegment.class, new WalkSegment$$Parcelable$$0());
    map.put(Agency.class, new Agency$$Parcelable$$0());
  }

  /**
   * Returns the map itself, not a copy, so a caller that adds or removes entries changes what
   * every later caller of this instance sees. The map is a plain HashMap with no synchronization,
   * so any change made after construction would need outside coordination if threads share this
   * object.
   */
  @Override public Map<Class, Parcels.ParcelableFactory> get() {
    return map;
  }

  /**
   * Template for every nested factory in this class: it holds no fields, and each call builds a
   * brand-new wrapper around the given object, with no caching. The input is passed through
   * unchecked, so what happens on null depends entirely on the WebApiError$$Parcelable
   * constructor. The return type names the concrete wrapper rather than a general type, so code
   * holding this factory directly gets the specific class without a cast.
   */
  private static final class WebApiError$$Parcelable$$0 implements Parcels.ParcelableFactory<WebApiError> {
    @Override public WebApiError$$Parcelable buildParcelable(WebApiError input) {
      return new WebApiError$$Parcelable(input);
    }
  }

  private static final class WalkSegment$$Parcelable$$0 implements Parcels.ParcelableFactory<WalkSegment> {
    @Override public WalkSegment$$Parcelable buildParcelable(WalkSegment input) {
      return new WalkSegment$$Parcelable(input);
    }
  }

  /**
   * Used for the Trip.class key. Calling buildParcelable twice with the same Trip yields two
   * distinct Trip$$Parcelable objects that both refer to that input.
   */
  private static final class Trip$$Parcelable$$0 implements Parcels.ParcelableFactory<Trip> {
    @Override public Trip$$Parcelable buildParcelable(Trip input) {
      return new Trip$$Parcelable(input);
    }
  }

  private static final class TransitSegment$$Parcelable$$0 implements Parcels.ParcelableFactory<TransitSegment> {
    @Override public TransitSegment$$Parcelable buildParcelable(TransitSegment input) {
      return new TransitSegment$$Parcelable(input);
    }
  }

  private static final class TransitLine$$Parcelable$$0 implements Parcels.ParcelableFactory<TransitLine> {
    @Override public TransitLine$$Parcelable buildParcelable(TransitLine input) {
      return new TransitLine$$Parcelable(input);
    }
  }

  private static final class TransitLeg$$Parcelable$$0 implements Parcels.ParcelableFactory<TransitLeg> {
    @Override public TransitLeg$$Parcelable buildParcelable(TransitLeg input) {
      return new TransitLeg$$Parcelable(input);
    }
  }

  /**
   * Pairs with the TransitItinerary.class key. Like the other factories, it is created once in the
   * constructor and reused for every lookup of that key, which works only because it keeps no
   * per-call state.
   */
  private static final class TransitItinerary$$Parcelable$$0 implements Parcels.ParcelableFactory<TransitItinerary> {
    @Override public TransitItinerary$$Parcelable buildParcelable(TransitItinerary input) {
      return new TransitItinerary$$Parcelable(input);
    }
  }

  private static final class TransitHopAgency$$Parcelable$$0 implements Parcels.ParcelableFactory<TransitHopAgency> {
    @Override public TransitHopAgency$$Parcelable buildParcelable(TransitHopAgency input) {
      return new TransitHopAgency$$Parcelable(input);
    }
  }

  private static final class TransitHopActionUrl$$Parcelable$$0 implements Parcels.ParcelableFactory<TransitHopActionUrl> {
    @Override public TransitHopActionUrl$$Parcelable buildParcelable(TransitHopActionUrl input) {
      return new TransitHopActionUrl$$Parcelable(input);
    }
  }

  private static final class TransitHop$$Parcelable$$0 implements Parcels.ParcelableFactory<TransitHop> {
    @Override public TransitHop$$Parcelable buildParcelable(TransitHop input) {
      return new TransitHop$$Parcelable(input);
    }
  }

  private static final class Stop$$Parcelable$$0 implements Parcels.ParcelableFactory<Stop> {
    @Override public Stop$$Parcelable buildParcelable(Stop input) {
      return new Stop$$Parcelable(input);
    }
  }

  private static final class Segment$$Parcelable$$0 implements Parcels.ParcelableFactory<Segment> {
    @Override public Segment$$Parcelable buildParcelable(Segment input) {
      return new Segment$$Parcelable(input);
    }
  }

  private static final class RouteMapObject$$Parcelable$$0 implements Parcels.ParcelableFactory<RouteMapObject> {
    @Override public RouteMapObject$$Parcelable buildParcelable(RouteMapObject input) {
      return new RouteMapObject$$Parcelable(input);
    }
  }

  /**
   * Serves the RouteListMapObject.class key. That key was put into the map first, but because the
   * table is a HashMap it has no priority over later entries.
   */
  private static final class RouteListMapObject$$Parcelable$$0 implements Parcels.ParcelableFactory<RouteListMapObject> {
    @Override public RouteListMapObject$$Parcelable buildParcelable(RouteListMapObject input) {
      return new RouteListMapObject$$Parcelable(input);
    }
  }

  private static final class Route$$Parcelable$$0 implements Parcels.ParcelableFactory<Route> {
    @Override public Route$$Parcelable buildParcelable(Route input) {
      return new Route$$Parcelable(input);
    }
  }

  private static final class Position$$Parcelable$$0 implements Parcels.ParcelableFactory<Position> {
    @Override public Position$$Parcelable buildParcelable(Position input) {
      return new Position$$Parcelable(input);
    }
  }

  private static final class Place$$Parcelable$$0 implements Parcels.ParcelableFactory<Place> {
    @Override public Place$$Parcelable buildParcelable(Place input) {
      return new Place$$Parcelable(input);
    }
  }

  private static final class Path$$Parcelable$$0 implements Parcels.ParcelableFactory<Path> {
    @Override public Path$$Parcelable buildParcelable(Path input) {
      return new Path$$Parcelable(input);
    }
  }

  private static final class IndicativePrice$$Parcelable$$0 implements Parcels.ParcelableFactory<IndicativePrice> {
    @Override public IndicativePrice$$Parcelable buildParcelable(IndicativePrice input) {
      return new IndicativePrice$$Parcelable(input);
    }
  }

  /**
   * Handles FlightSegment inputs only. Being keyed on the exact class, it is not reached for a
   * Segment or TransitSegment, each of which has its own entry and factory.
   */
  private static final class FlightSegment$$Parcelable$$0 implements Parcels.ParcelableFactory<FlightSegment> {
    @Override public FlightSegment$$Parcelable buildParcelable(FlightSegment input) {
      return new FlightSegment$$Parcelable(input);
    }
  }

  private static final class FlightLeg$$Parcelable$$0 implements Parcels.ParcelableFactory<FlightLeg> {
    @Override public FlightLeg$$Parcelable buildParcelable(FlightLeg input) {
      return new FlightLeg$$Parcelable(input);
    }
  }

  private static final class FlightItinerary$$Parcelable$$0 implements Parcels.ParcelableFactory<FlightItinerary> {
    @Override public FlightItinerary$$Parcelable buildParcelable(FlightItinerary input) {
      return new FlightItinerary$$Parcelable(input);
    }
  }

  private static final class FlightHop$$Parcelable$$0 implements Parcels.ParcelableFactory<FlightHop> {
    @Override public FlightHop$$Parcelable buildParcelable(FlightHop input) {
      return new FlightHop$$Parcelable(input);
    }
  }

  /**
   * Factory for the DayFlags.class key. The generic parameter fixes its argument type at compile
   * time, but callers that go through the raw map bypass that check.
   */
  private static final class DayFlags$$Parcelable$$0 implements Parcels.ParcelableFactory<DayFlags> {
    @Override public DayFlags$$Parcelable buildParcelable(DayFlags input) {
      return new DayFlags$$Parcelable(input);
    }
  }

  private static final class Codeshare$$Parcelable$$0 implements Parcels.ParcelableFactory<Codeshare> {
    @Override public Codeshare$$Parcelable buildParcelable(Codeshare input) {
      return new Codeshare$$Parcelable(input);
    }
  }

  private static final class CarSegment$$Parcelable$$0 implements Parcels.ParcelableFactory<CarSegment> {
    @Override public CarSegment$$Parcelable buildParcelable(CarSegment input) {
      return new CarSegment$$Parcelable(input);
    }
  }

  private static final class CarItinerary$$Parcelable$$0 implements Parcels.ParcelableFactory<CarItinerary> {
    @Override public CarItinerary$$Parcelable buildParcelable(CarItinerary input) {
      return new CarItinerary$$Parcelable(input);
    }
  }

  private static final class Airport$$Parcelable$$0 implements Parcels.ParcelableFactory<Airport> {
    @Override public Airport$$Parcelable buildParcelable(Airport input) {
      return new Airport$$Parcelable(input);
    }
  }

  private static final class Airline$$Parcelable$$0 implements Parcels.ParcelableFactory<Airline> {
    @Override public Airline$$Parcelable buildParcelable(Airline input) {
      return new Airline$$Parcelable(input);
    }
  }

  private static final class Aircraft$$Parcelable$$0 implements Parcels.ParcelableFactory<Aircraft> {
    @Override public Aircraft$$Parcelable buildParcelable(Aircraft input) {
      return new Aircraft$$Parcelable(input);
    }
  }

  private static final class Agency$$Parcelable$$0 implements Parcels.ParcelableFactory<Agency> {
    @Override public Agency$$Parcelable buildParcelable(Agency input) {
      return new Agency$$Parcelable(input);
    }
  }

  /**
   * Last of the factories. It is registered for Address.class and, like the rest, delegates all
   * field copying and the shape of the wrapper to Address$$Parcelable, so changes to what is
   * stored belong in that wrapper rather than here.
   */
  private static final class Address$$Parcelable$$0 implements Parcels.ParcelableFactory<Address> {
    @Override public Address$$Parcelable buildParcelable(Address input) {
      return new Address$$Parcelable(input);
    }
  }
}
