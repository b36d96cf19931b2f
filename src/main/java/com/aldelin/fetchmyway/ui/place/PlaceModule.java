/*
 * Supplies the trip and index given at construction to the place component, so the presenter
 * receives exactly those values.
 */
package com.aldelin.fetchmyway.ui.place;

import android.support.annotation.NonNull;

import com.aldelin.fetchmyway.data.model.Trip;

import dagger.Module;
import dagger.Provides;

@Module
public class PlaceModule {

  @NonNull
  private final Trip trip;
  private final int position;

  public PlaceModule(Trip trip, int position) {
    this.trip = trip;
    this.position = position;
  }

  @Provides Trip provideTrip() {
    return trip;
  }

  @Provides int providePosition() {
    return position;
  }
}
