/*
 * A LinearLayout screen that shows one web page: after inflation ButterKnife binds its WebView,
 * the component's inject fills presenter and event bus, and openUrl loads a URL. The BaseView
 * loading, content, no-result and error hooks are empty, so the view shows no state of its own.
 */
package com.aldelin.fetchmyway.ui.webview.view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.ui.webview.CustomWebViewComponent;
import com.aldelin.fetchmyway.ui.webview.CustomWebViewFragment;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * The web page screen: its WebView loads the URL the presenter hands it.
 */
public class CustomWebView extends LinearLayout implements BaseView<CustomWebViewComponent> {

    @Inject
    CustomWebViewFragment.Presenter presenter;
    @Inject
    Bus bus;
    @InjectView(R.id.web_view)
    WebView webView;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super.onFinishInflate, when the child views exist; openUrl before this would
        // hit a null webView.
        ButterKnife.inject(this);
    }

    /**
     * Links open inside the screen rather than in a browser.
     */
    public void openUrl(String url) {
        // Each call installs a new default client, replacing any set elsewhere.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showNoResult() {
    }

    @Override
    public void showError(@StringRes int stringId, OnClickListener listener) {
    }

    @Override
    public void inject(CustomWebViewComponent component) {
        // Until this runs, presenter and bus stay null.
        component.inject(this);
    }

    public interface Injector {
        void inject(CustomWebView view);
    }
}
