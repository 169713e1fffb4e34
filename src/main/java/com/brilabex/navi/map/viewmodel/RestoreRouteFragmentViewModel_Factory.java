/*
 * Builds RestoreRouteFragmentViewModel instances from eight injected dependencies. The constructor
 * stores one Provider per dependency. get() resolves all eight on every call, in constructor
 * order, and passes them to newInstance, which calls the view model constructor in the same order.
 * create is a static alias for the constructor. newInstance can be called with already-resolved
 * objects to skip the providers. The factory keeps nothing between calls apart from the stored
 * providers.
 */
package com.brilabex.navi.map.viewmodel;

import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.rx.route.RxRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestoreRouteFragmentViewModel_Factory implements Factory<RestoreRouteFragmentViewModel> {
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<RestoreRouteManager> restoreRouteManagerProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * This field feeds the parameter named mapModel, whose type is MapDataModel; the name differs
   * from the mapDataModelProvider naming used in the other factories.
   */
  private final Provider<MapDataModel> mapModelProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  /**
   * Assigns each provider as given without a null check. A null provider only fails later, with a
   * NullPointerException on the first get().
   */
  public RestoreRouteFragmentViewModel_Factory(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<RxRouter> rxRouterProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MapDataModel> mapModelProvider,
      Provider<BrilabexLogger> loggerProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.restoreRouteManagerProvider = restoreRouteManagerProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.mapModelProvider = mapModelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RestoreRouteFragmentViewModel get() {
    // Each call produces a fresh view model and asks every provider again, so any sharing of a
    // dependency comes from that provider's binding and not from this factory. The eight generic
    // types are all different, so passing them in the wrong order fails to compile.
    return newInstance(rxNavigationManagerProvider.get(), rxPositionManagerProvider.get(), restoreRouteManagerProvider.get(), rxRouterProvider.get(), cameraManagerProvider.get(), settingsManagerProvider.get(), mapModelProvider.get(), loggerProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly, with no extra validation.
   */
  public static RestoreRouteFragmentViewModel_Factory create(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<RxRouter> rxRouterProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MapDataModel> mapModelProvider,
      Provider<BrilabexLogger> loggerProvider) {
    return new RestoreRouteFragmentViewModel_Factory(rxNavigationManagerProvider, rxPositionManagerProvider, restoreRouteManagerProvider, rxRouterProvider, cameraManagerProvider, settingsManagerProvider, mapModelProvider, loggerProvider);
  }

  /**
   * Lets callers construct the view model from concrete objects without providers. This method and
   * get() must both change if the view model constructor's parameters change.
   */
  public static RestoreRouteFragmentViewModel newInstance(RxNavigationManager rxNavigationManager,
      RxPositionManager rxPositionManager, RestoreRouteManager restoreRouteManager,
      RxRouter rxRouter, CameraManager cameraManager, SettingsManager settingsManager,
      MapDataModel mapModel, BrilabexLogger logger) {
    return new RestoreRouteFragmentViewModel(rxNavigationManager, rxPositionManager, restoreRouteManager, rxRouter, cameraManager, settingsManager, mapModel, logger);
  }
}
