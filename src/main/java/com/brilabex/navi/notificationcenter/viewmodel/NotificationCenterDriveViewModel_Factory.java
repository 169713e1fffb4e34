/*
 * Builds NotificationCenterDriveViewModel instances for Dagger from seven providers, one per
 * constructor dependency. create and the constructor only store the providers. Each get call asks
 * every provider for its value at that moment and passes the results, in constructor order, to
 * newInstance. newInstance can also be called directly with ready dependencies, with no providers
 * involved.
 */
package com.brilabex.navi.notificationcenter.viewmodel;

import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.models.NavigationDataModel;
import com.brilabex.navi.navigation.RouteEventsManager;
import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.position.CurrentRouteModel;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationCenterDriveViewModel_Factory implements Factory<NotificationCenterDriveViewModel> {
  // Providers are held unresolved; whether each get returns a new or shared dependency depends on
  // that provider's scope.
  private final Provider<NavigationDataModel> navigationDataModelProvider;

  private final Provider<RouteEventsManager> routeEventsManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  // Only stores the providers; no dependency is created until get is called.
  public NotificationCenterDriveViewModel_Factory(
      Provider<NavigationDataModel> navigationDataModelProvider,
      Provider<RouteEventsManager> routeEventsManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.navigationDataModelProvider = navigationDataModelProvider;
    this.routeEventsManagerProvider = routeEventsManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  @Override
  public NotificationCenterDriveViewModel get() {
    // Reads the providers in constructor-parameter order and makes a new view model on every call,
    // even when the providers hand back the same objects.
    return newInstance(navigationDataModelProvider.get(), routeEventsManagerProvider.get(), settingsManagerProvider.get(), poiResultManagerProvider.get(), currentRouteModelProvider.get(), featuresManagerProvider.get(), licenseManagerProvider.get());
  }

  // Static entry point equal to calling the constructor; each call returns a new factory.
  public static NotificationCenterDriveViewModel_Factory create(
      Provider<NavigationDataModel> navigationDataModelProvider,
      Provider<RouteEventsManager> routeEventsManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new NotificationCenterDriveViewModel_Factory(navigationDataModelProvider, routeEventsManagerProvider, settingsManagerProvider, poiResultManagerProvider, currentRouteModelProvider, featuresManagerProvider, licenseManagerProvider);
  }

  // Argument order must match the view model constructor: navigation data, route events, settings,
  // POI results, current route, features, then license.
  public static NotificationCenterDriveViewModel newInstance(
      NavigationDataModel navigationDataModel, RouteEventsManager routeEventsManager,
      SettingsManager settingsManager, PoiResultManager poiResultManager,
      CurrentRouteModel currentRouteModel, FeaturesManager featuresManager,
      LicenseManager licenseManager) {
    return new NotificationCenterDriveViewModel(navigationDataModel, routeEventsManager, settingsManager, poiResultManager, currentRouteModel, featuresManager, licenseManager);
  }
}
