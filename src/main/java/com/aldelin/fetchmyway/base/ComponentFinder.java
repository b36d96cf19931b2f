/*
 * Returns the component held by a context that implements HasComponent, through an unchecked cast.
 */
package com.aldelin.fetchmyway.base;

import android.content.Context;

public class ComponentFinder {

    private ComponentFinder() {}

    public static <C> C findActivityComponent(Context context) {
        return ((HasComponent<C>) context).getComponent();
    }
}
