/*
 * Dagger module that wraps the injected OkHttpClient in Retrofit's OkClient, so RestAdapter
 * requests are sent through that OkHttp instance.
 */
package com.aldelin.fetchmyway.data.api;

import com.aldelin.fetchmyway.ui.annotation.ApplicationScope;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import retrofit.client.Client;
import retrofit.client.OkClient;

@Module
public class CommunicationModule {

    @ApplicationScope
    @Provides
    Client provideClientNoToken(OkHttpClient okHttpClient) {
        // The adapter shares the injected OkHttpClient, so that client's timeouts and settings
        // apply to every API call.
        return new OkClient(okHttpClient);
    }

}
