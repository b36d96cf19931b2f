/*
 * Hands the car detail screen's data to the injection graph. Each @Provides method returns a value
 * fixed when the module is constructed, and the two Stop values are told apart by the names
 * departure and destination that the Presenter constructor requests.
 */
package com.aldelin.fetchmyway.ui.cardetail;

import android.support.annotation.NonNull;

import com.aldelin.fetchmyway.data.model.CarSegment;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class CarDetailModule {

    @NonNull
    private final CarSegment carSegment;
    @NonNull
    private final Stop departure;
    @NonNull
    private final Stop destination;
    @NonNull
    private final Route route;
    private final int position;

    /**
     * Argument order is route, segment, departure, destination, position, matching the call in
     * CarDetailFragment.onCreateComponent.
     */
    public CarDetailModule(Route route, CarSegment segment, Stop departure, Stop destination, int position) {
        this.carSegment = segment;
        this.departure = departure;
        this.destination = destination;
        this.route = route;
        this.position = position;
    }

    @Provides
    CarSegment provideSegment() {
        return carSegment;
    }

    @Provides
    @Named("departure")
    Stop provideDeparture() {
        return departure;
    }

    @Provides
    @Named("destination")
    Stop provideDestination() {
        return destination;
    }

    @Provides
    Route provideRoute() {
        return route;
    }

    @Provides
    int providePosition() {
        return position;
    }
}
