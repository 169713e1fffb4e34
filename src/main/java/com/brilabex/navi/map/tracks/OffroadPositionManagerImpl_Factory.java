/*
 * Builds OffroadPositionManagerImpl from the map data model, the location manager and the SDK's
 * RxPositionManager. get() resolves all three providers on every call and forwards them to
 * newInstance, the only place here that runs the constructor. The scope and qualifier metadata are
 * empty, so the binding is unscoped and unqualified, and each request yields a new manager object.
 */
package com.brilabex.navi.map.tracks;

import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.sdk.rx.position.RxPositionManager;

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
public final class OffroadPositionManagerImpl_Factory implements Factory<OffroadPositionManagerImpl> {
  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<LocationManager> locationManagerProvider;

  // Reactive position source from the SDK, kept alongside the app's own LocationManager. Both are
  // handed to the constructor as received.
  private final Provider<RxPositionManager> rxPositionManagerProvider;

  public OffroadPositionManagerImpl_Factory(Provider<MapDataModel> mapDataModelProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider) {
    this.mapDataModelProvider = mapDataModelProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.rxPositionManagerProvider = rxPositionManagerProvider;
  }

  @Override
  public OffroadPositionManagerImpl get() {
    // Resolution runs in constructor order on each call, with no caching between calls.
    return newInstance(mapDataModelProvider.get(), locationManagerProvider.get(), rxPositionManagerProvider.get());
  }

  public static OffroadPositionManagerImpl_Factory create(
      Provider<MapDataModel> mapDataModelProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider) {
    return new OffroadPositionManagerImpl_Factory(mapDataModelProvider, locationManagerProvider, rxPositionManagerProvider);
  }

  public static OffroadPositionManagerImpl newInstance(MapDataModel mapDataModel,
      LocationManager locationManager, RxPositionManager rxPositionManager) {
    // No null checks are made on any argument, so a direct caller must supply all three itself.
    return new OffroadPositionManagerImpl(mapDataModel, locationManager, rxPositionManager);
  }
}
