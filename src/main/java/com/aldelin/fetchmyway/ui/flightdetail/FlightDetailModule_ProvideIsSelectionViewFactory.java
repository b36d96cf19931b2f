/*
 * Supplies the flight detail screen's selection-view flag as a boxed Boolean by calling the module
 * on every get(); the null check means an injected value is never null and needs no fallback.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import dagger.internal.Factory;

public final class FlightDetailModule_ProvideIsSelectionViewFactory implements Factory<Boolean> {
  private final FlightDetailModule module;

  public FlightDetailModule_ProvideIsSelectionViewFactory(FlightDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    Boolean provided = module.provideIsSelectionView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Boolean> create(FlightDetailModule module) {
    return new FlightDetailModule_ProvideIsSelectionViewFactory(module);
  }
}
