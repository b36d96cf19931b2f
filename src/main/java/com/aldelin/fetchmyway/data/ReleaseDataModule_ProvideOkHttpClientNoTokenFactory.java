/*
 * Supplies the OkHttpClient that ReleaseDataModule builds from the Application, which get() takes
 * from appProvider on every call; the factory itself keeps nothing between calls.
 */
package com.aldelin.fetchmyway.data;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseDataModule_ProvideOkHttpClientNoTokenFactory implements Factory<OkHttpClient> {
  private final ReleaseDataModule module;
  private final Provider<Application> appProvider;

  public ReleaseDataModule_ProvideOkHttpClientNoTokenFactory(ReleaseDataModule module, Provider<Application> appProvider) {
    assert module != null;
    this.module = module;
    // Checked only when Java assertions are enabled; otherwise a null provider fails on the first
    // get().
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideOkHttpClientNoToken(appProvider.get());
    // A null client from the module is rejected here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(ReleaseDataModule module, Provider<Application> appProvider) {
    return new ReleaseDataModule_ProvideOkHttpClientNoTokenFactory(module, appProvider);
  }
}
