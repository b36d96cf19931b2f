/*
 * Reads one string setting from SharedPreferences under a fixed key, returning the constructor's
 * default, which may be null, when the key holds nothing.
 */
package com.aldelin.fetchmyway.data.prefs;

import android.content.SharedPreferences;

public class StringPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String get() {
        return preferences.getString(key, defaultValue);
    }
}
