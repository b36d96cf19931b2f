/*
 * Models a flight segment built from candidate itineraries, an optional chosen itinerary and an
 * optional selected leg, and derives the segment's duration and price from them. The duration,
 * indicativePrice, minDuration, minPrice and saved fields are inherited from Segment.
 * reCalculateMinAndDistanceAndTime scans every leg for the lowest price and duration.
 * reCalculateDistanceAndTime then uses the selected leg, or those minimums when no leg is
 * selected, so minPrice must already be set. Both methods read the currency of the current
 * indicativePrice, so it must be non-null beforehand.
 */
package com.aldelin.fetchmyway.data.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FlightSegment extends Segment {

    protected String tCode;
    protected String sCode;
    protected ArrayList<FlightItinerary> itineraries;
    protected FlightItinerary chosenItinerary;
    protected FlightLeg selectedFlightLeg;

    /**
     * The list passed in is stored and then sorted in place, so the caller's own list is reordered
     * too. A null list fails in Collections.sort.
     */
    public void setItineraries(ArrayList<FlightItinerary> itineraries) {
        this.itineraries = itineraries;
        /**
         * Sorting itineraries from soonest departure to latest departure
         */
        Collections.sort(this.itineraries, new Comparator<FlightItinerary>() {
            @Override
            public int compare(FlightItinerary o1, FlightItinerary o2) {
                // Only the first hop of the first leg is compared, so every itinerary must have at
                // least one leg and each leg at least one hop.
                FlightLeg flightLeg1 = o1.getFlightLeg().get(0);
                FlightHop flightHop1 = flightLeg1.getFlightHop().get(0);
                FlightLeg flightLeg2 = o2.getFlightLeg().get(0);
                FlightHop flightHop2 = flightLeg2.getFlightHop().get(0);
                return flightHop1.getSTime().compareTo(flightHop2.getSTime());
            }
        });
    }

    public ArrayList<FlightItinerary> getFlightItineraries() {
        return itineraries;
    }

    public String gettCode() {
        return tCode;
    }

    public String getsCode() {
        return sCode;
    }

    public FlightLeg getSelectedFlightLeg() {
        return selectedFlightLeg;
    }

    // Takes over the duration and pricing of the selected leg
    public void setSelectedFlightLeg(FlightLeg selectedFlightLeg) {
        this.selectedFlightLeg = selectedFlightLeg;
        // Passing null keeps the previous duration and price, but saved is still reset to false.
        if (this.selectedFlightLeg != null) {
            duration = this.selectedFlightLeg.getDuration();
            indicativePrice = this.selectedFlightLeg.getIndicativePrice();
        }
        saved = false;
    }

    @Override
    public String getEncodedPath() {
        // Flight segments supply no encoded path, so callers of this override always get null.
        return null;
    }

    @Override
    public void reCalculateMinAndDistanceAndTime() {
        // The maximum values act as sentinels that the first leg replaces. For example, legs of
        // 120 and 95 leave minDuration at 95. With no legs at all, both minimums stay at their
        // maximums.
        minDuration = Float.MAX_VALUE;
        minPrice = new IndicativePrice(Integer.MAX_VALUE, indicativePrice.getCurrency());
        // get min duration
        for (FlightItinerary flightItinerary : getFlightItineraries()) {
            List<FlightLeg> flightLegs = flightItinerary.getFlightLeg();
            for (FlightLeg flightLeg : flightLegs) {
                if (minPrice.getPrice() > flightLeg.getIndicativePrice().getPrice()) {
                    // get min price
                    minPrice = flightLeg.getIndicativePrice();
                }
                if (minDuration > flightLeg.getDuration()) {
                    minDuration = flightLeg.getDuration();
                }
            }
        }
    }

    @Override
    public void reCalculateDistanceAndTime() {
        duration = Float.MAX_VALUE;
        // Both branches below overwrite these values. Each rebuilt price takes only the number
        // from minPrice or from the leg and reuses the segment's existing currency.
        indicativePrice = new IndicativePrice(Integer.MAX_VALUE, indicativePrice.getCurrency());
        // without a selected leg, fall back to the minimum values
        if (this.selectedFlightLeg == null) {
            duration = minDuration;
            indicativePrice = new IndicativePrice(minPrice.getPrice(), indicativePrice.getCurrency());
        } else {
            duration = this.selectedFlightLeg.getDuration();
            indicativePrice = new IndicativePrice(this.selectedFlightLeg.getIndicativePrice().getPrice(), indicativePrice.getCurrency());
        }
    }

    @Override
    public boolean isExactInformations() {
        boolean isExact = true;
        // This counts legs across all itineraries. Two itineraries of one leg each give 2, so the
        // data is inexact until a leg is selected. Zero or one leg is always exact.
        int legs = 0;
        // A null itineraries list fails here. Legs are only counted, so their contents are never
        // touched.
        for (FlightItinerary itinerary : itineraries) {
            for (FlightLeg leg : itinerary.getFlightLeg()) {
                legs++;
            }
        }
        if (selectedFlightLeg == null && legs > 1)
            isExact = false;
        return isExact;
    }
}
