package com.aldelin.fetchmyway.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.util.Strings;
import com.google.gson.Gson;

/**
 * Stores one trip as JSON under its own key.
 */
public class TripPreference {
    private final SharedPreferences preferences;
    private final Gson gson;
    private final String key;

    public TripPreference(SharedPreferences preferences, Gson gson, String key) {
        this.preferences = preferences;
        this.gson = gson;
        this.key = key;
    }

    /**
     * A trip that was never stored comes back as a new trip from the helper, in the given
     * currency.
     */
    public Trip get(Context context, SavedTripHelper savedTripHelper, StringPreference currencyPreference) {
        String json = preferences.getString(key, "");
        if (Strings.isBlank(json)) {
            return savedTripHelper.createNewTripInIndex(context, currencyPreference.get());
        }
        return gson.fromJson(json, Trip.class);
    }

    public void set(Trip trip) {
        preferences.edit().putString(key, gson.toJson(trip)).apply();
    }

    public void clear() {
        preferences.edit().remove(key).apply();
    }
}
