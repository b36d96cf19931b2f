package com.aldelin.fetchmyway.base.mvp;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;

import com.aldelin.fetchmyway.MakeMyWayApp;
import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.AppContainer;

import javax.inject.Inject;

/**
 * Activity that builds its component, inflates its layout into the app container and registers
 * its presenter, which ActivityRegistry then hands the view with id viewId().
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    AppContainer appContainer;

    @LayoutRes
    protected abstract int layoutId();

    @IdRes
    protected abstract int viewId();

    protected abstract BasePresenter<? extends BaseView> presenter();

    /**
     * Must inject this activity, so that appContainer and presenter() are set.
     */
    protected abstract void onCreateComponent(MakeMyWayComponent appComponent);

    /**
     * Receives the inflated view whose id is viewId().
     */
    protected abstract void inject(BaseView view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onCreateComponent(MakeMyWayApp.get(this).component());
        ActivityRegistry.add(this, viewId(), presenter());
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(layoutId(), appContainer.get(this));
        inject((BaseView) findViewById(viewId()));
    }
}
