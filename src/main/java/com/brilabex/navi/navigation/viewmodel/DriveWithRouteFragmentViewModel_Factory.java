/*
 * Builds DriveWithRouteFragmentViewModel instances by joining seven values that the caller
 * supplies at creation time with 43 dependencies drawn from the injection graph. The constructor,
 * or the static create, only stores one javax.inject Provider per dependency, and nothing is
 * resolved until get runs. Each get call asks every provider for a value, except the breadcrumbs
 * and off-road position providers, which it wraps in Dagger Lazy handles. It then hands the full
 * list of 50 arguments to newInstance, which calls the view model constructor. The companion
 * _Factory_Impl class exposes get through the view model's Factory interface, so the order is to
 * build this factory once and then call get once per view model.
 */
package com.brilabex.navi.navigation.viewmodel;

import com.google.gson.Gson;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.interaction.AutoCloseCountDownTimer;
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
import com.brilabex.navi.map.tracks.BreadcrumbsModel;
import com.brilabex.navi.map.tracks.OffroadPositionManager;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.navigation.PoiOnRouteDelegate;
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
import com.brilabex.navi.scoutcompute.models.ScoutComputeModel;
import com.brilabex.navi.share.RouteSharingManager;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase;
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

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Metadata read by Dagger. ScopeMetadata names no scope, and get ends in a plain constructor call,
 * so every get returns a new view model. QualifierMetadata records that the BreadcrumbRoute
 * qualifier is applied to one of the bindings this class receives through its providers.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.brilabex.navi.di.utils.BreadcrumbRoute")
public final class DriveWithRouteFragmentViewModel_Factory {
  /**
   * Providers for the SDK types from the rx packages. Like the other eager providers, each one is
   * asked for a value once per get call. Whether several view models share one instance therefore
   * depends on how the graph binds that type, not on this class.
   */
  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<RxRouteExplorer> rxRouteExplorerProvider;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<RxReverseGeocoder> rxReverseGeocoderProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<MapGesture> mapGestureProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<RouteDemonstrateSimulatorModel> routeDemonstrateSimulatorModelProvider;

  private final Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<MapRequestor> mapRequestorProvider;

  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  /**
   * Declared as DateTimeFormatter but named for durations. get hands its value to the view model's
   * durationFormatter parameter, so changing the DateTimeFormatter binding also changes what the
   * view model uses for durations.
   */
  private final Provider<DateTimeFormatter> durationFormatterProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<ToastPublisher> toastPublisherProvider;

  private final Provider<MapSkinManager> mapSkinManagerProvider;

  /**
   * The timer comes from a provider like the other dependencies, so whether each view model gets
   * its own timer depends on how that binding is scoped in the graph.
   */
  private final Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<DrawerModel> drawerModelProvider;

  private final Provider<ScoutComputeModel> scoutComputeModelProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<RecentsManager> recentsManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<AddressFormatter> addressFormatterProvider;

  /**
   * The Gson instance comes from the graph rather than being built here, so whatever configuration
   * that binding carries also applies inside the view model.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<ActionResultManager> actionResultManagerProvider;

  private final Provider<RouteEventsManager> routeEventsManagerProvider;

  private final Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider;

  /**
   * Supplies a factory type nested in NavigationFragmentViewModel, not a view model. get passes
   * this factory object itself, so the view model decides when and how often to build bottom-sheet
   * content view models from it.
   */
  private final Provider<NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory> routePlannerBottomSheetContentViewModelFactoryProvider;

  private final Provider<RestoreRouteManager> restoreRouteManagerProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<RouteSharingManager> routeSharingManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<TbtManager> tbtManagerProvider;

  /**
   * Unlike the other providers, get never calls this one or offroadPositionManagerProvider
   * directly. It wraps each in DoubleCheck.lazy, so the dependency is resolved on the view model's
   * first Lazy.get and that handle returns the same value on every later call. If the view model
   * never asks, the dependency is not resolved at all.
   */
  private final Provider<BreadcrumbsModel> breadcrumbsModelProvider;

  private final Provider<OffroadPositionManager> offroadPositionManagerProvider;

  private final Provider<TransportModeManager> transportModeManagerProvider;

  /**
   * The name drops the UseCase suffix of its type. get forwards its value as the last constructor
   * argument, stopNavigationCleanUp.
   */
  private final Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpProvider;

  /**
   * Only stores the 43 providers and calls none of them, so building the factory creates no
   * dependency. Every parameter has a distinct generic Provider type, so a swapped pair in a
   * positional call would not compile. A null provider is stored as is and only fails once get
   * reaches it.
   */
  public DriveWithRouteFragmentViewModel_Factory(
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<RxRouteExplorer> rxRouteExplorerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider,
      Provider<RxRouter> rxRouterProvider, Provider<MapGesture> mapGestureProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<RouteDemonstrateSimulatorModel> routeDemonstrateSimulatorModelProvider,
      Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MapRequestor> mapRequestorProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<DateTimeFormatter> durationFormatterProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ToastPublisher> toastPublisherProvider,
      Provider<MapSkinManager> mapSkinManagerProvider,
      Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<DrawerModel> drawerModelProvider,
      Provider<ScoutComputeModel> scoutComputeModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<AddressFormatter> addressFormatterProvider, Provider<Gson> gsonProvider,
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<RouteEventsManager> routeEventsManagerProvider,
      Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider,
      Provider<NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory> routePlannerBottomSheetContentViewModelFactoryProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<RouteSharingManager> routeSharingManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<TbtManager> tbtManagerProvider,
      Provider<BreadcrumbsModel> breadcrumbsModelProvider,
      Provider<OffroadPositionManager> offroadPositionManagerProvider,
      Provider<TransportModeManager> transportModeManagerProvider,
      Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpProvider) {
    // The assignment order has no effect on behaviour, because no provider is invoked until get.
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.rxRouteExplorerProvider = rxRouteExplorerProvider;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.rxReverseGeocoderProvider = rxReverseGeocoderProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.mapGestureProvider = mapGestureProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.routeDemonstrateSimulatorModelProvider = routeDemonstrateSimulatorModelProvider;
    this.viewObjectHolderTransformerProvider = viewObjectHolderTransformerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.mapRequestorProvider = mapRequestorProvider;
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.toastPublisherProvider = toastPublisherProvider;
    this.mapSkinManagerProvider = mapSkinManagerProvider;
    this.autoCloseCountDownTimerProvider = autoCloseCountDownTimerProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.drawerModelProvider = drawerModelProvider;
    this.scoutComputeModelProvider = scoutComputeModelProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.recentsManagerProvider = recentsManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.gsonProvider = gsonProvider;
    this.actionResultManagerProvider = actionResultManagerProvider;
    this.routeEventsManagerProvider = routeEventsManagerProvider;
    this.poiDataInfoTransformerProvider = poiDataInfoTransformerProvider;
    this.routePlannerBottomSheetContentViewModelFactoryProvider = routePlannerBottomSheetContentViewModelFactoryProvider;
    this.restoreRouteManagerProvider = restoreRouteManagerProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.routeSharingManagerProvider = routeSharingManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.tbtManagerProvider = tbtManagerProvider;
    this.breadcrumbsModelProvider = breadcrumbsModelProvider;
    this.offroadPositionManagerProvider = offroadPositionManagerProvider;
    this.transportModeManagerProvider = transportModeManagerProvider;
    this.stopNavigationCleanUpProvider = stopNavigationCleanUpProvider;
  }

  /**
   * Takes the seven values the graph does not supply and passes each through unchanged: the POI
   * detail, route info and quick menu view models, the requestor, the isPreview flag, the
   * POI-on-route delegate and the GPX importer. None of them is null-checked here. For example,
   * get(poi, info, menu, req, true, delegate, importer) yields a view model whose isPreview
   * argument is true, while every other argument comes from the stored providers.
   */
  public DriveWithRouteFragmentViewModel get(BrilabexPoiDetailViewModel poiDetailViewModel,
      BrilabexBottomSheetViewModel routeInfoBsViewModel, QuickMenuViewModel quickMenuViewModel,
      Requestor requestor, boolean isPreview, PoiOnRouteDelegate poiOnRouteDelegate,
      GpxImporter gpxImporter) {
    // Java evaluates these arguments left to right, so the providers run in the listed order.
    // First come the three caller view models, then 30 provider values through gsonProvider, then
    // requestor and isPreview. Next come actionResultManagerProvider, poiOnRouteDelegate and
    // gpxImporter, followed by the remaining providers. If one provider throws, the providers
    // after it are not called and no view model is built. Each DoubleCheck.lazy handle caches the
    // first value it obtains.
    return newInstance(poiDetailViewModel, routeInfoBsViewModel, quickMenuViewModel, rxPositionManagerProvider.get(), rxRouteExplorerProvider.get(), rxNavigationManagerProvider.get(), rxReverseGeocoderProvider.get(), rxRouterProvider.get(), mapGestureProvider.get(), currentRouteModelProvider.get(), routeDemonstrateSimulatorModelProvider.get(), viewObjectHolderTransformerProvider.get(), cameraManagerProvider.get(), settingsManagerProvider.get(), mapRequestorProvider.get(), poiResultManagerProvider.get(), connectivityManagerProvider.get(), distanceFormatterProvider.get(), durationFormatterProvider.get(), favoritesManagerProvider.get(), featuresManagerProvider.get(), toastPublisherProvider.get(), mapSkinManagerProvider.get(), autoCloseCountDownTimerProvider.get(), viewObjectModelProvider.get(), drawerModelProvider.get(), scoutComputeModelProvider.get(), resourcesManagerProvider.get(), recentsManagerProvider.get(), mapDataModelProvider.get(), currentPositionModelProvider.get(), addressFormatterProvider.get(), gsonProvider.get(), requestor, isPreview, actionResultManagerProvider.get(), poiOnRouteDelegate, gpxImporter, routeEventsManagerProvider.get(), poiDataInfoTransformerProvider.get(), routePlannerBottomSheetContentViewModelFactoryProvider.get(), restoreRouteManagerProvider.get(), countryNameFormatterProvider.get(), routeSharingManagerProvider.get(), licenseManagerProvider.get(), tbtManagerProvider.get(), DoubleCheck.lazy(breadcrumbsModelProvider), DoubleCheck.lazy(offroadPositionManagerProvider), transportModeManagerProvider.get(), stopNavigationCleanUpProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. Each call returns a new factory with no
   * caching. Adding a dependency means changing the fields, the constructor, create, get and
   * newInstance together, keeping the same order in each.
   */
  public static DriveWithRouteFragmentViewModel_Factory create(
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<RxRouteExplorer> rxRouteExplorerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider,
      Provider<RxRouter> rxRouterProvider, Provider<MapGesture> mapGestureProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<RouteDemonstrateSimulatorModel> routeDemonstrateSimulatorModelProvider,
      Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MapRequestor> mapRequestorProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<DateTimeFormatter> durationFormatterProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ToastPublisher> toastPublisherProvider,
      Provider<MapSkinManager> mapSkinManagerProvider,
      Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<DrawerModel> drawerModelProvider,
      Provider<ScoutComputeModel> scoutComputeModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<AddressFormatter> addressFormatterProvider, Provider<Gson> gsonProvider,
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<RouteEventsManager> routeEventsManagerProvider,
      Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider,
      Provider<NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory> routePlannerBottomSheetContentViewModelFactoryProvider,
      Provider<RestoreRouteManager> restoreRouteManagerProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<RouteSharingManager> routeSharingManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<TbtManager> tbtManagerProvider,
      Provider<BreadcrumbsModel> breadcrumbsModelProvider,
      Provider<OffroadPositionManager> offroadPositionManagerProvider,
      Provider<TransportModeManager> transportModeManagerProvider,
      Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpProvider) {
    // Passes the same 43 providers straight to the constructor, and create holds no state of its
    // own.
    return new DriveWithRouteFragmentViewModel_Factory(rxPositionManagerProvider, rxRouteExplorerProvider, rxNavigationManagerProvider, rxReverseGeocoderProvider, rxRouterProvider, mapGestureProvider, currentRouteModelProvider, routeDemonstrateSimulatorModelProvider, viewObjectHolderTransformerProvider, cameraManagerProvider, settingsManagerProvider, mapRequestorProvider, poiResultManagerProvider, connectivityManagerProvider, distanceFormatterProvider, durationFormatterProvider, favoritesManagerProvider, featuresManagerProvider, toastPublisherProvider, mapSkinManagerProvider, autoCloseCountDownTimerProvider, viewObjectModelProvider, drawerModelProvider, scoutComputeModelProvider, resourcesManagerProvider, recentsManagerProvider, mapDataModelProvider, currentPositionModelProvider, addressFormatterProvider, gsonProvider, actionResultManagerProvider, routeEventsManagerProvider, poiDataInfoTransformerProvider, routePlannerBottomSheetContentViewModelFactoryProvider, restoreRouteManagerProvider, countryNameFormatterProvider, routeSharingManagerProvider, licenseManagerProvider, tbtManagerProvider, breadcrumbsModelProvider, offroadPositionManagerProvider, transportModeManagerProvider, stopNavigationCleanUpProvider);
  }

  /**
   * Does no lookup of its own. It forwards all 50 arguments, seven from the caller and 43 from the
   * graph, to the view model constructor in constructor order, so it can also be called directly
   * with hand-made dependencies. Breadcrumbs and off-road position arrive as Lazy handles,
   * matching the constructor. As a position check, gson is argument 33, requestor is 34 and
   * isPreview is 35, mirroring where get places them.
   */
  public static DriveWithRouteFragmentViewModel newInstance(BrilabexPoiDetailViewModel poiDetailViewModel,
      BrilabexBottomSheetViewModel routeInfoBsViewModel, QuickMenuViewModel quickMenuViewModel,
      RxPositionManager rxPositionManager, RxRouteExplorer rxRouteExplorer,
      RxNavigationManager rxNavigationManager, RxReverseGeocoder rxReverseGeocoder,
      RxRouter rxRouter, MapGesture mapGesture, CurrentRouteModel currentRouteModel,
      RouteDemonstrateSimulatorModel routeDemonstrateSimulatorModel,
      ViewObjectHolderTransformer viewObjectHolderTransformer, CameraManager cameraManager,
      SettingsManager settingsManager, MapRequestor mapRequestor,
      PoiResultManager poiResultManager, ConnectivityManager connectivityManager,
      DistanceFormatter distanceFormatter, DateTimeFormatter durationFormatter,
      FavoritesManager favoritesManager, FeaturesManager featuresManager,
      ToastPublisher toastPublisher, MapSkinManager mapSkinManager,
      AutoCloseCountDownTimer autoCloseCountDownTimer, ViewObjectModel viewObjectModel,
      DrawerModel drawerModel, ScoutComputeModel scoutComputeModel,
      ResourcesManager resourcesManager, RecentsManager recentsManager,
      MapDataModel mapDataModel, CurrentPositionModel currentPositionModel,
      AddressFormatter addressFormatter, Gson gson, Requestor requestor, boolean isPreview,
      ActionResultManager actionResultManager, PoiOnRouteDelegate poiOnRouteDelegate,
      GpxImporter gpxImporter, RouteEventsManager routeEventsManager,
      PoiDataInfoTransformer poiDataInfoTransformer,
      NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory routePlannerBottomSheetContentViewModelFactory,
      RestoreRouteManager restoreRouteManager, CountryNameFormatter countryNameFormatter,
      RouteSharingManager routeSharingManager, LicenseManager licenseManager,
      TbtManager tbtManager, Lazy<BreadcrumbsModel> breadcrumbsModel,
      Lazy<OffroadPositionManager> offroadPositionManager,
      TransportModeManager transportModeManager,
      StopNavigationCleanUpUseCase stopNavigationCleanUp) {
    // Every call constructs a new view model. Nothing here keeps a reference to it, so its
    // lifetime is up to the caller.
    return new DriveWithRouteFragmentViewModel(poiDetailViewModel, routeInfoBsViewModel, quickMenuViewModel, rxPositionManager, rxRouteExplorer, rxNavigationManager, rxReverseGeocoder, rxRouter, mapGesture, currentRouteModel, routeDemonstrateSimulatorModel, viewObjectHolderTransformer, cameraManager, settingsManager, mapRequestor, poiResultManager, connectivityManager, distanceFormatter, durationFormatter, favoritesManager, featuresManager, toastPublisher, mapSkinManager, autoCloseCountDownTimer, viewObjectModel, drawerModel, scoutComputeModel, resourcesManager, recentsManager, mapDataModel, currentPositionModel, addressFormatter, gson, requestor, isPreview, actionResultManager, poiOnRouteDelegate, gpxImporter, routeEventsManager, poiDataInfoTransformer, routePlannerBottomSheetContentViewModelFactory, restoreRouteManager, countryNameFormatter, routeSharingManager, licenseManager, tbtManager, breadcrumbsModel, offroadPositionManager, transportModeManager, stopNavigationCleanUp);
  }
}
