/*
 * Gives the planning component the trip passed in at construction. It also supplies a new,
 * unscoped FragmentScreenSwitcher, named for this fragment, on each request of that binding.
 */
package com.aldelin.fetchmyway.ui.planningcontainer;

import android.support.annotation.NonNull;

import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreenSwitcher;
import com.aldelin.fetchmyway.data.model.Trip;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class PlanningModule {
    @NonNull
    private final Trip trip;

    public PlanningModule(Trip trip) {this.trip = trip;}

    @Provides
    Trip provideTrip() {return trip;}

    @Provides
    @Named("PlanningFragmentScreenSwitcher")
    FragmentScreenSwitcher provideLocalFragmentScreenSwitcher() {return new FragmentScreenSwitcher();}
}
