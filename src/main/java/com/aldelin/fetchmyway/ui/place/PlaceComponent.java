/*
 * Declares the planning-scoped injector for the place screen, built from PlaceModule on top of
 * MakeMyWayComponent, which can inject PlaceView and PlaceFragment.
 */
package com.aldelin.fetchmyway.ui.place;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;
import com.aldelin.fetchmyway.ui.place.view.PlaceView;

import dagger.Component;

@PlanningScope
@Component(dependencies = MakeMyWayComponent.class, modules = PlaceModule.class)
public interface PlaceComponent extends PlaceView.Injector {

    void inject(PlaceFragment placeFragment);

}
