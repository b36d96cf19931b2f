/*
 * Dagger module that hands the trip given at construction to the graph, where it is injected into
 * MapFragment.Presenter.
 */
package com.aldelin.fetchmyway.ui.map;

import android.support.annotation.NonNull;

import com.aldelin.fetchmyway.data.model.Trip;

import dagger.Module;
import dagger.Provides;

@Module
public class MapModule {

    @NonNull
    private final Trip trip;

    public MapModule(Trip trip){
        this.trip = trip;
    }

    @Provides
    Trip provideTrip(){
        return this.trip;
    }
}
