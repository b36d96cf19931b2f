/*
 * Plain holder for an action link's four strings; the @Parcel annotation lets Parceler's wrapper
 * build it with the no-argument constructor and set the protected fields directly.
 */
package com.aldelin.fetchmyway.data.model;

import org.parceler.Parcel;

@Parcel
public class TransitHopActionUrl {

    protected String text;
    protected String url;
    protected String moustacheUrl;
    protected String displayUrl;

    public TransitHopActionUrl() {}

    /**
     * Takes text, url, moustacheUrl, displayUrl in that order, unlike the parcel order, which
     * starts with displayUrl.
     */
    public TransitHopActionUrl(String text, String url, String moustacheUrl, String displayUrl) {
        this.text = text;
        this.url = url;
        this.moustacheUrl = moustacheUrl;
        this.displayUrl = displayUrl;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getMoustacheUrl() {
        return moustacheUrl;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }
}
