/*
 * Holds one trip given at construction and hands that same instance to Dagger whenever a Trip is
 * needed.
 */
package com.aldelin.fetchmyway.ui.itinerary;

import android.support.annotation.NonNull;

import com.aldelin.fetchmyway.data.model.Trip;

import dagger.Module;
import dagger.Provides;

@Module
public class ItineraryModule {

  @NonNull
  private final Trip trip;

  public ItineraryModule(Trip trip) {
    this.trip = trip;
  }

  @Provides Trip provideTrip() {
    return trip;
  }
}
