/*
 * Builds RoutePlannerFragmentViewModel instances by combining two values supplied at call time, a
 * RoutePlannerRequest and a BrilabexBottomSheetViewModel, with thirty-two dependencies held as
 * javax.inject Providers. The providers are captured once, through the constructor or the static
 * create, and nothing reads them until get runs. Each get call asks every provider for a value and
 * hands those values, plus the two call-time arguments, to newInstance, which calls the view model
 * constructor by position. The stored providers are the only state kept between calls, so whether
 * two view models share a dependency object depends only on how that provider is bound.
 */
package com.brilabex.navi.routescreen.viewmodel;

import com.google.gson.Gson;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.gps.OpenGpsConnectionHelper;
import com.brilabex.navi.interaction.AutoCloseCountDownTimer;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.distance.DistanceFormatter;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.routescreen.RoutePlannerLabelHelper;
import com.brilabex.navi.routescreen.RoutePlannerRequest;
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModel;
import com.brilabex.navi.routescreen.model.RoutePlannerModel;
import com.brilabex.navi.share.RouteSharingManager;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.gpx.GPXMatcher;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.sdk.rx.navigation.RxRouteExplorer;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.rx.route.RxRouter;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The two metadata annotations carry no values here, so this factory records no scope and no
 * qualifiers for its dependencies; the suppressed warnings cover raw and unchecked type use.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoutePlannerFragmentViewModel_Factory {
  // One final Provider field for each injected dependency, thirty-two in all, set once in the
  // constructor. Their order is repeated in the constructor, in create, in newInstance and in get,
  // so adding or removing a dependency means changing all of those places at the same position.
  private final Provider<MapGesture> mapGestureProvider;

  private final Provider<MapRequestor> mapRequestorProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<RoutePlannerModel> routePlannerModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  // Supplies a RoutePlannerBottomSheetModel from the graph; it is separate from the
  // BrilabexBottomSheetViewModel, which never comes from a provider and must be passed to get.
  private final Provider<RoutePlannerBottomSheetModel> bottomSheetModelProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<RecentsManager> recentsManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  // Holds a DateTimeFormatter provider under a duration name; its value fills the
  // durationFormatter parameter of newInstance, directly after distanceFormatter.
  private final Provider<DateTimeFormatter> durationFormatterProvider;

  private final Provider<OpenGpsConnectionHelper> gpsConnectionHelperProvider;

  private final Provider<RoutePlannerLabelHelper> routePlannerLabelHelperProvider;

  // Read again on every get call, so whether each view model receives its own timer or a shared
  // one depends only on how this provider is bound.
  private final Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;

  private final Provider<ActionResultManager> actionResultManagerProvider;

  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<RxRouteExplorer> rxRouteExplorerProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<RouteSharingManager> routeSharingManagerProvider;

  private final Provider<RxReverseGeocoder> rxReverseGeocoderProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  // The Gson instance comes from the graph like every other dependency, so its configuration is
  // whatever the Gson binding sets up.
  private final Provider<Gson> gsonProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<GPXMatcher> gpxMatcherProvider;

  // Only stores references. No provider is read here and none is checked for null, so a null
  // provider goes unnoticed until get calls it and fails with a NullPointerException.
  public RoutePlannerFragmentViewModel_Factory(Provider<MapGesture> mapGestureProvider,
      Provider<MapRequestor> mapRequestorProvider, Provider<MapDataModel> mapDataModelProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<RoutePlannerModel> routePlannerModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<RoutePlannerBottomSheetModel> bottomSheetModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<DateTimeFormatter> durationFormatterProvider,
      Provider<OpenGpsConnectionHelper> gpsConnectionHelperProvider,
      Provider<RoutePlannerLabelHelper> routePlannerLabelHelperProvider,
      Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider,
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<RxRouteExplorer> rxRouteExplorerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<RouteSharingManager> routeSharingManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider, Provider<Gson> gsonProvider,
      Provider<FeaturesManager> featuresManagerProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<GPXMatcher> gpxMatcherProvider) {
    // The assignments follow parameter order and none of them calls get, so building the factory
    // never triggers construction of any dependency.
    this.mapGestureProvider = mapGestureProvider;
    this.mapRequestorProvider = mapRequestorProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.routePlannerModelProvider = routePlannerModelProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.bottomSheetModelProvider = bottomSheetModelProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.recentsManagerProvider = recentsManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.gpsConnectionHelperProvider = gpsConnectionHelperProvider;
    this.routePlannerLabelHelperProvider = routePlannerLabelHelperProvider;
    this.autoCloseCountDownTimerProvider = autoCloseCountDownTimerProvider;
    this.actionResultManagerProvider = actionResultManagerProvider;
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.rxRouteExplorerProvider = rxRouteExplorerProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.routeSharingManagerProvider = routeSharingManagerProvider;
    this.rxReverseGeocoderProvider = rxReverseGeocoderProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.gsonProvider = gsonProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.loggerProvider = loggerProvider;
    this.gpxMatcherProvider = gpxMatcherProvider;
  }

  // Static entry point that does exactly what the constructor does. Each call returns a new
  // factory object, but factories made from the same providers behave alike because they hold no
  // other state.
  public static RoutePlannerFragmentViewModel_Factory create(
      Provider<MapGesture> mapGestureProvider, Provider<MapRequestor> mapRequestorProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<RoutePlannerModel> routePlannerModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<RoutePlannerBottomSheetModel> bottomSheetModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<DateTimeFormatter> durationFormatterProvider,
      Provider<OpenGpsConnectionHelper> gpsConnectionHelperProvider,
      Provider<RoutePlannerLabelHelper> routePlannerLabelHelperProvider,
      Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider,
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<RxRouteExplorer> rxRouteExplorerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<RouteSharingManager> routeSharingManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider, Provider<Gson> gsonProvider,
      Provider<FeaturesManager> featuresManagerProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<GPXMatcher> gpxMatcherProvider) {
    // Forwards the thirty-two providers in the order received; nothing is resolved at this point.
    return new RoutePlannerFragmentViewModel_Factory(mapGestureProvider, mapRequestorProvider, mapDataModelProvider, viewObjectModelProvider, routePlannerModelProvider, currentPositionModelProvider, bottomSheetModelProvider, resourcesManagerProvider, cameraManagerProvider, settingsManagerProvider, poiResultManagerProvider, permissionsManagerProvider, locationManagerProvider, recentsManagerProvider, favoritesManagerProvider, connectivityManagerProvider, distanceFormatterProvider, durationFormatterProvider, gpsConnectionHelperProvider, routePlannerLabelHelperProvider, autoCloseCountDownTimerProvider, actionResultManagerProvider, rxPositionManagerProvider, rxRouteExplorerProvider, rxRouterProvider, routeSharingManagerProvider, rxReverseGeocoderProvider, countryNameFormatterProvider, gsonProvider, featuresManagerProvider, loggerProvider, gpxMatcherProvider);
  }

  // Builds a view model directly from values that are already resolved, with no Provider involved,
  // and get reaches the view model constructor only through this method. The two call-time values
  // come first, then the thirty-two dependencies in field order, and each of the 34 parameters has
  // its own declared type.
  public static RoutePlannerFragmentViewModel newInstance(RoutePlannerRequest request,
      BrilabexBottomSheetViewModel bottomSheetViewModel, MapGesture mapGesture,
      MapRequestor mapRequestor, MapDataModel mapDataModel, ViewObjectModel viewObjectModel,
      RoutePlannerModel routePlannerModel, CurrentPositionModel currentPositionModel,
      RoutePlannerBottomSheetModel bottomSheetModel, ResourcesManager resourcesManager,
      CameraManager cameraManager, SettingsManager settingsManager,
      PoiResultManager poiResultManager, PermissionsManager permissionsManager,
      LocationManager locationManager, RecentsManager recentsManager,
      FavoritesManager favoritesManager, ConnectivityManager connectivityManager,
      DistanceFormatter distanceFormatter, DateTimeFormatter durationFormatter,
      OpenGpsConnectionHelper gpsConnectionHelper, RoutePlannerLabelHelper routePlannerLabelHelper,
      AutoCloseCountDownTimer autoCloseCountDownTimer, ActionResultManager actionResultManager,
      RxPositionManager rxPositionManager, RxRouteExplorer rxRouteExplorer, RxRouter rxRouter,
      RouteSharingManager routeSharingManager, RxReverseGeocoder rxReverseGeocoder,
      CountryNameFormatter countryNameFormatter, Gson gson, FeaturesManager featuresManager,
      BrilabexLogger logger, GPXMatcher gpxMatcher) {
    // Passes every argument exactly as received, including nulls, so request and
    // bottomSheetViewModel reach the view model just as the caller gave them.
    return new RoutePlannerFragmentViewModel(request, bottomSheetViewModel, mapGesture, mapRequestor, mapDataModel, viewObjectModel, routePlannerModel, currentPositionModel, bottomSheetModel, resourcesManager, cameraManager, settingsManager, poiResultManager, permissionsManager, locationManager, recentsManager, favoritesManager, connectivityManager, distanceFormatter, durationFormatter, gpsConnectionHelper, routePlannerLabelHelper, autoCloseCountDownTimer, actionResultManager, rxPositionManager, rxRouteExplorer, rxRouter, routeSharingManager, rxReverseGeocoder, countryNameFormatter, gson, featuresManager, logger, gpxMatcher);
  }

  // Request and bottomSheetViewModel change from call to call and cannot come from the graph,
  // while the other thirty-two values are pulled from the providers again on every call. Two calls
  // therefore build two distinct view models, and they share a dependency object only when its
  // provider returns the same instance each time.
  public RoutePlannerFragmentViewModel get(RoutePlannerRequest request,
      BrilabexBottomSheetViewModel bottomSheetViewModel) {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order, from mapGestureProvider to gpxMatcherProvider. If one throws, the later providers are
    // not called and no view model is created.
    return newInstance(request, bottomSheetViewModel, mapGestureProvider.get(), mapRequestorProvider.get(), mapDataModelProvider.get(), viewObjectModelProvider.get(), routePlannerModelProvider.get(), currentPositionModelProvider.get(), bottomSheetModelProvider.get(), resourcesManagerProvider.get(), cameraManagerProvider.get(), settingsManagerProvider.get(), poiResultManagerProvider.get(), permissionsManagerProvider.get(), locationManagerProvider.get(), recentsManagerProvider.get(), favoritesManagerProvider.get(), connectivityManagerProvider.get(), distanceFormatterProvider.get(), durationFormatterProvider.get(), gpsConnectionHelperProvider.get(), routePlannerLabelHelperProvider.get(), autoCloseCountDownTimerProvider.get(), actionResultManagerProvider.get(), rxPositionManagerProvider.get(), rxRouteExplorerProvider.get(), rxRouterProvider.get(), routeSharingManagerProvider.get(), rxReverseGeocoderProvider.get(), countryNameFormatterProvider.get(), gsonProvider.get(), featuresManagerProvider.get(), loggerProvider.get(), gpxMatcherProvider.get());
  }
}
