/*
 * Builds WalkWithRouteFragmentViewModel instances from two sources: six values the caller passes
 * on each call, and thirty-eight dependencies fetched from javax.inject Providers. The static
 * create method, or the constructor, stores the providers without calling any of them. Each get
 * call then asks every provider for a value and sends all 44 arguments, in the view model
 * constructor's order, through newInstance. The factory keeps no view model and no cache, so every
 * get call yields a new view model. Whether the fetched dependencies are shared between calls
 * depends only on how each provider is bound. WalkWithRouteFragmentViewModel_Factory_Impl wraps
 * this class to expose it through the view model's Factory interface.
 */
package com.brilabex.navi.navigation.viewmodel;

import com.google.gson.Gson;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.distance.DistanceFormatter;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapSkinManager;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.navigation.Requestor;
import com.brilabex.navi.navigation.RouteDemonstrateSimulatorModel;
import com.brilabex.navi.navigation.RouteEventsManager;
import com.brilabex.navi.navigation.tbt.TbtManager;
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;
import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel;
import com.brilabex.navi.share.RouteSharingManager;
import com.brilabex.navi.utils.AddressFormatter;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.ToastPublisher;
import com.brilabex.navi.utils.gpx.GpxImporter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.navigation.RxRouteExplorer;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.rx.route.RxRouter;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record that this binding has no scope
 * and no qualifier. The class is final and holds only final provider references, so one instance
 * can serve any number of get calls without its own state changing between them.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalkWithRouteFragmentViewModel_Factory {
  /**
   * Every provider field is set once in the constructor and only read inside get. A dependency
   * that cannot be supplied therefore fails only when a view model is requested, not when the
   * factory is built.
   */
  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<TbtManager> tbtManagerProvider;

  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<RxRouteExplorer> rxRouteExplorerProvider;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<RxReverseGeocoder> rxReverseGeocoderProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<MapGesture> mapGestureProvider;

  private final Provider<MapRequestor> mapRequestorProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  /**
   * Typed as DateTimeFormatter though named durationFormatterProvider. In get its value is passed
   * into the durationFormatter parameter of newInstance, the seventeenth argument, right after the
   * DistanceFormatter value.
   */
  private final Provider<DateTimeFormatter> durationFormatterProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<RouteDemonstrateSimulatorModel> routeDemonstrateSimulatorModelProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<MapSkinManager> mapSkinManagerProvider;

  private final Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<DrawerModel> drawerModelProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<ToastPublisher> toastPublisherProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<RecentsManager> recentsManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<AddressFormatter> addressFormatterProvider;

  /**
   * The Gson value fetched from here lands at position 33 of newInstance, immediately before the
   * caller's requestor at position 34.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * First provider queried after the caller's requestor, isPreview and gpxImporter; its value
   * lands at position 37 of newInstance.
   */
  private final Provider<ActionResultManager> actionResultManagerProvider;

  private final Provider<RouteEventsManager> routeEventsManagerProvider;

  private final Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider;

  private final Provider<RestoreRouteManager> restoreRouteManagerProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<RouteSharingManager> routeSharingManagerProvider;

  private final Provider<TransportModeManager> transportModeManagerProvider;

  /**
   * Supplies the nested RoutePlannerBottomSheetContentViewModelFactory type declared in
   * NavigationFragmentViewModel. It is fetched last in get and passed as the final, forty-fourth
   * argument.
   */
  private final Provider<NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory> routePlannerBottomSheetContentViewModelFactoryProvider;

  /**
   * Takes the 38 providers in a fixed order that create repeats exactly. The constructor only
   * assigns fields and calls no provider, so building the factory resolves none of the
   * dependencies; resolution is deferred to each get call.
   */
  public WalkWithRouteFragmentViewModel_Factory(Provider<LicenseManager> licenseManagerProvider,
      Provider<TbtManager> tbtManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<RxRouteExplorer> rxRouteExplorerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider,
      Provider<RxRouter> rxRouterProvider, Provider<MapGesture> mapGestureProvider,
      Provider<MapRequestor> mapRequestorProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<DateTimeFormatter> durationFormatterProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<RouteDemonstrateSimulatorModel> routeDemonstrateSimulatorModelProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapSkinManager> mapSkinManagerProvider,
      Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider, Provider<DrawerModel> drawerModelProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ToastPublisher> toastPublisherProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<AddressFormatter> addressFormatterProvider, Provider<Gson> gsonProvider,
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<RouteEventsManager> routeEventsManagerProvider,
      Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<RouteSharingManager> routeSharingManagerProvider,
      Provider<TransportModeManager> transportModeManagerProvider,
      Provider<NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory> routePlannerBottomSheetContentViewModelFactoryProvider) {
    // No null check is made here. A null provider stored at this point surfaces as a
    // NullPointerException on the first get call, when its get method is invoked, not at
    // construction.
    this.licenseManagerProvider = licenseManagerProvider;
    this.tbtManagerProvider = tbtManagerProvider;
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.rxRouteExplorerProvider = rxRouteExplorerProvider;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.rxReverseGeocoderProvider = rxReverseGeocoderProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.mapGestureProvider = mapGestureProvider;
    this.mapRequestorProvider = mapRequestorProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.routeDemonstrateSimulatorModelProvider = routeDemonstrateSimulatorModelProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.mapSkinManagerProvider = mapSkinManagerProvider;
    this.viewObjectHolderTransformerProvider = viewObjectHolderTransformerProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.drawerModelProvider = drawerModelProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.toastPublisherProvider = toastPublisherProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.recentsManagerProvider = recentsManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.gsonProvider = gsonProvider;
    this.actionResultManagerProvider = actionResultManagerProvider;
    this.routeEventsManagerProvider = routeEventsManagerProvider;
    this.poiDataInfoTransformerProvider = poiDataInfoTransformerProvider;
    this.restoreRouteManagerProvider = restoreRouteManagerProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.routeSharingManagerProvider = routeSharingManagerProvider;
    this.transportModeManagerProvider = transportModeManagerProvider;
    this.routePlannerBottomSheetContentViewModelFactoryProvider = routePlannerBottomSheetContentViewModelFactoryProvider;
  }

  /**
   * The caller's values cannot come from the injection graph, so they arrive as parameters: the
   * three sibling view models, requestor, isPreview and gpxImporter. The other 38 arguments come
   * from the providers at call time. Calling get twice with the same arguments still gives two
   * distinct view model objects, because newInstance always uses new.
   */
  public WalkWithRouteFragmentViewModel get(BrilabexPoiDetailViewModel poiDetailViewModel,
      BrilabexBottomSheetViewModel routeInfoBsViewModel, QuickMenuViewModel quickMenuViewModel,
      Requestor requestor, boolean isPreview, GpxImporter gpxImporter) {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // shown. If one throws, the later ones are not called and no view model is built. The caller's
    // values sit at positions 1 to 3 and 34 to 36 of newInstance's 44 parameters. For example,
    // requestor follows gsonProvider.get() at 33, and actionResultManagerProvider.get() follows
    // gpxImporter at 37. Any change to newInstance's parameter order must be mirrored here, or
    // values of the same type could silently swap.
    return newInstance(poiDetailViewModel, routeInfoBsViewModel, quickMenuViewModel, licenseManagerProvider.get(), tbtManagerProvider.get(), rxPositionManagerProvider.get(), rxRouteExplorerProvider.get(), rxNavigationManagerProvider.get(), rxReverseGeocoderProvider.get(), rxRouterProvider.get(), mapGestureProvider.get(), mapRequestorProvider.get(), favoritesManagerProvider.get(), poiResultManagerProvider.get(), connectivityManagerProvider.get(), distanceFormatterProvider.get(), durationFormatterProvider.get(), currentRouteModelProvider.get(), routeDemonstrateSimulatorModelProvider.get(), cameraManagerProvider.get(), mapSkinManagerProvider.get(), viewObjectHolderTransformerProvider.get(), viewObjectModelProvider.get(), drawerModelProvider.get(), featuresManagerProvider.get(), toastPublisherProvider.get(), resourcesManagerProvider.get(), recentsManagerProvider.get(), settingsManagerProvider.get(), mapDataModelProvider.get(), currentPositionModelProvider.get(), addressFormatterProvider.get(), gsonProvider.get(), requestor, isPreview, gpxImporter, actionResultManagerProvider.get(), routeEventsManagerProvider.get(), poiDataInfoTransformerProvider.get(), restoreRouteManagerProvider.get(), countryNameFormatterProvider.get(), routeSharingManagerProvider.get(), transportModeManagerProvider.get(), routePlannerBottomSheetContentViewModelFactoryProvider.get());
  }

  /**
   * Static entry point wrapping the constructor. Its parameter list matches the constructor's in
   * order and type, and each call returns a new factory holding the given providers, so two calls
   * never share one factory.
   */
  public static WalkWithRouteFragmentViewModel_Factory create(
      Provider<LicenseManager> licenseManagerProvider, Provider<TbtManager> tbtManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<RxRouteExplorer> rxRouteExplorerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider,
      Provider<RxRouter> rxRouterProvider, Provider<MapGesture> mapGestureProvider,
      Provider<MapRequestor> mapRequestorProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<DateTimeFormatter> durationFormatterProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<RouteDemonstrateSimulatorModel> routeDemonstrateSimulatorModelProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapSkinManager> mapSkinManagerProvider,
      Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider, Provider<DrawerModel> drawerModelProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ToastPublisher> toastPublisherProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<AddressFormatter> addressFormatterProvider, Provider<Gson> gsonProvider,
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<RouteEventsManager> routeEventsManagerProvider,
      Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<RouteSharingManager> routeSharingManagerProvider,
      Provider<TransportModeManager> transportModeManagerProvider,
      Provider<NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory> routePlannerBottomSheetContentViewModelFactoryProvider) {
    // Forwards the providers by position, so the order here must match the constructor's parameter
    // list one for one.
    return new WalkWithRouteFragmentViewModel_Factory(licenseManagerProvider, tbtManagerProvider, rxPositionManagerProvider, rxRouteExplorerProvider, rxNavigationManagerProvider, rxReverseGeocoderProvider, rxRouterProvider, mapGestureProvider, mapRequestorProvider, favoritesManagerProvider, poiResultManagerProvider, connectivityManagerProvider, distanceFormatterProvider, durationFormatterProvider, currentRouteModelProvider, routeDemonstrateSimulatorModelProvider, cameraManagerProvider, mapSkinManagerProvider, viewObjectHolderTransformerProvider, viewObjectModelProvider, drawerModelProvider, featuresManagerProvider, toastPublisherProvider, resourcesManagerProvider, recentsManagerProvider, settingsManagerProvider, mapDataModelProvider, currentPositionModelProvider, addressFormatterProvider, gsonProvider, actionResultManagerProvider, routeEventsManagerProvider, poiDataInfoTransformerProvider, restoreRouteManagerProvider, countryNameFormatterProvider, routeSharingManagerProvider, transportModeManagerProvider, routePlannerBottomSheetContentViewModelFactoryProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, without touching any
   * provider. Code that already holds every dependency can use it to skip the provider layer. Its
   * 44 parameters follow the WalkWithRouteFragmentViewModel constructor exactly, with the caller's
   * values mixed in at positions 1 to 3 and 34 to 36.
   */
  public static WalkWithRouteFragmentViewModel newInstance(BrilabexPoiDetailViewModel poiDetailViewModel,
      BrilabexBottomSheetViewModel routeInfoBsViewModel, QuickMenuViewModel quickMenuViewModel,
      LicenseManager licenseManager, TbtManager tbtManager, RxPositionManager rxPositionManager,
      RxRouteExplorer rxRouteExplorer, RxNavigationManager rxNavigationManager,
      RxReverseGeocoder rxReverseGeocoder, RxRouter rxRouter, MapGesture mapGesture,
      MapRequestor mapRequestor, FavoritesManager favoritesManager,
      PoiResultManager poiResultManager, ConnectivityManager connectivityManager,
      DistanceFormatter distanceFormatter, DateTimeFormatter durationFormatter,
      CurrentRouteModel currentRouteModel, RouteDemonstrateSimulatorModel routeDemonstrateSimulatorModel,
      CameraManager cameraManager, MapSkinManager mapSkinManager,
      ViewObjectHolderTransformer viewObjectHolderTransformer, ViewObjectModel viewObjectModel,
      DrawerModel drawerModel, FeaturesManager featuresManager, ToastPublisher toastPublisher,
      ResourcesManager resourcesManager, RecentsManager recentsManager,
      SettingsManager settingsManager, MapDataModel mapDataModel,
      CurrentPositionModel currentPositionModel, AddressFormatter addressFormatter, Gson gson,
      Requestor requestor, boolean isPreview, GpxImporter gpxImporter,
      ActionResultManager actionResultManager, RouteEventsManager routeEventsManager,
      PoiDataInfoTransformer poiDataInfoTransformer, RestoreRouteManager restoreRouteManager,
      CountryNameFormatter countryNameFormatter, RouteSharingManager routeSharingManager,
      TransportModeManager transportModeManager,
      NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory routePlannerBottomSheetContentViewModelFactory) {
    // No argument is checked or transformed. Each is handed to the view model constructor in the
    // same position it arrived, so the two parameter lists must stay aligned.
    return new WalkWithRouteFragmentViewModel(poiDetailViewModel, routeInfoBsViewModel, quickMenuViewModel, licenseManager, tbtManager, rxPositionManager, rxRouteExplorer, rxNavigationManager, rxReverseGeocoder, rxRouter, mapGesture, mapRequestor, favoritesManager, poiResultManager, connectivityManager, distanceFormatter, durationFormatter, currentRouteModel, routeDemonstrateSimulatorModel, cameraManager, mapSkinManager, viewObjectHolderTransformer, viewObjectModel, drawerModel, featuresManager, toastPublisher, resourcesManager, recentsManager, settingsManager, mapDataModel, currentPositionModel, addressFormatter, gson, requestor, isPreview, gpxImporter, actionResultManager, routeEventsManager, poiDataInfoTransformer, restoreRouteManager, countryNameFormatter, routeSharingManager, transportModeManager, routePlannerBottomSheetContentViewModelFactory);
  }
}
