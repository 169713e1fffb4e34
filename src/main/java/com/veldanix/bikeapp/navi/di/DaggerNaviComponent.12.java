package com.veldanix.bikeapp.navi.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel;
import com.brilabex.navi.di.ActivityBuilderModule_MultiDayListActivityInjector;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.gesture.MapGestureImpl;
import com.brilabex.navi.laneassist.viewmodel.AdvancedLanesAssistViewModel;
import com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.lockaction.viewmodel.LockActionViewModel;
import com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.camera.di.CameraManagerModule;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.location.di.LocationManagerModule;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.tracking.TrackingManager;
import com.brilabex.navi.managers.tracking.TrackingManagerImpl;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.managers.transport.di.TransportModeManagerModule;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.BrowseMapFragment_MembersInjector;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.map.MapFragment_MembersInjector;
import com.brilabex.navi.map.MapViewHolderImpl;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel;
import com.brilabex.navi.map.di.MapActivityCommonModule_AvoidsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoryGroupResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_ContactsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_DriveWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRoutesListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoritesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoritesPlacesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_HomeHideDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultiDayCreateDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultiDayRenameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultidayListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_NearbyCategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PlaceSearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RestoreRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RoutePlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SelectFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SettingsDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListOpenDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListRenameDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackPlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackingCreateDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WalkWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.tracks.BreadcrumbsModel;
import com.brilabex.navi.map.tracks.BreadcrumbsModelImpl;
import com.brilabex.navi.map.tracks.OffroadPositionManager;
import com.brilabex.navi.map.tracks.OffroadPositionManagerImpl;
import com.brilabex.navi.map.tracks.TrackingModel;
import com.brilabex.navi.map.tracks.TrackingModelImpl;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel;
import com.brilabex.navi.map.viewmodel.MapActivityViewModel;
import com.brilabex.navi.map.viewmodel.MapDataViewModel;
import com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory;
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel;
import com.brilabex.navi.multiday.trip.MultidayListActivity;
import com.brilabex.navi.multiday.trip.MultidayListViewModel;
import com.brilabex.navi.navigation.manager.JunctionInfoManager;
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel;
import com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory;
import com.brilabex.navi.quickmenu.viewmodel.BrowseMapQuickMenuViewModel;
import com.brilabex.navi.quickmenu.viewmodel.BrowseMapQuickMenuViewModel_Factory;
import com.brilabex.navi.routetrack.RouteTrackRepository;
import com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel;
import com.brilabex.navi.search.viewmodel.HomeHideDialogViewModel;
import com.brilabex.navi.search.viewmodel.WorkHideDialogViewModel;
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel;
import com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel;
import com.brilabex.navi.speed.SpeedLimitSettingProvider;
import com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedViewModel;
import com.brilabex.navi.utils.CurrentScreenPositionDetector;
import com.brilabex.navi.utils.gpx.GpxImporter;
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the navigation injection graph. Each nested Impl class fills one screen's members.
 * App-wide bindings come from the app component, and per-activity bindings come from an
 * activity-level subcomponent.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

  /**
   * Injects a BrowseMapFragment from two sources. App-wide bindings come through appComponent.
   * Activity-level ones (back-pressed, permissions, view-model factory, camera, transport mode,
   * quick menu) come through trackListActivitySubcomponentImpl. The four view-model factory
   * providers kept in fields belong to this subcomponent alone.
   */
  private static final class BrowseMapFragmentSubcomponentImpl
      implements MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent {
    private Provider<BrowseMapFragmentViewModel.Factory> browseMapFragmentViewModelFactoryProvider;

    /**
     * Each view-model factory appears twice: as the concrete _Factory and as a Provider of its
     * Factory type. The fragment receives only what the Provider's get() returns, never the
     * concrete _Factory field.
     */
    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

    private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;

    private SearchViewModel_Factory searchViewModelFactory;

    private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

    private BrowseMapQuickMenuViewModel_Factory browseMapQuickMenuViewModelFactory;

    private Provider<BrowseMapQuickMenuViewModel.Factory> browseMapQuickMenuViewModelFactoryProvider;

    private final AppComponentImpl appComponent;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    /**
     * Sets every injected member in one pass and returns the same instance, which callers may
     * ignore. All members are assigned before this returns, so the fragment must not use them
     * until inject has run. Each cast narrows a provider's get() result to the member's type, so a
     * binding changed to an incompatible type surfaces here as ClassCastException.
     */
    @CanIgnoreReturnValue
    private BrowseMapFragment injectBrowseMapFragment(BrowseMapFragment fragment) {
      BrowseMapFragment_MembersInjector.injectBackPressedManager(fragment, (BackPressedManager) TrackListActivitySubcomponentImpl.backPressedManagerProvider(trackListActivitySubcomponentImpl).get());
      BrowseMapFragment_MembersInjector.injectPermissionsManager(fragment, (PermissionsManager) TrackListActivitySubcomponentImpl.permissionsManagerProvider(trackListActivitySubcomponentImpl).get());
      BrowseMapFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) TrackListActivitySubcomponentImpl.viewModelFactoryProvider(trackListActivitySubcomponentImpl).get());
      BrowseMapFragment_MembersInjector.injectBrowseMapViewModelFactory(fragment, browseMapFragmentViewModelFactoryProvider.get());
      BrowseMapFragment_MembersInjector.injectPoiDetailViewModelFactory(fragment, brilabexPoiDetailViewModelFactoryProvider.get());
      BrowseMapFragment_MembersInjector.injectSearchViewModelFactory(fragment, searchViewModelFactoryProvider.get());
      // Unlike the lines around it, the quick-menu value comes straight from the subcomponent
      // accessor, with no get() call and no cast.
      BrowseMapFragment_MembersInjector.injectQuickMenuItemProvider(fragment, TrackListActivitySubcomponentImpl.quickMenuItemProvider(trackListActivitySubcomponentImpl));
      BrowseMapFragment_MembersInjector.injectQuickMenuViewModelFactory(fragment, browseMapQuickMenuViewModelFactoryProvider.get());
      BrowseMapFragment_MembersInjector.injectPoiDetailButtonConfig(fragment, (PoiDetailButtonConfig) AppComponentImpl.poiDetailButtonConfigProvider(appComponent).get());
      BrowseMapFragment_MembersInjector.injectRxNavigationManager(fragment, (RxNavigationManager) AppComponentImpl.rxNavigationManagerProvider(appComponent).get());
      BrowseMapFragment_MembersInjector.injectMapDataModel(fragment, (MapDataModel) AppComponentImpl.mapDataModelProvider(appComponent).get());
      // gpxImporter() constructs a new object on every call, so each injected BrowseMapFragment
      // gets its own GpxImporter. Only its constructor arguments come from providers.
      BrowseMapFragment_MembersInjector.injectGpxImporter(fragment, gpxImporter());
      BrowseMapFragment_MembersInjector.injectTransportModeManager(fragment, (TransportModeManager) TrackListActivitySubcomponentImpl.transportModeManagerProvider(trackListActivitySubcomponentImpl).get());
      return fragment;
    }

    /**
     * Builds a GpxImporter from nine dependencies. Eight come from the app-wide component. Only
     * CameraManager comes from the activity-level subcomponent, so this method needs
     * trackListActivitySubcomponentImpl to be set as well as appComponent.
     */
    private GpxImporter gpxImporter() {
      return new GpxImporter((FeaturesManager) AppComponentImpl.featuresManagerProvider(appComponent).get(), (MapDataModel) AppComponentImpl.mapDataModelProvider(appComponent).get(),
          (RxReverseGeocoder) AppComponentImpl.rxReverseGeocoderProvider(appComponent).get(), (ResourcesManager) AppComponentImpl.resourcesManagerProvider(appComponent).get(), (CameraManager) TrackListActivitySubcomponentImpl.cameraManagerProvider(trackListActivitySubcomponentImpl).get(),
          (SettingsManager) AppComponentImpl.settingsManagerProvider(appComponent).get(), (ViewObjectModel) AppComponentImpl.viewObjectModelProvider(appComponent).get(),
          (RouteTrackRepository) AppComponentImpl.routeTrackRepositoryProvider(appComponent).get(), (LicenseManager) AppComponentImpl.licenseManagerProvider(appComponent).get());
    }

    /**
     * Public entry point. It delegates to the private injector and drops the fragment it returns.
     */
    @Override
    public void inject(BrowseMapFragment fragment) {
      injectBrowseMapFragment(fragment);
    }
  }

  /**
   * Injects a MapFragment with map data, camera data, map view holder and gesture objects. All
   * four are taken from the app-wide component, even though the activity-level subcomponent is
   * also held here.
   */
  private static final class MapFragmentSubcomponentImpl implements MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent {
    private final MapFragmentSubcomponentImpl mapFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponent;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    /**
     * injectMapFragment dereferences appComponent, so a null passed here only fails later, when
     * inject is called.
     */
    private MapFragmentSubcomponentImpl(AppComponentImpl appComponent, TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl, MapFragment fragment) {
      this.appComponent = appComponent;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    /**
     * Sets the four map members in this order. Each get() result is cast to the member's declared
     * type, so a mismatched binding throws ClassCastException here.
     */
    @CanIgnoreReturnValue
    private MapFragment injectMapFragment(MapFragment fragment) {
      MapFragment_MembersInjector.injectMapDataModel(fragment, (MapDataModel) AppComponentImpl.mapDataModelProvider(appComponent).get());
      MapFragment_MembersInjector.injectCameraModel(fragment, (CameraDataModel) AppComponentImpl.cameraDataModelProvider(appComponent).get());
      MapFragment_MembersInjector.injectMapViewHolderImpl(fragment, (MapViewHolderImpl) AppComponentImpl.mapViewHolderImplProvider(appComponent).get());
      MapFragment_MembersInjector.injectMapGestureImpl(fragment, (MapGestureImpl) AppComponentImpl.mapGestureImplProvider(appComponent).get());
      return fragment;
    }

    /**
     * Public entry point. It runs the private injector and discards its return value.
     */
    @Override
    public void inject(MapFragment fragment) {
      injectMapFragment(fragment);
    }
  }

  /**
   * Activity-level subcomponent for MultidayListActivity. It keeps its own providers for managers
   * (back-pressed, permissions, location, camera, transport mode, language), the tracking and
   * breadcrumbs models, and the map and overlay view models. It also keeps the factories for the
   * child fragment and dialog subcomponents named in MapActivityCommonModule.
   */
  private static final class MultidayListActivitySubcomponentImpl
      implements ActivityBuilderModule_MultiDayListActivityInjector.MultidayListActivitySubcomponent {
    private Provider<MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory> nearbyCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory> categoryGroupResultFragmentSubcomponentFactoryProvider;

    private Provider<CurrentScreenPositionDetector> currentScreenPositionDetectorProvider;

    private Provider<MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory> selectPoiDataFragmentSubcomponentFactoryProvider;

    /**
     * Providers exist for both the Impl type and the plain type. The same pairing repeats for the
     * tracking model, tracking manager, breadcrumbs model and back-pressed manager, so a change to
     * one of each pair should be checked against the other.
     */
    private Provider<OffroadPositionManagerImpl> offroadPositionManagerImplProvider;

    private Provider<MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory> languageSettingsDialogFragmentSubcomponentFactoryProvider;

    private Provider<OffroadPositionManager> offroadPositionManagerProvider;

    private Provider<MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory> avoidsFragmentSubcomponentFactoryProvider;

    private Provider<TrackingModelImpl> trackingModelImplProvider;

    private Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory> restoreRouteFragmentSubcomponentFactoryProvider;

    private Provider<TrackingModel> trackingModelProvider;

    private Provider<MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory> trackPlannerFragmentSubcomponentFactoryProvider;

    private Provider<TrackingManagerImpl> trackingManagerImplProvider;

    private Provider<MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory> trackListRenameDialogSubcomponentFactoryProvider;

    private Provider<TrackingManager> trackingManagerProvider;

    private Provider<MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory> trackListOpenDialogSubcomponentFactoryProvider;

    private Provider<BreadcrumbsModelImpl> breadcrumbsModelImplProvider;

    private Provider<MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory> trackListFragmentSubcomponentFactoryProvider;

    private Provider<BreadcrumbsModel> breadcrumbsModelProvider;

    private Provider<MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory> trackingCreateDialogFragmentSubcomponentFactoryProvider;

    private Provider<BackPressedManagerImpl> backPressedManagerImplProvider;

    private Provider<BackPressedManager> backPressedManagerProvider;

    /**
     * Both the MultidayListActivity provider and the AppCompatActivity provider are kept. Bindings
     * that only need the base activity type can then be served without naming the concrete
     * activity.
     */
    private Provider<MultidayListActivity> multidayListActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<LanguageManager> languageManagerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<MultidayListViewModel> multidayListViewModelProvider;

    private Provider<SpeedLimitSettingProvider> speedLimitSettingProviderProvider;

    private Provider<MapActivityViewModel> mapActivityViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<CameraManager> cameraManagerProvider;

    private Provider<CompassViewModel> compassViewModelProvider;

    private Provider<LocationManager> locationManagerProvider;

    private Provider<TransportModeManager> transportModeManagerProvider;

    private Provider<LockActionViewModel> lockActionViewModelProvider;

    private Provider<InaccurateGpsViewModel> inaccurateGpsViewModelProvider;

    private Provider<ZoomControlsViewModel> zoomControlsViewModelProvider;

    private Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<SpeedViewModel> speedViewModelProvider;

    private Provider<MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory> browseMapFragmentSubcomponentFactoryProvider;

    private Provider<SpeedLimitViewModel> speedLimitViewModelProvider;

    private Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<CurrentStreetViewModel> currentStreetViewModelProvider;

    private Provider<MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;

    private Provider<MyPositionViewModel> myPositionViewModelProvider;

    private Provider<MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory> searchCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<WorkHideDialogViewModel> workHideDialogViewModelProvider;

    private Provider<MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory> searchResultsListFragmentSubcomponentFactoryProvider;

    private Provider<HomeHideDialogViewModel> homeHideDialogViewModelProvider;

    private Provider<MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory> placeSearchResultFragmentSubcomponentFactoryProvider;

    private Provider<InfobarViewModel> infobarViewModelProvider;

    private Provider<MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory> homeHideDialogFragmentSubcomponentFactoryProvider;

    private Provider<EstimatedTimeSlotViewModel> estimatedTimeSlotViewModelProvider;

    private Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory> workHideDialogFragmentSubcomponentFactoryProvider;

    private Provider<RemainingTimeSlotViewModel> remainingTimeSlotViewModelProvider;

    private Provider<MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory> routePlannerFragmentSubcomponentFactoryProvider;

    private Provider<RemainingDistanceSlotViewModel> remainingDistanceSlotViewModelProvider;

    private Provider<MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory> driveWithRouteFragmentSubcomponentFactoryProvider;

    private Provider<DistanceToPositionSlotViewModel> distanceToPositionSlotViewModelProvider;

    private Provider<MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory> walkWithRouteFragmentSubcomponentFactoryProvider;

    private Provider<RouteProgressViewModel> routeProgressViewModelProvider;

    private Provider<MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory> multidayListFragmentSubcomponentFactoryProvider;

    private Provider<DirectionsSignpostsViewModel> directionsSignpostsViewModelProvider;

    private Provider<MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory> favoriteRouteCreateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<SimpleLaneAssistViewModel> simpleLaneAssistViewModelProvider;

    private Provider<MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Factory> favoriteRouteUpdateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<AdvancedLanesAssistViewModel> advancedLanesAssistViewModelProvider;

    private Provider<MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Factory> favoriteCreateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<JunctionInfoManager> junctionInfoManagerProvider;

    private Provider<MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory> multiDayCreateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<JunctionViewViewModel> junctionViewViewModelProvider;

    private Provider<MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory> multiDayRenameDialogFragmentSubcomponentFactoryProvider;

    private Provider<NotificationCenterDriveViewModel> notificationCenterDriveViewModelProvider;

    private Provider<MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory> favoriteUpdateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<PedestrianNaviLockActionViewModel> pedestrianNaviLockActionViewModelProvider;

    private Provider<MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

    private Provider<MapDataViewModel> mapDataViewModelProvider;

    private Provider<MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory> placesFragmentSubcomponentFactoryProvider;

    private Provider<SwitchableCompassViewModel> switchableCompassViewModelProvider;

    private Provider<MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent.Factory> routesFragmentSubcomponentFactoryProvider;

    private Provider<ScoutComputeViewModel> scoutComputeViewModelProvider;

    private Provider<MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<RestoreRouteFragmentViewModel> restoreRouteFragmentViewModelProvider;

    private Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory> poiDataResultFragmentSubcomponentFactoryProvider;

    /**
     * Keyed by ViewModel class, with providers rather than instances as values. A ViewModel is
     * created only when its provider's get() is called. A class that has no entry in the map has
     * no provider to look up.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl = this;

    private final DaggerNaviComponent.AppComponentImpl appComponent;

    /**
     * The six modules supply the manager bindings for this activity: back-pressed, permissions,
     * location, theme, transport mode and camera. They are passed together with the activity
     * itself.
     */
    private MultidayListActivitySubcomponentImpl(DaggerNaviComponent.AppComponentImpl appComponent,
        BackPressedManagerModule backPressedManagerModule, PermissionsManagerModule permissionsManagerModule,
        LocationManagerModule locationManagerModule, ThemeManagersModule themeManagersModule,
        TransportModeManagerModule transportModeManagerModule, CameraManagerModule cameraManagerModule,
        MultidayListActivity activity) {
      // appComponent is assigned before initialize is called, so anything initialize builds that
      // refers to it sees a non-null reference. Swapping these two lines would break that.
      this.appComponent = appComponent;
      initialize(backPressedManagerModule, permissionsManagerModule, locationManagerModule, themeManagersModule, transportModeManagerModule, cameraManagerModule, activity);
    }
  }
}
