/*
 * Two values, SHOW and HIDE, for signalling the map to appear or disappear.
 */
package com.aldelin.fetchmyway.ui.planningcontainer;

public enum MapEvent {
    SHOW,
    HIDE
}
