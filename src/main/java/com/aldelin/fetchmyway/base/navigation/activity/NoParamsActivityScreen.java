package com.aldelin.fetchmyway.base.navigation.activity;

import android.content.Intent;
import android.support.annotation.NonNull;

/**
 * ActivityScreen without parameters in intent - configureIntent is final
 */
public abstract class NoParamsActivityScreen extends ActivityScreen {

    /**
     * This is final and empty, so subclasses cannot put extras into the intent.
     */
    @Override
    protected final void configureIntent(@NonNull Intent intent) {
    }
}
