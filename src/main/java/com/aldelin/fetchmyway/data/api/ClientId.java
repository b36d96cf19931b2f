/*
 * Runtime-retained Dagger qualifier that tells bindings annotated with it apart from other
 * bindings of the same type.
 */
package com.aldelin.fetchmyway.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME) @Qualifier
public @interface ClientId {
}
