/*
 * Injects a PlanningFragment: the base-container fields through the BaseFragmentContainer
 * injector, then the presenter from its provider, in that order, so the subclass field is written
 * last.
 */
package com.aldelin.fetchmyway.ui.planningcontainer;

import com.aldelin.fetchmyway.base.mvp.BaseFragmentContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanningFragment_MembersInjector implements MembersInjector<PlanningFragment> {
  private final MembersInjector<BaseFragmentContainer> supertypeInjector;
  private final Provider<PlanningFragment.Presenter> presenterProvider;

  public PlanningFragment_MembersInjector(MembersInjector<BaseFragmentContainer> supertypeInjector, Provider<PlanningFragment.Presenter> presenterProvider) {
    // The asserts act only when assertions are enabled; with them off, a null argument surfaces at
    // the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlanningFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Written directly, so the presenter field must not be private.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PlanningFragment> create(MembersInjector<BaseFragmentContainer> supertypeInjector, Provider<PlanningFragment.Presenter> presenterProvider) {
    return new PlanningFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
