package com.aldelin.fetchmyway.base.mvp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * Activity lifecycle callbacks that also receive activity results
 */
public interface IActivityHierarchyServer extends Application.ActivityLifecycleCallbacks {

    /**
     * Adds activity results, which ActivityLifecycleCallbacks itself does not deliver.
     */
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

}
