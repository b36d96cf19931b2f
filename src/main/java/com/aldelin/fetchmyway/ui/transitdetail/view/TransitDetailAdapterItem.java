/*
 * Holds the data for one transit option card: the hop, its agency details, the owning segment, the
 * display strings, the service days and the lines. TransitDetailItemView reads it when binding,
 * and the adapter hands it back through onStarClicked. Only the selected flag can change after
 * construction.
 */
package com.aldelin.fetchmyway.ui.transitdetail.view;

import com.aldelin.fetchmyway.data.model.DayFlags;
import com.aldelin.fetchmyway.data.model.TransitHop;
import com.aldelin.fetchmyway.data.model.TransitHopAgency;
import com.aldelin.fetchmyway.data.model.TransitLine;
import com.aldelin.fetchmyway.data.model.TransitSegment;

import java.util.ArrayList;

public class TransitDetailAdapterItem {
    private TransitHopAgency transitHopAgency;

    private TransitHop transitHop;

    /**
     * Stores the list reference given to the constructor; the card joins the non-blank names from
     * it into its lines label.
     */
    private final ArrayList<TransitLine> lines;

    private String agency;

    private String kind;

    private DayFlags days;

    /**
     * Decides whether the card's select button reads select or unselect. It is changed through
     * setSelected and is not tied to the adapter's chosen item.
     */
    private boolean selected;

    /**
     * Returned to the map-click callback so the listener knows which segment to show.
     */
    private TransitSegment segment;

    public ArrayList<TransitLine> getLines() {
        return lines;
    }

    public DayFlags getDays() {
        return days;
    }

    public boolean isSelected() {
        return selected;
    }

    public TransitDetailAdapterItem(TransitSegment segment, TransitHopAgency transitHopAgency, TransitHop transitHop, String agency, String kind, DayFlags days, ArrayList<TransitLine> lines, boolean selected) {
        this.transitHopAgency = transitHopAgency;
        this.transitHop = transitHop;
        this.lines = lines;
        this.agency = agency;
        this.kind = kind;
        this.days = days;
        this.selected = selected;
        this.segment = segment;
    }

    public TransitHopAgency getTransitHopAgency() {
        return transitHopAgency;
    }

    public TransitHop getTransitHop() {
        return transitHop;
    }

    public String getAgency() {
        return agency;
    }

    public String getKind() {
        return kind;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public TransitSegment getSegment() {
        return segment;
    }
}
