/*
 * Supplies the FragmentHierarchyServer binding: each get() takes a value from the screen-switcher
 * provider, passes it to the release module's provideFragmentHierarchyServer, and throws
 * NullPointerException instead of returning null.
 */
package com.aldelin.fetchmyway.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseUiModule_ProvideFragmentHierarchyServerFactory implements Factory<FragmentHierarchyServer> {
  private final ReleaseUiModule module;
  private final Provider<FragmentHierarchyServer> screenSwitcherServerProvider;

  public ReleaseUiModule_ProvideFragmentHierarchyServerFactory(ReleaseUiModule module, Provider<FragmentHierarchyServer> screenSwitcherServerProvider) {
    // Java asserts are off unless enabled at runtime, so a null module or provider can pass
    // construction and fail only at the first get().
    assert module != null;
    this.module = module;
    assert screenSwitcherServerProvider != null;
    this.screenSwitcherServerProvider = screenSwitcherServerProvider;
  }

  @Override
  public FragmentHierarchyServer get() {
    // The provider's scope decides whether calls share one switcher server.
    FragmentHierarchyServer provided = module.provideFragmentHierarchyServer(screenSwitcherServerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FragmentHierarchyServer> create(ReleaseUiModule module, Provider<FragmentHierarchyServer> screenSwitcherServerProvider) {
    return new ReleaseUiModule_ProvideFragmentHierarchyServerFactory(module, screenSwitcherServerProvider);
  }
}
