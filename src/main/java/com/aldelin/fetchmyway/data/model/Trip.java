/*
 * Holds a planned trip as an ordered list of places, where each consecutive pair forms a leg. Each
 * leg can have a list of candidate routes and at most one chosen route, stored as separate
 * departure/destination records matched with equals. refresh recomputes the totals for duration,
 * distance, price and transport counts from the chosen routes. Mutators clear the saved flag,
 * while isSaved also checks the chosen routes and their segments. Parceler writes and rebuilds the
 * fields through Trip$$Parcelable.
 */
package com.aldelin.fetchmyway.data.model;

import android.content.Context;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.util.Strings;
import com.aldelin.fetchmyway.util.Tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import org.parceler.Parcel;

@Parcel
public class Trip {

    protected Calendar creationDate;

    protected Calendar modificationDate;

    protected int id;

    /**
     * Ordered stops of the trip; leg i runs from index i to index i + 1, so n places give n - 1
     * legs.
     */
    protected ArrayList<Place> mPlaces;

    protected float distance;

    protected float duration;

    protected int numberFlight;


    protected int numberCar;

    protected HashMap<String, Agency> mAgencyHashMap;

    protected HashMap<String, Airport> mAirportHashMap;

    protected HashMap<String, Airline> mAirlineHashMap;

    /**
     * At most one entry per departure/destination pair while entries are added through
     * setChosenRoute.
     */
    protected ArrayList<RouteMapObject> mChosenRoutes;

    /**
     * Candidate routes per pair; addRoutes replaces the first existing entry for a pair.
     */
    protected ArrayList<RouteListMapObject> mRoutesBetweenPlaces;

    protected String currency;

    protected int numberBus;

    protected int numberFerry;

    protected int numberTrain;

    protected HashMap<String, Aircraft> mAircraftHashMap;

    protected IndicativePrice indicativePrice;

    protected String title;

    /**
     * Private, unlike the other fields, so the parcel code reaches it by reflection.
     */
    private String lang;

    /**
     * The initializer runs before either constructor body, so every new trip starts as saved until
     * a mutator clears the flag.
     */
    protected boolean saved = true;

    /**
     * mPlaces must be non-null. The chosen route of each leg and all of its segments are set to
     * saved with true, whatever the argument.
     */
    public void setSaved(boolean saved) {
        this.saved = saved;
        for (int i = 0; i < mPlaces.size() - 1; i++) {
            Route route = getChosenRoute(mPlaces.get(i), mPlaces.get(i + 1));
            if (route != null) {
                route.setSaved(true);
                for (Segment segment : route.getSegments())
                    segment.setSaved(true);
            }
        }
    }

    /**
     * readTrip in Trip$$Parcelable starts from this constructor and then assigns every field,
     * including these maps.
     */
    public Trip() {
        this.mAgencyHashMap = null;
        this.mAirportHashMap = null;
        this.mAircraftHashMap = null;
        this.mAirlineHashMap = null;
    }

    /**
     * Starts with two blank places, so a new trip has exactly one leg.
     */
    public Trip( String currency, int id, String lang) {
        this.id = id;
        this.mPlaces = new ArrayList<>();
        this.mAgencyHashMap = new HashMap<>();
        this.mAirportHashMap = new HashMap<>();
        this.mChosenRoutes = new ArrayList<>();
        this.mAircraftHashMap = new HashMap<>();
        this.mAirlineHashMap = new HashMap<>();
        this.creationDate = Calendar.getInstance();
        this.modificationDate = Calendar.getInstance();
        Place place1 = new Place();
        Place place2 = new Place();
        mPlaces.add(place1);
        mPlaces.add(place2);
        this.currency = currency;
        this.mRoutesBetweenPlaces = new ArrayList<>();
        this.lang = lang;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public HashMap<String, Agency> getAgencies() {
        return mAgencyHashMap;
    }

    public HashMap<String, Aircraft> getAircrafts() {
        return mAircraftHashMap;
    }

    public HashMap<String, Airport> getAirports() {
        return mAirportHashMap;
    }

    public HashMap<String, Airline> getAirlines() {
        return mAirlineHashMap;
    }

    public ArrayList<RouteMapObject> getChosenRoutes() {
        return mChosenRoutes;
    }

    public ArrayList<Place> getPlaces() {
        return mPlaces;
    }

    public ArrayList<RouteListMapObject> getRoutesBetweenPlaces() {
        return mRoutesBetweenPlaces;
    }

    /**
     * Linear scan that returns the route of the first record whose departure and destination equal
     * the arguments, or null if none does.
     */
    public Route getChosenRoute(Place dep, Place dest) {
        for (RouteMapObject routeMapObject : mChosenRoutes)
            if (routeMapObject.getDeparture().equals(dep) && routeMapObject.getDestination().equals(dest))
                return routeMapObject.getRoute();
        return null;
    }

    /**
     * The index must already exist, otherwise remove throws. Routes stored for the old place stay
     * until clean drops them.
     */
    public void replacePlace(int index, Place place) {
        this.mPlaces.remove(index);
        this.mPlaces.add(index, place);
        saved = false;
    }

    public void addNewPlace() {
        Place place = new Place();
        mPlaces.add(place);
        saved = false;
    }
    /**
     * i may range from 0 to size; the places after it shift one index to the right.
     */
    public void addNewPlace(int i, Place place) {
        mPlaces.add(i, place);
        saved = false;
    }

    /**
     * For example, calling this twice for A→B leaves a single A→B entry holding the second list;
     * only the first match is removed.
     */
    public void addRoutes(Place dep, Place dest, ArrayList<Route> routes) {
        int index_todelete = -1;
        for (int i = 0; i < mRoutesBetweenPlaces.size(); ++i)
            if (mRoutesBetweenPlaces.get(i).departure.equals(dep) && mRoutesBetweenPlaces.get(i).destination.equals(dest)) {
                index_todelete = i;
                break;
            }
        if (index_todelete != -1)
            mRoutesBetweenPlaces.remove(index_todelete);
        RouteListMapObject routeListMapObject = new RouteListMapObject(dep, dest, routes);
        mRoutesBetweenPlaces.add(routeListMapObject);
        saved = false;
    }

    /**
     * Returns the stored list itself or null, so callers must handle null.
     */
    public ArrayList<Route> getRoutesBetweenPlaces(Place dep, Place dest) {
        for (RouteListMapObject route_id : mRoutesBetweenPlaces)
            if (route_id.departure.equals(dep) && route_id.destination.equals(dest))
                return route_id.routes;
        return null;
    }

    public IndicativePrice getIndicativePrice() {
        return indicativePrice;
    }

    public void deleteChosenRouteBetweenPlaces(Place dep, Place dest) {
        for (int i = 0; i < mChosenRoutes.size(); ++i)
            if (mChosenRoutes.get(i).getDeparture().equals(dep) && mChosenRoutes.get(i).getDestination().equals(dest)) {
                mChosenRoutes.remove(i);
                // Stepping back re-checks the index the next element shifted into after removal,
                // so every matching record is removed.
                --i;
            }
        saved = false;
    }

    public int getNumberBus() {
        return numberBus;
    }

    public int getNumberFerry() {
        return numberFerry;
    }

    public int getNumberCar() {
        return numberCar;
    }

    public int getNumberTrain() {
        return numberTrain;
    }

    public int getNumberFlight() {
        return numberFlight;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * Deleting first keeps at most one chosen route per pair.
     */
    public void setChosenRoute(Place dep, Place dest, Route route) {
        deleteChosenRouteBetweenPlaces(dep, dest);
        RouteMapObject routeMapObject = new RouteMapObject(dep, dest, route);
        mChosenRoutes.add(routeMapObject);
        saved = false;
    }

    /**
     * For example, with places A, B, C and chosen routes A→B (90 min, 70 km, price 20) and B→C (30
     * min, 25 km, price 5), the totals become 120, 95 and 25. A leg without a chosen route adds
     * nothing.
     */
    public void refresh() {
        duration = 0;
        distance = 0;
        numberBus = 0;
        numberCar = 0;
        numberFerry = 0;
        numberFlight = 0;
        numberTrain = 0;
        // A fresh price object in the trip currency replaces the previous one on every refresh.
        indicativePrice = new IndicativePrice(0, currency);
        for (int i = 0; i < mPlaces.size() - 1; ++i) {
            Route route = getChosenRoute(mPlaces.get(i), mPlaces.get(i + 1));
            if (route != null) {
                duration += route.getDuration();
                distance += route.getDistance();
                // Each chosen route must have a non-null price, or this line throws.
                indicativePrice.setPrice(route.getPrice().getPrice() + indicativePrice.getPrice());
                // Only major segments are counted. Transit segments count only when their kind is
                // train, ferry or bus.
                for (Segment segment : route.getSegments())
                    if (segment.isMajor())
                        if (segment instanceof CarSegment)
                            ++numberCar;
                        else if (segment instanceof FlightSegment)
                            ++numberFlight;
                        else if (segment instanceof TransitSegment)
                            if (segment.getKind().equals(("train")))
                                ++numberTrain;
                            else if (segment.getKind().equals("ferry"))
                                ++numberFerry;
                            else if (segment.getKind().equals("bus"))
                                ++numberBus;
            }
        }
    }

    public float getDuration() {
        return duration;
    }

    public String getCurrency() {
        return currency;
    }

    public int getId() {
        return id;
    }

    public Calendar getCreationDate() {
        return creationDate;
    }

    public Calendar getModificationDate() {
        return modificationDate;
    }

    public String getTitle(Context context) {
        if (Strings.isBlank(title)) return context.getString(R.string.trip_untitled, id);
        return title;
    }

    /**
     * Legs without a chosen route do not affect the result; any chosen route or segment with saved
     * false makes it false.
     */
    public boolean isSaved() {
        if (!saved) return false;
        for (int i = 0; i < mPlaces.size() - 1; i++) {
            Route chosenRoute = getChosenRoute(mPlaces.get(i), mPlaces.get(i + 1));
            if (chosenRoute != null){
                if (!chosenRoute.saved) return false;
                for (Segment s : chosenRoute.getSegments())
                    if (!s.saved) return false;
            }
        }
        return true;
    }

    public String getFormattedDuration(Context context) {
        return Tools.getHoursFormatFromMinutes(context, duration);
    }

    /**
     * Every leg needs named places at both ends, a chosen route and segments with exact
     * information. With fewer than two places the loop does not run and the result is true.
     */
    public boolean isExactInformations() {
        for (int i = 0; i < mPlaces.size()  - 1; i++) {
            if (Strings.isBlank(mPlaces.get(i).getName())) return false;
            if (Strings.isBlank(mPlaces.get(i + 1).getName())) return false;
            Route route = getChosenRoute(mPlaces.get(i), mPlaces.get(i + 1));
            if (route == null) return false;
            for (Segment segment : route.getSegments())
                if (!segment.isExactInformations()) return false;
        }
        return true;
    }

    public String getFormattedDistance(boolean metric, Context context) {
        return metric ? getDistance(metric) + " " + context.getString(R.string.km) : getDistance(metric) + " " + context.getString(R.string.mi);
    }

    /**
     * Truncates toward zero. For example, 100 km is 100 / 1.609344 ≈ 62.14 mi, returned as 62.
     */
    public int getDistance(boolean metric) {
        return metric ? (int) distance : (int) (distance / Trip.KM_TO_MILE_RATIO);
    }

    // Drops stored routes whose departure and destination are no longer consecutive places of the trip.
    public void clean() {
        for(int i = 0; i < mRoutesBetweenPlaces.size(); ) {
            boolean delete = true;
            for(int j = 0; j < mPlaces.size() - 1; ++j)
                if (mPlaces.get(j).equals(mRoutesBetweenPlaces.get(i).departure) && mPlaces.get(j + 1).equals(mRoutesBetweenPlaces.get(i).destination)) {
                    delete = false;
                    break;
                }
            if(delete)
                mRoutesBetweenPlaces.remove(i);
            else
                ++i;
        }
        // The index only advances when a record is kept, because remove shifts the next record
        // into the current slot.
        for(int i = 0; i < mChosenRoutes.size(); ) {
            boolean delete = true;
            for(int j = 0; j < mPlaces.size() - 1; ++j)
                if (mPlaces.get(j).equals(mChosenRoutes.get(i).departure) && mPlaces.get(j + 1).equals(mChosenRoutes.get(i).destination)) {
                    delete = false;
                    break;
                }
            if(delete)
                mChosenRoutes.remove(i);
            else
                ++i;
        }
    }

    /**
     * A shallow copy: the lists, maps, dates and price are shared with the source, so changing
     * them through either trip affects both.
     */
    public void copy(Trip trip) {
        id = trip.id;
        creationDate = trip.getCreationDate();
        modificationDate = trip.getModificationDate();
        mAgencyHashMap = trip.mAgencyHashMap;
        mAirportHashMap = trip.mAirportHashMap;
        mAircraftHashMap = trip.mAircraftHashMap;
        mAirlineHashMap = trip.mAirlineHashMap;
        mPlaces = trip.mPlaces;
        mChosenRoutes = trip.mChosenRoutes;
        mRoutesBetweenPlaces = trip.mRoutesBetweenPlaces;
        currency = trip.currency;
        duration = trip.duration;
        distance = trip.distance;
        indicativePrice = trip.indicativePrice;
        numberBus = trip.numberBus;
        numberFerry = trip.numberFerry;
        numberCar = trip.numberCar;
        numberTrain = trip.numberTrain;
        numberFlight = trip.numberFlight;
        title = trip.title;
        saved = trip.saved;
        lang = trip.lang;
    }

    /**
     * Unlike addNewPlace, this leaves the saved flag unchanged.
     */
    public void addPlace(Place place) {
        this.mPlaces.add(place);
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Kilometres per mile; getDistance divides the stored kilometre distance by it to get miles.
     */
    static final float KM_TO_MILE_RATIO = 1.609344f;
}
