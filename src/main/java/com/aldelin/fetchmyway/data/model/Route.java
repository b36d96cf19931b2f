/*
 * Holds one route as an ordered list of stops and a list of segments, along with totals derived
 * from those segments: duration, distance, price, minimum duration, minimum price, and counts of
 * major car, flight, train, ferry and bus segments. The totals are not kept in step automatically.
 * Callers rebuild them with reCalculateDistanceAndTime and reCalculateMinDistanceAndTime after the
 * segments change, and the minimum pass reads the currency of indicativePrice, so that price must
 * be set first. The parcelable wrapper writes and reads these fields in a fixed order.
 */
package com.aldelin.fetchmyway.data.model;

import android.content.Context;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.util.Tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.parceler.Parcel;

/**
 * Model for routes.
 * <p>
 * Route is a list, which can contain several segments.
 * These segments can be public transport, flight or transfer by car.
 */

@Parcel
public class Route {
    protected float duration;
    protected boolean saved = true;
    /**
     * stops is an ArrayList while segments may be any List, and getStop and getLastStop index into
     * stops.
     */
    protected ArrayList<Stop> stops;
    protected List<Segment> segments;
    protected IndicativePrice indicativePrice;
    protected String name;
    protected float distance;
    protected float minDuration;
    protected IndicativePrice minIndicativePrice;
    protected int numberBus;
    protected int numberCar;
    protected int numberFerry;
    protected int numberFlight;
    protected int numberTrain;

    /**
     * Builds a two-stop route from departure to destination. segments stays null until setSegments
     * is called, so methods that iterate segments need it set first.
     */
    public Route(Stop departure, Stop destination) {
        stops = new ArrayList<>();
        stops.add(departure);
        stops.add(destination);
    }

    public Route() {
    }

    /**
     * shortVersion picks the unit: true gives whole kilometres, while false converts to miles. For
     * example, distance 160.9 with shortVersion true gives 160, a space and the km resource
     * string.
     */
    public String getFormattedDistance(boolean shortVersion, Context c) {
        return shortVersion
                ? getDistance(true) + " " + c.getString(R.string.km)
                : getDistance(false) + " " + c.getString(R.string.mi) ;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    /**
     * Resets every total and counter, then adds each segment's refreshed duration, kilometre
     * distance and price, so both segments and indicativePrice must be non-null. Only major
     * segments count towards the mode counters, and a transit segment whose kind is not train,
     * ferry or bus is counted nowhere.
     */
    public void reCalculateDistanceAndTime(boolean km) {
        duration = 0;
        distance = 0;
        numberBus = 0;
        numberCar = 0;
        numberFerry = 0;
        numberFlight = 0;
        numberTrain = 0;
        // The price is reset in place on the existing object, so anything holding the same
        // IndicativePrice sees the new total.
        indicativePrice.setPrice(0);

        for (Segment segment : segments) {
            // Each segment is refreshed first so the sums use its current values.
            segment.reCalculateDistanceAndTime();
            duration += segment.getDuration();
            distance += segment.getDistance(true);
            indicativePrice.setPrice(indicativePrice.getPrice() + segment.getIndicativePrice().getPrice());
            if (segment.isMajor()) {
                if (segment instanceof CarSegment) {
                    numberCar++;
                } else if (segment instanceof FlightSegment) {
                    numberFlight++;
                } else if (segment instanceof TransitSegment) {
                    // getKind() must be non-null for major transit segments, since equals is
                    // called on it.
                    if (segment.getKind().equals("train")) {
                        numberTrain++;
                    } else if (segment.getKind().equals("ferry")) {
                        numberFerry++;
                    } else if (segment.getKind().equals("bus")) {
                        numberBus++;
                    }
                }
            }
        }
    }

    /**
     * Needs indicativePrice to be set for its currency. minIndicativePrice is a new object, so
     * later changes to indicativePrice do not reach it.
     */
    public void reCalculateMinDistanceAndTime() {
        minDuration = 0;
        minIndicativePrice = new IndicativePrice(0, indicativePrice.getCurrency());

        for (Segment segment : segments) {
            // Refreshing each segment's minimums before reading them keeps the sum current, so
            // minimum durations of 30 and 45 give a minDuration of 75.
            segment.reCalculateMinAndDistanceAndTime();
            minDuration += segment.getMinDuration();
            minIndicativePrice.setPrice(minIndicativePrice.getPrice() + segment.getMinPrice().getPrice());
        }
    }

    public IndicativePrice getPrice() {
        return indicativePrice;
    }

    public float getDuration() {
        return duration;
    }

    public String getFormattedDuration(Context c) {
        return Tools.getHoursFormatFromMinutes(c, duration);
    }

    /**
     * Returns the raw kilometre value boxed as a Float, whereas getDistance(boolean) truncates to
     * an int.
     */
    public Float getDistance() {
        return distance;
    }

    public String getName() {
        return name;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public Stop getStop(int position) {
        return stops.get(position);
    }

    public ArrayList<Stop> getStops() {
        return stops;
    }

    public void setIndicativePrice(IndicativePrice indicativePrice) {
        this.indicativePrice = indicativePrice;
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
        // The sum of segment prices is filled in only when a price object exists and is zero, and
        // a non-zero price is kept as it is.
        if(indicativePrice!=null && indicativePrice.getPrice() == 0) {
            int sum = 0;
            for (Segment s:segments ) {
                sum += s.getPrice().getPrice();
            }
            indicativePrice.setPrice(sum);
        }
    }

    public void setStops(ArrayList<Stop> stops) {
        this.stops = stops;
    }

    public String getOriginalName() {
        return name;
    }

    /**
     * Truncates toward zero, and for miles it divides by Trip.KM_TO_MILE_RATIO before truncating.
     */
    public int getDistance(boolean km) {
        return km ? (int) distance : (int) (distance / Trip.KM_TO_MILE_RATIO);
    }

    /**
     * Sorts in place, by ascending duration, the transit lines of the first hop of the first leg
     * of the first itinerary of each transit segment, and the flight itineraries of each flight
     * segment. Other segment types are left as they are.
     */
    public void sortSegments() {
        for (Segment s : segments) {

            if (s instanceof TransitSegment) {
                TransitSegment ts = (TransitSegment) s;

                Collections.sort(ts.getTransitItinerary(0).getTransitLeg(0).getTransitHop(0).getTransitLineList(), new Comparator<TransitLine>() {
                    @Override
                    public int compare(TransitLine lhs, TransitLine rhs) {
                        float duration0 = lhs.getDuration();
                        float duration1 = rhs.getDuration();
                        return Float.compare(duration0, duration1);
                    }
                });

                // continue skips the flight check for a segment already handled as transit.
                continue;
            }
            if (s instanceof FlightSegment) {
                FlightSegment fs = (FlightSegment) s;

                Collections.sort(fs.getFlightItineraries(), new Comparator<FlightItinerary>() {
                    @Override
                    public int compare(FlightItinerary lhs, FlightItinerary rhs) {
                        // Itineraries are ranked by their first leg only, so each must have at
                        // least one leg.
                        float duration0 = lhs.getFlightLeg().get(0).getDuration();
                        float duration1 = rhs.getFlightLeg().get(0).getDuration();
                        return Float.compare(duration0, duration1);
                    }
                });
            }
        }
    }

    /**
     * Replaces segment 0 with the car segment, so segments must be non-empty and modifiable.
     * Totals and counters are not refreshed here.
     */
    public void setFirstSegment(CarSegment segment) {
        segments.remove(0);
        segments.add(0, segment);
    }

    /**
     * Copies references, so this route then shares stops, segments and indicativePrice with the
     * source, while the counters, minimums and saved keep their old values.
     */
    public void copy(Route route) {
        this.distance = route.distance;
        this.duration = route.duration;
        this.indicativePrice = route.indicativePrice;
        this.name = route.name;
        this.stops = route.stops;
        this.segments = route.segments;
    }

    public Stop getLastStop() {
        // Throws on an empty stops list, and with the two-stop constructor this returns the
        // destination.
        return stops.get(stops.size() - 1);
    }

    public enum StateRoute {
        UNDEFINED,
        LOADING,
        READY
    }

    public int getNumberBus() {
        return numberBus;
    }

    public boolean isExactInformations() {
        // Returns true only when every segment reports exact information, so an empty list also
        // gives true.
        for (Segment s : segments) {
            if (!s.isExactInformations()) {
                return false;
            }
        }
        return true;
    }

    public boolean isOnlyOneUndefinedSegment() {
        int numberOfUnknownSegments = 0;
        // Counts inexact segments across the whole list and is true only for exactly one, so zero
        // or two or more give false.
        for (Segment s : segments) {
            if (!s.isExactInformations()) {
                numberOfUnknownSegments++;
            }
        }
        return numberOfUnknownSegments == 1;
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
}
