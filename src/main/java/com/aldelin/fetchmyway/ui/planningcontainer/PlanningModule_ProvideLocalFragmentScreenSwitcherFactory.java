/*
 * Exposes PlanningModule.provideLocalFragmentScreenSwitcher as a Dagger Factory, calling the
 * module on each get() and refusing null, so any reuse of one switcher is up to the module.
 */
package com.aldelin.fetchmyway.ui.planningcontainer;

import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreenSwitcher;

import dagger.internal.Factory;

public final class PlanningModule_ProvideLocalFragmentScreenSwitcherFactory implements Factory<FragmentScreenSwitcher> {
  private final PlanningModule module;

  public PlanningModule_ProvideLocalFragmentScreenSwitcherFactory(PlanningModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentScreenSwitcher get() {
    FragmentScreenSwitcher provided = module.provideLocalFragmentScreenSwitcher();
    // A null switcher stops the request here with a message naming the rule it breaks.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FragmentScreenSwitcher> create(PlanningModule module) {
    return new PlanningModule_ProvideLocalFragmentScreenSwitcherFactory(module);
  }
}
