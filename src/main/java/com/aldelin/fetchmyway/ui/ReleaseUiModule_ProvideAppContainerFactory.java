/*
 * Supplies the AppContainer binding by calling the release module's provideAppContainer on each
 * get(), without caching, and throws NullPointerException if the module returns null.
 */
package com.aldelin.fetchmyway.ui;

import dagger.internal.Factory;

public final class ReleaseUiModule_ProvideAppContainerFactory implements Factory<AppContainer> {
  private final ReleaseUiModule module;

  public ReleaseUiModule_ProvideAppContainerFactory(ReleaseUiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppContainer get() {
    AppContainer provided = module.provideAppContainer();
    // A null from the module fails here, at injection, instead of wherever the container is later
    // used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppContainer> create(ReleaseUiModule module) {
    return new ReleaseUiModule_ProvideAppContainerFactory(module);
  }
}
