/*
 * Binds CustomWebView's webView field to the R.id.web_view child of the inflated view, and clears
 * it again on reset.
 */
package com.aldelin.fetchmyway.ui.webview.view;

import android.view.View;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class CustomWebView$$ViewInjector<T extends CustomWebView> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws, naming field webView, if the layout lacks that id.
        view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
        target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    }

    @Override public void reset(T target) {
        target.webView = null;
    }
}
