/*
 * Supplies the Otto Bus binding by calling the UI module's provideBus on every get() and rejecting
 * a null result with NullPointerException; whether everyone shares one bus depends on the module
 * or the component's scoping, not on this factory.
 */
package com.aldelin.fetchmyway.ui;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

public final class UiModule_ProvideBusFactory implements Factory<Bus> {
  private final UiModule module;

  public UiModule_ProvideBusFactory(UiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    Bus provided = module.provideBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bus> create(UiModule module) {
    return new UiModule_ProvideBusFactory(module);
  }
}
