/*
 * Supplies the flight detail screen's last-selection flag as a boxed Boolean from the module on
 * each get(); a null from the module throws NullPointerException, so injected values always unbox
 * to true or false.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import dagger.internal.Factory;

public final class FlightDetailModule_ProvideIsLastSelectionFactory implements Factory<Boolean> {
  private final FlightDetailModule module;

  public FlightDetailModule_ProvideIsLastSelectionFactory(FlightDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    Boolean provided = module.provideIsLastSelection();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Boolean> create(FlightDetailModule module) {
    return new FlightDetailModule_ProvideIsLastSelectionFactory(module);
  }
}
