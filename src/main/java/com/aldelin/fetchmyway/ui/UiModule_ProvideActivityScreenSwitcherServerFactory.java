/*
 * Dagger factory for the ActivityHierarchyServer qualified with ActivityScreenSwitcherServer. On
 * each get call it pulls an ActivityScreenSwitcher from its provider and passes it to
 * UiModule.provideActivityScreenSwitcherServer. The factory caches nothing itself, so every get
 * call builds a new anonymous server around whatever switcher the provider returns.
 */
package com.aldelin.fetchmyway.ui;

import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiModule_ProvideActivityScreenSwitcherServerFactory implements Factory<ActivityHierarchyServer> {
  private final UiModule module;
  private final Provider<ActivityScreenSwitcher> screenSwitcherProvider;

  public UiModule_ProvideActivityScreenSwitcherServerFactory(
      UiModule module, 
      Provider<ActivityScreenSwitcher> screenSwitcherProvider) {
        assert module != null;
    this.module = module;
        assert screenSwitcherProvider != null;
    this.screenSwitcherProvider = screenSwitcherProvider;
  }

  @Override
  public ActivityHierarchyServer get() {    
    ActivityHierarchyServer result = module.provideActivityScreenSwitcherServer(screenSwitcherProvider.get());
    // The binding is not marked @Nullable, so a null from the module fails here at once instead of
    // being injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ActivityHierarchyServer> create(
      UiModule module, 
      Provider<ActivityScreenSwitcher> screenSwitcherProvider) {  
    // The static create method is equivalent to the constructor and keeps the same non-null
    // expectations on both arguments.
    return new UiModule_ProvideActivityScreenSwitcherServerFactory(module, screenSwitcherProvider);
  }
}
