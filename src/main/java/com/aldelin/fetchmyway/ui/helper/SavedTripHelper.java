/*
 * Persists trips in shared preferences, each under its own key formed from trip_ and the trip id,
 * alongside an index list of saved trips held by IndexSavedTripsPreference. Saving writes both the
 * index entry and the trip body, and removing drops both. createNewTripInIndex does not write the
 * index itself; that happens in save.
 */
package com.aldelin.fetchmyway.ui.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.model.TripIndex;
import com.aldelin.fetchmyway.data.prefs.IndexSavedTripsPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.data.prefs.TripPreference;
import com.aldelin.fetchmyway.util.Tools;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SavedTripHelper {

  private SharedPreferences sharedPreferences;
  private Gson gson;
  private IndexSavedTripsPreference indexSavedTripsPreference;
  private IntPreference currentTripPreference;

  public SavedTripHelper(Gson gson, SharedPreferences sharedPreferences,
      IndexSavedTripsPreference indexSavedTripsPreference, IntPreference currentTripPreference) {
    this.sharedPreferences = sharedPreferences;
    this.gson = gson;
    this.indexSavedTripsPreference = indexSavedTripsPreference;
    this.currentTripPreference = currentTripPreference;
  }

  public void save(Context context, Trip trip) {
    indexSavedTripsPreference.set(trip, context);
    TripPreference tripPreference = new TripPreference(sharedPreferences, gson,
        String.format("trip_%d", trip.getId()));
    tripPreference.set(trip);
    trip.setSaved(true);
  }

  /**
   * Picks the largest indexed id plus one: with ids 2 and 5 the new trip gets 6, and with an empty
   * index it gets 1. The new id is stored as the current trip, but nothing is added to the index
   * here.
   */
  public Trip createNewTripInIndex(Context context, String currency) {
    ArrayList<TripIndex> tripIndexes = indexSavedTripsPreference.get();
    int index = 0;
    for (TripIndex tripIndex : tripIndexes) {
      if (tripIndex.getId() > index) {
        index = tripIndex.getId();
      }
    }
    String lang = Tools.getAppLanguage(context);
    Trip trip = new Trip(currency, index + 1, lang);
    currentTripPreference.set(index + 1);
    return trip;
  }

  public List<TripIndex> getIndexes() {
    ArrayList<TripIndex> tripIndexes = indexSavedTripsPreference.get();
    return tripIndexes;
  }

  public Trip getTrip(Context context, int tripId, SavedTripHelper savedTripHelper,
      StringPreference currencyPreferences) {
    TripPreference tripPreference = new TripPreference(sharedPreferences, gson,
        String.format("trip_%d", tripId));
    return tripPreference.get(context, savedTripHelper, currencyPreferences);
  }

  public void remove(int id) {
    ArrayList<TripIndex> tripIndexes = indexSavedTripsPreference.get();
    // Removal stops at the first matching id; breaking right after the remove also avoids
    // continuing the for-each over a modified list.
    for (TripIndex tripIndex : tripIndexes) {
      if (tripIndex.getId() == id) {
        tripIndexes.remove(tripIndex);
        break;
      }
    }
    TripPreference tripPreference = new TripPreference(sharedPreferences, gson,
        String.format("trip_%d", id));
    tripPreference.clear();
    // The shortened list is written back only after the trip's own entry is cleared.
    indexSavedTripsPreference.set(tripIndexes);
  }
}
