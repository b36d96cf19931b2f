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

    @ApplicationScope
    @Provides
    Endpoint provideEndpoint() {
        return Endpoints.newFixedEndpoint(WEB_API_URL);
    }

    @ApplicationScope
    @Provides
    WebApiService provideWebService(RestAdapter restAdapter) {
        return restAdapter.create(WebApiService.class);
    }

}
