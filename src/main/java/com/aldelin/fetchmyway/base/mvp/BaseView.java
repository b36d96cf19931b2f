package com.aldelin.fetchmyway.base.mvp;

import android.support.annotation.StringRes;
import android.view.View;

/**
 * This is the base view class for all fragments
 * It can inject itself and is plugged into a Presenter
 */
public interface BaseView<T> {

    void showLoading();

    void showContent();

    void showNoResult();

    /**
     * Shows an error from a string resource, with a listener for interaction with it.
     */
    void showError(@StringRes int stringId, View.OnClickListener listener);

    /**
     * Takes the view type given by T.
     */
    void inject(T view);
}
