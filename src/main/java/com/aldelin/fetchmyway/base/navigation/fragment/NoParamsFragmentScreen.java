/*
 * Base for fragment screens that need no arguments, so their fragment receives an empty bundle.
 */
package com.aldelin.fetchmyway.base.navigation.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * FragmentScreen without arguments
 */
public abstract class NoParamsFragmentScreen extends FragmentScreen {

    @Override
    protected void configureArguments(@NonNull Bundle arguments) {
    }
}
