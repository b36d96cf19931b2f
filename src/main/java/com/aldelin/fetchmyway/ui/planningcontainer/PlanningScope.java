/*
 * Marks bindings that exist once per planning component, such as the presenter.
 */
package com.aldelin.fetchmyway.ui.planningcontainer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PlanningScope {
}
