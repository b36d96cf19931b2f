/*
 * Kinds of event aimed at the root screen content: REFRESH and TOOGLE_DRAWER.
 */
package com.aldelin.fetchmyway.ui.root;

public enum RootContentEvent {
    REFRESH,TOOGLE_DRAWER
}
