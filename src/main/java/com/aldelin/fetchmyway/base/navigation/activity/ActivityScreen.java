/*
 * Builds the Intent that launches a screen's activity: intent() fixes the target from
 * activityClass() and then lets the subclass add its parameters through configureIntent.
 */
package com.aldelin.fetchmyway.base.navigation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.aldelin.fetchmyway.base.navigation.Screen;

/**
 * Screen that starts an activity, with its parameters put into the intent
 */
public abstract class ActivityScreen implements Screen {

    @NonNull
    public final Intent intent(Activity activity) {
        Intent intent = new Intent(activity, activityClass());
        // Runs after the target class is set, so a subclass only needs to add its extras or flags
        // here.
        configureIntent(intent);
        return intent;
    }

    /**
     * No options by default.
     */
    @Nullable
    protected Bundle activityOptions(Activity activity) {
        return null;
    }

    protected abstract Class<? extends Activity> activityClass();

    protected abstract void configureIntent(@NonNull Intent intent);
}
