/*
 * Dagger factory that builds a CompassViewModel from a provided CameraManager. get() asks the
 * provider for a manager and passes it to newInstance, so each call makes a new view model.
 */
package com.brilabex.navi.compass.viewmodel;

import com.brilabex.navi.managers.camera.CameraManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompassViewModel_Factory implements Factory<CompassViewModel> {
  private final Provider<CameraManager> cameraManagerProvider;

  public CompassViewModel_Factory(Provider<CameraManager> cameraManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
  }

  @Override
  public CompassViewModel get() {
    // Gets a fresh CameraManager from the provider on each call, unless its binding is scoped.
    return newInstance(cameraManagerProvider.get());
  }

  public static CompassViewModel_Factory create(Provider<CameraManager> cameraManagerProvider) {
    return new CompassViewModel_Factory(cameraManagerProvider);
  }

  public static CompassViewModel newInstance(CameraManager cameraManager) {
    return new CompassViewModel(cameraManager);
  }
}
