/*
 * Wraps a RouteMapObject with a mutable loading flag that starts false.
 */
package com.aldelin.fetchmyway.ui.itinerary.view;

import com.aldelin.fetchmyway.data.model.RouteMapObject;

public class RouteMapObjectItem {
    private RouteMapObject routeMapObject;
    private boolean loading = false;

    public RouteMapObjectItem(RouteMapObject routeMapObject) {
        this.routeMapObject = routeMapObject;
    }

    /**
     * Builds a new RouteMapObject through its copy constructor instead of sharing the source's
     * reference, and copies the loading flag. Replacing either item's object later does not affect
     * the other item.
     */
    public RouteMapObjectItem(RouteMapObjectItem routeMapObjectItem) {
        this.routeMapObject = new RouteMapObject(routeMapObjectItem.getRouteMapObject());
        this.loading = routeMapObjectItem.isLoading();
    }

    public RouteMapObject getRouteMapObject() {
        return routeMapObject;
    }

    public void setRouteMapObject(RouteMapObject routeMapObject) {
        this.routeMapObject = routeMapObject;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
