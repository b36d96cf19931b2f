/*
 * Dagger component for the web view screen, built on the app component; it injects both the
 * fragment and, through the inherited injector, the view.
 */
package com.aldelin.fetchmyway.ui.webview;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.ui.webview.view.CustomWebView;

import dagger.Component;

@CustomWebViewScope
@Component(
        dependencies = {MakeMyWayComponent.class},
        modules = {CustomWebViewModule.class}
)
public interface CustomWebViewComponent extends CustomWebView.Injector {

    void inject(CustomWebViewFragment fragment);
}
