/*
 * Data holder for a transit leg: url, host and an ordered hop list. Parceler serialises its fields
 * through the matching wrapper class.
 */
package com.aldelin.fetchmyway.data.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class TransitLeg {

    protected String url;
    protected String host;
    protected List<TransitHop> hops;

    public String getHost() {
        return this.host;
    }

    public List<TransitHop> getHops() {
        return this.hops;
    }

    public TransitLeg() {
    }

    public TransitLeg(String url, String host) {
        this.url = url;
        this.host = host;
    }

    public String getUrl() {
        return this.url;
    }

    public int describeContents() {
        return 0;
    }

    public void setHops(List<TransitHop> hops) {
        this.hops = hops;
    }

    /**
     * Indexes directly into hops, so it throws NullPointerException when hops is null and
     * IndexOutOfBoundsException when the position is out of range.
     */
    public TransitHop getTransitHop(int position) {
        return this.hops.get(position);
    }
}
