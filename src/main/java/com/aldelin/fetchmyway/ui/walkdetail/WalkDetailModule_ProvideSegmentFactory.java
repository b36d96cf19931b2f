/*
 * Supplies Dagger with the WalkSegment from WalkDetailModule; get() asks provideSegment every
 * time, so this factory holds nothing but the module reference.
 */
package com.aldelin.fetchmyway.ui.walkdetail;

import com.aldelin.fetchmyway.data.model.WalkSegment;

import dagger.internal.Factory;

public final class WalkDetailModule_ProvideSegmentFactory implements Factory<WalkSegment> {
  private final WalkDetailModule module;

  public WalkDetailModule_ProvideSegmentFactory(WalkDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WalkSegment get() {
    WalkSegment provided = module.provideSegment();
    // Null is the only value rejected; any segment the module returns is handed on unchanged.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WalkSegment> create(WalkDetailModule module) {
    return new WalkDetailModule_ProvideSegmentFactory(module);
  }
}
