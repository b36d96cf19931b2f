/*
 * Persists a list of TripIndex entries as one JSON string under a single SharedPreferences key,
 * using the supplied Gson. get parses that string back or falls back to an empty list. set(Trip,
 * Context) reads the list, drops the entry with the trip's id, appends a fresh TripIndex and
 * writes the whole list back, while set(ArrayList) overwrites it outright.
 */
package com.aldelin.fetchmyway.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.model.TripIndex;
import com.aldelin.fetchmyway.util.Strings;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IndexSavedTripsPreference {

	private final SharedPreferences preferences;
	private final Gson gson;
	private final String key;
	private final ArrayList<TripIndex> defaultValue;

	public IndexSavedTripsPreference(SharedPreferences preferences, Gson gson, String key) {
		this.preferences = preferences;
		this.key = key;
		this.defaultValue = new ArrayList<TripIndex>();
		this.gson = gson;

	}

	public ArrayList<TripIndex> get() {
		String json = preferences.getString(key, "");
		// A blank or absent value yields a new copy of the empty default, so callers can change
		// the result without touching defaultValue.
		return Strings.isBlank(json) ? new ArrayList<TripIndex>(defaultValue) : gson
				.fromJson(json, new ListWrapper<TripIndex>(TripIndex.class));

	}

	public boolean isSet() {
		return preferences.contains(key);
	}

	public void set(Trip value, Context context) {
		final ArrayList<TripIndex> indexes = get();
		for (TripIndex index : indexes) {
			 if (index.getId()  == value.getId()) {
				 // Breaking right after the remove is required, because advancing the for-each
				 // iterator after a structural change would throw ConcurrentModificationException.
				 indexes.remove(index);
				 break;
			}
		}
		
		// The entry goes to the end, so saving an existing trip moves it from its old position to
		// last.
		indexes.add(new TripIndex(value, context));
		final String json = gson.toJson(indexes);
		preferences.edit().putString(key, json).apply();
	}
	
	public void delete() {
		preferences.edit().remove(key).apply();	
	}

    public void set(ArrayList<TripIndex> tripIndexes) {
        final String json = gson.toJson(tripIndexes);
        preferences.edit().putString(key, json).apply();
    }

    /**
     * Supplies Gson with the full List<TripIndex> type, which a plain class literal cannot express
     * because of erasure, so elements are rebuilt as TripIndex objects.
     */
    static class ListWrapper<T> implements ParameterizedType {

		private Class<?> wrapped;

		public ListWrapper(Class<? extends T> wrapped) {
			this.wrapped = wrapped;
		}

		public Type[] getActualTypeArguments() {
			return new Type[] { wrapped };
		}

		public Type getRawType() {
			return List.class;
		}

		public Type getOwnerType() {
			return null;
		}

	}
}
