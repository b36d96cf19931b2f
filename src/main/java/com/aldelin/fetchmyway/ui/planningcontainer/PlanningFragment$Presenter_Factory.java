/*
 * Builds PlanningFragment.Presenter objects for Dagger. Each get() pulls one value from each of
 * seven providers, passes them to the Presenter constructor in a fixed order, then runs the
 * members injector on the new object before returning it. The class keeps no instance, so every
 * get() yields a new presenter. The static create method only wraps the constructor.
 */
package com.aldelin.fetchmyway.ui.planningcontainer;

import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreenSwitcher;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanningFragment$Presenter_Factory implements Factory<PlanningFragment.Presenter> {
  private final MembersInjector<PlanningFragment.Presenter> membersInjector;

  private final Provider<Trip> tripProvider;

  /**
   * This and the next field have the same type, so swapping them goes unnoticed by the type
   * checker. The local switcher must stay the third constructor argument of Presenter and the
   * general switcher the fourth.
   */
  private final Provider<FragmentScreenSwitcher> localScreenSwitcherProvider;

  private final Provider<FragmentScreenSwitcher> generalScreenSwitcherProvider;

  private final Provider<ActivityScreenSwitcher> activityScreenSwitcherProvider;

  private final Provider<SavedTripHelper> savedTripHelperProvider;

  private final Provider<IntPreference> currentTripPreferencesProvider;

  private final Provider<Bus> busProvider;

  public PlanningFragment$Presenter_Factory(
      MembersInjector<PlanningFragment.Presenter> membersInjector,
      Provider<Trip> tripProvider,
      Provider<FragmentScreenSwitcher> localScreenSwitcherProvider,
      Provider<FragmentScreenSwitcher> generalScreenSwitcherProvider,
      Provider<ActivityScreenSwitcher> activityScreenSwitcherProvider,
      Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<IntPreference> currentTripPreferencesProvider,
      Provider<Bus> busProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert tripProvider != null;
    this.tripProvider = tripProvider;
    assert localScreenSwitcherProvider != null;
    this.localScreenSwitcherProvider = localScreenSwitcherProvider;
    assert generalScreenSwitcherProvider != null;
    this.generalScreenSwitcherProvider = generalScreenSwitcherProvider;
    assert activityScreenSwitcherProvider != null;
    this.activityScreenSwitcherProvider = activityScreenSwitcherProvider;
    assert savedTripHelperProvider != null;
    this.savedTripHelperProvider = savedTripHelperProvider;
    assert currentTripPreferencesProvider != null;
    this.currentTripPreferencesProvider = currentTripPreferencesProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public PlanningFragment.Presenter get() {
    // The providers are queried in the order of the Presenter constructor's parameters, one get()
    // per argument on every call.
    PlanningFragment.Presenter instance =
        new PlanningFragment.Presenter(
            tripProvider.get(),
            localScreenSwitcherProvider.get(),
            generalScreenSwitcherProvider.get(),
            activityScreenSwitcherProvider.get(),
            savedTripHelperProvider.get(),
            currentTripPreferencesProvider.get(),
            busProvider.get());
    // Member injection runs after construction, so it acts on a fully built presenter before any
    // caller sees it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanningFragment.Presenter> create(
      MembersInjector<PlanningFragment.Presenter> membersInjector,
      Provider<Trip> tripProvider,
      Provider<FragmentScreenSwitcher> localScreenSwitcherProvider,
      Provider<FragmentScreenSwitcher> generalScreenSwitcherProvider,
      Provider<ActivityScreenSwitcher> activityScreenSwitcherProvider,
      Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<IntPreference> currentTripPreferencesProvider,
      Provider<Bus> busProvider) {
    return new PlanningFragment$Presenter_Factory(
        membersInjector,
        tripProvider,
        localScreenSwitcherProvider,
        generalScreenSwitcherProvider,
        activityScreenSwitcherProvider,
        savedTripHelperProvider,
        currentTripPreferencesProvider,
        busProvider);
  }
}
