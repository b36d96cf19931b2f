/*
 * Holds a message with a type, title, text, an optional button and a blocked flag. Every field is
 * set once in the constructor and only read afterwards, since there are no setters.
 */
package com.aldelin.fetchmyway.data.model;

public class ActionMessage {
    private String type;
    private ActionButton urlLabel;
    private String title;
    private String content;
    private boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }

    public ActionButton getUrlLabel() {
        return urlLabel;
    }

    public ActionMessage(String type, ActionButton urlLabel, String title, String content, boolean blocked) {
        this.type = type;
        this.urlLabel = urlLabel;
        this.title = title;
        this.content = content;
        this.blocked = blocked;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
