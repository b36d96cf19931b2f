/*
 * Supplies Dagger with the Boolean from TransitDetailModule.provideIsLastSelection, asking the
 * module again on every get() rather than holding a first answer.
 */
package com.aldelin.fetchmyway.ui.transitdetail;

import dagger.internal.Factory;

public final class TransitDetailModule_ProvideIsLastSelectionFactory implements Factory<Boolean> {
  private final TransitDetailModule module;

  public TransitDetailModule_ProvideIsLastSelectionFactory(TransitDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    Boolean provided = module.provideIsLastSelection();
    // Null is refused here, so anything injected through this factory always gets TRUE or FALSE.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Boolean> create(TransitDetailModule module) {
    return new TransitDetailModule_ProvideIsLastSelectionFactory(module);
  }
}
