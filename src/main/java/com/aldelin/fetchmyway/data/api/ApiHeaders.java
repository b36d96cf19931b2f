/*
 * Application-scoped holder of the client id, which is injected through the @ClientId qualifier on
 * the constructor.
 */
package com.aldelin.fetchmyway.data.api;

import com.aldelin.fetchmyway.ui.annotation.ApplicationScope;

import javax.inject.Inject;

/**
 * Holds the client id.
 */
@ApplicationScope
public final class ApiHeaders {
    private final String clientId;

    @Inject
    public ApiHeaders(@ClientId String clientId) {
        this.clientId = clientId;
    }
}
