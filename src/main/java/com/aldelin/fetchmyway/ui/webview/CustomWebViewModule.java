/*
 * Dagger module that supplies the screen's URL string, fixed when the module is constructed.
 */
package com.aldelin.fetchmyway.ui.webview;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomWebViewModule {

    @NonNull
    private final String url;

    public CustomWebViewModule(String url) {
        this.url = url;
    }

    @Provides
    String provideUrl() {
        return url;
    }

}
