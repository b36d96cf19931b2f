/*
 * Supplies the FragmentScreenSwitcher binding from the UI module on every get(), with no caching,
 * and throws NullPointerException rather than hand a null switcher to an injection site.
 */
package com.aldelin.fetchmyway.ui;

import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreenSwitcher;

import dagger.internal.Factory;

public final class UiModule_ProvideFragmentScreenSwitcherFactory implements Factory<FragmentScreenSwitcher> {
  private final UiModule module;

  /**
   * The null assert guards construction only when assertions are enabled.
   */
  public UiModule_ProvideFragmentScreenSwitcherFactory(UiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentScreenSwitcher get() {
    FragmentScreenSwitcher provided = module.provideFragmentScreenSwitcher();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FragmentScreenSwitcher> create(UiModule module) {
    return new UiModule_ProvideFragmentScreenSwitcherFactory(module);
  }
}
