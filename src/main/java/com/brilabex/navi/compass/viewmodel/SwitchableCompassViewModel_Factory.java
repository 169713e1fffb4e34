/*
 * Dagger factory that builds a SwitchableCompassViewModel from three providers: camera, current
 * country ISO, and settings managers. create or the constructor stores the providers, and get()
 * calls each one once and passes the results to newInstance in a fixed order. Nothing is cached
 * here, so every get() returns a new view model, while whether the managers are shared depends on
 * their bindings.
 */
package com.brilabex.navi.compass.viewmodel;

import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManager;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitchableCompassViewModel_Factory implements Factory<SwitchableCompassViewModel> {
  /**
   * Each provider is held unchanged and only asked for a value in get(), so building the factory
   * causes no manager to be created.
   */
  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<CurrentCountryIsoManager> currentCountryIsoManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public SwitchableCompassViewModel_Factory(Provider<CameraManager> cameraManagerProvider,
      Provider<CurrentCountryIsoManager> currentCountryIsoManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
    this.currentCountryIsoManagerProvider = currentCountryIsoManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public SwitchableCompassViewModel get() {
    // Argument order must match the SwitchableCompassViewModel constructor: camera, country ISO,
    // then settings.
    return newInstance(cameraManagerProvider.get(), currentCountryIsoManagerProvider.get(), settingsManagerProvider.get());
  }

  public static SwitchableCompassViewModel_Factory create(
      Provider<CameraManager> cameraManagerProvider,
      Provider<CurrentCountryIsoManager> currentCountryIsoManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new SwitchableCompassViewModel_Factory(cameraManagerProvider, currentCountryIsoManagerProvider, settingsManagerProvider);
  }

  /**
   * Static so that generated code can build the view model with managers it already has, skipping
   * the providers.
   */
  public static SwitchableCompassViewModel newInstance(CameraManager cameraManager,
      CurrentCountryIsoManager currentCountryIsoManager, SettingsManager settingsManager) {
    return new SwitchableCompassViewModel(cameraManager, currentCountryIsoManager, settingsManager);
  }
}
