/*
 * Supplies a ModalManager by passing a resolved ModalManagerImpl to a provides method on a
 * ModalManagerModule instance, then rejects a null result.
 */
package com.brilabex.navi.managers.modal.di;

import com.brilabex.navi.managers.modal.ModalManager;
import com.brilabex.navi.managers.modal.ModalManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty scope marker means the binding is unscoped, so every get() calls the module method
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModalManagerModule_ProvideModalManagerFactory implements Factory<ModalManager> {
  // The module is kept as an object because provideModalManager is an instance method on it.
  private final ModalManagerModule module;

  private final Provider<ModalManagerImpl> modalManagerImplProvider;

  public ModalManagerModule_ProvideModalManagerFactory(ModalManagerModule module,
      Provider<ModalManagerImpl> modalManagerImplProvider) {
    this.module = module;
    this.modalManagerImplProvider = modalManagerImplProvider;
  }

  @Override
  public ModalManager get() {
    return provideModalManager(module, modalManagerImplProvider.get());
  }

  public static ModalManagerModule_ProvideModalManagerFactory create(ModalManagerModule module,
      Provider<ModalManagerImpl> modalManagerImplProvider) {
    return new ModalManagerModule_ProvideModalManagerFactory(module, modalManagerImplProvider);
  }

  public static ModalManager provideModalManager(ModalManagerModule instance,
      ModalManagerImpl modalManagerImpl) {
    // Throws a NullPointerException when the module returns null, and otherwise returns the
    // manager unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideModalManager(modalManagerImpl));
  }
}
