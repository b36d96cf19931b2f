/*
 * Defines a receiver for per-fragment lifecycle callbacks, with two ready-made implementations.
 * Empty does nothing on every callback, so anonymous subclasses override only the callbacks they
 * care about. Proxy holds a list of servers and relays each callback to them in the order they
 * were added. NONE is a shared Empty instance for places that need a server that ignores
 * everything.
 */
package com.aldelin.fetchmyway.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public interface FragmentHierarchyServer extends FragmentLifecycle {
    FragmentHierarchyServer NONE = new Empty();

    class Empty implements FragmentHierarchyServer {
        @Override
        public void onDestroyView(Fragment fragment) {

        }

        @Override
        public void onCreateView(View root, Bundle savedInstance, Fragment fragment) {

        }

        @Override
        public void onResume(Fragment fragment) {

        }

        @Override
        public void onActivityCreated(Bundle savedInstance, Fragment fragment) {

        }

        @Override
        public void onSaveInstanceState(Bundle outState, Fragment fragment) {

        }

        @Override
        public void onDestroy(Fragment fragment) {

        }
    }

    class Proxy implements FragmentHierarchyServer {
        /**
         * Insertion order decides call order, and duplicates are allowed: a server added twice
         * gets each callback twice, and removeServer drops only its first occurrence.
         */
        private List<FragmentHierarchyServer> servers = new ArrayList<>();

        public Proxy() {}

        public void addServer(FragmentHierarchyServer server) {
            servers.add(server);
        }

        public void removeServer(FragmentHierarchyServer server) {
            servers.remove(server);
        }

        @Override
        public void onDestroyView(Fragment fragment) {
            // The live list is iterated, so adding or removing a server from inside a callback can
            // throw ConcurrentModificationException.
            for (FragmentHierarchyServer server : servers) {
                server.onDestroyView(fragment);
            }
        }

        @Override
        public void onCreateView(View root, Bundle savedInstance, Fragment fragment) {
            for (FragmentHierarchyServer server : servers) {
                server.onCreateView(root, savedInstance, fragment);
            }
        }

        @Override
        public void onResume(Fragment fragment) {
            for (FragmentHierarchyServer server : servers) {
                server.onResume(fragment);
            }
        }

        @Override
        public void onActivityCreated(Bundle savedInstance, Fragment fragment) {
            for (FragmentHierarchyServer server : servers) {
                server.onActivityCreated(savedInstance, fragment);
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState, Fragment fragment) {
            for (FragmentHierarchyServer server : servers) {
                server.onSaveInstanceState(outState, fragment);
            }
        }

        @Override
        public void onDestroy(Fragment fragment) {
            for (FragmentHierarchyServer server : servers) {
                server.onDestroy(fragment);
            }
        }
    }
}
