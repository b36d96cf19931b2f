/*
 * Fragment that opens a URL passed through navigation. Screen stores the URL in the arguments
 * under "url", and onExtractParams reads it back. onCreateComponent builds a per-fragment
 * component whose module carries that URL, then injects the presenter. The same component later
 * injects the view, so the fragment and the view receive the same scoped presenter, and its onLoad
 * hands the URL to the view.
 */
package com.aldelin.fetchmyway.ui.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.mvp.BasePresenter;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreen;
import com.aldelin.fetchmyway.ui.webview.view.CustomWebView;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class CustomWebViewFragment extends BaseFragment {


    /**
     * Owns the presenter scope for this fragment; it is held until onDestroy so that views can
     * still be injected from it.
     */
    private CustomWebViewComponent customWebViewComponent;

    @Inject
    Presenter presenter;

    private String url;

    @Override
    protected void onCreateComponent(MakeMyWayComponent appComponent) {
        // The module captures url at build time, so the value from the arguments must already be
        // extracted when this runs, or the presenter gets null.
        customWebViewComponent = DaggerCustomWebViewComponent.builder()
                .makeMyWayComponent(appComponent)
                .customWebViewModule(new CustomWebViewModule(url))
                .build();

        customWebViewComponent.inject(this);
    }

    @Override
    protected void onExtractParams(@NonNull Bundle params) {
        super.onExtractParams(params);
        // The key matches Screen.URL; Bundle.getString yields null if the argument was never set.
        this.url = params.getString(Screen.URL);
    }

    @Override
    protected void inject(BaseView display) {
        // Views are injected from the fragment's component, which is why they share its scoped
        // presenter.
        display.inject(customWebViewComponent);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onDestroy() {
        customWebViewComponent = null;

        super.onDestroy();
    }

    @Override
    protected int viewId() {
        return R.id.rootFragmentArticleDetailView;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected BasePresenter<? extends BaseView> presenter() {
        return presenter;
    }

    public static class Screen extends FragmentScreen {
        private static final String URL = "url";

        private final String url;

        public Screen(String url) {
            this.url = url;
        }

        @Override
        protected Fragment getFragment() {
            return new CustomWebViewFragment();
        }

        @Override
        protected void configureArguments(@NonNull final Bundle bundle) {
            // A String is Serializable, so this value can still be read back with getString.
            bundle.putSerializable(URL, url);
        }
    }


    /**
     * Scoped to the component, so each fragment's component creates one presenter and reuses it
     * for every injection.
     */
    @CustomWebViewScope
    public static class Presenter extends BasePresenter<CustomWebView> {

        private String url;

        private Bus bus;

        @Inject
        public Presenter(Bus bus, String url) {
            this.url = url;
            this.bus = bus;
        }

        @Override
        protected void onLoad() {
            super.onLoad();
            // The URL is the one the module supplied, so this loads the address given to Screen.
            getView().openUrl(url);
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
        }

    }
}
