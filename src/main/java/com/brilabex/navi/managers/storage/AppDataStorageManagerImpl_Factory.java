/*
 * Builds AppDataStorageManagerImpl objects for the dependency graph from a Context and a
 * PersistenceManager. The two providers are stored at construction and queried on each get(),
 * which passes their results to newInstance. The static newInstance also lets callers build an
 * instance directly from objects they already have.
 */
package com.brilabex.navi.managers.storage;

import android.content.Context;

import com.brilabex.navi.managers.persistence.PersistenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope and qualifier are recorded only as metadata, and get() keeps no field to cache a result.
 * Reusing one singleton therefore depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppDataStorageManagerImpl_Factory implements Factory<AppDataStorageManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public AppDataStorageManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public AppDataStorageManagerImpl get() {
    return newInstance(contextProvider.get(), persistenceManagerProvider.get());
  }

  public static AppDataStorageManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    return new AppDataStorageManagerImpl_Factory(contextProvider, persistenceManagerProvider);
  }

  public static AppDataStorageManagerImpl newInstance(Context context,
      PersistenceManager persistenceManager) {
    return new AppDataStorageManagerImpl(context, persistenceManager);
  }
}
