/*
 * Supplies the CarSegment of the car detail screen by calling the module's provideSegment on each
 * get(); a null segment becomes a NullPointerException at injection time rather than being passed
 * on.
 */
package com.aldelin.fetchmyway.ui.cardetail;

import com.aldelin.fetchmyway.data.model.CarSegment;

import dagger.internal.Factory;

public final class CarDetailModule_ProvideSegmentFactory implements Factory<CarSegment> {
  private final CarDetailModule module;

  public CarDetailModule_ProvideSegmentFactory(CarDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CarSegment get() {
    // Each call reaches the module again.
    CarSegment provided = module.provideSegment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CarSegment> create(CarDetailModule module) {
    return new CarDetailModule_ProvideSegmentFactory(module);
  }
}
