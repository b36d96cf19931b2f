/*
 * Declares the navigation operations that the activity and fragment switchers implement over their
 * attached host, each open returning the object it created.
 */
package com.aldelin.fetchmyway.base.navigation;

/**
 * Handles navigation between activities or fragments
 */
public interface ScreenSwitcher {
    Object open(Screen screen, boolean newStack, int containerViewId);
    Object open(Screen screen, boolean newStack, int containerViewId, String fragmentTag);
    Object openNoBackStack(Screen screen, boolean newStack, int containerViewId);
    void goBack();
}
