/*
 * Supplies the car detail screen's position as a boxed Integer from the module on every get(); a
 * null from the module throws NullPointerException, so an injected value is never null and always
 * unboxes.
 */
package com.aldelin.fetchmyway.ui.cardetail;

import dagger.internal.Factory;

public final class CarDetailModule_ProvidePositionFactory implements Factory<Integer> {
  private final CarDetailModule module;

  public CarDetailModule_ProvidePositionFactory(CarDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    Integer provided = module.providePosition();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(CarDetailModule module) {
    return new CarDetailModule_ProvidePositionFactory(module);
  }
}
