/*
 * Supplies Dagger with TransitDetailModule's destination Stop; each get() calls the module anew,
 * with no caching here.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import com.aldelin.fetchmyway.data.model.Stop;

import dagger.internal.Factory;

public final class TransitDetailModule_ProvideDestinationFactory implements Factory<Stop> {
  private final TransitDetailModule module;

  public TransitDetailModule_ProvideDestinationFactory(TransitDetailModule module) {
    // Checked only with assertions enabled; otherwise a null module shows up as an NPE on the
    // first get().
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

  public static Factory<Stop> create(TransitDetailModule module) {
    return new TransitDetailModule_ProvideDestinationFactory(module);
  }
}
