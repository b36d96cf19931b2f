/*
 * Hands tests a Gson and a web API service built from the app's provider methods. The service uses
 * the release endpoint and wraps the HTTP client the caller passes in.
 */
package com.aldelin.fetchmyway.data.api;

import com.aldelin.fetchmyway.data.api.webapi.WebApiService;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

/**
 * Builds the app's Gson and web API service through the modules' own provider methods.
 */
public final class ApiModuleAccess {

    public static Gson gson() {
        return new ApiModule().provideGson();
    }

    public static WebApiService webApiService(OkHttpClient client) {
        ApiModule api = new ApiModule();
        // The adapter is built from three inputs: the release endpoint, the no-token client made
        // from the given client, and a converter over the module's own Gson. Responses therefore
        // parse the same way provideGson does.
        return new ReleaseApiModule().provideWebService(api.provideRestAdapterForWebApi(
                new ReleaseApiModule().provideEndpoint(),
                new CommunicationModule().provideClientNoToken(client),
                api.provideGsonConverter(api.provideGson())));
    }

    private ApiModuleAccess() {
    }
}
