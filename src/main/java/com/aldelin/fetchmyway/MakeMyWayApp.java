package com.aldelin.fetchmyway;

import android.app.Application;
import android.content.Context;

import com.aldelin.fetchmyway.ui.ActivityHierarchyServer;
import com.aldelin.fetchmyway.ui.FragmentHierarchyServer;

import javax.inject.Inject;

/**
 * The Application object. It builds the Dagger component and registers
 * the activity lifecycle callbacks.
 */
public class MakeMyWayApp extends Application {

    /**
     * Injected by Dagger in buildComponentAndInject() and registered for activity lifecycle callbacks.
     */
    @Inject
    public ActivityHierarchyServer activityHierarchyServer;

    /**
     * Injected by Dagger in buildComponentAndInject().
     */
    @Inject
    public FragmentHierarchyServer fragmentHierarchyServer;

    private MakeMyWayComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before registration, or a null activityHierarchyServer would be registered for
        // lifecycle callbacks.
        buildComponentAndInject();
        registerActivityLifecycleCallbacks(activityHierarchyServer);
    }

    /**
     * This method builds injector MakeMyWayComponent and injects the object to MakeMyWayApp.
     */
    public void buildComponentAndInject() {
        // Calling this again replaces the component. Objects taken from the old one keep its
        // singletons.
        component = MakeMyWayComponent.Initializer.init(this);
        component.inject(this);
    }

    /**
     * @return the MakeMyWayComponent built for this application.
     */
    public MakeMyWayComponent component() { return component; }

    /**
     * Returns the application object for the given context.
     * @param context - any context of this application
     * @return this MakeMyWayApp
     */
    public static MakeMyWayApp get(Context context) {
        // Throws ClassCastException if the application context is not a MakeMyWayApp.
        return (MakeMyWayApp) context.getApplicationContext();
    }
}
