/*
 * Builds MultidayPlannerFragmentViewModel objects that need three values known only at call time
 * (a route planner request, a bottom sheet view model and a trip id) plus thirty-five dependencies
 * that come from Provider objects. The constructor or create stores one provider per dependency.
 * Each call to get asks every provider for an instance and forwards those instances, after the
 * three call-time values, to newInstance. newInstance is the single place that calls the view
 * model constructor. No state is kept between calls except the providers themselves.
 */
package com.brilabex.navi.multiday;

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
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.multiday.trip.MultidayTripRepository;
import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.routescreen.RoutePlannerLabelHelper;
import com.brilabex.navi.routescreen.RoutePlannerRequest;
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModel;
import com.brilabex.navi.routescreen.model.RoutePlannerModel;
import com.brilabex.navi.share.RouteSharingManager;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase;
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
 * Callers do not use this class directly as a factory type;
 * MultidayPlannerFragmentViewModel_Factory_Impl wraps it and adapts it to
 * MultidayPlannerFragmentViewModel.Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultidayPlannerFragmentViewModel_Factory {
  /**
   * Each field holds a provider, not the dependency itself, so nothing is resolved when this
   * object is built; resolution happens separately on every call to get, in the order these fields
   * are declared.
   */
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<MapGesture> mapGestureProvider;

  private final Provider<MapRequestor> mapRequestorProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<RoutePlannerModel> routePlannerModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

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

  /**
   * The name says duration, but the stored provider yields a DateTimeFormatter, and that instance
   * reaches the view model as its durationFormatter argument.
   */
  private final Provider<DateTimeFormatter> durationFormatterProvider;

  private final Provider<OpenGpsConnectionHelper> gpsConnectionHelperProvider;

  private final Provider<RoutePlannerLabelHelper> routePlannerLabelHelperProvider;

  private final Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;

  private final Provider<ActionResultManager> actionResultManagerProvider;

  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<RxRouteExplorer> rxRouteExplorerProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<RouteSharingManager> routeSharingManagerProvider;

  private final Provider<RxReverseGeocoder> rxReverseGeocoderProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<GPXMatcher> gpxMatcherProvider;

  private final Provider<MultidayTripRepository> multidayTripRepositoryProvider;

  /**
   * The last of the thirty-five providers, matching the final parameter of the constructor,
   * create, newInstance and the view model constructor call.
   */
  private final Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpProvider;

  /**
   * Only stores references; no provider is called here, so a provider that cannot yet produce its
   * object does no harm until get runs. Every provider type is a distinct Provider<T>, so passing
   * one into the wrong slot is a compile error rather than a silent mix-up. Adding a dependency
   * means adding it at the same position in this constructor, create, newInstance and get.
   */
  public MultidayPlannerFragmentViewModel_Factory(
      Provider<PersistenceManager> persistenceManagerProvider, Provider<MapGesture> mapGestureProvider,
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
      Provider<CountryNameFormatter> countryNameFormatterProvider, Provider<Gson> gsonProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<RouteSharingManager> routeSharingManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<GPXMatcher> gpxMatcherProvider,
      Provider<MultidayTripRepository> multidayTripRepositoryProvider,
      Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpProvider) {
    // Plain one-to-one assignments with no null checks; a null provider is only noticed when get
    // calls it.
    this.persistenceManagerProvider = persistenceManagerProvider;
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
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.gsonProvider = gsonProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.routeSharingManagerProvider = routeSharingManagerProvider;
    this.rxReverseGeocoderProvider = rxReverseGeocoderProvider;
    this.loggerProvider = loggerProvider;
    this.gpxMatcherProvider = gpxMatcherProvider;
    this.multidayTripRepositoryProvider = multidayTripRepositoryProvider;
    this.stopNavigationCleanUpProvider = stopNavigationCleanUpProvider;
  }

  /**
   * Static entry point that does exactly what the constructor does, taking the same thirty-five
   * providers in the same order and returning a new factory each time it is called.
   */
  public static MultidayPlannerFragmentViewModel_Factory create(
      Provider<PersistenceManager> persistenceManagerProvider, Provider<MapGesture> mapGestureProvider,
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
      Provider<CountryNameFormatter> countryNameFormatterProvider, Provider<Gson> gsonProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<RouteSharingManager> routeSharingManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<GPXMatcher> gpxMatcherProvider,
      Provider<MultidayTripRepository> multidayTripRepositoryProvider,
      Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpProvider) {
    // Argument order here must follow the constructor's parameter order exactly.
    return new MultidayPlannerFragmentViewModel_Factory(persistenceManagerProvider, mapGestureProvider, mapRequestorProvider, mapDataModelProvider, viewObjectModelProvider, routePlannerModelProvider, currentPositionModelProvider, bottomSheetModelProvider, resourcesManagerProvider, cameraManagerProvider, settingsManagerProvider, poiResultManagerProvider, permissionsManagerProvider, locationManagerProvider, recentsManagerProvider, favoritesManagerProvider, connectivityManagerProvider, distanceFormatterProvider, durationFormatterProvider, gpsConnectionHelperProvider, routePlannerLabelHelperProvider, autoCloseCountDownTimerProvider, actionResultManagerProvider, rxPositionManagerProvider, rxRouteExplorerProvider, rxRouterProvider, countryNameFormatterProvider, gsonProvider, featuresManagerProvider, routeSharingManagerProvider, rxReverseGeocoderProvider, loggerProvider, gpxMatcherProvider, multidayTripRepositoryProvider, stopNavigationCleanUpProvider);
  }

  /**
   * Builds the view model from ready objects instead of providers, so it can be called with
   * hand-made instances. The first three parameters are the call-time values and the rest follow
   * the same order as the provider fields. Nothing is checked or transformed: multiDayTripId is a
   * boxed Long and is passed on as is, null included.
   */
  public static MultidayPlannerFragmentViewModel newInstance(RoutePlannerRequest routePlannerRequest,
      BrilabexBottomSheetViewModel bottomSheet, Long multiDayTripId,
      PersistenceManager persistenceManager, MapGesture mapGesture, MapRequestor mapRequestor,
      MapDataModel mapDataModel, ViewObjectModel viewObjectModel,
      RoutePlannerModel routePlannerModel, CurrentPositionModel currentPositionModel,
      RoutePlannerBottomSheetModel bottomSheetModel, ResourcesManager resourcesManager,
      CameraManager cameraManager, SettingsManager settingsManager,
      PoiResultManager poiResultManager, PermissionsManager permissionsManager,
      LocationManager locationManager, RecentsManager recentsManager,
      FavoritesManager favoritesManager, ConnectivityManager connectivityManager,
      DistanceFormatter distanceFormatter, DateTimeFormatter durationFormatter,
      OpenGpsConnectionHelper gpsConnectionHelper,
      RoutePlannerLabelHelper routePlannerLabelHelper,
      AutoCloseCountDownTimer autoCloseCountDownTimer, ActionResultManager actionResultManager,
      RxPositionManager rxPositionManager, RxRouteExplorer rxRouteExplorer, RxRouter rxRouter,
      CountryNameFormatter countryNameFormatter, Gson gson, FeaturesManager featuresManager,
      RouteSharingManager routeSharingManager, RxReverseGeocoder rxReverseGeocoder,
      BrilabexLogger logger, GPXMatcher gpxMatcher, MultidayTripRepository multidayTripRepository,
      StopNavigationCleanUpUseCase stopNavigationCleanUp) {
    // The view model constructor receives the call-time values first, then every dependency in
    // field order; any change to that constructor's signature must be mirrored here and in get.
    return new MultidayPlannerFragmentViewModel(routePlannerRequest, bottomSheet, multiDayTripId, persistenceManager, mapGesture, mapRequestor, mapDataModel, viewObjectModel, routePlannerModel, currentPositionModel, bottomSheetModel, resourcesManager, cameraManager, settingsManager, poiResultManager, permissionsManager, locationManager, recentsManager, favoritesManager, connectivityManager, distanceFormatter, durationFormatter, gpsConnectionHelper, routePlannerLabelHelper, autoCloseCountDownTimer, actionResultManager, rxPositionManager, rxRouteExplorer, rxRouter, countryNameFormatter, gson, featuresManager, routeSharingManager, rxReverseGeocoder, logger, gpxMatcher, multidayTripRepository, stopNavigationCleanUp);
  }

  /**
   * Takes the three values the providers cannot supply and fills in the rest from the providers.
   * Each call asks every provider again, so whether two view models share a dependency depends on
   * how that provider is bound: a provider that returns a fresh object gives each view model its
   * own, and one that returns a held object gives them the same one.
   */
  public MultidayPlannerFragmentViewModel get(RoutePlannerRequest routePlannerRequest,
      BrilabexBottomSheetViewModel bottomSheet, Long multiDayTripId) {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // persistenceManagerProvider through stopNavigationCleanUpProvider. If one of them throws, the
    // ones before it have already produced their objects, no view model is created, and the
    // exception reaches the caller of get.
    return newInstance(routePlannerRequest, bottomSheet, multiDayTripId, persistenceManagerProvider.get(), mapGestureProvider.get(), mapRequestorProvider.get(), mapDataModelProvider.get(), viewObjectModelProvider.get(), routePlannerModelProvider.get(), currentPositionModelProvider.get(), bottomSheetModelProvider.get(), resourcesManagerProvider.get(), cameraManagerProvider.get(), settingsManagerProvider.get(), poiResultManagerProvider.get(), permissionsManagerProvider.get(), locationManagerProvider.get(), recentsManagerProvider.get(), favoritesManagerProvider.get(), connectivityManagerProvider.get(), distanceFormatterProvider.get(), durationFormatterProvider.get(), gpsConnectionHelperProvider.get(), routePlannerLabelHelperProvider.get(), autoCloseCountDownTimerProvider.get(), actionResultManagerProvider.get(), rxPositionManagerProvider.get(), rxRouteExplorerProvider.get(), rxRouterProvider.get(), countryNameFormatterProvider.get(), gsonProvider.get(), featuresManagerProvider.get(), routeSharingManagerProvider.get(), rxReverseGeocoderProvider.get(), loggerProvider.get(), gpxMatcherProvider.get(), multidayTripRepositoryProvider.get(), stopNavigationCleanUpProvider.get());
  }
}
