/*
 * Builds BrowseMapFragmentViewModel instances from two values supplied by the caller plus 31
 * dependencies drawn from injection providers. The providers are handed in once, through create or
 * the constructor, and kept in final fields. Each later call to get pulls a value from every
 * provider and forwards it, together with the two caller values, to newInstance, which calls the
 * view model constructor. Nothing is resolved when the factory is built, so the order is create
 * first, then any number of get calls. The class keeps no other state, so separate get calls share
 * only what the providers themselves share.
 */
package com.brilabex.navi.map.viewmodel;

import com.google.gson.Gson;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.gps.OpenGpsConnectionHelper;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.modal.ModalManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapSkinManager;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.navigation.tbt.TbtManager;
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;
import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.routetrack.RouteTrackRepository;
import com.brilabex.navi.utils.CurrentPositionPoiDataMapper;
import com.brilabex.navi.utils.gpx.GpxImporter;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.rx.route.RxRouter;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so this factory is unscoped and unqualified and
 * holds nothing between calls; each get builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseMapFragmentViewModel_Factory {
  // Each of these 31 final fields wraps one dependency, and no provider is asked for its value
  // until get runs, so holding the factory does not create the map, routing or persistence objects
  // it refers to.
  private final Provider<MapGesture> mapGestureProvider;

  private final Provider<MapRequestor> mapRequestorProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider;

  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<MapSkinManager> mapSkinManagerProvider;

  private final Provider<DrawerModel> drawerModelProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ModalManager> modalManagerProvider;

  private final Provider<OpenGpsConnectionHelper> openGpsConnectionHelperProvider;

  private final Provider<CurrentPositionPoiDataMapper> currentPositionPoiDataMapperProvider;

  private final Provider<RecentsManager> recentsManagerProvider;

  private final Provider<PlacesManager> placesManagerProvider;

  // Supplies the PoiDataInfoTransformer that ends up in the view model's
  // basicPoiDataInfoTransformer parameter; which implementation that is depends on the provider's
  // binding.
  private final Provider<PoiDataInfoTransformer> basicPoiDataInfoTransformerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<RestoreRouteManager> restoreRouteManagerProvider;

  private final Provider<RxReverseGeocoder> rxReverseGeocoderProvider;

  private final Provider<TbtManager> tbtManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<ActionResultManager> actionResultManagerProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  // Gson is resolved like the other dependencies rather than created here, so the view model
  // receives the instance that the Gson binding supplies.
  private final Provider<Gson> gsonProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<RouteTrackRepository> routeTrackRepositoryProvider;

  // No provider exists for the poi detail view model or the GpxImporter; those two come only from
  // the arguments of get, so they can differ on each call.
  private final Provider<TransportModeManager> transportModeManagerProvider;

  // Stores the providers exactly as given, in parameter order. It does not call any of them and
  // does not check for null, so a null provider shows up only later, as a NullPointerException
  // inside get.
  public BrowseMapFragmentViewModel_Factory(
      Provider<MapGesture> mapGestureProvider, Provider<MapRequestor> mapRequestorProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<MapSkinManager> mapSkinManagerProvider, Provider<DrawerModel> drawerModelProvider,
      Provider<ViewObjectModel> viewObjectModelProvider, Provider<CameraManager> cameraManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ModalManager> modalManagerProvider,
      Provider<OpenGpsConnectionHelper> openGpsConnectionHelperProvider,
      Provider<CurrentPositionPoiDataMapper> currentPositionPoiDataMapperProvider,
      Provider<RecentsManager> recentsManagerProvider, Provider<PlacesManager> placesManagerProvider,
      Provider<PoiDataInfoTransformer> basicPoiDataInfoTransformerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider, Provider<TbtManager> tbtManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider, Provider<Gson> gsonProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RouteTrackRepository> routeTrackRepositoryProvider,
      Provider<TransportModeManager> transportModeManagerProvider) {
    // Each field is assigned once here and never reassigned, so one factory draws from the same 31
    // providers for its whole life.
    this.mapGestureProvider = mapGestureProvider;
    this.mapRequestorProvider = mapRequestorProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.viewObjectHolderTransformerProvider = viewObjectHolderTransformerProvider;
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.mapSkinManagerProvider = mapSkinManagerProvider;
    this.drawerModelProvider = drawerModelProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.modalManagerProvider = modalManagerProvider;
    this.openGpsConnectionHelperProvider = openGpsConnectionHelperProvider;
    this.currentPositionPoiDataMapperProvider = currentPositionPoiDataMapperProvider;
    this.recentsManagerProvider = recentsManagerProvider;
    this.placesManagerProvider = placesManagerProvider;
    this.basicPoiDataInfoTransformerProvider = basicPoiDataInfoTransformerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.restoreRouteManagerProvider = restoreRouteManagerProvider;
    this.rxReverseGeocoderProvider = rxReverseGeocoderProvider;
    this.tbtManagerProvider = tbtManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.actionResultManagerProvider = actionResultManagerProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.gsonProvider = gsonProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.routeTrackRepositoryProvider = routeTrackRepositoryProvider;
    this.transportModeManagerProvider = transportModeManagerProvider;
  }

  // Static equivalent of the constructor that adds no logic of its own. Its parameter list must
  // stay in the constructor's order, because the arguments are passed on by position.
  public static BrowseMapFragmentViewModel_Factory create(
      Provider<MapGesture> mapGestureProvider, Provider<MapRequestor> mapRequestorProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<MapSkinManager> mapSkinManagerProvider, Provider<DrawerModel> drawerModelProvider,
      Provider<ViewObjectModel> viewObjectModelProvider, Provider<CameraManager> cameraManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ModalManager> modalManagerProvider,
      Provider<OpenGpsConnectionHelper> openGpsConnectionHelperProvider,
      Provider<CurrentPositionPoiDataMapper> currentPositionPoiDataMapperProvider,
      Provider<RecentsManager> recentsManagerProvider, Provider<PlacesManager> placesManagerProvider,
      Provider<PoiDataInfoTransformer> basicPoiDataInfoTransformerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider, Provider<RxRouter> rxRouterProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider, Provider<TbtManager> tbtManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider, Provider<Gson> gsonProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RouteTrackRepository> routeTrackRepositoryProvider,
      Provider<TransportModeManager> transportModeManagerProvider) {
    // Every argument is forwarded by position. All 31 provider types differ, so a misordering here
    // fails to compile instead of passing the wrong object.
    return new BrowseMapFragmentViewModel_Factory(mapGestureProvider, mapRequestorProvider, mapDataModelProvider, viewObjectHolderTransformerProvider, poiResultManagerProvider, rxNavigationManagerProvider, mapSkinManagerProvider, drawerModelProvider, viewObjectModelProvider, cameraManagerProvider, locationManagerProvider, permissionsManagerProvider, modalManagerProvider, openGpsConnectionHelperProvider, currentPositionPoiDataMapperProvider, recentsManagerProvider, placesManagerProvider, basicPoiDataInfoTransformerProvider, favoritesManagerProvider, rxPositionManagerProvider, rxRouterProvider, restoreRouteManagerProvider, rxReverseGeocoderProvider, tbtManagerProvider, featuresManagerProvider, actionResultManagerProvider, currentRouteModelProvider, gsonProvider, settingsManagerProvider, routeTrackRepositoryProvider, transportModeManagerProvider);
  }

  // Builds one view model from fully resolved objects, with no providers involved, so it can also
  // be called directly with hand-made dependencies. The parameters mirror the view model
  // constructor: poiDetailViewModel comes first, gpxImporter sits between settingsManager and
  // routeTrackRepository, and the other 31 follow field order.
  public static BrowseMapFragmentViewModel newInstance(
      BrilabexPoiDetailViewModel poiDetailViewModel, MapGesture mapGesture,
      MapRequestor mapRequestor, MapDataModel mapDataModel,
      ViewObjectHolderTransformer viewObjectHolderTransformer,
      PoiResultManager poiResultManager, RxNavigationManager rxNavigationManager,
      MapSkinManager mapSkinManager, DrawerModel drawerModel,
      ViewObjectModel viewObjectModel, CameraManager cameraManager,
      LocationManager locationManager, PermissionsManager permissionsManager,
      ModalManager modalManager, OpenGpsConnectionHelper openGpsConnectionHelper,
      CurrentPositionPoiDataMapper currentPositionPoiDataMapper, RecentsManager recentsManager,
      PlacesManager placesManager, PoiDataInfoTransformer basicPoiDataInfoTransformer,
      FavoritesManager favoritesManager, RxPositionManager rxPositionManager,
      RxRouter rxRouter, RestoreRouteManager restoreRouteManager,
      RxReverseGeocoder rxReverseGeocoder, TbtManager tbtManager,
      FeaturesManager featuresManager, ActionResultManager actionResultManager,
      CurrentRouteModel currentRouteModel, Gson gson, SettingsManager settingsManager,
      GpxImporter gpxImporter, RouteTrackRepository routeTrackRepository,
      TransportModeManager transportModeManager) {
    // Passes all 33 values through unchanged; any checking of them is left to the view model
    // constructor.
    return new BrowseMapFragmentViewModel(poiDetailViewModel, mapGesture, mapRequestor, mapDataModel, viewObjectHolderTransformer, poiResultManager, rxNavigationManager, mapSkinManager, drawerModel, viewObjectModel, cameraManager, locationManager, permissionsManager, modalManager, openGpsConnectionHelper, currentPositionPoiDataMapper, recentsManager, placesManager, basicPoiDataInfoTransformer, favoritesManager, rxPositionManager, rxRouter, restoreRouteManager, rxReverseGeocoder, tbtManager, featuresManager, actionResultManager, currentRouteModel, gson, settingsManager, gpxImporter, routeTrackRepository, transportModeManager);
  }

  // Resolves one instance of each provided dependency and combines them with the two caller
  // values. For example, with poiDetailViewModel = p and gpxImporter = g, the call becomes
  // newInstance(p, mapGesture, ..., settingsManager, g, routeTrackRepository,
  // transportModeManager), so p lands in position 1 and g in position 31 of 33.
  public BrowseMapFragmentViewModel get(BrilabexPoiDetailViewModel poiDetailViewModel,
      GpxImporter gpxImporter) {
    // Providers are asked in parameter order on every call. An unscoped provider creates new
    // dependency objects each time, while a scoped one returns its shared instance. An exception
    // thrown by any provider ends the call before the view model is constructed.
    return newInstance(poiDetailViewModel, mapGestureProvider.get(), mapRequestorProvider.get(), mapDataModelProvider.get(), viewObjectHolderTransformerProvider.get(), poiResultManagerProvider.get(), rxNavigationManagerProvider.get(), mapSkinManagerProvider.get(), drawerModelProvider.get(), viewObjectModelProvider.get(), cameraManagerProvider.get(), locationManagerProvider.get(), permissionsManagerProvider.get(), modalManagerProvider.get(), openGpsConnectionHelperProvider.get(), currentPositionPoiDataMapperProvider.get(), recentsManagerProvider.get(), placesManagerProvider.get(), basicPoiDataInfoTransformerProvider.get(), favoritesManagerProvider.get(), rxPositionManagerProvider.get(), rxRouterProvider.get(), restoreRouteManagerProvider.get(), rxReverseGeocoderProvider.get(), tbtManagerProvider.get(), featuresManagerProvider.get(), actionResultManagerProvider.get(), currentRouteModelProvider.get(), gsonProvider.get(), settingsManagerProvider.get(), gpxImporter, routeTrackRepositoryProvider.get(), transportModeManagerProvider.get());
  }
}
