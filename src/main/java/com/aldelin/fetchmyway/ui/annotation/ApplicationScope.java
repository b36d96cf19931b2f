/*
 * Defines a JSR-330 scope annotation that is kept at runtime, so it can be used for marking scoped
 * bindings.
 */
package com.aldelin.fetchmyway.ui.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
