package com.aldelin.fetchmyway.base.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Serves one view at a time. Taking a view loads the presenter (onLoad) and dropping it destroys
 * it (onDestroy), so whatever onLoad registers, onDestroy releases, each time the view is
 * re-created.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;

    /**
     * A view taken while another is held drops the other first.
     */
    public void takeView(V view) {
        if (this.view != null) {
            dropView(this.view);
        }
        this.view = view;
        onLoad();
    }

    /**
     * The registries look the view up again by id, so whatever they hand in, the held view is the
     * one dropped. Nothing happens when no view is held.
     */
    public void dropView(V view) {
        if (this.view != null) {
            onDestroy();
            this.view = null;
        }
    }

    /**
     * Null while no view is held.
     */
    public V getView() {
        return view;
    }

    protected void onLoad() {
    }

    public void onResume() {
    }

    protected void onSave(@NonNull Bundle outState) {
    }

    protected void onRestore(@NonNull Bundle savedInstanceState) {
    }

    protected void onDestroy() {
    }
}
