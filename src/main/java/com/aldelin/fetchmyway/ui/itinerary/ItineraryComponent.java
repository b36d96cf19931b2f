/*
 * Dagger component in PlanningScope that takes the trip from ItineraryModule and shared objects
 * from MakeMyWayComponent, and injects itinerary views and fragments.
 */
package com.aldelin.fetchmyway.ui.itinerary;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.itinerary.view.ItineraryView;

import dagger.Component;

@PlanningScope
@Component(
    modules = ItineraryModule.class,
    dependencies = MakeMyWayComponent.class
)
public interface ItineraryComponent extends ItineraryView.Injector {

  void inject(ItineraryFragment fragment);
}
