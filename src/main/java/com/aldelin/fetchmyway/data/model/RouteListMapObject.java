/*
 * Holds a trip's departure and destination places and the routes between them; package-private
 * fields let the parcel wrapper assign them directly.
 */
package com.aldelin.fetchmyway.data.model;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class RouteListMapObject {

    Place departure;
    Place destination;
    ArrayList<Route> routes;

    public RouteListMapObject(){}

    public RouteListMapObject(Place departure, Place destination, ArrayList<Route> routes){
        this.departure = departure;
        this.destination = destination;
        this.routes = routes;
    }

}
