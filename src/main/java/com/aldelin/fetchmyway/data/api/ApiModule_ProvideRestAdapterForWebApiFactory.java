/*
 * Dagger factory that assembles the RestAdapter through ApiModule.provideRestAdapterForWebApi. It
 * resolves the endpoint, client and converter providers on each get() and rejects a null result.
 */
package com.aldelin.fetchmyway.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.Converter;

public final class ApiModule_ProvideRestAdapterForWebApiFactory implements Factory<RestAdapter> {
  private final ApiModule module;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<Client> clientProvider;
  private final Provider<Converter> converterProvider;

  public ApiModule_ProvideRestAdapterForWebApiFactory(ApiModule module,
      Provider<Endpoint> endpointProvider, Provider<Client> clientProvider,
      Provider<Converter> converterProvider) {
    // Constructor assertions take effect only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public RestAdapter get() {
    // The providers are resolved in the order endpoint, client, converter; a failure in an earlier
    // provider stops the later ones from being called.
    RestAdapter provided = module.provideRestAdapterForWebApi(endpointProvider.get(), clientProvider.get(), converterProvider.get());
    // Keeps the non-null contract of the @Provides method.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static wiring helper that forwards its arguments to the constructor.
   */
  public static Factory<RestAdapter> create(ApiModule module, Provider<Endpoint> endpointProvider,
      Provider<Client> clientProvider, Provider<Converter> converterProvider) {
    return new ApiModule_ProvideRestAdapterForWebApiFactory(module, endpointProvider, clientProvider, converterProvider);
  }
}
