/*
 * Supplies the WebApiService that ReleaseApiModule creates from a RestAdapter. The adapter is
 * fetched from restAdapterProvider on each get(), so the service is built from whatever adapter
 * that provider returns at that moment.
 */
package com.aldelin.fetchmyway.data.api;

import com.aldelin.fetchmyway.data.api.webapi.WebApiService;

import retrofit.RestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseApiModule_ProvideWebServiceFactory implements Factory<WebApiService> {
  private final ReleaseApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ReleaseApiModule_ProvideWebServiceFactory(ReleaseApiModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    // Evaluated only when Java assertions are enabled.
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public WebApiService get() {
    WebApiService provided = module.provideWebService(restAdapterProvider.get());
    // Null from provideWebService is rejected here instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WebApiService> create(ReleaseApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ReleaseApiModule_ProvideWebServiceFactory(module, restAdapterProvider);
  }
}
