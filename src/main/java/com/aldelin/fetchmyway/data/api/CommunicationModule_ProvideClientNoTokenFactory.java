/*
 * Turns the OkHttpClient into a Retrofit Client through CommunicationModule.provideClientNoToken.
 * Each get() fetches the OkHttpClient from its provider, so whether clients are shared depends on
 * that provider.
 */
package com.aldelin.fetchmyway.data.api;

import com.squareup.okhttp.OkHttpClient;
import retrofit.client.Client;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationModule_ProvideClientNoTokenFactory implements Factory<Client> {
  private final CommunicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommunicationModule_ProvideClientNoTokenFactory(CommunicationModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    // Runs only when Java assertions are enabled.
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Client get() {
    Client provided = module.provideClientNoToken(okHttpClientProvider.get());
    // A null Client is turned into a NullPointerException here rather than reaching the code that
    // makes calls with it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Client> create(CommunicationModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new CommunicationModule_ProvideClientNoTokenFactory(module, okHttpClientProvider);
  }
}
