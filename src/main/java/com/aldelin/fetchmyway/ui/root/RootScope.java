/*
 * Dagger scope annotation for RootComponent, kept at runtime.
 */
package com.aldelin.fetchmyway.ui.root;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RootScope {
}
