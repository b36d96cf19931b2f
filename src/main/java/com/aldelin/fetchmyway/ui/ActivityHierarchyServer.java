/*
 * Defines the app-wide receiver of activity lifecycle and result callbacks, with two ready-made
 * implementations: one that ignores every call and one that fans each call out to a list of other
 * receivers. Behavior is composed by registering servers on the Proxy with addServer, after which
 * each forwarded callback reaches them in registration order.
 */
package com.aldelin.fetchmyway.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aldelin.fetchmyway.base.mvp.IActivityHierarchyServer;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives activity lifecycle callbacks for the whole app.
 */
public interface ActivityHierarchyServer extends IActivityHierarchyServer {
    /**
     * No-op base class, so subclasses override only the callbacks they need, as UiModule does.
     */
    class Empty implements ActivityHierarchyServer {
        /**
         * Every method in Empty has an empty body, so a subclass that overrides none of them
         * silently drops all callbacks.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        }
    }

    /**
     * Forwards each callback to every registered server, in the order they were added.
     */
    class Proxy implements ActivityHierarchyServer {
        /**
         * Holds the receivers in insertion order, and duplicates are kept, so a server added twice
         * gets every callback twice.
         */
        private List<ActivityHierarchyServer> servers = new ArrayList<>();

        /**
         * Adding a server while a callback is being forwarded makes the ArrayList iterator throw
         * ConcurrentModificationException, so registration has to finish before activities start
         * sending callbacks.
         */
        public void addServer(ActivityHierarchyServer server) {
            servers.add(server);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // An exception thrown by one server propagates out of the loop, so the servers after
            // it miss that callback.
            for (ActivityHierarchyServer server : servers) {
                server.onActivityCreated(activity, savedInstanceState);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            for (ActivityHierarchyServer server : servers) {
                server.onActivityStarted(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            for (ActivityHierarchyServer server : servers) {
                server.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            for (ActivityHierarchyServer server : servers) {
                server.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            for (ActivityHierarchyServer server : servers) {
                server.onActivityStopped(activity);
            }
        }

        /**
         * Each server receives the same outState bundle, so entries written by an earlier server
         * are visible to later ones, and a repeated key ends up holding the last server's value.
         */
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            for (ActivityHierarchyServer server : servers) {
                server.onActivitySaveInstanceState(activity, outState);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (ActivityHierarchyServer server : servers) {
                server.onActivityDestroyed(activity);
            }
        }

        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            for (ActivityHierarchyServer server : servers) {
                server.onActivityResult(activity, requestCode, resultCode, data);
            }
        }
    }
}
