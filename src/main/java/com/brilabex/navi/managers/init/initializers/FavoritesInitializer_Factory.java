/*
 * Supplies FavoritesInitializer instances from three providers: the persistence, local database
 * and resources managers. get() calls all three providers and passes the results, in that order,
 * to the FavoritesInitializer constructor through newInstance(). No instance is kept, so every
 * get() produces a new initializer.
 */
package com.brilabex.navi.managers.init.initializers;

import com.brilabex.navi.managers.persistence.LocalDatabaseManager;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.resources.ResourcesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata records no scope for this binding, and the factory never caches its
 * result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesInitializer_Factory implements Factory<FavoritesInitializer> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<LocalDatabaseManager> localDatabaseManagerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public FavoritesInitializer_Factory(Provider<PersistenceManager> persistenceManagerProvider,
      Provider<LocalDatabaseManager> localDatabaseManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.localDatabaseManagerProvider = localDatabaseManagerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public FavoritesInitializer get() {
    // All three dependencies are resolved on each call, with no Lazy wrapping, so every provider
    // runs before the initializer is constructed.
    return newInstance(persistenceManagerProvider.get(), localDatabaseManagerProvider.get(), resourcesManagerProvider.get());
  }

  public static FavoritesInitializer_Factory create(
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<LocalDatabaseManager> localDatabaseManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new FavoritesInitializer_Factory(persistenceManagerProvider, localDatabaseManagerProvider, resourcesManagerProvider);
  }

  // Argument order must match the FavoritesInitializer constructor: persistence, then database,
  // then resources.
  public static FavoritesInitializer newInstance(PersistenceManager persistenceManager,
      LocalDatabaseManager localDatabaseManager, ResourcesManager resourcesManager) {
    return new FavoritesInitializer(persistenceManager, localDatabaseManager, resourcesManager);
  }
}
