/*
 * Exposes a component of type C, read back through ComponentFinder.
 */
package com.aldelin.fetchmyway.base;

public interface HasComponent<C> {
    C getComponent();
}
