/*
 * Dagger factory that builds LocalDatabaseManagerImpl around a PlacesDatabase: get() reads the
 * database provider and passes it to newInstance, which calls the constructor. The scope metadata
 * is empty, so the binding is unscoped and each get() constructs a new manager around whatever
 * database the provider returns.
 */
package com.brilabex.navi.managers.persistence;

import com.brilabex.navi.persistence.data.PlacesDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalDatabaseManagerImpl_Factory implements Factory<LocalDatabaseManagerImpl> {
  private final Provider<PlacesDatabase> placesDatabaseProvider;

  public LocalDatabaseManagerImpl_Factory(Provider<PlacesDatabase> placesDatabaseProvider) {
    this.placesDatabaseProvider = placesDatabaseProvider;
  }

  @Override
  public LocalDatabaseManagerImpl get() {
    return newInstance(placesDatabaseProvider.get());
  }

  public static LocalDatabaseManagerImpl_Factory create(
      Provider<PlacesDatabase> placesDatabaseProvider) {
    return new LocalDatabaseManagerImpl_Factory(placesDatabaseProvider);
  }

  public static LocalDatabaseManagerImpl newInstance(PlacesDatabase placesDatabase) {
    return new LocalDatabaseManagerImpl(placesDatabase);
  }
}
