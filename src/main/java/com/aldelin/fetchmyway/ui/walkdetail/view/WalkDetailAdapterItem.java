/*
 * Holds one walking segment together with the stops where it starts and ends, which
 * WalkDetailItemView.bindTo reads back to build a card. Values are set only in the constructor,
 * since there are no setters.
 */
package com.aldelin.fetchmyway.ui.walkdetail.view;

import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.WalkSegment;

public class WalkDetailAdapterItem {
    private WalkSegment walkSegment;

    private Stop departure;
    private Stop destination;

    public WalkDetailAdapterItem(WalkSegment walkSegment, Stop departure, Stop destination){
        this.walkSegment = walkSegment;
        this.departure = departure;
        this.destination = destination;
    }

    public WalkSegment getWalkSegment() {
        return walkSegment;
    }

    public Stop getDestination() {
        return destination;
    }

    public Stop getDeparture() {
        return departure;
    }

}
