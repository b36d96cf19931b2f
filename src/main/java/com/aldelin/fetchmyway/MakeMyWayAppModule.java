package com.aldelin.fetchmyway;

import android.app.Application;

import com.aldelin.fetchmyway.ui.annotation.ApplicationScope;

import dagger.Provides;

/**
 * This module contains MakeMyWayApp Dagger Module where MakeMyWayApp is provided for injection.
 */

@dagger.Module
public final class MakeMyWayAppModule {

    private final MakeMyWayApp app;

    public MakeMyWayAppModule(MakeMyWayApp app)
    {
        this.app = app;
    }

    /**
     * Returns the same app instance for every request, scoped to the component.
     */
    @Provides
    @ApplicationScope
    Application provideApplication()
    {
        return app;
    }

}
