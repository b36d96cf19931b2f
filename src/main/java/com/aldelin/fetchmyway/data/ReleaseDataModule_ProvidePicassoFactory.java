/*
 * Dagger factory that builds Picasso through ReleaseDataModule.providePicasso. It resolves the
 * Application and the OkHttpClient on each get() and rejects a null result with a
 * NullPointerException.
 */
package com.aldelin.fetchmyway.data;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseDataModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ReleaseDataModule module;
  private final Provider<Application> appProvider;
  private final Provider<OkHttpClient> clientProvider;

  public ReleaseDataModule_ProvidePicassoFactory(ReleaseDataModule module, Provider<Application> appProvider,
      Provider<OkHttpClient> clientProvider) {
    // Assertions only run when enabled.
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    // The Application is resolved before the client, following argument order.
    Picasso provided = module.providePicasso(appProvider.get(), clientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static wiring helper that forwards to the constructor.
   */
  public static Factory<Picasso> create(ReleaseDataModule module, Provider<Application> appProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ReleaseDataModule_ProvidePicassoFactory(module, appProvider, clientProvider);
  }
}
