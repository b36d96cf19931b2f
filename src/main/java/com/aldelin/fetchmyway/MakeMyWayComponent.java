package com.aldelin.fetchmyway;

import com.aldelin.fetchmyway.data.ReleaseDataModule;
import com.aldelin.fetchmyway.ui.ReleaseUiModule;
import com.aldelin.fetchmyway.ui.annotation.ApplicationScope;

import dagger.Component;

/**
 * The application-scoped Dagger component. Dagger generates DaggerMakeMyWayComponent
 * from this interface; the objects it exposes are declared in MakeMyWayGraph.
 */

@ApplicationScope
@Component(modules = {MakeMyWayAppModule.class, ReleaseUiModule.class, ReleaseDataModule.class})
public interface MakeMyWayComponent extends MakeMyWayGraph {

    // Holder for the single factory method. The private constructor prevents instances.
    final class Initializer
    {
        /**
         * Builds the component for the given application.
         * @param app
         * @return  DaggerMakeMyWayComponent
         */
        static MakeMyWayComponent init(MakeMyWayApp app)
        {
            // Only the app module is supplied. The builder creates every other module with its
            // no-arg constructor.
            return DaggerMakeMyWayComponent
                    .builder()
                    .makeMyWayAppModule(new MakeMyWayAppModule(app))
                    .build();

        }

        private Initializer(){}
    }
}
