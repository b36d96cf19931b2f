/*
 * Fills MakeMyWayApp's two injectable fields from providers supplied at construction.
 * injectMembers first delegates to the injector for the Application supertype, then assigns
 * activityHierarchyServer and fragmentHierarchyServer from their providers. A null instance is
 * rejected with NullPointerException before anything is touched.
 */
package com.aldelin.fetchmyway;

import android.app.Application;

import com.aldelin.fetchmyway.ui.ActivityHierarchyServer;
import com.aldelin.fetchmyway.ui.FragmentHierarchyServer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeMyWayApp_MembersInjector implements MembersInjector<MakeMyWayApp> {
  private final MembersInjector<Application> supertypeInjector;
  private final Provider<ActivityHierarchyServer> activityHierarchyServerProvider;
  private final Provider<FragmentHierarchyServer> fragmentHierarchyServerProvider;

  public MakeMyWayApp_MembersInjector(
      MembersInjector<Application> supertypeInjector,
      Provider<ActivityHierarchyServer> activityHierarchyServerProvider,
      Provider<FragmentHierarchyServer> fragmentHierarchyServerProvider) {  
    // Asserts run only when assertions are enabled. Otherwise a null provider shows up later as a
    // NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert activityHierarchyServerProvider != null;
    this.activityHierarchyServerProvider = activityHierarchyServerProvider;
    assert fragmentHierarchyServerProvider != null;
    this.fragmentHierarchyServerProvider = fragmentHierarchyServerProvider;
  }

  @Override
  public void injectMembers(MakeMyWayApp instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so any Application members are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, and whether it returns a fresh object depends on the
    // provider passed in.
    instance.activityHierarchyServer = activityHierarchyServerProvider.get();
    instance.fragmentHierarchyServer = fragmentHierarchyServerProvider.get();
  }

  public static MembersInjector<MakeMyWayApp> create(
      MembersInjector<Application> supertypeInjector,
      Provider<ActivityHierarchyServer> activityHierarchyServerProvider,
      Provider<FragmentHierarchyServer> fragmentHierarchyServerProvider) {  
    return new MakeMyWayApp_MembersInjector(supertypeInjector, activityHierarchyServerProvider, fragmentHierarchyServerProvider);
  }
}
