/*
 * Dagger factory for LocalDatabaseManager, the interface that the places and recents manager
 * factories depend on. It obtains a LocalDatabaseManagerImpl from its provider and lets
 * LocalDatabaseManagerModule.provideLocalDatabaseManager return it as the interface value,
 * checking that the result is non-null. Each get() goes through the provider again; the component
 * enforces the Singleton scope recorded here.
 */
package com.brilabex.navi.managers.persistence.di;

import com.brilabex.navi.managers.persistence.LocalDatabaseManager;
import com.brilabex.navi.managers.persistence.LocalDatabaseManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory implements Factory<LocalDatabaseManager> {
  private final LocalDatabaseManagerModule module;

  // Supplies the concrete implementation. It is read only inside get(), so creating this factory
  // does not build the implementation.
  private final Provider<LocalDatabaseManagerImpl> localDatabaseManagerProvider;

  public LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory(
      LocalDatabaseManagerModule module,
      Provider<LocalDatabaseManagerImpl> localDatabaseManagerProvider) {
    this.module = module;
    this.localDatabaseManagerProvider = localDatabaseManagerProvider;
  }

  @Override
  public LocalDatabaseManager get() {
    return provideLocalDatabaseManager(module, localDatabaseManagerProvider.get());
  }

  public static LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory create(
      LocalDatabaseManagerModule module,
      Provider<LocalDatabaseManagerImpl> localDatabaseManagerProvider) {
    return new LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory(module, localDatabaseManagerProvider);
  }

  public static LocalDatabaseManager provideLocalDatabaseManager(
      LocalDatabaseManagerModule instance, LocalDatabaseManagerImpl localDatabaseManager) {
    // Both arguments are used as given; a null from the module method raises NullPointerException
    // at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDatabaseManager(localDatabaseManager));
  }
}
