package com.aldelin.fetchmyway.ui.transportation.view;

import com.aldelin.fetchmyway.data.model.Route;

/**
 * One route row of the route search: a copy of the route it stands for, so it can be stored as
 * the leg's chosen route, with the row's selected, expanded and expandable state.
 */
public class TransportationAdapterItem extends Route {
    /**
     * Not stored with the trip: the copied fields already are.
     */
    private transient Route route;
    private boolean selected;
    private boolean expanded;
    private boolean expandable;

    public TransportationAdapterItem(Route route, boolean selected, boolean expanded) {
        setRoute(route);
        this.selected = selected;
        this.expanded = expanded;
    }

    public Route getRoute() {
        return route;
    }

    /**
     * Copies the route again, so the row shows its recalculated values.
     */
    public void setRoute(Route route) {
        this.route = route;
        copy(route);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }
}
