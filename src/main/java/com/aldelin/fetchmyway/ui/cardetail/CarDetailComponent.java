/*
 * Declares the injector for the car detail screen. Shared objects come from MakeMyWayComponent,
 * and per-screen data comes from CarDetailModule.
 */
package com.aldelin.fetchmyway.ui.cardetail;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.cardetail.view.CarDetailView;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;

import dagger.Component;

@PlanningScope
@Component(
        dependencies = MakeMyWayComponent.class,
        modules = CarDetailModule.class
)
public interface CarDetailComponent extends CarDetailView.Injector {

    void inject(CarDetailFragment carDetailFragment);

}
