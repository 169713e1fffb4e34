/*
 * Builds QuickMenuMapItemProvider objects for Dagger. The factory keeps one Provider for each
 * constructor dependency; every get() call pulls a value from all four in the order sounds,
 * transport mode, tracking, license and hands them to newInstance, which calls the constructor.
 * create wires the factory from providers, while newInstance builds from dependencies already
 * resolved.
 */
package com.brilabex.navi.quickmenu.itemprovider.noroute;

import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.tracking.TrackingManager;
import com.brilabex.navi.managers.transport.TransportModeManager;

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
public final class QuickMenuMapItemProvider_Factory implements Factory<QuickMenuMapItemProvider> {
  // Providers are held instead of instances so each dependency is resolved lazily, at every get()
  // call.
  private final Provider<SoundsManager> soundsManagerProvider;

  private final Provider<TransportModeManager> transportModeManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public QuickMenuMapItemProvider_Factory(Provider<SoundsManager> soundsManagerProvider,
      Provider<TransportModeManager> transportModeManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.soundsManagerProvider = soundsManagerProvider;
    this.transportModeManagerProvider = transportModeManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  @Override
  public QuickMenuMapItemProvider get() {
    // No caching here: each call yields a new provider object, and whether the managers are shared
    // depends on how their own Providers are scoped.
    return newInstance(soundsManagerProvider.get(), transportModeManagerProvider.get(), trackingManagerProvider.get(), licenseManagerProvider.get());
  }

  public static QuickMenuMapItemProvider_Factory create(
      Provider<SoundsManager> soundsManagerProvider,
      Provider<TransportModeManager> transportModeManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new QuickMenuMapItemProvider_Factory(soundsManagerProvider, transportModeManagerProvider, trackingManagerProvider, licenseManagerProvider);
  }

  // Argument order must match the QuickMenuMapItemProvider constructor, since values pass straight
  // through by position.
  public static QuickMenuMapItemProvider newInstance(SoundsManager soundsManager,
      TransportModeManager transportModeManager, TrackingManager trackingManager,
      LicenseManager licenseManager) {
    return new QuickMenuMapItemProvider(soundsManager, transportModeManager, trackingManager, licenseManager);
  }
}
