/*
 * Bus event pairing a route with one of its segments and that segment's index.
 * MapFragment.Presenter reads the index as the segment's start stop and draws the line to the next
 * stop.
 */
package com.aldelin.fetchmyway.ui.map;

import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Segment;

public class MapSegmentWrapper {

    private Route route;

    private Segment segment;

    private final int position;

    public MapSegmentWrapper(Route route, Segment segment, int position) {
        this.route = route;
        this.segment = segment;
        this.position = position;
    }

    public Route getRoute() {
        return route;
    }

    public Segment getSegment() {
        return segment;
    }

    public int getPosition() {
        return position;
    }
}
