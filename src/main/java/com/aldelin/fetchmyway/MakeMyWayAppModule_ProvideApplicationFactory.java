/*
 * Supplies the Application held by MakeMyWayAppModule to the dependency graph: get() asks the
 * module on every call and keeps nothing itself.
 */
package com.aldelin.fetchmyway;

import android.app.Application;

import dagger.internal.Factory;

public final class MakeMyWayAppModule_ProvideApplicationFactory implements Factory<Application> {
  private final MakeMyWayAppModule module;

  public MakeMyWayAppModule_ProvideApplicationFactory(MakeMyWayAppModule module) {
    // Checked only when the runtime enables Java assertions; otherwise a null module shows up
    // later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    Application provided = module.provideApplication();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Application> create(MakeMyWayAppModule module) {
    return new MakeMyWayAppModule_ProvideApplicationFactory(module);
  }
}
