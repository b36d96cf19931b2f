package com.aldelin.fetchmyway.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the screen switcher hierarchy servers.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScreenSwitcherServer {}
