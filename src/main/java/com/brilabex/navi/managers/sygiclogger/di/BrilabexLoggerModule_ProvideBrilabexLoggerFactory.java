/*
 * Supplies the BrilabexLogger interface by handing a BrilabexLoggerImpl to
 * BrilabexLoggerModule.provideBrilabexLogger. The implementation is fetched from its provider on
 * each get(). The module decides which object is exposed; this factory only resolves the
 * implementation first and forwards it. Scope metadata is empty, so every get() repeats both the
 * provider lookup and the module call. Sharing a single logger therefore depends on the
 * implementation provider's scope.
 */
package com.brilabex.navi.managers.sygiclogger.di;

import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrilabexLoggerModule_ProvideBrilabexLoggerFactory implements Factory<BrilabexLogger> {
  private final BrilabexLoggerModule module;

  private final Provider<BrilabexLoggerImpl> brilabexLoggerImplProvider;

  public BrilabexLoggerModule_ProvideBrilabexLoggerFactory(BrilabexLoggerModule module,
      Provider<BrilabexLoggerImpl> brilabexLoggerImplProvider) {
    this.module = module;
    this.brilabexLoggerImplProvider = brilabexLoggerImplProvider;
  }

  @Override
  public BrilabexLogger get() {
    return provideBrilabexLogger(module, brilabexLoggerImplProvider.get());
  }

  // create() stores the module and provider but resolves nothing, so the implementation is not
  // built until get() runs.
  public static BrilabexLoggerModule_ProvideBrilabexLoggerFactory create(BrilabexLoggerModule module,
      Provider<BrilabexLoggerImpl> brilabexLoggerImplProvider) {
    return new BrilabexLoggerModule_ProvideBrilabexLoggerFactory(module, brilabexLoggerImplProvider);
  }

  public static BrilabexLogger provideBrilabexLogger(BrilabexLoggerModule instance,
      BrilabexLoggerImpl brilabexLoggerImpl) {
    // Throws NullPointerException if the module returns null, so callers of BrilabexLogger never
    // receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideBrilabexLogger(brilabexLoggerImpl));
  }
}
