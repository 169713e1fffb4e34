/*
 * Supplies SdkInitializer instances from four providers: an application Context, an app data
 * storage manager, a logger and a persistence manager. get() resolves all four on every call and
 * passes them in that order to the SdkInitializer constructor via newInstance(). Each call
 * therefore builds a new initializer, while the factory holds only the providers.
 */
package com.brilabex.navi.managers.init.initializers;

import android.content.Context;

import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.storage.AppDataStorageManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkInitializer_Factory implements Factory<SdkInitializer> {
  private final Provider<Context> appContextProvider;

  private final Provider<AppDataStorageManager> appDataStorageManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public SdkInitializer_Factory(Provider<Context> appContextProvider,
      Provider<AppDataStorageManager> appDataStorageManagerProvider,
      Provider<BrilabexLogger> loggerProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.appDataStorageManagerProvider = appDataStorageManagerProvider;
    this.loggerProvider = loggerProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public SdkInitializer get() {
    // All four providers are invoked in argument order; a failure in any of them stops
    // construction and propagates out of get().
    return newInstance(appContextProvider.get(), appDataStorageManagerProvider.get(), loggerProvider.get(), persistenceManagerProvider.get());
  }

  public static SdkInitializer_Factory create(Provider<Context> appContextProvider,
      Provider<AppDataStorageManager> appDataStorageManagerProvider,
      Provider<BrilabexLogger> loggerProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    return new SdkInitializer_Factory(appContextProvider, appDataStorageManagerProvider, loggerProvider, persistenceManagerProvider);
  }

  // Pass-through to the constructor; the arguments must follow the same order as the constructor's
  // parameters.
  public static SdkInitializer newInstance(Context appContext,
      AppDataStorageManager appDataStorageManager, BrilabexLogger logger,
      PersistenceManager persistenceManager) {
    return new SdkInitializer(appContext, appDataStorageManager, logger, persistenceManager);
  }
}
