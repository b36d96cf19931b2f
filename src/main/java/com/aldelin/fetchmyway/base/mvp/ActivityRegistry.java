/*
 * Ties each registered activity's presenter to that activity's lifecycle callbacks. add stores an
 * Entry of view id and presenter in a static map keyed by the activity. SERVER's callbacks look
 * the activity up and forward restore, take-view, resume, save and drop to the presenter. An entry
 * lives from add until the destroyed callback removes it, and every callback ignores activities
 * that were never added.
 */
package com.aldelin.fetchmyway.base.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.IdRes;

import com.aldelin.fetchmyway.base.mvp.FragmentRegistry.Entry;
import com.aldelin.fetchmyway.ui.ActivityHierarchyServer;

import java.util.HashMap;

/**
 * Here the presenters of the activities are registered and serve their lifecycle, as
 * FragmentRegistry does for the fragments: the view is taken when the activity starts for the
 * first time and dropped when it is destroyed.
 */
public class ActivityRegistry {

    /**
     * Static, so it outlives any one activity; each entry keeps its activity and presenter
     * referenced until onActivityDestroyed removes it.
     */
    private static final HashMap<Activity, Entry> registers = new HashMap<>();

    /**
     * A second add for the same activity replaces the earlier entry.
     */
    public static <V extends BaseView> void add(Activity activity, @IdRes int viewId, BasePresenter<V> presenter) {
        registers.put(activity, new Entry<>(viewId, presenter));
    }

    public static final ActivityHierarchyServer.Empty SERVER = new ActivityHierarchyServer.Empty() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Entry entry = registers.get(activity);
            // savedInstanceState is null on a first launch, so onRestore runs only when the
            // activity is being re-created.
            if (entry != null && savedInstanceState != null) {
                entry.presenter.onRestore(savedInstanceState);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onActivityStarted(Activity activity) {
            Entry entry = registers.get(activity);
            // The null check keeps a stop and restart from calling takeView again, which would
            // drop the held view and run onLoad a second time.
            if (entry != null && entry.presenter.getView() == null) {
                entry.presenter.takeView((BaseView) activity.findViewById(entry.viewId));
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Entry entry = registers.get(activity);
            if (entry != null) {
                entry.presenter.onResume();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Entry entry = registers.get(activity);
            if (entry != null) {
                entry.presenter.onSave(outState);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removing before dropping means any later callback for this activity finds nothing,
            // so onDestroy runs at most once per destroyed activity.
            Entry entry = registers.remove(activity);
            if (entry != null) {
                entry.presenter.dropView(entry.presenter.getView());
            }
        }
    };
}
