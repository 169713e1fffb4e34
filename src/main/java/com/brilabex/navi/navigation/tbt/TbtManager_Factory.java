/*
 * Dagger-generated factory that builds a TbtManager from 23 dependencies. The constructor and
 * create only store Provider objects. Each call to get() asks every provider for a value, in a
 * fixed order, and passes the results to newInstance, which calls the TbtManager constructor with
 * the same arguments in the same order. The factory keeps no built instance, so the single
 * instance implied by its Singleton scope metadata depends on whatever holds this factory caching
 * the result.
 */
package com.brilabex.navi.navigation.tbt;

import android.content.Context;

import com.google.gson.Gson;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.gps.OpenGpsConnectionHelper;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.distance.DistanceFormatter;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.search.NaviSearchManager;
import com.brilabex.navi.utils.AddressFormatter;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.places.RxPlacesManager;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.rx.route.RxRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations are metadata read by Dagger's processor and have no effect at runtime. The
 * Singleton scope is not enforced here, because get() builds a new TbtManager on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@DaggerGenerated
public final class TbtManager_Factory implements Factory<TbtManager> {
  /**
   * Every dependency is held as a Provider and resolved only inside get(). Building the factory
   * therefore creates none of the dependencies, and each get() sees whatever its providers return
   * at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppInitManager> appInitManagerProvider;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<RestoreRouteManager> restoreRouteManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<RecentsManager> recentsManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<NaviSearchManager> naviSearchManagerProvider;

  private final Provider<PlacesManager> placesManagerProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<RxPlacesManager> rxPlacesManagerProvider;

  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<AddressFormatter> addressFormatterProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<GpsChecker> gpsCheckerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<OpenGpsConnectionHelper> openGpsConnectionHelperProvider;

  /**
   * Stores the providers without calling or checking them. A null provider is accepted here and
   * only fails with a NullPointerException when get() calls it.
   */
  public TbtManager_Factory(Provider<Context> contextProvider,
      Provider<AppInitManager> appInitManagerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<MapDataModel> mapDataModelProvider, Provider<SettingsManager> settingsManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<NaviSearchManager> naviSearchManagerProvider,
      Provider<PlacesManager> placesManagerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<RxPlacesManager> rxPlacesManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<GpsChecker> gpsCheckerProvider, Provider<Gson> gsonProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<OpenGpsConnectionHelper> openGpsConnectionHelperProvider) {
    // Assignments follow the parameter order. The 23 parameters all have distinct types, so if a
    // parameter moves in one place but not the others, the code fails to compile instead of wiring
    // the wrong dependency.
    this.contextProvider = contextProvider;
    this.appInitManagerProvider = appInitManagerProvider;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.restoreRouteManagerProvider = restoreRouteManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.recentsManagerProvider = recentsManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.naviSearchManagerProvider = naviSearchManagerProvider;
    this.placesManagerProvider = placesManagerProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.rxPlacesManagerProvider = rxPlacesManagerProvider;
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.gpsCheckerProvider = gpsCheckerProvider;
    this.gsonProvider = gsonProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.openGpsConnectionHelperProvider = openGpsConnectionHelperProvider;
  }

  /**
   * Each call returns a fresh TbtManager. Repeated calls to the same factory do not return one
   * shared instance unless the caller caches the result.
   */
  @Override
  public TbtManager get() {
    // Java evaluates the arguments left to right, so contextProvider is asked first and
    // openGpsConnectionHelperProvider last. If any provider throws, the providers after it are
    // never called and no TbtManager is built.
    return newInstance(contextProvider.get(), appInitManagerProvider.get(), rxNavigationManagerProvider.get(), restoreRouteManagerProvider.get(), mapDataModelProvider.get(), settingsManagerProvider.get(), recentsManagerProvider.get(), favoritesManagerProvider.get(), naviSearchManagerProvider.get(), placesManagerProvider.get(), rxRouterProvider.get(), rxPlacesManagerProvider.get(), rxPositionManagerProvider.get(), dateTimeFormatterProvider.get(), countryNameFormatterProvider.get(), addressFormatterProvider.get(), distanceFormatterProvider.get(), gpsCheckerProvider.get(), gsonProvider.get(), licenseManagerProvider.get(), featuresManagerProvider.get(), currentRouteModelProvider.get(), openGpsConnectionHelperProvider.get());
  }

  /**
   * Does the same as the constructor and adds no caching or validation, so two calls give two
   * independent factories over the same providers.
   */
  public static TbtManager_Factory create(Provider<Context> contextProvider,
      Provider<AppInitManager> appInitManagerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<MapDataModel> mapDataModelProvider, Provider<SettingsManager> settingsManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<NaviSearchManager> naviSearchManagerProvider,
      Provider<PlacesManager> placesManagerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<RxPlacesManager> rxPlacesManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<GpsChecker> gpsCheckerProvider, Provider<Gson> gsonProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<OpenGpsConnectionHelper> openGpsConnectionHelperProvider) {
    // Passes the providers through unchanged, in constructor order.
    return new TbtManager_Factory(contextProvider, appInitManagerProvider, rxNavigationManagerProvider, restoreRouteManagerProvider, mapDataModelProvider, settingsManagerProvider, recentsManagerProvider, favoritesManagerProvider, naviSearchManagerProvider, placesManagerProvider, rxRouterProvider, rxPlacesManagerProvider, rxPositionManagerProvider, dateTimeFormatterProvider, countryNameFormatterProvider, addressFormatterProvider, distanceFormatterProvider, gpsCheckerProvider, gsonProvider, licenseManagerProvider, featuresManagerProvider, currentRouteModelProvider, openGpsConnectionHelperProvider);
  }

  /**
   * Builds a TbtManager directly from instances that already exist, skipping the providers. It
   * applies no scoping, so each call gives a separate TbtManager. Any change to TbtManager's
   * constructor signature has to be reflected here and in get().
   */
  public static TbtManager newInstance(Context context, AppInitManager appInitManager,
      RxNavigationManager rxNavigationManager, RestoreRouteManager restoreRouteManager,
      MapDataModel mapDataModel, SettingsManager settingsManager, RecentsManager recentsManager,
      FavoritesManager favoritesManager, NaviSearchManager naviSearchManager,
      PlacesManager placesManager, RxRouter rxRouter, RxPlacesManager rxPlacesManager,
      RxPositionManager rxPositionManager, DateTimeFormatter dateTimeFormatter,
      CountryNameFormatter countryNameFormatter, AddressFormatter addressFormatter,
      DistanceFormatter distanceFormatter, GpsChecker gpsChecker, Gson gson,
      LicenseManager licenseManager, FeaturesManager featuresManager,
      CurrentRouteModel currentRouteModel, OpenGpsConnectionHelper openGpsConnectionHelper) {
    // Arguments go to the TbtManager constructor unchanged and in the same order as this method's
    // parameters.
    return new TbtManager(context, appInitManager, rxNavigationManager, restoreRouteManager, mapDataModel, settingsManager, recentsManager, favoritesManager, naviSearchManager, placesManager, rxRouter, rxPlacesManager, rxPositionManager, dateTimeFormatter, countryNameFormatter, addressFormatter, distanceFormatter, gpsChecker, gson, licenseManager, featuresManager, currentRouteModel, openGpsConnectionHelper);
  }
}
