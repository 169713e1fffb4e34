/*
 * Supplies CurrentScreenPositionDetector instances for an activity-scoped binding, as the
 * ActivityScope scope metadata records. It holds providers for the current position model, the map
 * requestor and the camera manager. get reads each provider and passes the three results to
 * newInstance, which forwards them to the constructor in that order. create and the public
 * constructor do the same wiring, and no detector is kept between calls.
 */
package com.brilabex.navi.utils;

import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.position.CurrentPositionModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CurrentScreenPositionDetector_Factory implements Factory<CurrentScreenPositionDetector> {
  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<MapRequestor> mapRequestorProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  public CurrentScreenPositionDetector_Factory(
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<MapRequestor> mapRequestorProvider, Provider<CameraManager> cameraManagerProvider) {
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.mapRequestorProvider = mapRequestorProvider;
    this.cameraManagerProvider = cameraManagerProvider;
  }

  @Override
  public CurrentScreenPositionDetector get() {
    // Providers are read in declaration order, position model first, then map requestor, then
    // camera manager, which matches the parameter order of newInstance.
    return newInstance(currentPositionModelProvider.get(), mapRequestorProvider.get(), cameraManagerProvider.get());
  }

  public static CurrentScreenPositionDetector_Factory create(
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<MapRequestor> mapRequestorProvider, Provider<CameraManager> cameraManagerProvider) {
    return new CurrentScreenPositionDetector_Factory(currentPositionModelProvider, mapRequestorProvider, cameraManagerProvider);
  }

  // Lets a caller build the detector without providers when all three objects already exist.
  public static CurrentScreenPositionDetector newInstance(
      CurrentPositionModel currentPositionModel, MapRequestor mapRequestor, CameraManager cameraManager) {
    return new CurrentScreenPositionDetector(currentPositionModel, mapRequestor, cameraManager);
  }
}
