/*
 * Assembles a ScoutComputeViewModel from six dependencies, each held as a Provider and resolved
 * only when get() runs. create() only wraps the providers in a factory. get() pulls one value from
 * each provider and passes them to newInstance, which calls the constructor directly. No scope is
 * recorded, so every get() yields a fresh view model. The dependencies can still be shared if
 * their own providers return the same object.
 */
package com.brilabex.navi.scoutcompute.viewmodel;

import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.scoutcompute.models.ScoutComputeModel;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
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
public final class ScoutComputeViewModel_Factory implements Factory<ScoutComputeViewModel> {
  // ScoutComputeModel's own factory records a singleton scope, so the model may be shared across
  // view models while this factory builds a new view model each time.
  private final Provider<ScoutComputeModel> scoutComputeModelProvider;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  public ScoutComputeViewModel_Factory(
      Provider<ScoutComputeModel> scoutComputeModelProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.scoutComputeModelProvider = scoutComputeModelProvider;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public ScoutComputeViewModel get() {
    // Arguments are evaluated left to right in constructor order. If one provider throws, the
    // providers after it are never asked and no view model is built.
    return newInstance(scoutComputeModelProvider.get(), rxNavigationManagerProvider.get(), rxPositionManagerProvider.get(), cameraManagerProvider.get(), mapDataModelProvider.get(), resourcesManagerProvider.get());
  }

  public static ScoutComputeViewModel_Factory create(
      Provider<ScoutComputeModel> scoutComputeModelProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new ScoutComputeViewModel_Factory(scoutComputeModelProvider, rxNavigationManagerProvider, rxPositionManagerProvider, cameraManagerProvider, mapDataModelProvider, resourcesManagerProvider);
  }

  // Takes already-resolved instances, so a caller can build the view model without any Provider.
  public static ScoutComputeViewModel newInstance(ScoutComputeModel scoutComputeModel,
      RxNavigationManager rxNavigationManager, RxPositionManager rxPositionManager,
      CameraManager cameraManager, MapDataModel mapDataModel,
      ResourcesManager resourcesManager) {
    return new ScoutComputeViewModel(scoutComputeModel, rxNavigationManager, rxPositionManager, cameraManager, mapDataModel, resourcesManager);
  }
}
