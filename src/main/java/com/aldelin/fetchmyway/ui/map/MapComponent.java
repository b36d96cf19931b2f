/*
 * Declares the planning-scoped map component that draws on MakeMyWayComponent and MapModule and
 * injects MapView and MapFragment.
 */
package com.aldelin.fetchmyway.ui.map;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;
import com.aldelin.fetchmyway.ui.map.view.MapView;

import dagger.Component;

@PlanningScope
@Component(dependencies = MakeMyWayComponent.class, modules = MapModule.class)
public interface MapComponent extends MapView.Injector {

    void inject(MapFragment mapFragment);

}
