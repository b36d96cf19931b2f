/*
 * Supplies the Retrofit Converter that ApiModule builds from Gson. Each get() fetches Gson from
 * gsonProvider first, so an exception there keeps the converter from being made.
 */
package com.aldelin.fetchmyway.data.api;

import com.google.gson.Gson;
import retrofit.converter.Converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiModule_ProvideGsonConverterFactory implements Factory<Converter> {
  private final ApiModule module;
  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideGsonConverterFactory(ApiModule module, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    // Evaluated only with Java assertions enabled.
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter get() {
    Converter provided = module.provideGsonConverter(gsonProvider.get());
    // Null from provideGsonConverter becomes a NullPointerException here instead of a null
    // converter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Converter> create(ApiModule module, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideGsonConverterFactory(module, gsonProvider);
  }
}
