/*
 * Declares the walk-detail graph, built from MakeMyWayComponent plus WalkDetailModule, which
 * injects a WalkDetailView through the inherited injector, and a WalkDetailFragment.
 */
package com.aldelin.fetchmyway.ui.walkdetail;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;
import com.aldelin.fetchmyway.ui.walkdetail.view.WalkDetailView;

import dagger.Component;

@PlanningScope
@Component(
  dependencies = {MakeMyWayComponent.class},
  modules = {WalkDetailModule.class}
)
public interface WalkDetailComponent extends WalkDetailView.Injector {
  void inject(WalkDetailFragment fragment);
}
