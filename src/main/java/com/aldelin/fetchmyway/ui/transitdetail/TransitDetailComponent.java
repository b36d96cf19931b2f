/*
 * Declares the transit detail injection graph under PlanningScope, built from TransitDetailModule
 * on top of MakeMyWayComponent; it injects both TransitDetailView and TransitDetailFragment.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;
import com.aldelin.fetchmyway.ui.transitdetail.view.TransitDetailView;

import dagger.Component;

@PlanningScope
@Component(dependencies = MakeMyWayComponent.class, modules = {TransitDetailModule.class})
public interface TransitDetailComponent extends TransitDetailView.Injector {
    void inject(TransitDetailFragment fragment);
}
