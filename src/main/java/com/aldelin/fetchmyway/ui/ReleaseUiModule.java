/*
 * Dagger module for release builds that includes UiModule and supplies the application-scoped
 * AppContainer and hierarchy servers. Each hierarchy server is a Proxy that forwards first to the
 * screen-switcher server qualified with ActivityScreenSwitcherServer and then to the registry's
 * SERVER, so the switcher receives each callback before the registry.
 */
package com.aldelin.fetchmyway.ui;

import com.aldelin.fetchmyway.base.mvp.ActivityRegistry;
import com.aldelin.fetchmyway.base.mvp.FragmentRegistry;
import com.aldelin.fetchmyway.ui.annotation.ApplicationScope;

import dagger.Provides;

/**
 * Manages the application-level UI (screen switching, navigation, etc) for release builds.
 */
@dagger.Module(includes = UiModule.class)
public class ReleaseUiModule {
    @ApplicationScope @Provides
    AppContainer provideAppContainer() {
        // The default container is the activity's android.R.id.content view.
        return AppContainer.DEFAULT;
    }

    @ApplicationScope @Provides
    ActivityHierarchyServer provideActivityHierarchyServer(
            @ActivityScreenSwitcherServer ActivityHierarchyServer screenSwitcherServer
    ) {
        ActivityHierarchyServer.Proxy proxy = new ActivityHierarchyServer.Proxy();
        proxy.addServer(screenSwitcherServer);
        proxy.addServer(ActivityRegistry.SERVER);
        return proxy;
    }

    @ApplicationScope @Provides
    FragmentHierarchyServer provideFragmentHierarchyServer(
    		@ActivityScreenSwitcherServer FragmentHierarchyServer screenSwitcherServer
    		) {
    	FragmentHierarchyServer.Proxy proxy = new FragmentHierarchyServer.Proxy();
    	proxy.addServer(screenSwitcherServer);
    	proxy.addServer(FragmentRegistry.SERVER);
    	return proxy;
    }
}
