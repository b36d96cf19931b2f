/*
 * Supplies the FlightSegment of the flight detail screen by calling the module's provideSegment on
 * each get(); a null segment is rejected with NullPointerException at injection time instead of
 * failing later where it is used.
 */
package com.aldelin.fetchmyway.ui.flightdetail;

import com.aldelin.fetchmyway.data.model.FlightSegment;

import dagger.internal.Factory;

public final class FlightDetailModule_ProvideSegmentFactory implements Factory<FlightSegment> {
  private final FlightDetailModule module;

  public FlightDetailModule_ProvideSegmentFactory(FlightDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FlightSegment get() {
    FlightSegment provided = module.provideSegment();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FlightSegment> create(FlightDetailModule module) {
    return new FlightDetailModule_ProvideSegmentFactory(module);
  }
}
