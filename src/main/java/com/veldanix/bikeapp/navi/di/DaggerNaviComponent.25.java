package com.veldanix.bikeapp.navi.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.compass.viewmodel.CompassViewModel_Factory;
import com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel;
import com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel_Factory;
import com.brilabex.navi.di.ActivityBuilderModule_MapActivityInjector;
import com.brilabex.navi.di.ActivityContextModule_AppCompatActivityFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.di.utils.ViewModelFactory_Factory;
import com.brilabex.navi.gps.OpenGpsConnectionHelperImpl_Factory;
import com.brilabex.navi.laneassist.viewmodel.AdvancedLanesAssistViewModel;
import com.brilabex.navi.laneassist.viewmodel.AdvancedLanesAssistViewModel_Factory;
import com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel;
import com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel_Factory;
import com.brilabex.navi.lockaction.viewmodel.LockActionViewModel;
import com.brilabex.navi.lockaction.viewmodel.LockActionViewModel_Factory;
import com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel;
import com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel_Factory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl_Factory;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.camera.di.CameraManagerModule;
import com.brilabex.navi.managers.camera.di.CameraManagerModule_ProvideCameraManagerFactory;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.location.di.LocationManagerModule;
import com.brilabex.navi.managers.location.di.LocationManagerModule_ProvideLocationManagerFactory;
import com.brilabex.navi.managers.modal.di.ModalViewModelModule;
import com.brilabex.navi.managers.modal.di.ModalViewModelModule_ProvideModalDialogViewModelFactory;
import com.brilabex.navi.managers.modal.viewmodel.ModalDialogViewModel;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule_ProvidePermissionsManagerFactory;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.rendering.di.RenderingManagerModule;
import com.brilabex.navi.managers.rendering.di.RenderingManagerModule_ProvideRenderingManagerFactory;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.managers.theme.di.MapThemeManagersModule;
import com.brilabex.navi.managers.theme.di.MapThemeManagersModule_ProvideMapThemeManagerFactory;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule_ProvideLanguageManagerFactory;
import com.brilabex.navi.managers.tracking.TrackingManager;
import com.brilabex.navi.managers.tracking.TrackingManagerImpl;
import com.brilabex.navi.managers.tracking.TrackingManagerImpl_Factory;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.managers.transport.di.TransportModeManagerModule;
import com.brilabex.navi.managers.transport.di.TransportModeManagerModule_ProvideTransportModeManagerFactory;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.dashboard.DashboardMenuGridAdapter_Factory;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel_Factory;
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
import com.brilabex.navi.map.di.MapActivityModule_Companion_ProvideMapFragmentFactory;
import com.brilabex.navi.map.tracks.BreadcrumbsModel;
import com.brilabex.navi.map.tracks.BreadcrumbsModelImpl;
import com.brilabex.navi.map.tracks.BreadcrumbsModelImpl_Factory;
import com.brilabex.navi.map.tracks.OffroadPositionManager;
import com.brilabex.navi.map.tracks.OffroadPositionManagerImpl;
import com.brilabex.navi.map.tracks.OffroadPositionManagerImpl_Factory;
import com.brilabex.navi.map.tracks.TrackingModel;
import com.brilabex.navi.map.tracks.TrackingModelImpl;
import com.brilabex.navi.map.tracks.TrackingModelImpl_Factory;
import com.brilabex.navi.map.viewmodel.MapActivityViewModel;
import com.brilabex.navi.map.viewmodel.MapActivityViewModel_Factory;
import com.brilabex.navi.map.viewmodel.MapDataViewModel;
import com.brilabex.navi.map.viewmodel.MapDataViewModel_Factory;
import com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel;
import com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel_Factory;
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel_Factory;
import com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel;
import com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel_Factory;
import com.brilabex.navi.navigation.manager.JunctionInfoManager_Factory;
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel;
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel_Factory;
import com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel;
import com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel_Factory;
import com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel_Factory;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel_Factory;
import com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel_Factory;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel_Factory;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel_Factory;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel_Factory;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterViewModel;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterViewModel_Factory;
import com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel;
import com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel_Factory;
import com.brilabex.navi.search.category.viewmodel.CategoriesFragmentViewModel;
import com.brilabex.navi.search.category.viewmodel.CategoriesFragmentViewModel_Factory;
import com.brilabex.navi.search.viewmodel.HomeHideDialogViewModel;
import com.brilabex.navi.search.viewmodel.HomeHideDialogViewModel_Factory;
import com.brilabex.navi.search.viewmodel.WorkHideDialogViewModel;
import com.brilabex.navi.search.viewmodel.WorkHideDialogViewModel_Factory;
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel;
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel_Factory;
import com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel;
import com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel_Factory;
import com.brilabex.navi.speed.SpeedLimitSettingProvider;
import com.brilabex.navi.speed.SpeedLimitSettingProvider_Factory;
import com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel_Factory;
import com.brilabex.navi.speed.viewmodel.SpeedViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedViewModel_Factory;
import com.brilabex.navi.utils.CurrentScreenPositionDetector;
import com.brilabex.navi.utils.CurrentScreenPositionDetector_Factory;
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel;
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Holds the per-activity subcomponent for MapActivity. Everything it builds is obtained from
 * provider fields that are wired once in initializeProviders and never reassigned afterwards.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * Subcomponent for one MapActivity instance. Two kinds of provider live here. Fields wrapped
     * in DoubleCheck.provider hand out a single instance per subcomponent; the first get() creates
     * it and later calls return that same object. All other fields are plain factories that build
     * a new object on every get(). Check which kind a field is before assuming that two consumers
     * share state.
     */
    private static final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
        /**
         * Fields are declared in no particular order. What matters is the order in which
         * initializeProviders assigns them, because a factory's create() captures the provider
         * value held at that moment.
         */
        private Provider<MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory> nearbyCategoriesFragmentFactory;
        private Provider<ViewModelFactory> viewModelFactory;
        private Provider<MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory> categoryGroupResultFragmentFactory;
        private Provider<ModalDialogViewModel> modalDialogViewModel;
        private Provider<MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory> selectPoiDataFragmentFactory;
        private Provider<com.brilabex.sdk.map.MapFragment> mapFragment;
        private Provider<MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory> languageSettingsDialogFragmentFactory;
        private Provider<RenderingManager> renderingManager;
        private Provider<MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory> avoidsFragmentFactory;
        private Provider<CurrentScreenPositionDetector> currentScreenPositionDetector;
        private Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory> restoreRouteFragmentFactory;
        /**
         * The unscoped implementation provider. Only offroadPositionManager wraps it in
         * DoubleCheck, so code that must share one instance has to depend on
         * OffroadPositionManager, not on this field.
         */
        private Provider<OffroadPositionManagerImpl> offroadPositionManagerImpl;
        private Provider<MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory> trackPlannerFragmentFactory;
        private Provider<OffroadPositionManager> offroadPositionManager;
        private Provider<MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory> trackListRenameDialogFactory;
        /**
         * Same split as offroadPositionManagerImpl. This field creates a new TrackingModelImpl on
         * each get(); the single shared instance is reached through trackingModel.
         */
        private Provider<TrackingModelImpl> trackingModelImpl;
        private Provider<MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory> trackListOpenDialogFactory;
        private Provider<TrackingModel> trackingModel;
        private Provider<MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory> trackListFragmentFactory;
        /**
         * Unscoped. The shared TrackingManager instance comes only from trackingManager.
         */
        private Provider<TrackingManagerImpl> trackingManagerImpl;
        private Provider<MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory> trackingCreateDialogFragmentFactory;
        private Provider<TrackingManager> trackingManager;
        /**
         * Unscoped input to the module method behind backPressedManager. Reading it directly
         * yields a fresh BackPressedManagerImpl each time.
         */
        private Provider<BackPressedManagerImpl> backPressedManagerImpl;
        /**
         * Unscoped. The shared BreadcrumbsModel instance comes only from breadcrumbsModel.
         */
        private Provider<BreadcrumbsModelImpl> breadcrumbsModelImpl;
        private Provider<BackPressedManager> backPressedManager;
        private Provider<BreadcrumbsModel> breadcrumbsModel;
        /**
         * Wraps the activity passed to initializeProviders and returns that exact object on every
         * get(). This is why it needs no DoubleCheck.
         */
        private Provider<MapActivity> mapActivity;
        private Provider<AppCompatActivity> appCompatActivity;
        private Provider<LanguageManager> languageManager;
        private Provider<PermissionsManager> permissionsManager;
        private Provider<LocationManager> locationManager;
        private Provider<MapThemeManager> mapThemeManager;
        private Provider<SpeedLimitSettingProvider> speedLimitSettingProvider;
        private Provider<MapActivityViewModel> mapActivityViewModel;
        private Provider<DashboardViewModel> dashboardViewModel;
        private Provider<CameraManager> cameraManager;
        private Provider<CompassViewModel> compassViewModel;
        private Provider<TransportModeManager> transportModeManager;
        private Provider<LockActionViewModel> lockActionViewModel;
        private Provider<InaccurateGpsViewModel> inaccurateGpsViewModel;
        private Provider<ZoomControlsViewModel> zoomControlsViewModel;
        private Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory> mapFragmentFactory;
        private Provider<SpeedViewModel> speedViewModel;
        private Provider<MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory> browseMapFragmentFactory;
        private Provider<SpeedLimitViewModel> speedLimitViewModel;
        private Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory> searchFragmentFactory;
        private Provider<CurrentStreetViewModel> currentStreetViewModel;
        private Provider<MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory> searchResultFragmentFactory;
        private Provider<MyPositionViewModel> myPositionViewModel;
        private Provider<MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory> searchCategoriesFragmentFactory;
        private Provider<WorkHideDialogViewModel> workHideDialogViewModel;
        private Provider<MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory> searchResultsListFragmentFactory;
        private Provider<HomeHideDialogViewModel> homeHideDialogViewModel;
        private Provider<MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory> placeSearchResultFragmentFactory;
        private Provider<InfobarViewModel> infobarViewModel;
        private Provider<MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory> homeHideDialogFragmentFactory;
        private Provider<EstimatedTimeSlotViewModel> estimatedTimeSlotViewModel;
        private Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory> workHideDialogFragmentFactory;
        private Provider<RemainingTimeSlotViewModel> remainingTimeSlotViewModel;
        private Provider<MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory> routePlannerFragmentFactory;
        private Provider<RemainingDistanceSlotViewModel> remainingDistanceSlotViewModel;

        // Wires the fragment subcomponent factories, managers and view models of the map activity.
        private void initializeProviders(BackPressedManagerModule backPressedManagerModule,
                PermissionsManagerModule permissionsManagerModule, LocationManagerModule locationManagerModule,
                ModalViewModelModule modalViewModelModule, ThemeManagersModule themeManagersModule,
                MapThemeManagersModule mapThemeManagersModule,
                TransportModeManagerModule transportModeManagerModule, CameraManagerModule cameraManagerModule,
                RenderingManagerModule renderingManagerModule,
                MapActivity activity) {
            // Each fragment factory provider is an anonymous class. get() builds a new factory
            // object on every call, and nothing here caches it. getComponent and getSelf are
            // called inside get(), not while the provider is being assigned. That lets all of
            // these providers be set first, before the manager and view model fields they may
            // reach later. The same holds for every fragment factory provider down to
            // trackingCreateDialogFragmentFactory.
            this.mapFragmentFactory = new Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory get() {
                return new MapFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.searchFragmentFactory = new Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory get() {
                return new SearchFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.browseMapFragmentFactory = new Provider<MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory get() {
                return new BrowseMapFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.searchResultFragmentFactory = new Provider<MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory get() {
                return new SearchResultFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.searchCategoriesFragmentFactory = new Provider<MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory get() {
                return new SearchCategoriesFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.searchResultsListFragmentFactory = new Provider<MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory get() {
                return new SearchResultsListFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.placeSearchResultFragmentFactory = new Provider<MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory get() {
                return new PlaceSearchResultFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.homeHideDialogFragmentFactory = new Provider<MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory get() {
                return new HomeHideDialogFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.workHideDialogFragmentFactory = new Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory get() {
                return new WorkHideDialogFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.routePlannerFragmentFactory = new Provider<MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory get() {
                return new RoutePlannerFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.driveWithRouteFragmentFactory = new Provider<MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory get() {
                return new DriveWithRouteFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.walkWithRouteFragmentFactory = new Provider<MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory get() {
                return new WalkWithRouteFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.multidayListFragmentFactory = new Provider<MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory get() {
                return new MultidayListFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.favoriteRouteCreateNameDialogFragmentFactory = new Provider<MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory get() {
                return new FavoriteRouteCreateNameDialogFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.favoriteRouteUpdateNameDialogFragmentFactory = new Provider<MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Factory get() {
                return new FavoriteRouteUpdateNameDialogFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.favoriteCreateNameDialogFragmentFactory = new Provider<MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Factory get() {
                return new FavoriteCreateNameDialogFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.multiDayCreateNameDialogFragmentFactory = new Provider<MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory get() {
                return new MultiDayCreateNameDialogFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.multiDayRenameDialogFragmentFactory = new Provider<MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory get() {
                return new MultiDayRenameDialogFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.favoriteUpdateNameDialogFragmentFactory = new Provider<MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory get() {
                return new FavoriteUpdateNameDialogFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.favoritesFragmentFactory = new Provider<MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory get() {
                return new FavoritesFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.placesFragmentFactory = new Provider<MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory get() {
                return new FavoritesPlacesFragmentSubcomponentFactory(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.routesFragmentFactory = new Provider<MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent.Factory get() {
                return new FavoriteRoutesListFragmentSubcomponentFactory(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.contactsFragmentFactory = new Provider<MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory get() {
                return new ContactsFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.poiDataResultFragmentFactory = new Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory get() {
                return new PoiDataResultFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.nearbyCategoriesFragmentFactory = new Provider<MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory get() {
                return new NearbyCategoriesFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.categoryGroupResultFragmentFactory = new Provider<MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory get() {
                return new CategoryGroupResultFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.selectPoiDataFragmentFactory = new Provider<MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory get() {
                return new SelectPoiDataFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.languageSettingsDialogFragmentFactory = new Provider<MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory get() {
                return new LanguageSettingsDialogFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.avoidsFragmentFactory = new Provider<MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory get() {
                return new AvoidsFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.restoreRouteFragmentFactory = new Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory get() {
                return new RestoreRouteFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.trackPlannerFragmentFactory = new Provider<MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory get() {
                return new TrackPlannerFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.trackListRenameDialogFactory = new Provider<MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory get() {
                return new TrackListRenameDialogFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.trackListOpenDialogFactory = new Provider<MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory get() {
                return new TrackListOpenDialogFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.trackListFragmentFactory = new Provider<MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory get() {
                return new TrackListFragmentFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            this.trackingCreateDialogFragmentFactory = new Provider<MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory>() {
              @Override
              public MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory get() {
                return new TrackingCreateDialogFactoryImpl(MapActivitySubcomponentImpl.getComponent(MapActivitySubcomponentImpl.this),
                        MapActivitySubcomponentImpl.getSelf(MapActivitySubcomponentImpl.this));
              }
            };
            // Must be assigned before the next line.
            // BackPressedManagerModule_ProvideBackPressedManagerFactory.create receives the
            // current value of this field, and a later assignment would not reach it.
            this.backPressedManagerImpl = BackPressedManagerImpl_Factory.create(AppComponentImpl.eventDispatcher(component));
            // Scoped through the module method, so every BackPressedManager consumer in this
            // subcomponent gets the same instance. Injecting BackPressedManagerImpl directly would
            // bypass that sharing.
            this.backPressedManager = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(backPressedManagerModule, backPressedManagerImpl));
            // Must precede every line that takes mapActivity: appCompatActivity, mapThemeManager,
            // mapFragment and renderingManager. Each of them captures this provider when it is
            // created.
            this.mapActivity = InstanceFactory.create(activity);
            // The same activity exposed as AppCompatActivity, scoped to one instance.
            // languageManager, permissionsManager, locationManager and modalDialogViewModel
            // capture this provider, so it has to be set before all of them.
            this.appCompatActivity = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create(mapActivity));
            // Scoped. The language manager is built from the activity plus the application's
            // settings manager, once per subcomponent.
            this.languageManager = DoubleCheck.provider(ThemeManagersModule_ProvideLanguageManagerFactory.create(themeManagersModule, appCompatActivity, AppComponentImpl.settingsManager(component)));
            // Scoped. A single PermissionsManager is shared by lockActionViewModel and
            // inaccurateGpsViewModel, so permission state seen by one is the state seen by the
            // other.
            this.permissionsManager = DoubleCheck.provider(PermissionsManagerModule_ProvidePermissionsManagerFactory.create(permissionsManagerModule, appCompatActivity, AppComponentImpl.permissionsChecker(component), AppComponentImpl.sdkInitManager(component)));
            // Scoped and assigned before its consumers: lockActionViewModel,
            // inaccurateGpsViewModel, offroadPositionManagerImpl, trackingModelImpl and
            // breadcrumbsModelImpl. All of them therefore share one LocationManager.
            this.locationManager = DoubleCheck.provider(LocationManagerModule_ProvideLocationManagerFactory.create(locationManagerModule, appCompatActivity, AppComponentImpl.locationSource(component)));
            // Takes mapActivity directly, not appCompatActivity. Scoped, so one map theme manager
            // exists per subcomponent.
            this.mapThemeManager = DoubleCheck.provider(MapThemeManagersModule_ProvideMapThemeManagerFactory.create(mapThemeManagersModule, mapActivity, AppComponentImpl.appStateManager(component), AppComponentImpl.settingsManager(component), AppComponentImpl.mapSkinManager(component)));
            this.speedLimitSettingProvider = SpeedLimitSettingProvider_Factory.create(AppComponentImpl.currentRouteModel(component));
            // The raw Provider cast on OpenGpsConnectionHelperImpl_Factory is needed because
            // Provider is invariant: a provider of the implementation type is not a provider of
            // the parameter's type. That helper provider is not wrapped in DoubleCheck, so no
            // instance is shared through it, including with the one passed to lockActionViewModel.
            this.mapActivityViewModel = MapActivityViewModel_Factory.create(AppComponentImpl.drivingModeManager(component), AppComponentImpl.mapDataModel(component), AppComponentImpl.appInitializer(component), AppComponentImpl.settingsManager(component), AppComponentImpl.positionManager(component), AppComponentImpl.mapViewHolder(component), AppComponentImpl.licenseManager(component), AppComponentImpl.appStateManager(component), speedLimitSettingProvider, AppComponentImpl.currentRouteModel(component), AppComponentImpl.dialogStateManager(component), AppComponentImpl.mapInteractionsManager(component), AppComponentImpl.navigationManager(component), AppComponentImpl.permissionsChecker(component), (Provider) OpenGpsConnectionHelperImpl_Factory.create());
            // The grid adapter comes from a parameterless, unscoped factory, so each
            // DashboardViewModel receives its own adapter.
            this.dashboardViewModel = DashboardViewModel_Factory.create(DashboardMenuGridAdapter_Factory.create(), AppComponentImpl.eventDispatcher(component), AppComponentImpl.mapInteractionsManager(component));
            // Scoped, so all camera consumers here act on one CameraManager. It must be assigned
            // before compassViewModel, lockActionViewModel, zoomControlsViewModel,
            // pedestrianNaviLockActionViewModel, switchableCompassViewModel,
            // scoutComputeViewModel, restoreRouteFragmentViewModel and
            // currentScreenPositionDetector.
            this.cameraManager = DoubleCheck.provider(CameraManagerModule_ProvideCameraManagerFactory.create(cameraManagerModule, AppComponentImpl.cameraDataModel(component), AppComponentImpl.mapInteractionsManager(component)));
            this.compassViewModel = CompassViewModel_Factory.create(cameraManager);
            this.transportModeManager = DoubleCheck.provider(TransportModeManagerModule_ProvideTransportModeManagerFactory.create(transportModeManagerModule));
            this.lockActionViewModel = LockActionViewModel_Factory.create(locationManager, permissionsManager, (Provider) OpenGpsConnectionHelperImpl_Factory.create(), cameraManager, AppComponentImpl.positionManager(component), transportModeManager);
            // Depends on locationManager and permissionsManager, which must already be assigned.
            this.inaccurateGpsViewModel = InaccurateGpsViewModel_Factory.create(AppComponentImpl.rxPositionManager(component), locationManager, permissionsManager, AppComponentImpl.appStateManager(component));
            this.zoomControlsViewModel = ZoomControlsViewModel_Factory.create(cameraManager, AppComponentImpl.mapInteractionsManager(component));
            this.speedViewModel = SpeedViewModel_Factory.create(AppComponentImpl.navigationManager(component), AppComponentImpl.settingsManager(component), AppComponentImpl.rxPositionManager(component), AppComponentImpl.drivingModeManager(component));
            this.speedLimitViewModel = SpeedLimitViewModel_Factory.create(AppComponentImpl.navigationManager(component), AppComponentImpl.settingsManager(component), AppComponentImpl.drivingModeManager(component));
            this.currentStreetViewModel = CurrentStreetViewModel_Factory.create(AppComponentImpl.navigationManager(component), AppComponentImpl.drivingModeManager(component));
            this.myPositionViewModel = MyPositionViewModel_Factory.create(AppComponentImpl.positionManager(component), AppComponentImpl.reverseGeocoder(component));
            this.workHideDialogViewModel = WorkHideDialogViewModel_Factory.create(AppComponentImpl.settingsManager(component));
            this.homeHideDialogViewModel = HomeHideDialogViewModel_Factory.create(AppComponentImpl.settingsManager(component));
            this.infobarViewModel = InfobarViewModel_Factory.create(AppComponentImpl.mapDataModel(component));
            this.estimatedTimeSlotViewModel = EstimatedTimeSlotViewModel_Factory.create(AppComponentImpl.navigationManager(component), AppComponentImpl.timeFormatter(component), AppComponentImpl.settingsManager(component), AppComponentImpl.drivingModeManager(component), AppComponentImpl.timeZoneProvider(component), AppComponentImpl.mapDataModel(component));
            this.remainingTimeSlotViewModel = RemainingTimeSlotViewModel_Factory.create(AppComponentImpl.navigationManager(component), AppComponentImpl.timeFormatter(component), AppComponentImpl.drivingModeManager(component), AppComponentImpl.mapDataModel(component), AppComponentImpl.settingsManager(component));
            this.remainingDistanceSlotViewModel = RemainingDistanceSlotViewModel_Factory.create(AppComponentImpl.navigationManager(component), AppComponentImpl.settingsManager(component), AppComponentImpl.mapDataModel(component), AppComponentImpl.distanceFormatter(component));
            this.distanceToPositionSlotViewModel = DistanceToPositionSlotViewModel_Factory.create(AppComponentImpl.settingsManager(component), AppComponentImpl.mapDataModel(component), AppComponentImpl.positionManager(component));
            this.routeProgressViewModel = RouteProgressViewModel_Factory.create(AppComponentImpl.navigationManager(component), AppComponentImpl.distanceFormatter(component), AppComponentImpl.settingsManager(component));
            this.directionsSignpostsViewModel = DirectionsSignpostsViewModel_Factory.create(AppComponentImpl.navigationManager(component), AppComponentImpl.settingsManager(component), AppComponentImpl.currentRouteModel(component), AppComponentImpl.signpostFormatter(component));
            this.simpleLaneAssistViewModel = SimpleLaneAssistViewModel_Factory.create(AppComponentImpl.navigationManager(component), AppComponentImpl.drivingModeManager(component));
            this.advancedLanesAssistViewModel = AdvancedLanesAssistViewModel_Factory.create(AppComponentImpl.drivingModeManager(component));
            this.junctionInfoManager = JunctionInfoManager_Factory.create(AppComponentImpl.navigationManager(component));
            this.junctionViewViewModel = JunctionViewViewModel_Factory.create(junctionInfoManager, AppComponentImpl.drivingModeManager(component));
            this.notificationCenterDriveViewModel = NotificationCenterDriveViewModel_Factory.create(AppComponentImpl.notificationManager(component), AppComponentImpl.timeFormatter(component), AppComponentImpl.settingsManager(component), AppComponentImpl.notificationSettings(component), AppComponentImpl.distanceFormatter(component), AppComponentImpl.drivingModeManager(component), AppComponentImpl.mapInteractionsManager(component));
            // Shares cameraManager and transportModeManager with lockActionViewModel, because both
            // of those are scoped.
            this.pedestrianNaviLockActionViewModel = PedestrianNaviLockActionViewModel_Factory.create(cameraManager, AppComponentImpl.positionManager(component), AppComponentImpl.currentRouteModel(component), transportModeManager);
            this.mapDataViewModel = MapDataViewModel_Factory.create(AppComponentImpl.mapObjectsProvider(component), AppComponentImpl.mapMarkersManager(component), AppComponentImpl.mapDataModel(component));
            // Shares the scoped cameraManager with compassViewModel, so both compasses read the
            // same camera.
            this.switchableCompassViewModel = SwitchableCompassViewModel_Factory.create(cameraManager, AppComponentImpl.compassStateModel(component), AppComponentImpl.settingsManager(component));
            this.scoutComputeViewModel = ScoutComputeViewModel_Factory.create(AppComponentImpl.scoutComputeManager(component), AppComponentImpl.navigationManager(component), AppComponentImpl.rxPositionManager(component), cameraManager, AppComponentImpl.mapDataModel(component), AppComponentImpl.currentRouteModel(component));
            this.restoreRouteFragmentViewModel = RestoreRouteFragmentViewModel_Factory.create(AppComponentImpl.navigationManager(component), AppComponentImpl.rxPositionManager(component), AppComponentImpl.restoreRouteStore(component), AppComponentImpl.routeComputeManager(component), cameraManager, AppComponentImpl.settingsManager(component), AppComponentImpl.mapDataModel(component), AppComponentImpl.sdkInitManager(component));
            // The 30 is the expected entry count and matches the 30 put calls below. When adding a
            // view model, declare and assign its provider above this line, add a put, and raise
            // the count. The map stores the provider values current at this point, so an entry
            // whose field is assigned later would hold the old value. Keys are view model classes,
            // and putting the same class twice leaves one entry. The raw Provider casts are needed
            // because a provider of a specific view model is not a provider of ViewModel. None of
            // the providers in this map is wrapped in DoubleCheck, so each get() on an entry
            // builds a new view model. CategoriesFragmentViewModel and NotificationCenterViewModel
            // use parameterless factories inline and have no field.
            this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(30)
                    .put(MapActivityViewModel.class, (Provider) mapActivityViewModel)
                    .put(DashboardViewModel.class, (Provider) dashboardViewModel)
                    .put(CompassViewModel.class, (Provider) compassViewModel)
                    .put(LockActionViewModel.class, (Provider) lockActionViewModel)
                    .put(InaccurateGpsViewModel.class, (Provider) inaccurateGpsViewModel)
                    .put(ZoomControlsViewModel.class, (Provider) zoomControlsViewModel)
                    .put(SpeedViewModel.class, (Provider) speedViewModel)
                    .put(SpeedLimitViewModel.class, (Provider) speedLimitViewModel)
                    .put(CurrentStreetViewModel.class, (Provider) currentStreetViewModel)
                    .put(MyPositionViewModel.class, (Provider) myPositionViewModel)
                    .put(WorkHideDialogViewModel.class, (Provider) workHideDialogViewModel)
                    .put(HomeHideDialogViewModel.class, (Provider) homeHideDialogViewModel)
                    .put(CategoriesFragmentViewModel.class, (Provider) CategoriesFragmentViewModel_Factory.create())
                    .put(InfobarViewModel.class, (Provider) infobarViewModel)
                    .put(EstimatedTimeSlotViewModel.class, (Provider) estimatedTimeSlotViewModel)
                    .put(RemainingTimeSlotViewModel.class, (Provider) remainingTimeSlotViewModel)
                    .put(RemainingDistanceSlotViewModel.class, (Provider) remainingDistanceSlotViewModel)
                    .put(DistanceToPositionSlotViewModel.class, (Provider) distanceToPositionSlotViewModel)
                    .put(RouteProgressViewModel.class, (Provider) routeProgressViewModel)
                    .put(DirectionsSignpostsViewModel.class, (Provider) directionsSignpostsViewModel)
                    .put(SimpleLaneAssistViewModel.class, (Provider) simpleLaneAssistViewModel)
                    .put(AdvancedLanesAssistViewModel.class, (Provider) advancedLanesAssistViewModel)
                    .put(JunctionViewViewModel.class, (Provider) junctionViewViewModel)
                    .put(NotificationCenterViewModel.class, (Provider) NotificationCenterViewModel_Factory.create())
                    .put(NotificationCenterDriveViewModel.class, (Provider) notificationCenterDriveViewModel)
                    .put(PedestrianNaviLockActionViewModel.class, (Provider) pedestrianNaviLockActionViewModel)
                    .put(MapDataViewModel.class, (Provider) mapDataViewModel)
                    .put(SwitchableCompassViewModel.class, (Provider) switchableCompassViewModel)
                    .put(ScoutComputeViewModel.class, (Provider) scoutComputeViewModel)
                    .put(RestoreRouteFragmentViewModel.class, (Provider) restoreRouteFragmentViewModel)
                    .build();
            // Scoped, and built only after viewModelProviderMap exists. One ViewModelFactory
            // serves the whole activity, and every view model it can create is a key in that map.
            this.viewModelFactory = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMap));
            // Scoped, and provided through its module rather than listed in viewModelProviderMap.
            // viewModelFactory therefore has no entry for ModalDialogViewModel. It captures
            // appCompatActivity, which is already set.
            this.modalDialogViewModel = DoubleCheck.provider(ModalViewModelModule_ProvideModalDialogViewModelFactory.create(modalViewModelModule, appCompatActivity, AppComponentImpl.dialogStateManager(component)));
            this.mapFragment = DoubleCheck.provider(MapActivityModule_Companion_ProvideMapFragmentFactory.create(mapActivity));
            // Captures mapActivity, mapFragment and the application's map view holder. Because
            // mapFragment is scoped, the rendering manager and any other consumer work on the same
            // fragment.
            this.renderingManager = DoubleCheck.provider(RenderingManagerModule_ProvideRenderingManagerFactory.create(renderingManagerModule, mapActivity, mapFragment, AppComponentImpl.mapViewHolder(component), AppComponentImpl.sdkInitManager(component)));
            this.currentScreenPositionDetector = DoubleCheck.provider(CurrentScreenPositionDetector_Factory.create(AppComponentImpl.positionManager(component), AppComponentImpl.mapViewDimensions(component), cameraManager));
            // Captures locationManager, which is already assigned. As with the other Impl fields,
            // it creates a new instance on every get().
            this.offroadPositionManagerImpl = OffroadPositionManagerImpl_Factory.create(AppComponentImpl.mapDataModel(component), locationManager, AppComponentImpl.rxPositionManager(component));
            this.offroadPositionManager = DoubleCheck.provider((Provider) offroadPositionManagerImpl);
            this.trackingModelImpl = TrackingModelImpl_Factory.create(AppComponentImpl.mapDataModel(component), AppComponentImpl.trackStorage(component), AppComponentImpl.positionManager(component), locationManager, offroadPositionManager);
            // One TrackingModel per subcomponent. The chain runs offroadPositionManager, then
            // trackingModel, then trackingManager, and each link must be assigned before the next
            // one captures it.
            this.trackingModel = DoubleCheck.provider((Provider) trackingModelImpl);
            this.trackingManagerImpl = TrackingManagerImpl_Factory.create(AppComponentImpl.trackingPreferences(component), trackingModel);
            // Scoped, so all TrackingManager consumers share one instance and, through it, one
            // TrackingModel.
            this.trackingManager = DoubleCheck.provider((Provider) trackingManagerImpl);
            // Uses the same mapDataModel, positionManager and locationManager as
            // trackingModelImpl. It does not depend on offroadPositionManager.
            this.breadcrumbsModelImpl = BreadcrumbsModelImpl_Factory.create(AppComponentImpl.mapDataModel(component), AppComponentImpl.breadcrumbsStorage(component), AppComponentImpl.positionManager(component), locationManager);
            // Scoped, giving one BreadcrumbsModel per subcomponent. No other provider in this
            // method captures it.
            this.breadcrumbsModel = DoubleCheck.provider((Provider) breadcrumbsModelImpl);
        }
    }
}
