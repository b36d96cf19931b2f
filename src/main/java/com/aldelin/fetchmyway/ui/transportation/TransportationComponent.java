/*
 * Declares the planning-scoped Dagger component for the transportation screen, built from
 * MakeMyWayComponent and TransportationModule, that injects both TransportationView and
 * TransportationFragment.
 */
package com.aldelin.fetchmyway.ui.transportation;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;
import com.aldelin.fetchmyway.ui.transportation.view.TransportationView;

import dagger.Component;

@PlanningScope
@Component(dependencies = MakeMyWayComponent.class,
        modules = TransportationModule.class)
public interface TransportationComponent extends TransportationView.Injector {
    void inject(TransportationFragment fragment);
}
