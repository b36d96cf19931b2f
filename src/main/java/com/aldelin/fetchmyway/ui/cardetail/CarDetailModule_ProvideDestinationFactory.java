/*
 * Supplies the destination Stop of the car detail screen from the module's provideDestination on
 * every get(); a null stop fails with NullPointerException instead of reaching the injected class.
 */
package com.aldelin.fetchmyway.ui.cardetail;

import com.aldelin.fetchmyway.data.model.Stop;

import dagger.internal.Factory;

public final class CarDetailModule_ProvideDestinationFactory implements Factory<Stop> {
  private final CarDetailModule module;

  public CarDetailModule_ProvideDestinationFactory(CarDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Stop get() {
    // No value is cached, so each get() asks the module again.
    Stop provided = module.provideDestination();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Stop> create(CarDetailModule module) {
    return new CarDetailModule_ProvideDestinationFactory(module);
  }
}
