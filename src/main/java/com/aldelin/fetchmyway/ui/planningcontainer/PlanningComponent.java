/*
 * Dagger component in PlanningScope that takes bindings from PlanningModule and the parent
 * MakeMyWayComponent, and injects PlanningView through the inherited Injector and PlanningFragment
 * directly.
 */
package com.aldelin.fetchmyway.ui.planningcontainer;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.planningcontainer.view.PlanningView;

import dagger.Component;

@PlanningScope
@Component(modules = {PlanningModule.class},
        dependencies = {MakeMyWayComponent.class})
public interface PlanningComponent extends PlanningView.Injector {

    void inject(PlanningFragment planningFragment);
}
