/*
 * Release bindings for the web API: a fixed Endpoint, whose base URL can be overridden at launch,
 * and the WebApiService that Retrofit generates from the RestAdapter built by ApiModule.
 */
package com.aldelin.fetchmyway.data.api;

import com.aldelin.fetchmyway.data.api.webapi.WebApiService;
import com.aldelin.fetchmyway.ui.annotation.ApplicationScope;

import dagger.Module;
import dagger.Provides;

import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.RestAdapter;

@Module(includes = {ApiModule.class})
public final class ReleaseApiModule {

    public static final String WEB_API_URL = "http://webapi.example:8080";

    /**
     * A Java system property of this name, when set, points the app at another web API.
     */
    public static final String WEB_API_URL_PROPERTY = "fetchmyway.webapi.url";

    @ApplicationScope
    @Provides
    Endpoint provideEndpoint() {
        // The system property is read once, when the scoped endpoint is first built. If the
        // property is unset, WEB_API_URL is used.
        return Endpoints.newFixedEndpoint(System.getProperty(WEB_API_URL_PROPERTY, WEB_API_URL));
    }

    @ApplicationScope
    @Provides
    WebApiService provideWebService(RestAdapter restAdapter) {
        // Retrofit builds a dynamic proxy whose method annotations are checked against this
        // adapter's endpoint and converter.
        return restAdapter.create(WebApiService.class);
    }

}
