/*
 * Release bindings for HTTP and images: one OkHttpClient per application scope, built by
 * DataModule without a token, and a Picasso instance that downloads through that client.
 */
package com.aldelin.fetchmyway.data;

import android.app.Application;

import com.aldelin.fetchmyway.ui.annotation.ApplicationScope;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

@Module(includes = DataModule.class)
public final class ReleaseDataModule {

    @ApplicationScope
    @Provides
    OkHttpClient provideOkHttpClientNoToken(Application app) {
        return DataModule.createOkHttpClientWithoutToken(app);
    }

    @ApplicationScope
    @Provides
    Picasso providePicasso(Application app, OkHttpClient client) {
        // Routing Picasso through the injected client makes image downloads use that client's
        // configuration.
        return new Picasso.Builder(app)
                .downloader(new OkHttpDownloader(client))
                .build();
    }
}
