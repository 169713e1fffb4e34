/*
 * Builds QuickMenuViewModel instances by joining a caller-supplied QuickMenuItemProvider with
 * thirteen dependencies stored as javax.inject.Provider fields. Nothing is resolved when the
 * factory is built. get requests a value from each provider and passes the fourteen values to
 * newInstance, which calls the QuickMenuViewModel constructor. QuickMenuViewModel_Factory_Impl
 * wraps this class so that get is reached through QuickMenuViewModel.Factory.
 */
package com.brilabex.navi.quickmenu.viewmodel;

import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.tracking.TrackingManager;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.tbt.TbtManager;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.route.RxRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The class holds no view model reference, so each get call yields a newly constructed
 * QuickMenuViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickMenuViewModel_Factory {
  /**
   * The thirteen final Provider fields are set once and read only in get, where each supplies one
   * argument. The StopNavigationCleanUpUseCase provider is named stopNavigationCleanUpProvider
   * here. Whether calls share an instance depends on each binding, not on this class.
   */
  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<SoundsManager> soundsManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<RestoreRouteManager> restoreRouteManagerProvider;

  private final Provider<TbtManager> tbtManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<TransportModeManager> transportModeManagerProvider;

  private final Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  /**
   * Assigns the providers unchanged without invoking or checking them, so a null one only fails
   * with a NullPointerException once get dereferences it.
   */
  public QuickMenuViewModel_Factory(Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<SoundsManager> soundsManagerProvider, Provider<CameraManager> cameraManagerProvider,
      Provider<RxRouter> rxRouterProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<TbtManager> tbtManagerProvider, Provider<MapDataModel> mapDataModelProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<TransportModeManager> transportModeManagerProvider,
      Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.soundsManagerProvider = soundsManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.restoreRouteManagerProvider = restoreRouteManagerProvider;
    this.tbtManagerProvider = tbtManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.transportModeManagerProvider = transportModeManagerProvider;
    this.stopNavigationCleanUpProvider = stopNavigationCleanUpProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  /**
   * Static form of the constructor, with matching parameters and order and no added checks.
   */
  public static QuickMenuViewModel_Factory create(
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<SoundsManager> soundsManagerProvider,
      Provider<CameraManager> cameraManagerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<TbtManager> tbtManagerProvider, Provider<MapDataModel> mapDataModelProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<TransportModeManager> transportModeManagerProvider,
      Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    // Arguments pass by position and must follow the constructor's order; since every type
    // differs, a misordering fails to compile.
    return new QuickMenuViewModel_Factory(currentRouteModelProvider, settingsManagerProvider, soundsManagerProvider, cameraManagerProvider, rxRouterProvider, rxNavigationManagerProvider, restoreRouteManagerProvider, tbtManagerProvider, mapDataModelProvider, trackingManagerProvider, transportModeManagerProvider, stopNavigationCleanUpProvider, licenseManagerProvider);
  }

  /**
   * Constructs the view model from supplied objects and skips the providers entirely.
   * quickMenuItemProvider comes first, then the thirteen dependencies in field order.
   */
  public static QuickMenuViewModel newInstance(QuickMenuItemProvider quickMenuItemProvider,
      CurrentRouteModel currentRouteModel, SettingsManager settingsManager,
      SoundsManager soundsManager, CameraManager cameraManager, RxRouter rxRouter,
      RxNavigationManager rxNavigationManager, RestoreRouteManager restoreRouteManager,
      TbtManager tbtManager, MapDataModel mapDataModel, TrackingManager trackingManager,
      TransportModeManager transportModeManager, StopNavigationCleanUpUseCase stopNavigationCleanUp,
      LicenseManager licenseManager) {
    return new QuickMenuViewModel(quickMenuItemProvider, currentRouteModel, settingsManager, soundsManager, cameraManager, rxRouter, rxNavigationManager, restoreRouteManager, tbtManager, mapDataModel, trackingManager, transportModeManager, stopNavigationCleanUp, licenseManager);
  }

  /**
   * Re-resolves all thirteen providers on every call and combines them with the caller's
   * quickMenuItemProvider, which is never injected and so may vary per view model.
   */
  public QuickMenuViewModel get(QuickMenuItemProvider quickMenuItemProvider) {
    // Left-to-right argument evaluation queries the providers in field order. If one throws, the
    // rest are skipped and no QuickMenuViewModel results.
    return newInstance(quickMenuItemProvider, currentRouteModelProvider.get(), settingsManagerProvider.get(), soundsManagerProvider.get(), cameraManagerProvider.get(), rxRouterProvider.get(), rxNavigationManagerProvider.get(), restoreRouteManagerProvider.get(), tbtManagerProvider.get(), mapDataModelProvider.get(), trackingManagerProvider.get(), transportModeManagerProvider.get(), stopNavigationCleanUpProvider.get(), licenseManagerProvider.get());
  }
}
