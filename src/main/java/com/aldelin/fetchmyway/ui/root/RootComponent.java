/*
 * Dagger component for the root screen, scoped to RootScope and built on MakeMyWayComponent; it
 * injects RootActivity and, through RootView.Injector, RootView.
 */
package com.aldelin.fetchmyway.ui.root;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.root.view.RootView;

import dagger.Component;

@RootScope
@Component(
        dependencies = MakeMyWayComponent.class,
        modules = RootModule.class)
public interface RootComponent extends RootView.Injector{
    void inject(RootActivity activity);

}
