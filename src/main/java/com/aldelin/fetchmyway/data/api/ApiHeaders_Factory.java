/*
 * Dagger factory that creates a new ApiHeaders on every get(), passing it the String from the
 * injected client-id provider.
 */
package com.aldelin.fetchmyway.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeaders_Factory implements Factory<ApiHeaders> {
  private final Provider<String> clientIdProvider;

  public ApiHeaders_Factory(Provider<String> clientIdProvider) {
    assert clientIdProvider != null;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public ApiHeaders get() {
    // There is no null check here because the value comes from a constructor, which cannot return
    // null.
    return new ApiHeaders(clientIdProvider.get());
  }

  public static Factory<ApiHeaders> create(Provider<String> clientIdProvider) {
    return new ApiHeaders_Factory(clientIdProvider);
  }
}
