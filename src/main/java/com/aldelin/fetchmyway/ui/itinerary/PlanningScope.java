/*
 * Dagger scope annotation, kept at runtime, marking objects shared within one component instance.
 */
package com.aldelin.fetchmyway.ui.itinerary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PlanningScope {
}
