/*
 * A Dagger module that holds the transit-detail screen's arguments, passed in at construction, and
 * returns each one unchanged from a @Provides method. The "departure" and "destination" names tell
 * apart the two Stop values, and "isLastSelection" and "isSelectionView" tell apart the two
 * booleans. These names must match those on the Presenter constructor.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import android.support.annotation.NonNull;

import com.aldelin.fetchmyway.data.model.Agency;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Stop;
import com.aldelin.fetchmyway.data.model.TransitSegment;
import com.aldelin.fetchmyway.data.model.Trip;

import dagger.Provides;

import java.util.HashMap;

import javax.inject.Named;

@dagger.Module
public class TransitDetailModule {

    private final @NonNull TransitSegment transitSegment;
    private final @NonNull Stop departure;
    private final @NonNull Stop destination;
    private final @NonNull HashMap<String, Agency> agencies;
    private final boolean isLastSelection;
    private final boolean isSelectionView;
    private final Trip trip;
    private final @NonNull Route route;
    private final int position;

    /**
     * The parameter order, agencies first and position before route, differs from the field order,
     * so callers must follow this signature.
     */
    public TransitDetailModule(HashMap<String, Agency> agencies, TransitSegment segment, Stop departure, Stop destination, boolean isLastSelection, boolean isSelectionView, Trip trip, int position, Route route) {
        this.transitSegment = segment;
        this.departure = departure;
        this.destination = destination;
        this.agencies = agencies;
        this.isLastSelection = isLastSelection;
        this.isSelectionView = isSelectionView;
        this.trip = trip;
        this.route = route;
        this.position = position;
    }

    @Provides TransitSegment provideSegment() {
        return transitSegment;
    }

    @Provides HashMap<String, Agency> provideAgencies() { return agencies; }

    @Provides @Named("departure") Stop provideDeparture() {
        return departure;
    }

    @Provides @Named("destination") Stop provideDestination() {
        return destination;
    }

    @Provides @Named("isLastSelection") boolean provideIsLastSelection() {
        return isLastSelection;
    }

    @Provides @Named("isSelectionView") boolean provideIsSelectionView() { return  isSelectionView; }

    @Provides Trip provideTrip() { return trip; }

    @Provides Route provideRoute() { return route; }

    /**
     * int and boolean providers return primitives and so can never supply null.
     */
    @Provides int providePosition() { return position; }
}
