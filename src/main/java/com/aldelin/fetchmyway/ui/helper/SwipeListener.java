/*
 * Lets an implementer report whether swiping is currently enabled.
 */
package com.aldelin.fetchmyway.ui.helper;

public interface SwipeListener {

  boolean isSwipeEnabled();
}
