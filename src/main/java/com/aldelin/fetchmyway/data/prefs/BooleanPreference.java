/*
 * Reads one boolean setting from SharedPreferences under a fixed key, returning the constructor's
 * default whenever that key holds nothing; this class cannot write the setting.
 */
package com.aldelin.fetchmyway.data.prefs;

import android.content.SharedPreferences;

public class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }
}
