/*
 * Supplies Dagger with the URL String from CustomWebViewModule; each get() calls provideUrl again
 * and refuses a null result.
 */
package com.aldelin.fetchmyway.ui.webview;

import dagger.internal.Factory;

public final class CustomWebViewModule_ProvideUrlFactory implements Factory<String> {
  private final CustomWebViewModule module;

  public CustomWebViewModule_ProvideUrlFactory(CustomWebViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String provided = module.provideUrl();
    // Only null is refused here; the string's content is not checked.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(CustomWebViewModule module) {
    return new CustomWebViewModule_ProvideUrlFactory(module);
  }
}
