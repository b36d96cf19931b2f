/*
 * Dagger factory for the FragmentHierarchyServer qualified with ActivityScreenSwitcherServer. On
 * each get call it asks its provider for a FragmentScreenSwitcher and passes it to
 * UiModule.provideFragmentScreenSwitcherServer. The factory caches nothing, so each call produces
 * a fresh server wrapping the switcher that the provider hands back.
 */
package com.aldelin.fetchmyway.ui;

import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreenSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiModule_ProvideFragmentScreenSwitcherServerFactory implements Factory<FragmentHierarchyServer> {
  private final UiModule module;
  private final Provider<FragmentScreenSwitcher> screenSwitcherProvider;

  public UiModule_ProvideFragmentScreenSwitcherServerFactory(
      UiModule module, 
      Provider<FragmentScreenSwitcher> screenSwitcherProvider) {
        assert module != null;
    this.module = module;
        assert screenSwitcherProvider != null;
    this.screenSwitcherProvider = screenSwitcherProvider;
  }

  @Override
  public FragmentHierarchyServer get() {    
    FragmentHierarchyServer result = module.provideFragmentScreenSwitcherServer(screenSwitcherProvider.get());
    // The binding is not marked @Nullable, so a null result fails here immediately instead of
    // reaching an injection site.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<FragmentHierarchyServer> create(
      UiModule module, 
      Provider<FragmentScreenSwitcher> screenSwitcherProvider) {  
    // The static create method mirrors the constructor, with the same non-null expectations on the
    // module and the provider.
    return new UiModule_ProvideFragmentScreenSwitcherServerFactory(module, screenSwitcherProvider);
  }
}
