/*
 * Builds InaccurateGpsViewModel objects for Dagger from four collaborators: a position manager, a
 * location manager, a permissions manager and a map skin manager. The factory only keeps the
 * providers it receives through the constructor or create. Nothing is resolved until get, which
 * asks each provider once and forwards the results to newInstance.
 */
package com.brilabex.navi.mapinfo.viewmodel;

import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.theme.MapSkinManager;
import com.brilabex.sdk.rx.position.RxPositionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope value recorded, each get call returns a new view model, and any sharing of the
 * four managers comes only from how their own providers are scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InaccurateGpsViewModel_Factory implements Factory<InaccurateGpsViewModel> {
  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<MapSkinManager> mapSkinManagerProvider;

  public InaccurateGpsViewModel_Factory(Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<MapSkinManager> mapSkinManagerProvider) {
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.mapSkinManagerProvider = mapSkinManagerProvider;
  }

  @Override
  public InaccurateGpsViewModel get() {
    // Java evaluates these four provider calls left to right, so the position manager is resolved
    // first and the map skin manager last.
    return newInstance(rxPositionManagerProvider.get(), locationManagerProvider.get(), permissionsManagerProvider.get(), mapSkinManagerProvider.get());
  }

  public static InaccurateGpsViewModel_Factory create(
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<MapSkinManager> mapSkinManagerProvider) {
    return new InaccurateGpsViewModel_Factory(rxPositionManagerProvider, locationManagerProvider, permissionsManagerProvider, mapSkinManagerProvider);
  }

  public static InaccurateGpsViewModel newInstance(RxPositionManager rxPositionManager,
      LocationManager locationManager, PermissionsManager permissionsManager,
      MapSkinManager mapSkinManager) {
    return new InaccurateGpsViewModel(rxPositionManager, locationManager, permissionsManager, mapSkinManager);
  }
}
