/*
 * Holds one hop of a trip as plain fields that Parceler's @Parcel annotation exposes for
 * parceling: two named positions, a frequency and duration, its TransitLine list, the available
 * agencies with one selected, and an indicative price. Most methods are plain accessors;
 * createCombinedTransitLine is the one that computes, folding all lines that share an agency into
 * one summary TransitLine built with the given Context. The fields are protected and there is a
 * public no-argument constructor, which TransitHop$$Parcelable in the same package uses to create
 * the object and then set each field directly.
 */
package com.aldelin.fetchmyway.data.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class TransitHop {

    protected String sName;
    protected Position sPos;
    protected String tName;
    protected Position tPos;
    protected float frequency;
    protected float duration;

    protected List<TransitLine> lines;

    protected List<TransitHopAgency> transitHopAgencies;
    protected TransitHopAgency selectedTransitHopAgency;
    protected IndicativePrice indicativePrice;

    public TransitHop() {}

    /**
     * Leaves lines, agencies, selected agency and price null; the line methods need lines set
     * first, for example through setLines.
     */
    public TransitHop(String sName, Position sPos,
                      String tName, Position tPos,
                      float frequency, float duration) {

        this.sName = sName;
        this.sPos = sPos;
        this.tName = tName;
        this.tPos = tPos;
        this.frequency = frequency;
        this.duration = duration;
    }

    public int describeContents() {
        return 0;
    }

    public void setLines(List<TransitLine> lines) {
        this.lines = lines;
    }

    /**
     * Delegates to List.get, so index must lie in 0 to size-1.
     */
    public TransitLine getTransitLine(int index) {
        return lines.get(index);
    }

    public List<TransitLine> getTransitLineList() {
        return lines;
    }

    public String getSname() {
        return sName;
    }

    public String gettName() {
        return tName;
    }

    /**
     * Returns one TransitLine per distinct agency value, in HashMap iteration order rather than
     * input order; lines with a null agency form their own group because HashMap accepts a null
     * key.
     */
    public ArrayList<TransitLine> createCombinedTransitLine(Context context) {
        ArrayList<TransitLine> results = new ArrayList<>();

        // Group the lines by agency, then merge each group into a single line
        HashMap<String, ArrayList<TransitLine>> mOrderedTransitLine = new HashMap<>();

        for(TransitLine l : lines) {

            if( mOrderedTransitLine.containsKey(l.getAgency()) ) {
                mOrderedTransitLine.get(l.getAgency()).add(l);
            } else {
                ArrayList<TransitLine> t = new ArrayList<>();
                t.add(l);
                mOrderedTransitLine.put(l.getAgency(), t);
            }
        }

        for(String k : mOrderedTransitLine.keySet()) {

            ArrayList<TransitLine> t = mOrderedTransitLine.get(k);

            // name and vehicle come from the group's first line only; the other lines' values are
            // ignored.
            String name = t.get(0).getName();
            String vehicle = t.get(0).getVehicle();
            String agency = t.get(0).getAgency();
            // Frequencies are summed: two lines of one agency with frequencies 2 and 3 give 5.
            float frequency = 0;
            // Min and max both start at the first duration; for durations 30, 20, 45 the loop ends
            // with min 20 and max 45. The else is sound because min never exceeds max, so no value
            // can be below min and above max at once.
            float minDuration = t.get(0).getDuration();
            float maxDuration = t.get(0).getDuration();
            DayFlags dayFlags = new DayFlags();

            for (TransitLine tl : t) {

                if( tl.getDuration() < minDuration ) {
                    minDuration = tl.getDuration();
                } else
                if( tl.getDuration() > maxDuration ) {
                    maxDuration = tl.getDuration();
                }

                frequency += tl.getFrequency();

                // Lines without day flags add nothing; each group starts from a fresh DayFlags, so
                // flags never leak between agencies.
                if( tl.getDayFlags() != null ) {
                    dayFlags.addFlags(tl.getDayFlags().getValue());
                }
            }

            TransitLine result = new TransitLine(context,
                    name, vehicle, null, agency,
                    frequency, minDuration, maxDuration, dayFlags);

            results.add(result);
        }

        return results;
    }

    public List<TransitHopAgency> getTransitHopAgencies() {
        return transitHopAgencies;
    }

    public void setSelectedTransitHopAgency(TransitHopAgency selectedTransitHopAgency) {
        this.selectedTransitHopAgency = selectedTransitHopAgency;
    }

    public IndicativePrice getIndicativePrice() {
        return indicativePrice;
    }
}
