/*
 * Builds PedestrianNaviLockActionViewModel objects from four stored providers: camera manager,
 * current position model, resources manager and transport mode manager. The constructor and
 * create() only keep the providers; get() asks each one for a value and forwards them to
 * newInstance, the sole constructor call site. No object is cached between calls.
 */
package com.brilabex.navi.lockaction.viewmodel;

import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.position.CurrentPositionModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded, so the binding is unscoped and each get() yields a separate view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PedestrianNaviLockActionViewModel_Factory implements Factory<PedestrianNaviLockActionViewModel> {
  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<TransportModeManager> transportModeManagerProvider;

  // Storing providers defers resolving the four dependencies until a view model is actually
  // requested.
  public PedestrianNaviLockActionViewModel_Factory(Provider<CameraManager> cameraManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<TransportModeManager> transportModeManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.transportModeManagerProvider = transportModeManagerProvider;
  }

  @Override
  public PedestrianNaviLockActionViewModel get() {
    // Providers are queried in the same order as newInstance's parameters; changing one side
    // requires changing the other.
    return newInstance(cameraManagerProvider.get(), currentPositionModelProvider.get(), resourcesManagerProvider.get(), transportModeManagerProvider.get());
  }

  public static PedestrianNaviLockActionViewModel_Factory create(
      Provider<CameraManager> cameraManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<TransportModeManager> transportModeManagerProvider) {
    return new PedestrianNaviLockActionViewModel_Factory(cameraManagerProvider, currentPositionModelProvider, resourcesManagerProvider, transportModeManagerProvider);
  }

  // Lets a caller that already holds the four dependencies build the view model without any
  // provider.
  public static PedestrianNaviLockActionViewModel newInstance(CameraManager cameraManager,
      CurrentPositionModel currentPositionModel, ResourcesManager resourcesManager,
      TransportModeManager transportModeManager) {
    return new PedestrianNaviLockActionViewModel(cameraManager, currentPositionModel, resourcesManager, transportModeManager);
  }
}
