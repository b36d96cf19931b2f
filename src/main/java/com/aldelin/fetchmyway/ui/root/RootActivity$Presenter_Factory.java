/*
 * Builds a RootActivity.Presenter on demand: each get() pulls one value from each of five
 * providers, passes them to the presenter's constructor in a fixed order, then lets the members
 * injector fill any fields. It caches nothing; DaggerRootComponent wraps it in a ScopedProvider to
 * keep one instance.
 */
package com.aldelin.fetchmyway.ui.root;

import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootActivity$Presenter_Factory implements Factory<RootActivity.Presenter> {
  /**
   * Receives MembersInjectors.noOp() from DaggerRootComponent, so the injectMembers step below
   * does nothing there.
   */
  private final MembersInjector<RootActivity.Presenter> membersInjector;
  private final Provider<Bus> busProvider;
  private final Provider<SavedTripHelper> savedTripHelperProvider;
  private final Provider<IntPreference> currentTripPreferenceProvider;
  private final Provider<StringPreference> currencyPreferenceProvider;
  private final Provider<ActivityScreenSwitcher> activityScreenSwitcherProvider;

  public RootActivity$Presenter_Factory(MembersInjector<RootActivity.Presenter> membersInjector,
      Provider<Bus> busProvider, Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<IntPreference> currentTripPreferenceProvider,
      Provider<StringPreference> currencyPreferenceProvider,
      Provider<ActivityScreenSwitcher> activityScreenSwitcherProvider) {
    // Each assert guards one argument only when assertions are enabled; otherwise a null provider
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert savedTripHelperProvider != null;
    this.savedTripHelperProvider = savedTripHelperProvider;
    assert currentTripPreferenceProvider != null;
    this.currentTripPreferenceProvider = currentTripPreferenceProvider;
    assert currencyPreferenceProvider != null;
    this.currencyPreferenceProvider = currencyPreferenceProvider;
    assert activityScreenSwitcherProvider != null;
    this.activityScreenSwitcherProvider = activityScreenSwitcherProvider;
  }

  @Override
  public RootActivity.Presenter get() {
    // Arguments follow the constructor's order: bus, saved-trip helper, current-trip preference,
    // currency preference, screen switcher; each provider is asked once per get(), so every new
    // presenter gets freshly requested dependencies.
    RootActivity.Presenter instance = new RootActivity.Presenter(busProvider.get(),
        savedTripHelperProvider.get(), currentTripPreferenceProvider.get(),
        currencyPreferenceProvider.get(), activityScreenSwitcherProvider.get());
    // Fields are injected only after construction, so constructor code cannot see them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point used by DaggerRootComponent, with the same arguments and rules as the
   * constructor.
   */
  public static Factory<RootActivity.Presenter> create(MembersInjector<RootActivity.Presenter> membersInjector,
      Provider<Bus> busProvider, Provider<SavedTripHelper> savedTripHelperProvider,
      Provider<IntPreference> currentTripPreferenceProvider,
      Provider<StringPreference> currencyPreferenceProvider,
      Provider<ActivityScreenSwitcher> activityScreenSwitcherProvider) {
    return new RootActivity$Presenter_Factory(membersInjector, busProvider, savedTripHelperProvider,
        currentTripPreferenceProvider, currencyPreferenceProvider, activityScreenSwitcherProvider);
  }
}
