/*
 * Holds a button's title and link, read only through its two getters.
 */
package com.aldelin.fetchmyway.data.model;

public class ActionButton {
    protected String title;
    protected String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
