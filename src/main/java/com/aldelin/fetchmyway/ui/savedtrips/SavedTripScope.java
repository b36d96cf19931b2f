/*
 * Dagger scope annotation for SavedTripsComponent, kept at runtime.
 */
package com.aldelin.fetchmyway.ui.savedtrips;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SavedTripScope {
}
