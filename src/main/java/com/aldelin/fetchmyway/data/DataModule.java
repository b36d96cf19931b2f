/*
 * Dagger module that supplies application-scoped storage objects, all backed by one private
 * SharedPreferences file named "com.aldelin.fetchmyway". Typed wrappers over that file hold the
 * language (default "en"), the currency (default "USD"), the distance flag (default true), the
 * saved-trip index and the current trip number. The saved-trip index is stored as JSON through
 * Gson. SavedTripHelper receives the same preferences, index and current-trip wrapper, so all of
 * them read and write the same stored keys. Including ApiModule adds the Gson and network bindings
 * to the same graph.
 */
package com.aldelin.fetchmyway.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.aldelin.fetchmyway.data.api.ApiModule;
import com.aldelin.fetchmyway.data.model.TripIndex;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.data.prefs.IndexSavedTripsPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.ui.annotation.ApplicationScope;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

@Module(includes = {ApiModule.class})
public final class DataModule {
    public static final String AUTHORIZATION_PREFIX = "Bearer";
    // 50 × 1024 × 1024 = 52,428,800 bytes, which fits easily in an int.
    public static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    @ApplicationScope
    @Provides
    SharedPreferences provideSharedPreferences(Application app) {
        return app.getSharedPreferences("com.aldelin.fetchmyway", Context.MODE_PRIVATE);
    }

    @ApplicationScope
    @Provides
    @Named("languagePreference")
    StringPreference provideLanguagePreference(SharedPreferences preferences) {
        return new StringPreference(preferences, "language", "en");
    }

    @ApplicationScope
    @Provides
    @Named("currencyPreference")
    StringPreference provideCurrencyPreference(SharedPreferences preferences) {
        return new StringPreference(preferences, "currency", "USD");
    }

    @ApplicationScope
    @Provides
    @Named("distancePreference")
    BooleanPreference provideDistanceInKmPreference(SharedPreferences preferences) {
        return new BooleanPreference(preferences, "distance", true);
    }

    @ApplicationScope
    @Provides
    @Named("currentTripPreference")
    IntPreference provideCurrentTripPreference(SharedPreferences preferences, IndexSavedTripsPreference indexSavedTripsPreference) {
        // get() must return a non-null list, otherwise size() below throws.
        ArrayList<TripIndex> trips = indexSavedTripsPreference.get();
        // The fallback is one past the number of saved trips; for example, three indexed trips
        // give 4. Because the binding is application-scoped, this fallback is computed once, on
        // first injection, and trips saved later do not change it.
        return new IntPreference(preferences, "currentTrip", trips.size()+1);
    }


    @ApplicationScope
    @Provides
    IndexSavedTripsPreference provideIndexTripsSharedPreference(SharedPreferences preferences, Gson gson) {
        return new IndexSavedTripsPreference(preferences, gson, "indexSavedTrip");
    }

    @ApplicationScope
    @Provides
    SavedTripHelper provideSavedTripHelper(Gson gson, SharedPreferences preferences, IndexSavedTripsPreference indexedTrips, @Named("currentTripPreference") IntPreference currentTrip) {
        return new SavedTripHelper(gson, preferences, indexedTrips, currentTrip);
    }

    // Static and not a @Provides method, so callers build the client themselves. It gets no token
    // or interceptor, only a 30-second limit on each of connect, read and write.
    static OkHttpClient createOkHttpClientWithoutToken(Application application) {
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setConnectTimeout(30, TimeUnit.SECONDS);
        okHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(30, TimeUnit.SECONDS);
        return okHttpClient;
    }
}
