/*
 * Creates LockActionViewModel instances for Dagger from six dependency providers: location,
 * permissions, GPS connection helper, camera, current position and transport mode. Providers are
 * stored at construction and are not called until get(), which resolves one value from each and
 * passes them to newInstance. newInstance is the single place that calls the view model
 * constructor, so the provider path and direct callers with ready-made dependencies share it. No
 * instance is cached, so every get() returns a new view model.
 */
package com.brilabex.navi.lockaction.viewmodel;

import com.brilabex.navi.gps.OpenGpsConnectionHelper;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.position.CurrentPositionModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, which matches get() building a fresh object
 * each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockActionViewModel_Factory implements Factory<LockActionViewModel> {
  // Each field holds a provider rather than a value, so dependencies are looked up anew on every
  // get() call.
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<OpenGpsConnectionHelper> openGpsConnectionHelperProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<TransportModeManager> transportModeManagerProvider;

  public LockActionViewModel_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<OpenGpsConnectionHelper> openGpsConnectionHelperProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<TransportModeManager> transportModeManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.openGpsConnectionHelperProvider = openGpsConnectionHelperProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.transportModeManagerProvider = transportModeManagerProvider;
  }

  @Override
  public LockActionViewModel get() {
    // Argument order must follow newInstance's parameter list, which in turn mirrors the order
    // passed to the LockActionViewModel constructor.
    return newInstance(locationManagerProvider.get(), permissionsManagerProvider.get(), openGpsConnectionHelperProvider.get(), cameraManagerProvider.get(), currentPositionModelProvider.get(), transportModeManagerProvider.get());
  }

  // Returns a new factory on each call, unlike the argument-free factories that hand back one
  // shared holder instance.
  public static LockActionViewModel_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<OpenGpsConnectionHelper> openGpsConnectionHelperProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<TransportModeManager> transportModeManagerProvider) {
    return new LockActionViewModel_Factory(locationManagerProvider, permissionsManagerProvider, openGpsConnectionHelperProvider, cameraManagerProvider, currentPositionModelProvider, transportModeManagerProvider);
  }

  public static LockActionViewModel newInstance(LocationManager locationManager,
      PermissionsManager permissionsManager, OpenGpsConnectionHelper openGpsConnectionHelper,
      CameraManager cameraManager, CurrentPositionModel currentPositionModel,
      TransportModeManager transportModeManager) {
    return new LockActionViewModel(locationManager, permissionsManager, openGpsConnectionHelper, cameraManager, currentPositionModel, transportModeManager);
  }
}
