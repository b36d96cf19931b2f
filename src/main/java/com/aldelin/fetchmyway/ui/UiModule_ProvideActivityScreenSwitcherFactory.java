/*
 * Supplies the ActivityScreenSwitcher binding by calling the UI module's provide method on every
 * get(), and fails with NullPointerException when that method returns null.
 */
package com.aldelin.fetchmyway.ui;

import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;

import dagger.internal.Factory;

public final class UiModule_ProvideActivityScreenSwitcherFactory implements Factory<ActivityScreenSwitcher> {
  private final UiModule module;

  public UiModule_ProvideActivityScreenSwitcherFactory(UiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ActivityScreenSwitcher get() {
    // This factory caches nothing, so any sharing of one switcher comes from the module or from
    // the component's scoping.
    ActivityScreenSwitcher provided = module.provideActivityScreenSwitcher();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActivityScreenSwitcher> create(UiModule module) {
    return new UiModule_ProvideActivityScreenSwitcherFactory(module);
  }
}
