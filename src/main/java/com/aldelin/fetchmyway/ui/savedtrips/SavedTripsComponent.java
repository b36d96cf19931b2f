/*
 * Dagger component for saved trips, scoped to SavedTripScope and depending on MakeMyWayComponent;
 * it injects SavedTripsFragment and, through SavedTripsView.Injector, SavedTripsView.
 */
package com.aldelin.fetchmyway.ui.savedtrips;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.savedtrips.view.SavedTripsView;

import dagger.Component;

@SavedTripScope
@Component(
        dependencies = MakeMyWayComponent.class,
        modules = SavedTripsModule.class)
public interface SavedTripsComponent extends SavedTripsView.Injector{
    void inject(SavedTripsFragment fragment);
}
