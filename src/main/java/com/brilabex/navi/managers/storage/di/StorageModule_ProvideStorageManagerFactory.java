/*
 * Supplies the StorageManager binding by calling StorageModule.provideStorageManager with an
 * AppDataStorageManager and a BrilabexLogger. Both dependencies come from providers fetched in
 * get(), so their own scoping decides whether the same instances are reused. The static
 * provideStorageManager rejects a null result. create() only wires up the providers and resolves
 * none of them.
 */
package com.brilabex.navi.managers.storage.di;

import com.brilabex.navi.managers.storage.AppDataStorageManager;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope appears only as metadata; this factory calls the module again on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageModule_ProvideStorageManagerFactory implements Factory<StorageManager> {
  private final StorageModule module;

  private final Provider<AppDataStorageManager> appDataStorageManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  public StorageModule_ProvideStorageManagerFactory(StorageModule module,
      Provider<AppDataStorageManager> appDataStorageManagerProvider,
      Provider<BrilabexLogger> loggerProvider) {
    this.module = module;
    this.appDataStorageManagerProvider = appDataStorageManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StorageManager get() {
    // Java evaluates arguments left to right, so the AppDataStorageManager provider is resolved
    // before the logger provider.
    return provideStorageManager(module, appDataStorageManagerProvider.get(), loggerProvider.get());
  }

  public static StorageModule_ProvideStorageManagerFactory create(StorageModule module,
      Provider<AppDataStorageManager> appDataStorageManagerProvider,
      Provider<BrilabexLogger> loggerProvider) {
    return new StorageModule_ProvideStorageManagerFactory(module, appDataStorageManagerProvider, loggerProvider);
  }

  public static StorageManager provideStorageManager(StorageModule instance,
      AppDataStorageManager appDataStorageManager, BrilabexLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageManager(appDataStorageManager, logger));
  }
}
