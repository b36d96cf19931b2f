/*
 * Declares the flight detail injector: PlanningScope ties scoped bindings to one component,
 * MakeMyWayComponent supplies shared services, and FlightDetailModule supplies screen data.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.flightdetail.view.FlightDetailView;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;

import dagger.Component;

@PlanningScope
@Component(dependencies = MakeMyWayComponent.class, modules = FlightDetailModule.class)
public interface FlightDetailComponent extends FlightDetailView.Injector {
    void inject(FlightDetailFragment fragment);
}
