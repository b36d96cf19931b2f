/*
 * Models a transit segment between a named start and target position that holds alternative
 * itineraries made of legs, hops and hop agencies, and derives the segment's duration and price
 * from them. reCalculateMinAndDistanceAndTime scans every hop for the lowest price and every
 * agency for the shortest duration. reCalculateDistanceAndTime then sets duration and
 * indicativePrice either from the selected agency or, when none is selected, from those minimums,
 * so the minimum pass must run first in that case. Both methods read the currency of the current
 * indicativePrice, so it must be set beforehand.
 */
package com.aldelin.fetchmyway.data.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

import org.parceler.Parcel;

/**
 * The Parceler annotation pairs this class with TransitSegment$$Parcelable, which reads and writes
 * these fields directly rather than through the getters.
 */
@Parcel
public class TransitSegment extends Segment {

    /**
     * Null means no agency is chosen, and reCalculateDistanceAndTime then falls back to the
     * minimum duration and price.
     */
    protected TransitHopAgency selectedTransitHopAgency = null;

    protected String sName;
    protected Position sPos;
    protected String tName;
    protected Position tPos;

    protected String subkind;
    protected Boolean isImperial;
    protected Path path;
    /**
     * The recalculation and exactness loops iterate this list and every nested legs, hops and
     * agencies list, so none of those may be null when those methods run.
     */
    protected List<TransitItinerary> itineraries;

    public TransitHopAgency getSelectedTransitHopAgency() {
        return selectedTransitHopAgency;
    }

    public List<TransitItinerary> getItineraries() {
        return itineraries;
    }

    public void setItineraries(List<TransitItinerary> itineraries) {
        this.itineraries = itineraries;
    }

    public String getSName() {
        return sName;
    }

    public Position getSPosition() {
        return sPos;
    }

    public String getTName() {
        return tName;
    }

    public Position getTPosition() {
        return tPos;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String getEncodedPath() {
        if (path == null) {
            return null;
        }
        return this.path.getPath();
    }

    public void setTransitItineraries(List<TransitItinerary> itineraries) {
        this.itineraries = itineraries;
    }

    /**
     * Indexes straight into itineraries, so a position outside the list makes List.get throw.
     */
    public TransitItinerary getTransitItinerary(int position) {
        return this.itineraries.get(position);
    }

    /**
     * Always marks the segment unsaved. Duration and price are copied only when both the hop and
     * the agency are non-null, so passing a null hop changes the selection alone.
     */
    public void setSelectedTransitHopAgency(TransitHop transitHop, TransitHopAgency transitHopAgency) {
        selectedTransitHopAgency = transitHopAgency;
        if (transitHop != null && transitHopAgency != null) {
            duration = selectedTransitHopAgency.getDuration();
            indicativePrice = transitHop.getIndicativePrice();
        }
        saved = false;
    }

    @Override
    public void reCalculateMinAndDistanceAndTime() {
        // Seeds with Float.MAX_VALUE and an Integer.MAX_VALUE price so any real value replaces
        // them. For example, hop prices 12 and 8 leave minPrice pointing at the second hop's own
        // IndicativePrice object, not at a copy.
        minDuration = Float.MAX_VALUE;
        minPrice = new IndicativePrice(Integer.MAX_VALUE, indicativePrice.getCurrency());
        for (TransitItinerary itinerary : itineraries) {
            for (TransitLeg leg : itinerary.getLegs()) {
                for (TransitHop hop : leg.getHops()) {
                    if (minPrice.getPrice() > hop.getIndicativePrice().getPrice()) {
                        minPrice = hop.getIndicativePrice();
                    }
                    for (TransitHopAgency hopAgency : hop.getTransitHopAgencies()) {
                        if (minDuration > hopAgency.getDuration()) {
                            minDuration = hopAgency.getDuration();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void reCalculateDistanceAndTime() {
        // Resets both values to these extremes first. If an agency is selected but no agency name
        // in the tree matches it, duration stays Float.MAX_VALUE and the price stays
        // Integer.MAX_VALUE.
        duration = Float.MAX_VALUE;
        indicativePrice = new IndicativePrice(Integer.MAX_VALUE, indicativePrice.getCurrency());
        if (selectedTransitHopAgency != null) {
            // Use the first hop whose agency matches the selected one
            for (TransitItinerary itinerary : itineraries) {
                for (TransitLeg leg : itinerary.getLegs()) {
                    for (TransitHop hop : leg.getHops()) {
                        for (TransitHopAgency transitAgency : hop.getTransitHopAgencies()) {
                            if (transitAgency.agency.equals(selectedTransitHopAgency.agency)) {
                                duration = transitAgency.getDuration();
                                // Takes only the amount from the hop and keeps the currency of the
                                // segment's previous price, carried in the placeholder built
                                // above.
                                indicativePrice = new IndicativePrice(hop.getIndicativePrice().getPrice(), indicativePrice.getCurrency());
                                return;
                            }
                        }
                    }
                }
            }
        } else {
            // With no selection, copies the minimums, again keeping the current currency rather
            // than minPrice's own.
            duration = minDuration;
            indicativePrice = new IndicativePrice(minPrice.getPrice(), indicativePrice.getCurrency());
        }
    }

    @Override
    public boolean isExactInformations() {
        // Counts agencies across the whole tree. For example, two hops with one agency each give
        // 2, so with no selection the result is false; a single agency overall, or any selection,
        // gives true.
        int nb = 0;
        for (TransitItinerary itinerary : itineraries) {
            for (TransitLeg leg : itinerary.getLegs()) {
                for (TransitHop hop : leg.getHops()) {
                    for (TransitHopAgency transitAgency : hop.getTransitHopAgencies()) {
                        ++nb;
                    }
                }
            }
        }
        return !(selectedTransitHopAgency == null && nb > 1);
    }

    @Override
    public List<LatLng> getDecodedPath() {
        // Prefers this segment's own encoded path and falls back to Segment's decoding when there
        // is no path.
        return path == null ? super.getDecodedPath() : decode(path.getPath());
    }
}
