/*
 * Supplies the Trip given at construction to the saved-trips component, returning that same object
 * for every request.
 */
package com.aldelin.fetchmyway.ui.savedtrips;

import android.support.annotation.NonNull;

import com.aldelin.fetchmyway.data.model.Trip;

import dagger.Module;
import dagger.Provides;

@Module
public class SavedTripsModule {

    @NonNull
    private final Trip trip;

    public SavedTripsModule(Trip trip) {
        this.trip = trip;
    }

    @Provides
    Trip provideTrip() {
        return trip;
    }

}
