/*
 * Declares what the application's component exposes: an injection method for MakeMyWayApp, plus
 * accessors for the navigation switchers, the web API service, the event bus, the user preferences
 * and the saved-trip helper. Dagger implements each accessor by returning the binding that matches
 * its return type and qualifier.
 */
package com.aldelin.fetchmyway;

import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreenSwitcher;
import com.aldelin.fetchmyway.data.api.webapi.WebApiService;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.ui.AppContainer;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.squareup.otto.Bus;

import javax.inject.Named;

/**
 * The objects exposed by the application's Dagger graph, plus injection into MakeMyWayApp.
 */

public interface MakeMyWayGraph {

    void inject(MakeMyWayApp makeMyWayApp);

    AppContainer appContainer();

    ActivityScreenSwitcher activityScreenSwitcher();

    @Named("GlobalScreenSwitcher")
    FragmentScreenSwitcher fragmentScreenSwitcher();

    WebApiService webApiService();

    Bus bus();

    @Named("languagePreference") StringPreference languageSharedPreferences();

    @Named("distancePreference") BooleanPreference distanceSharedPreferences();

    @Named("currencyPreference") StringPreference currencySharedPreferences();

    @Named("currentTripPreference") IntPreference currentTripSharedPreference();

    SavedTripHelper savedTripHelper();
}
