/*
 * Dagger module that holds the trip and its two endpoint places given by the caller and provides
 * them unchanged, with the two Places told apart by the Departure and Destination names.
 */
package com.aldelin.fetchmyway.ui.transportation;

import android.support.annotation.NonNull;

import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Trip;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class TransportationModule {

    @NonNull private final Trip trip;
    @NonNull private final Place departure;
    @NonNull private final Place destination;

    public TransportationModule(final Trip trip, final Place departure, final Place destination) {
        this.trip = trip;
        this.departure = departure;
        this.destination = destination;
    }

    @Provides Trip provideTrip() {
        return trip;
    }

    @Provides @Named("Departure") Place provideDeparture() {
        return departure;
    }

    @Provides @Named("Destination") Place provideDestination() {
        return destination;
    }
}
