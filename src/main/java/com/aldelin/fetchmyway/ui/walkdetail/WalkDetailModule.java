/*
 * Supplies the fragment's arguments to the walk-detail graph. Each @Provides method returns the
 * value given to the constructor, so every injection in one component sees the same objects. The
 * @Named qualifiers keep the two Stop bindings apart and match the Presenter's parameters.
 */
package com.aldelin.fetchmyway.ui.walkdetail;

import android.support.annotation.NonNull;

import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.model.WalkSegment;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class WalkDetailModule {

    @NonNull private final WalkSegment walkSegment;
    @NonNull private final Stop departure;
    @NonNull private final Stop destination;
    private final Trip trip;
    @NonNull private final Route route;
    private final int position;

    public WalkDetailModule(WalkSegment walkSegment, Stop departure, Stop destination, Trip trip, int position, Route route) {
        this.walkSegment = walkSegment;
        this.departure = departure;
        this.destination = destination;
        this.trip = trip;
        this.route = route;
        this.position = position;
    }

    @Provides
    WalkSegment provideSegment(){
        return this.walkSegment;
    }

    @Provides
    @Named("departure")
    Stop provideDeparture(){
        return this.departure;
    }

    @Provides
    @Named("destination")
    Stop provideDestination(){
        return this.destination;
    }

    @Provides
    Trip provideTrip(){return this.trip;}

    @Provides
    Route provideRoute() {
        return this.route;
    }

    @Provides
    int providePosition() {
        return this.position;
    }
}
