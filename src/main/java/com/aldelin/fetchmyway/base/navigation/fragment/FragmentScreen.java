/*
 * Builds a screen's fragment through two subclass hooks: getFragment creates the instance, and
 * configureArguments fills the bundle that becomes its arguments.
 */
package com.aldelin.fetchmyway.base.navigation.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.aldelin.fetchmyway.base.navigation.Screen;

/**
 * Screen that creates a fragment and fills its arguments
 */
public abstract class FragmentScreen implements Screen {

    @NonNull
    public final Fragment fragment() {
        Bundle arguments = new Bundle();
        Fragment fragment = getFragment();
        // A fresh bundle is filled and set on every call, replacing any arguments that getFragment
        // already put on the instance.
        configureArguments(arguments);
        fragment.setArguments(arguments);
        return fragment;
    }

    protected abstract Fragment getFragment();

    protected abstract void configureArguments(@NonNull Bundle arguments);
}
