package com.aldelin.fetchmyway.data.api;

import com.aldelin.fetchmyway.data.DataModule;
import com.aldelin.fetchmyway.ui.annotation.ApplicationScope;

import javax.inject.Inject;

import retrofit.RequestInterceptor;

/**
 * Adds the client's authorization header to each request.
 */
@ApplicationScope
public final class ApiHeaders implements RequestInterceptor {
    private final String clientId;

    @Inject
    public ApiHeaders(@ClientId String clientId) {
        this.clientId = clientId;
    }

    @Override
    public void intercept(RequestFacade request) {
        request.addHeader("Authorization", DataModule.AUTHORIZATION_PREFIX + " " + clientId);
    }
}
