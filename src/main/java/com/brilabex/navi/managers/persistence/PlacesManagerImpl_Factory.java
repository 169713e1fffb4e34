/*
 * Dagger factory for PlacesManagerImpl, whose only dependency is a LocalDatabaseManager taken from
 * a provider. The Singleton scope is recorded here only as metadata: get() calls the constructor
 * every time, so sharing one instance depends on how the component wraps this factory. create()
 * sets up the same wiring from a provider, and newInstance() builds directly from a ready database
 * manager.
 */
package com.brilabex.navi.managers.persistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class PlacesManagerImpl_Factory implements Factory<PlacesManagerImpl> {
  private final Provider<LocalDatabaseManager> localDatabaseManagerProvider;

  public PlacesManagerImpl_Factory(Provider<LocalDatabaseManager> localDatabaseManagerProvider) {
    this.localDatabaseManagerProvider = localDatabaseManagerProvider;
  }

  @Override
  public PlacesManagerImpl get() {
    return newInstance(localDatabaseManagerProvider.get());
  }

  public static PlacesManagerImpl_Factory create(
      Provider<LocalDatabaseManager> localDatabaseManagerProvider) {
    return new PlacesManagerImpl_Factory(localDatabaseManagerProvider);
  }

  public static PlacesManagerImpl newInstance(LocalDatabaseManager localDatabaseManager) {
    return new PlacesManagerImpl(localDatabaseManager);
  }
}
