/*
 * Dagger factory for MultidayTripRepositoryImpl, which needs a PlacesDatabase and an RxRouter.
 * create and the public constructor only store the providers, so nothing is resolved until get()
 * runs. Each get() asks both providers for an instance, database first, and hands them to
 * newInstance, which calls the constructor.
 */
package com.brilabex.navi.multiday.trip;

import com.brilabex.navi.persistence.data.PlacesDatabase;
import com.brilabex.sdk.rx.route.RxRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultidayTripRepositoryImpl_Factory implements Factory<MultidayTripRepositoryImpl> {
  private final Provider<PlacesDatabase> placesDatabaseProvider;

  private final Provider<RxRouter> rxRouterProvider;

  public MultidayTripRepositoryImpl_Factory(
      Provider<PlacesDatabase> placesDatabaseProvider, Provider<RxRouter> rxRouterProvider) {
    this.placesDatabaseProvider = placesDatabaseProvider;
    this.rxRouterProvider = rxRouterProvider;
  }

  @Override
  public MultidayTripRepositoryImpl get() {
    // This factory keeps no instance, so each get() call constructs a new repository.
    return newInstance(placesDatabaseProvider.get(), rxRouterProvider.get());
  }

  public static MultidayTripRepositoryImpl_Factory create(
      Provider<PlacesDatabase> placesDatabaseProvider, Provider<RxRouter> rxRouterProvider) {
    return new MultidayTripRepositoryImpl_Factory(placesDatabaseProvider, rxRouterProvider);
  }

  public static MultidayTripRepositoryImpl newInstance(PlacesDatabase placesDatabase,
      RxRouter rxRouter) {
    return new MultidayTripRepositoryImpl(placesDatabase, rxRouter);
  }
}
