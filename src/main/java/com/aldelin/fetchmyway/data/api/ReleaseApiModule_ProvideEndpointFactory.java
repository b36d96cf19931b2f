/*
 * Supplies the Retrofit Endpoint from ReleaseApiModule on each get(); it takes no input besides
 * the module.
 */
package com.aldelin.fetchmyway.data.api;

import retrofit.Endpoint;

import dagger.internal.Factory;

public final class ReleaseApiModule_ProvideEndpointFactory implements Factory<Endpoint> {
  private final ReleaseApiModule module;

  public ReleaseApiModule_ProvideEndpointFactory(ReleaseApiModule module) {
    // Checked only with Java assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Endpoint get() {
    Endpoint provided = module.provideEndpoint();
    // A null endpoint from the module becomes an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Endpoint> create(ReleaseApiModule module) {
    return new ReleaseApiModule_ProvideEndpointFactory(module);
  }
}
