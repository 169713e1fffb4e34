/*
 * Builds StopNavigationCleanUpUseCase objects for dependency injection from four providers: the
 * navigation manager, the map data model, the TbtManager and the restore-route manager. A caller
 * obtains the factory through create or the constructor. Each get call then asks every provider
 * for a value and passes the four values to newInstance in constructor order. The scope metadata
 * is empty, so the binding is unscoped, and nothing is cached here: every get yields a new use
 * case.
 */
package com.brilabex.navi.usecase;

import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.tbt.TbtManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class StopNavigationCleanUpUseCase_Factory implements Factory<StopNavigationCleanUpUseCase> {
  private final Provider<RxNavigationManager> navigationManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<TbtManager> tbtManagerProvider;

  private final Provider<RestoreRouteManager> restoreRouteManagerProvider;

  public StopNavigationCleanUpUseCase_Factory(Provider<RxNavigationManager> navigationManagerProvider,
      Provider<MapDataModel> mapDataModelProvider, Provider<TbtManager> tbtManagerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.tbtManagerProvider = tbtManagerProvider;
    this.restoreRouteManagerProvider = restoreRouteManagerProvider;
  }

  @Override
  public StopNavigationCleanUpUseCase get() {
    // Providers are read on each call, so the use case gets whatever instances the providers hand
    // out at that moment, not ones captured at construction.
    return newInstance(navigationManagerProvider.get(), mapDataModelProvider.get(), tbtManagerProvider.get(), restoreRouteManagerProvider.get());
  }

  public static StopNavigationCleanUpUseCase_Factory create(
      Provider<RxNavigationManager> navigationManagerProvider,
      Provider<MapDataModel> mapDataModelProvider, Provider<TbtManager> tbtManagerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider) {
    return new StopNavigationCleanUpUseCase_Factory(navigationManagerProvider, mapDataModelProvider, tbtManagerProvider, restoreRouteManagerProvider);
  }

  // Static, so a caller that already holds the four objects can build the use case without
  // providers; the argument order must match the constructor.
  public static StopNavigationCleanUpUseCase newInstance(
      RxNavigationManager navigationManager, MapDataModel mapDataModel, TbtManager tbtManager,
      RestoreRouteManager restoreRouteManager) {
    return new StopNavigationCleanUpUseCase(navigationManager, mapDataModel, tbtManager, restoreRouteManager);
  }
}
