/*
 * Builds QuickMenuDriveWithRouteItemProvider objects for Dagger from a SoundsManager and a
 * MapDataModel. Each get() resolves both Providers and passes the results to newInstance, which
 * invokes the constructor; create builds the factory itself from the two providers.
 */
package com.brilabex.navi.quickmenu.itemprovider.withroute;

import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.map.MapDataModel;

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
public final class QuickMenuDriveWithRouteItemProvider_Factory implements Factory<QuickMenuDriveWithRouteItemProvider> {
  private final Provider<SoundsManager> soundsManagerProvider;

  // Resolved anew at each get(), so whether providers share one MapDataModel depends on that
  // binding's scope.
  private final Provider<MapDataModel> mapDataModelProvider;

  public QuickMenuDriveWithRouteItemProvider_Factory(Provider<SoundsManager> soundsManagerProvider,
      Provider<MapDataModel> mapDataModelProvider) {
    this.soundsManagerProvider = soundsManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
  }

  @Override
  public QuickMenuDriveWithRouteItemProvider get() {
    // Every call returns a separate instance; this factory keeps no state beyond its providers.
    return newInstance(soundsManagerProvider.get(), mapDataModelProvider.get());
  }

  public static QuickMenuDriveWithRouteItemProvider_Factory create(
      Provider<SoundsManager> soundsManagerProvider, Provider<MapDataModel> mapDataModelProvider) {
    return new QuickMenuDriveWithRouteItemProvider_Factory(soundsManagerProvider, mapDataModelProvider);
  }

  public static QuickMenuDriveWithRouteItemProvider newInstance(SoundsManager soundsManager,
      MapDataModel mapDataModel) {
    return new QuickMenuDriveWithRouteItemProvider(soundsManager, mapDataModel);
  }
}
