/*
 * Builds a CameraManager for injection by handing a CameraDataModel and a LicenseManager, each
 * taken from its own provider, to the module's provideCameraManager method, then rejecting a null
 * result. The constructor or create stores the module and providers once. Each get() call then
 * runs the whole chain again and keeps no instance. The static provideCameraManager lets a caller
 * that already holds both dependencies skip the providers.
 */
package com.brilabex.navi.managers.camera.di;

import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.map.CameraDataModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraManagerModule_ProvideCameraManagerFactory implements Factory<CameraManager> {
  private final CameraManagerModule module;

  private final javax.inject.Provider<CameraDataModel> cameraModelProvider;

  private final javax.inject.Provider<LicenseManager> licenseManagerProvider;

  public CameraManagerModule_ProvideCameraManagerFactory(CameraManagerModule module,
      javax.inject.Provider<CameraDataModel> cameraModelProvider,
      javax.inject.Provider<LicenseManager> licenseManagerProvider) {
    this.module = module;
    this.cameraModelProvider = cameraModelProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  @Override
  public CameraManager get() {
    // Arguments are evaluated left to right, so the camera model provider is asked before the
    // license manager provider.
    return provideCameraManager(module, cameraModelProvider.get(), licenseManagerProvider.get());
  }

  public static CameraManagerModule_ProvideCameraManagerFactory create(
      CameraManagerModule module, javax.inject.Provider<CameraDataModel> cameraModelProvider,
      javax.inject.Provider<LicenseManager> licenseManagerProvider) {
    return new CameraManagerModule_ProvideCameraManagerFactory(module, cameraModelProvider, licenseManagerProvider);
  }

  public static CameraManager provideCameraManager(CameraManagerModule instance,
      CameraDataModel cameraModel, LicenseManager licenseManager) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraManager(cameraModel, licenseManager));
  }
}
