/*
 * Supplies PlacesOnRouteSettingsFragmentViewModel instances to Dagger, each built around a
 * PlacesOnRouteNotificationManager taken from the injected provider. Its @ScopeMetadata names no
 * scope, and get() calls the constructor each time, so every request yields a new view model.
 */
package com.brilabex.navi.settings.placesonroute;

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
public final class PlacesOnRouteSettingsFragmentViewModel_Factory implements Factory<PlacesOnRouteSettingsFragmentViewModel> {
  private final Provider<PlacesOnRouteNotificationManager> placesOnRouteNotificationManagerProvider;

  public PlacesOnRouteSettingsFragmentViewModel_Factory(
      Provider<PlacesOnRouteNotificationManager> placesOnRouteNotificationManagerProvider) {
    this.placesOnRouteNotificationManagerProvider = placesOnRouteNotificationManagerProvider;
  }

  @Override
  public PlacesOnRouteSettingsFragmentViewModel get() {
    // The manager provider is queried per call; if it hands back one shared manager, all view
    // models built here use that same manager.
    return newInstance(placesOnRouteNotificationManagerProvider.get());
  }

  public static PlacesOnRouteSettingsFragmentViewModel_Factory create(
      Provider<PlacesOnRouteNotificationManager> placesOnRouteNotificationManagerProvider) {
    return new PlacesOnRouteSettingsFragmentViewModel_Factory(placesOnRouteNotificationManagerProvider);
  }

  // Lets a caller build the view model from a manager it already has, without going through the
  // provider.
  public static PlacesOnRouteSettingsFragmentViewModel newInstance(
      PlacesOnRouteNotificationManager placesOnRouteNotificationManager) {
    return new PlacesOnRouteSettingsFragmentViewModel(placesOnRouteNotificationManager);
  }
}
