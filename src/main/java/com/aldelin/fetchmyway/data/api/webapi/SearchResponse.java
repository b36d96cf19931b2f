/*
 * Holds the result of a server search: lists of places, agencies, airports, routes, aircraft and
 * airlines, plus an action message. The no-argument constructor starts every list empty so the add
 * methods can append at once. The six-list constructor stores the caller's lists as given. The
 * getters hand back the live lists, so changes a caller makes to a returned list show up in this
 * object.
 */
package com.aldelin.fetchmyway.data.api.webapi;

import com.aldelin.fetchmyway.data.model.ActionMessage;
import com.aldelin.fetchmyway.data.model.Agency;
import com.aldelin.fetchmyway.data.model.Aircraft;
import com.aldelin.fetchmyway.data.model.Airline;
import com.aldelin.fetchmyway.data.model.Airport;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Route;

import java.util.ArrayList;
import java.util.Collection;

public class SearchResponse {
    /**
     * Neither constructor assigns this field, so getActionMessage returns null unless it is filled
     * in some other way.
     */
    protected ActionMessage actionMessage;
    protected ArrayList<Place> places;
    private ArrayList<Agency> agencies;
    private ArrayList<Airport> airports;
    protected ArrayList<Route> routes;
    private ArrayList<Aircraft> aircrafts;
    private ArrayList<Airline> airlines;

    public ActionMessage getActionMessage() {
        return actionMessage;
    }

    public SearchResponse() {
        places = new ArrayList<>();
        agencies = new ArrayList<>();
        airports = new ArrayList<>();
        routes = new ArrayList<>();
        aircrafts = new ArrayList<>();
        airlines = new ArrayList<>();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Stores the given lists by reference, with no copy and no null check. If a list passed here
     * is null, the matching add method later throws NullPointerException.
     */
    public SearchResponse(ArrayList<Airport> airports,
                          ArrayList<Airline> airlines,
                          ArrayList<Aircraft> aircrafts,
                          ArrayList<Agency> agencies,
                          ArrayList<Route> routes,
                          ArrayList<Place> places) {
        this.airports = airports;
        this.airlines = airlines;
        this.aircrafts = aircrafts;
        this.agencies = agencies;
        this.routes = routes;
        this.places = places;
    }

    public ArrayList<Route> getRoutes() {
        return routes;
    }

    public ArrayList<Agency> getAgencies() {
        return agencies;
    }

    public ArrayList<Airport> getAirports() {
        return airports;
    }

    public ArrayList<Place> getPlaces() {
        return places;
    }

    public ArrayList<Aircraft> getAircrafts() {
        return aircrafts;
    }

    /**
     * Appends every element of the collection in iteration order and keeps duplicates. A null
     * argument throws NullPointerException from addAll.
     */
    public void addAgencies(Collection<Agency> agencies) {
        this.agencies.addAll(agencies);
    }

    public void addAircrafts(Collection<Aircraft> aircrafts) {
        this.aircrafts.addAll(aircrafts);
    }

    public void addAirports(Collection<Airport> airports) {
        this.airports.addAll(airports);
    }

    public void addAirlines(Collection<Airline> airlines) {
        this.airlines.addAll(airlines);
    }

    public ArrayList<Airline> getAirlines() {
        return airlines;
    }


}
