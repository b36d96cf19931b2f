package com.aldelin.fetchmyway.base.navigation;

/**
 * Tag interface for activity screen or fragment screen in application
 */
public interface Screen {
}
