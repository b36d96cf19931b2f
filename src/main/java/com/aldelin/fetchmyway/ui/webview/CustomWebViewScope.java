/*
 * Dagger scope annotation that ties bindings to one web view component instance.
 */
package com.aldelin.fetchmyway.ui.webview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomWebViewScope {
}
