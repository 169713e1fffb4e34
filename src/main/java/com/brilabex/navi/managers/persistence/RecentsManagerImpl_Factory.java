/*
 * Dagger factory that produces RecentsManagerImpl from a LocalDatabaseManager provider, the same
 * database dependency the places factory uses. Although it is tagged Singleton, get() reads the
 * provider and constructs a new manager on each call, so reuse comes from the component that holds
 * the factory. newInstance() is the plain constructor path for callers that already have a
 * database manager.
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
public final class RecentsManagerImpl_Factory implements Factory<RecentsManagerImpl> {
  private final Provider<LocalDatabaseManager> databaseManagerProvider;

  public RecentsManagerImpl_Factory(Provider<LocalDatabaseManager> databaseManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
  }

  @Override
  public RecentsManagerImpl get() {
    return newInstance(databaseManagerProvider.get());
  }

  public static RecentsManagerImpl_Factory create(
      Provider<LocalDatabaseManager> databaseManagerProvider) {
    return new RecentsManagerImpl_Factory(databaseManagerProvider);
  }

  public static RecentsManagerImpl newInstance(LocalDatabaseManager databaseManager) {
    return new RecentsManagerImpl(databaseManager);
  }
}
