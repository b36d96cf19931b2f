/*
 * Keeps a static map from a per-instance fragment key to that fragment's presenter and view id.
 * add fills the map, and SERVER reads it to relay fragment lifecycle calls to the presenter:
 * takeView on view creation, onRestore when saved state exists, onSave, onResume, and dropView
 * with the view found by id. onDestroy removes the entry. Each callback rebuilds the key from the
 * fragment, so a lookup matches only while the instance and its arguments are unchanged. The map
 * is a plain static HashMap shared by every fragment.
 */
package com.aldelin.fetchmyway.base.mvp;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.ui.FragmentHierarchyServer;

import java.util.Arrays;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Here presenter are registered  and serve the lifecycle of a viewManager
 */
public class FragmentRegistry {

    /**
     * Entries live from add until SERVER.onDestroy removes them; a fragment that never reaches
     * that call keeps its entry.
     */
    private static final HashMap<String, Entry> registers = new HashMap<>();

    public static <V extends BaseView> void add(Fragment fragment, @IdRes int viewId, BasePresenter<V> presenter) {
        // Each fragment instance has its own entry, even beside another with the same class and
        // arguments.
        registers.put(getKey(fragment), new Entry<>(viewId, presenter));
    }

    /**
     * Builds the class name and the instance's identity hash, followed by ".key:value" for each
     * argument, e.g. class a.B with id=5 gives "a.B@1b6d3586.id:5".
     */
    private static String getKey(Fragment fragment) {
        StringBuilder builder = new StringBuilder();
        builder.append(fragment.getClass().getName());
        builder.append("@").append(Integer.toHexString(System.identityHashCode(fragment)));
        final Bundle extras = fragment.getArguments();
        if (extras != null) {
            // Any argument added or changed after add yields a different key, so later lookups
            // find nothing.
            for (String key : extras.keySet()) {
                final Object value = extras.get(key);
                final String valueString;
                // Object arrays print their elements; every other value, including primitive
                // arrays, goes through String.valueOf, so a null value gives "null".
                if (value instanceof Object[]) {
                    valueString = Arrays.toString((Object[]) value);
                } else {
                    valueString = String.valueOf(value);
                }
                builder.append(".");
                builder.append(key).append(":");
                builder.append(valueString);
            }
        }
        return builder.toString();
    }

    /**
     * Each callback rebuilds the key and does nothing when no entry matches, as for a fragment
     * never passed to add.
     */
    public static final FragmentHierarchyServer.Empty SERVER = new FragmentHierarchyServer.Empty() {

        @Override
        public void onCreateView(View view, Bundle savedInstanceState, Fragment fragment) {
            final String key = getKey(fragment);
            Entry presenter = registers.get(key);
            Timber.d("%s onActivityStarted", key);
            if (presenter != null) {
                // The inflated view is cast to BaseView, so the layout's root must implement it.
                presenter.presenter.takeView((BaseView) view);
            }
        }

        // Entry is used raw, so calls with the presenter's generic type are unchecked.
        @SuppressWarnings("unchecked")
        @Override
        public void onResume(Fragment fragment) {
            final String key = getKey(fragment);
            Entry presenter = registers.get(key);
            Timber.d("%s onFragmentSaveInstanceState", key);
            if (presenter != null) {
                presenter.presenter.onResume();
            }
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState, Fragment fragment) {
            final String key = getKey(fragment);
            Entry presenter = registers.get(key);
            Timber.d("%s onFragmentActivityCreated", key);
            // Without saved state, as on a first creation, the presenter is left as built.
            if (presenter != null && savedInstanceState != null) {
                //noinspection unchecked
                presenter.presenter.onRestore(savedInstanceState);
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState, Fragment fragment) {

            final String key = getKey(fragment);
            Entry presenter = registers.get(key);
            Timber.d("%s onFragmentSaveInstanceState", key);
            if (presenter != null) {
                presenter.presenter.onSave(outState);
            }
        }


        @Override
        public void onDestroy(Fragment fragment) {
            final String key = getKey(fragment);
            Timber.d("%s onFragmentDestroyed", key);
            // After removal no callback reaches this presenter; a new fragment instance registers
            // under its own key in onCreate.
            registers.remove(key);
        }

        @Override
        public void onDestroyView(Fragment fragment) {
            final String key = getKey(fragment);
            Entry presenter = registers.get(key);
            Timber.d("%s onFragmentDestroyView", key);
            if (presenter != null) {
                // The view is looked up in the whole activity by the stored id, not taken from the
                // fragment, and may be null when no view has that id.
                final BaseView view = ButterKnife.findById(fragment.getActivity(), presenter.viewId);
                //noinspection unchecked
                presenter.presenter.dropView(view);
            }
        }
    };

    /**
     * Pairs a presenter with the id of the view it should drop when the fragment's view is
     * destroyed.
     */
    static class Entry<V extends BaseView> {
        public final @IdRes int viewId;
        public final BasePresenter<V> presenter;


        public Entry(int viewId, BasePresenter<V> presenter) {
            this.viewId = viewId;
            this.presenter = presenter;
        }
    }

}
