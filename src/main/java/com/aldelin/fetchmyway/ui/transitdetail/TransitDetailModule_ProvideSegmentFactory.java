/*
 * Supplies Dagger with the TransitSegment from TransitDetailModule; every get() delegates to
 * provideSegment, so this factory keeps no state beyond the module reference.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import com.aldelin.fetchmyway.data.model.TransitSegment;

import dagger.internal.Factory;

public final class TransitDetailModule_ProvideSegmentFactory implements Factory<TransitSegment> {
  private final TransitDetailModule module;

  public TransitDetailModule_ProvideSegmentFactory(TransitDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TransitSegment get() {
    TransitSegment provided = module.provideSegment();
    // Only null is rejected; whatever non-null segment the module returns is passed through as is.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TransitSegment> create(TransitDetailModule module) {
    return new TransitDetailModule_ProvideSegmentFactory(module);
  }
}
