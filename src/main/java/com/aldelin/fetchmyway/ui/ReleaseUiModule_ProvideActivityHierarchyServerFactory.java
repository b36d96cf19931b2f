/*
 * Supplies the ActivityHierarchyServer binding: on every get() it asks the screen-switcher
 * provider for its value, passes it to the release module's provide method, and throws
 * NullPointerException instead of returning null.
 */
package com.aldelin.fetchmyway.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseUiModule_ProvideActivityHierarchyServerFactory implements Factory<ActivityHierarchyServer> {
  private final ReleaseUiModule module;
  private final Provider<ActivityHierarchyServer> screenSwitcherServerProvider;

  public ReleaseUiModule_ProvideActivityHierarchyServerFactory(ReleaseUiModule module, Provider<ActivityHierarchyServer> screenSwitcherServerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert screenSwitcherServerProvider != null;
    this.screenSwitcherServerProvider = screenSwitcherServerProvider;
  }

  @Override
  public ActivityHierarchyServer get() {
    // No caching happens here, so each get() calls both the provider and the module again.
    ActivityHierarchyServer provided = module.provideActivityHierarchyServer(screenSwitcherServerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActivityHierarchyServer> create(ReleaseUiModule module, Provider<ActivityHierarchyServer> screenSwitcherServerProvider) {
    return new ReleaseUiModule_ProvideActivityHierarchyServerFactory(module, screenSwitcherServerProvider);
  }
}
