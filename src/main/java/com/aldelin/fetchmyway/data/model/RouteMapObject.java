/*
 * Holds two Place values, a Route and an error string, and carries the @Parcel annotation so the
 * Parcelable wrapper in this package can read and write its fields directly.
 */
package com.aldelin.fetchmyway.data.model;

import org.parceler.Parcel;

@Parcel
public class RouteMapObject {

    /**
     * The fields are protected, so the wrapper in this package can set them without setters.
     */
    protected Place departure;
    protected String errorDeparture;
    protected Place destination;
    protected Route route;

    public Place getDeparture() {
        return departure;
    }

    public Place getDestination() {
        return destination;
    }

    public Route getRoute() {
        return route;
    }

    public RouteMapObject() {
    }

    /**
     * Copies the four references, not the objects behind them, so the copy shares its Place and
     * Route instances with the original.
     */
    public RouteMapObject(RouteMapObject another) {
        this.departure = another.departure;
        this.destination = another.destination;
        this.route = another.route;
        this.errorDeparture = another.errorDeparture;
    }

    /**
     * Starts errorDeparture as an empty string, whereas the no-argument constructor leaves it
     * null.
     */
    public RouteMapObject(Place departure, Place destination, Route route) {
        this.departure = departure;
        this.destination = destination;
        this.route = route;
        this.errorDeparture = "";
    }

    public void setErrorDeparture(String error) {
        this.errorDeparture = error;
    }

    public String getErrorDeparture() {
        return errorDeparture;
    }

    public void setDeparture(Place departure) {
        this.departure = departure;
    }

    public void setDestination(Place destination) {
        this.destination = destination;
    }

    public void setRoute(Route route) {
        this.route = route;
    }
}
