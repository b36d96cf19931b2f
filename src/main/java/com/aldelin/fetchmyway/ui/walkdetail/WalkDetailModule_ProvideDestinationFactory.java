/*
 * Supplies Dagger with WalkDetailModule's destination Stop; get() delegates to provideDestination
 * each time and refuses a null result.
 */
package com.aldelin.fetchmyway.ui.walkdetail;

import com.aldelin.fetchmyway.data.model.Stop;

import dagger.internal.Factory;

public final class WalkDetailModule_ProvideDestinationFactory implements Factory<Stop> {
  private final WalkDetailModule module;

  public WalkDetailModule_ProvideDestinationFactory(WalkDetailModule module) {
    // Only checked with assertions on; without them a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Stop get() {
    Stop provided = module.provideDestination();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Stop> create(WalkDetailModule module) {
    return new WalkDetailModule_ProvideDestinationFactory(module);
  }
}
