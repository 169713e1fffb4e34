/*
 * Builds RouteTrackRepositoryImpl from a PlacesDatabase reached through a Provider. get() asks the
 * provider for the database on every call and returns a new repository each time. @ScopeMetadata
 * records no scope, so nothing here keeps an instance between calls.
 */
package com.brilabex.navi.routetrack;

import com.brilabex.navi.persistence.data.PlacesDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class RouteTrackRepositoryImpl_Factory implements Factory<RouteTrackRepositoryImpl> {
  private final Provider<PlacesDatabase> placesDatabaseProvider;

  public RouteTrackRepositoryImpl_Factory(Provider<PlacesDatabase> placesDatabaseProvider) {
    this.placesDatabaseProvider = placesDatabaseProvider;
  }

  @Override
  public RouteTrackRepositoryImpl get() {
    return newInstance(placesDatabaseProvider.get());
  }

  public static RouteTrackRepositoryImpl_Factory create(
      Provider<PlacesDatabase> placesDatabaseProvider) {
    return new RouteTrackRepositoryImpl_Factory(placesDatabaseProvider);
  }

  // Static path that skips the provider. get() uses it, and callers that already hold a database
  // can use it too.
  public static RouteTrackRepositoryImpl newInstance(PlacesDatabase placesDatabase) {
    return new RouteTrackRepositoryImpl(placesDatabase);
  }
}
