/*
 * Dagger module that creates a single application-scoped ActivityScreenSwitcher, a
 * FragmentScreenSwitcher named GlobalScreenSwitcher, and an Otto Bus. It also wraps each switcher
 * in a hierarchy server qualified with ActivityScreenSwitcherServer. Those servers attach an
 * activity to the switcher from start until stop, and a fragment from view creation until view
 * destruction, so the switcher holds a screen only between those paired callbacks.
 */
package com.aldelin.fetchmyway.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.aldelin.fetchmyway.base.mvp.BaseActivity;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreenSwitcher;
import com.aldelin.fetchmyway.ui.annotation.ApplicationScope;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Provides;

import javax.inject.Named;

/**
 * Manages the application-level UI (screen switching, navigation, etc).
 */
@dagger.Module
public class UiModule {
    @ApplicationScope @Provides
    ActivityScreenSwitcher provideActivityScreenSwitcher() {
        return new ActivityScreenSwitcher();
    }
    
    @ApplicationScope @Provides @Named("GlobalScreenSwitcher")
    FragmentScreenSwitcher provideFragmentScreenSwitcher() {
    	return new FragmentScreenSwitcher();
    }

    @ActivityScreenSwitcherServer @ApplicationScope @Provides
    ActivityHierarchyServer provideActivityScreenSwitcherServer(final ActivityScreenSwitcher screenSwitcher) {
        return new ActivityHierarchyServer.Empty() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Assumes every started activity extends BaseActivity; any other activity makes
                // this cast throw ClassCastException.
                screenSwitcher.attach((BaseActivity) activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                screenSwitcher.detach((BaseActivity) activity);
            }
        };
    }
    
    @ActivityScreenSwitcherServer @ApplicationScope @Provides
    FragmentHierarchyServer provideFragmentScreenSwitcherServer(final @Named("GlobalScreenSwitcher")FragmentScreenSwitcher screenSwitcher) {
    	return new FragmentHierarchyServer.Empty() {
    		@Override
    		public void onCreateView(View root, Bundle state,Fragment fragment) {
    			// The same assumption applies here: every fragment reaching this server must
    			// extend BaseFragment, or the cast throws.
    			screenSwitcher.attach((BaseFragment) fragment);
    		}
    		
    		@Override
    		public void onDestroyView(Fragment fragment) {
    			screenSwitcher.detach((BaseFragment) fragment);
    		}
    	};
    }

    @ApplicationScope @Provides
    Bus provideBus() {
        // ThreadEnforcer.MAIN makes the bus throw when post, register or unregister is called off
        // the main thread.
        return new Bus(ThreadEnforcer.MAIN);
    }
}
