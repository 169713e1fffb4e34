/*
 * Builds QuickMenuWalkWithRouteItemProvider objects for Dagger from a single SoundsManager. get()
 * resolves the Provider and passes the value to newInstance, which calls the constructor; create
 * wraps a provider in a new factory.
 */
package com.brilabex.navi.quickmenu.itemprovider.withroute;

import com.brilabex.navi.managers.sounds.SoundsManager;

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
public final class QuickMenuWalkWithRouteItemProvider_Factory implements Factory<QuickMenuWalkWithRouteItemProvider> {
  private final Provider<SoundsManager> soundsManagerProvider;

  public QuickMenuWalkWithRouteItemProvider_Factory(Provider<SoundsManager> soundsManagerProvider) {
    this.soundsManagerProvider = soundsManagerProvider;
  }

  @Override
  public QuickMenuWalkWithRouteItemProvider get() {
    // Each call constructs a fresh instance, holding no cache of earlier results.
    return newInstance(soundsManagerProvider.get());
  }

  public static QuickMenuWalkWithRouteItemProvider_Factory create(
      Provider<SoundsManager> soundsManagerProvider) {
    return new QuickMenuWalkWithRouteItemProvider_Factory(soundsManagerProvider);
  }

  // Lets callers build the provider directly once a SoundsManager is already in hand.
  public static QuickMenuWalkWithRouteItemProvider newInstance(SoundsManager soundsManager) {
    return new QuickMenuWalkWithRouteItemProvider(soundsManager);
  }
}
