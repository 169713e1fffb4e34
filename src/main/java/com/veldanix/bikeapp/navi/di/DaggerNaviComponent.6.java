package com.veldanix.bikeapp.navi.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.compass.viewmodel.CompassViewModel_Factory;
import com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel;
import com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel_Factory;
import com.brilabex.navi.di.ActivityBuilderModule_TrackListActivityInjector;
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
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule_ProvidePermissionsManagerFactory;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule_ProvideLanguageManagerFactory;
import com.brilabex.navi.managers.tracking.TrackingManager;
import com.brilabex.navi.managers.tracking.TrackingManagerImpl;
import com.brilabex.navi.managers.tracking.TrackingManagerImpl_Factory;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.managers.transport.di.TransportModeManagerModule;
import com.brilabex.navi.managers.transport.di.TransportModeManagerModule_ProvideTransportModeManagerFactory;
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
import com.brilabex.navi.tracklist.TrackListActivity;
import com.brilabex.navi.tracklist.TrackListViewModel;
import com.brilabex.navi.tracklist.TrackListViewModel_Factory;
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
 * Dagger component for Navi. The nested TrackListActivitySubcomponentImpl wires what one
 * TrackListActivity and its fragments are injected with.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

  /**
   * Graph for a single TrackListActivity. A provider wrapped in DoubleCheck keeps one instance for
   * as long as this object lives, so each activity instance gets its own camera, location,
   * permissions, back-pressed and tracking managers. Dependencies read through AppComponentImpl
   * come from the appComponent field and are not created here.
   */
  private static final class TrackListActivitySubcomponentImpl
      implements ActivityBuilderModule_TrackListActivityInjector.TrackListActivitySubcomponent {

    /**
     * initialize fills in these fragment subcomponent factory providers. Until it has run, every
     * provider field here is null.
     */
    private Provider<MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory> nearbyCategoriesFactory;

    /**
     * Wrapped in DoubleCheck in initialize, so every view model lookup through this subcomponent
     * goes through the same ViewModelFactory instance.
     */
    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory> categoryGroupResultFragmentFactory;

    private Provider<CurrentScreenPositionDetector> currentScreenPositionDetector;

    private Provider<MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory> selectPoiDataFragmentFactory;

    /**
     * Not scoped: each get() builds a new OffroadPositionManagerImpl. Code that needs the shared
     * instance must depend on offroadPositionManager instead.
     */
    private Provider<OffroadPositionManagerImpl> offroadPositionManagerImpl;

    private Provider<MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory> languageSettingsDialogFactory;

    /**
     * Scoped wrapper over offroadPositionManagerImpl. It is the instance trackingModelImpl is
     * built with.
     */
    private Provider<OffroadPositionManager> offroadPositionManager;

    private Provider<MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory> avoidsFactory;

    /**
     * Not scoped. The shared tracking model is trackingModel, and trackingManagerImpl is built
     * from that one.
     */
    private Provider<TrackingModelImpl> trackingModelImpl;

    private Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory> restoreRouteFactory;

    private Provider<TrackingModel> trackingModel;

    private Provider<MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory> trackPlannerFactory;

    /**
     * Not scoped. The shared tracking manager is trackingManager.
     */
    private Provider<TrackingManagerImpl> trackingManagerImpl;

    private Provider<MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory> trackListRenameDialogFactory;

    private Provider<TrackingManager> trackingManager;

    private Provider<MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory> trackListOpenDialogFactory;

    /**
     * Not scoped. The shared breadcrumbs model is breadcrumbsModel.
     */
    private Provider<BreadcrumbsModelImpl> breadcrumbsModelImpl;

    private Provider<MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory> trackListFragmentFactory;

    private Provider<BreadcrumbsModel> breadcrumbsModel;

    private Provider<MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory> trackingCreateDialogFactory;

    /**
     * Not scoped. Only backPressedManager, which the module builds from this provider, is shared.
     */
    private Provider<BackPressedManagerImpl> backPressedManagerImpl;

    private Provider<BackPressedManager> backPressedManager;

    /**
     * Returns the exact activity object passed to initialize.
     */
    private Provider<TrackListActivity> trackListActivity;

    /**
     * Built from trackListActivity and scoped. The language, permissions and location managers
     * therefore all receive the same AppCompatActivity.
     */
    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<LanguageManager> languageManager;

    private Provider<PermissionsManager> permissionsManager;

    /**
     * The view model providers declared from here on are not scoped. They build nothing until
     * get() is called, and each get() builds a new view model.
     */
    private Provider<TrackListViewModel> trackListViewModel;

    private Provider<SpeedLimitSettingProvider> speedLimitSettingProvider;

    private Provider<MapActivityViewModel> mapActivityViewModel;

    private Provider<DashboardViewModel> dashboardViewModel;

    /**
     * Scoped. One CameraManager is shared by the compass, zoom, lock action, pedestrian lock
     * action, switchable compass, scout compute and restore route view models, and by
     * currentScreenPositionDetector.
     */
    private Provider<CameraManager> cameraManager;

    private Provider<CompassViewModel> compassViewModel;

    private Provider<LocationManager> locationManager;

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

    private Provider<MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory> driveWithRouteFragmentFactory;

    // Builds the providers for this activity's fragment subcomponents, managers and view models.
    private void initialize(final BackPressedManagerModule backPressedManagerModule,
        final PermissionsManagerModule permissionsManagerModule,
        final LocationManagerModule locationManagerModule,
        final ThemeManagersModule themeManagersModule,
        final TransportModeManagerModule transportModeManagerModule,
        final CameraManagerModule cameraManagerModule,final TrackListActivity activityParam) {

      // These providers build nothing during initialize. getComponent and getSelf are called only
      // inside get(), so this block does not depend on any field assigned later in the method.
      // Each get() returns a new subcomponent factory, and each factory is given this subcomponent
      // instance.
      this.mapFragmentFactory = new Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory>(){

              @Override
              public MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory get() {return new MapSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
              }};

      this.browseMapFragmentFactory = new Provider<MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory>(){

              @Override
              public MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory get() {return new BrowseMapSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
              }};

      this.searchFragmentFactory = new Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory get() {return new SearchSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.searchResultFragmentFactory = new Provider<MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory get() {return new SearchResultSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.searchCategoriesFragmentFactory = new Provider<MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory get() {return new SearchCategoriesSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.searchResultsListFragmentFactory = new Provider<MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory get() {return new SearchResultsListSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.placeSearchResultFragmentFactory = new Provider<MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory get() {return new PlaceSearchResultSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.homeHideDialogFragmentFactory = new Provider<MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory get() {return new HomeHideDialogSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.workHideDialogFragmentFactory = new Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory get() {return new WorkHideDialogSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.routePlannerFragmentFactory = new Provider<MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory get() {return new RoutePlannerSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.driveWithRouteFragmentFactory = new Provider<MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory get() {return new DriveWithRouteSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.walkWithRouteFragmentFactory = new Provider<MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory get() {return new WalkWithRouteSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.multidayListFragmentFactory = new Provider<MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory get() {return new MultidayListSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.favoriteRouteCreateNameDialogFragmentFactory = new Provider<MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory get() {return new FavoriteRouteCreateNameDialogSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.favoriteRouteUpdateNameDialogFragmentFactory = new Provider<MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Factory get() {return new FavoriteRouteUpdateNameDialogSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.favoriteCreateNameDialogFragmentFactory = new Provider<MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Factory get() {return new FavoriteCreateNameDialogSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.multiDayCreateNameDialogFragmentFactory = new Provider<MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory get() {return new MultiDayCreateNameDialogSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.multiDayRenameDialogFragmentFactory = new Provider<MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory get() {return new MultiDayRenameDialogSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.favoriteUpdateNameDialogFragmentFactory = new Provider<MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory get() {return new FavoriteUpdateNameDialogSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.favoritesFragmentFactory = new Provider<MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory get() {return new FavoritesFragmentSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.placesFragmentFactory = new Provider<MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory get() {return new PlacesFragmentSubcomponentFactory2(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.routesFragmentFactory = new Provider<MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent.Factory>(){
                @Override
                public MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent.Factory get() {return new RoutesFragmentSubcomponentFactory2(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.contactsFragmentFactory = new Provider<MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory get() {return new ContactsFragmentSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      this.poiDataResultFragmentFactory = new Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory get() {  return new PoiDataResultFragmentSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      // These assignments have no "this." prefix but still write the instance fields declared
      // above.
      nearbyCategoriesFactory = new Provider<MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory get() {return new NearbyCategoriesFragmentSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      categoryGroupResultFragmentFactory = new Provider<MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory get() {return new CategoryGroupResultFragmentSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      selectPoiDataFragmentFactory = new Provider<MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory get() {return new SelectPoiDataFragmentSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      languageSettingsDialogFactory = new Provider<MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory get() {return new LanguageSettingsDialogFragmentSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      avoidsFactory = new Provider<MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory get() {return new AvoidsFragmentSubcomponentFactory2(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      restoreRouteFactory = new Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory get() {return new RestoreRouteFragmentSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      trackPlannerFactory = new Provider<MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory get() {return new TrackPlannerFragmentSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      trackListRenameDialogFactory = new Provider<MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory get() {return new TrackListRenameDialogSubcomponentFactory2(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      trackListOpenDialogFactory = new Provider<MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory get() {return new TrackListOpenDialogSubcomponentFactory2(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      trackListFragmentFactory = new Provider<MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory>(){

                @Override
                public MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory get() {return new TrackListFragmentSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      trackingCreateDialogFactory = new Provider<MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory>(){
                @Override
                public MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory get() {
                return new TrackingCreateDialogFragmentSubcomponentFactory(getComponent(TrackListActivitySubcomponentImpl.this), getSelf(TrackListActivitySubcomponentImpl.this));
                }};

      // BackPressedManagerImpl reads the drawer model from the app component. This provider is not
      // scoped itself.
      this.backPressedManagerImpl = BackPressedManagerImpl_Factory.create(AppComponentImpl.getDrawerModel(TrackListActivitySubcomponentImpl.this.appComponent));

      // Must follow the assignment of backPressedManagerImpl. If it came first, the field would
      // still be null and that null would be passed to the module factory. DoubleCheck makes the
      // module's provide step run at most once per subcomponent.
      this.backPressedManager = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(backPressedManagerModule, backPressedManagerImpl));

      // Wraps activityParam in a provider that always returns that same object. Dagger's
      // InstanceFactory.create rejects a null activity with a NullPointerException, so initialize
      // fails at once rather than on first use.
      this.trackListActivity = InstanceFactory.create(activityParam);
      // Has to come after trackListActivity and before languageManager, permissionsManager and
      // locationManager, which all take this provider.
      this.appCompatActivity = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create(trackListActivity));
      // Combines the scoped activity with the app-wide settings manager. There is one
      // LanguageManager per subcomponent.
      this.languageManager = DoubleCheck.provider(ThemeManagersModule_ProvideLanguageManagerFactory.create(themeManagersModule, appCompatActivity, AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent)));
      // Shared by lockActionViewModel and inaccurateGpsViewModel, so both see the same
      // PermissionsManager. It also takes the permissions checker and logger from the app
      // component.
      this.permissionsManager = DoubleCheck.provider(PermissionsManagerModule_ProvidePermissionsManagerFactory.create(permissionsManagerModule, appCompatActivity, AppComponentImpl.getPermissionsCheckerImpl(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getBrilabexLogger2(TrackListActivitySubcomponentImpl.this.appComponent)));
      // Reads tracks from the same route track repository that trackingManagerImpl is built with
      // further down.
      this.trackListViewModel = TrackListViewModel_Factory.create(AppComponentImpl.getRouteTrackRepository(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getDistanceFormatter(TrackListActivitySubcomponentImpl.this.appComponent));
      // Must be assigned before mapActivityViewModel, which receives it as a provider rather than
      // as an instance.
      this.speedLimitSettingProvider = SpeedLimitSettingProvider_Factory.create(AppComponentImpl.getResourcesManager(TrackListActivitySubcomponentImpl.this.appComponent));
      // The cast to raw Provider lets the helper implementation's factory stand in for the
      // provider type this view model factory declares.
      // OpenGpsConnectionHelperImpl_Factory.create() is not wrapped in DoubleCheck. This call and
      // the one for LockActionViewModel are two separate providers, so this code shares no helper
      // instance between them.
      this.mapActivityViewModel = MapActivityViewModel_Factory.create(AppComponentImpl.getFeaturesManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getMapDataModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getPersistenceManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getCurrentPositionModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getMapViewHolder(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getViewObjectModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getMapSkinManagerImpl(TrackListActivitySubcomponentImpl.this.appComponent), speedLimitSettingProvider, AppComponentImpl.getResourcesManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getModalManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getLicenseManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getPermissionsCheckerImpl(TrackListActivitySubcomponentImpl.this.appComponent), (Provider) OpenGpsConnectionHelperImpl_Factory.create());
      // The grid adapter factory takes no inputs and is not scoped.
      this.dashboardViewModel = DashboardViewModel_Factory.create(DashboardMenuGridAdapter_Factory.create(), AppComponentImpl.getDrawerModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getLicenseManager(TrackListActivitySubcomponentImpl.this.appComponent));

      // Must be assigned before compassViewModel on the next line and before every later user of
      // cameraManager. The module's provide step runs at most once per subcomponent.
      this.cameraManager = DoubleCheck.provider(CameraManagerModule_ProvideCameraManagerFactory.create(cameraManagerModule, AppComponentImpl.getCameraDataModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getLicenseManager(TrackListActivitySubcomponentImpl.this.appComponent)));
      this.compassViewModel = CompassViewModel_Factory.create(cameraManager);

      // Shared by lockActionViewModel, inaccurateGpsViewModel, offroadPositionManagerImpl,
      // trackingModelImpl and breadcrumbsModelImpl. It has to stay ahead of all of them.
      this.locationManager = DoubleCheck.provider(LocationManagerModule_ProvideLocationManagerFactory.create(locationManagerModule, appCompatActivity, AppComponentImpl.getGpsChecker(TrackListActivitySubcomponentImpl.this.appComponent)));
      // The module's provide step needs nothing but the module. Scoping it means
      // lockActionViewModel and pedestrianNaviLockActionViewModel share one TransportModeManager.
      this.transportModeManager = DoubleCheck.provider(TransportModeManagerModule_ProvideTransportModeManagerFactory.create(transportModeManagerModule));
      // Depends on locationManager, permissionsManager, cameraManager and transportModeManager.
      // All of them must already be assigned. The raw-cast helper provider here is a second one,
      // separate from the one given to MapActivityViewModel.
      this.lockActionViewModel = LockActionViewModel_Factory.create(locationManager, permissionsManager, (Provider) OpenGpsConnectionHelperImpl_Factory.create(), cameraManager, AppComponentImpl.getCurrentPositionModel(TrackListActivitySubcomponentImpl.this.appComponent), transportModeManager);
      // Uses the scoped locationManager and permissionsManager together with the app-wide position
      // manager and map skin manager.
      this.inaccurateGpsViewModel = InaccurateGpsViewModel_Factory.create(AppComponentImpl.getPositionManager(TrackListActivitySubcomponentImpl.this.appComponent), locationManager, permissionsManager, AppComponentImpl.getMapSkinManagerImpl(TrackListActivitySubcomponentImpl.this.appComponent));
      this.zoomControlsViewModel = ZoomControlsViewModel_Factory.create(cameraManager, AppComponentImpl.getLicenseManager(TrackListActivitySubcomponentImpl.this.appComponent));
      this.speedViewModel = SpeedViewModel_Factory.create(AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getPositionManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getFeaturesManager(TrackListActivitySubcomponentImpl.this.appComponent));
      this.speedLimitViewModel = SpeedLimitViewModel_Factory.create(AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getFeaturesManager(TrackListActivitySubcomponentImpl.this.appComponent));
      this.currentStreetViewModel = CurrentStreetViewModel_Factory.create(AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getFeaturesManager(TrackListActivitySubcomponentImpl.this.appComponent));
      this.myPositionViewModel = MyPositionViewModel_Factory.create(AppComponentImpl.getCurrentPositionModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getReverseGeocoder(TrackListActivitySubcomponentImpl.this.appComponent));
      this.workHideDialogViewModel = WorkHideDialogViewModel_Factory.create(AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent));
      this.homeHideDialogViewModel = HomeHideDialogViewModel_Factory.create(AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent));
      // Only the map data model is passed. The slot view models below are separate providers with
      // their own inputs.
      this.infobarViewModel = InfobarViewModel_Factory.create(AppComponentImpl.getMapDataModel(TrackListActivitySubcomponentImpl.this.appComponent));
      this.estimatedTimeSlotViewModel = EstimatedTimeSlotViewModel_Factory.create(AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getRouteEventsManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getFeaturesManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getDateTimeFormatter(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getMapDataModel(TrackListActivitySubcomponentImpl.this.appComponent));
      this.remainingTimeSlotViewModel = RemainingTimeSlotViewModel_Factory.create(AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getRouteEventsManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getFeaturesManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getMapDataModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent));
      this.remainingDistanceSlotViewModel = RemainingDistanceSlotViewModel_Factory.create(AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getMapDataModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getCurrentRouteModel(TrackListActivitySubcomponentImpl.this.appComponent));
      // These Provider-suffixed fields are assigned the same way as the others. They are unscoped
      // view model factories that go into viewModelProviderMap.
      this.distanceToPositionSlotViewModelProvider = DistanceToPositionSlotViewModel_Factory.create(AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getMapDataModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getCurrentPositionModel(TrackListActivitySubcomponentImpl.this.appComponent));
      this.routeProgressViewModelProvider = RouteProgressViewModel_Factory.create(AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getCurrentRouteModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent));
      this.directionsSignpostsViewModelProvider = DirectionsSignpostsViewModel_Factory.create(AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getResourcesManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getTbtManager(TrackListActivitySubcomponentImpl.this.appComponent));

      this.simpleLaneAssistViewModelProvider = SimpleLaneAssistViewModel_Factory.create(AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getFeaturesManager(TrackListActivitySubcomponentImpl.this.appComponent));
      this.advancedLanesAssistViewModelProvider = AdvancedLanesAssistViewModel_Factory.create(AppComponentImpl.getFeaturesManager(TrackListActivitySubcomponentImpl.this.appComponent));
      // Not wrapped in DoubleCheck here. junctionViewViewModel is its only user in this method,
      // and it must be assigned before that view model.
      this.junctionInfoManagerProvider = JunctionInfoManager_Factory.create(AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent));
      this.junctionViewViewModel = JunctionViewViewModel_Factory.create(junctionInfoManagerProvider, AppComponentImpl.getFeaturesManager(TrackListActivitySubcomponentImpl.this.appComponent));
      this.notificationCenterDriveViewModelProvider = NotificationCenterDriveViewModel_Factory.create(AppComponentImpl.getNavigationDataModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getRouteEventsManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getPoiResultManagerImpl(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getCurrentRouteModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getFeaturesManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getLicenseManager(TrackListActivitySubcomponentImpl.this.appComponent));
      // Shares the scoped cameraManager and transportModeManager with lockActionViewModel.
      this.pedestrianNaviLockActionViewModelProvider = PedestrianNaviLockActionViewModel_Factory.create(cameraManager, AppComponentImpl.getCurrentPositionModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getResourcesManager(TrackListActivitySubcomponentImpl.this.appComponent), transportModeManager);
      this.mapDataViewModel = MapDataViewModel_Factory.create(AppComponentImpl.getPlacesManagerImpl(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getFavoritesManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getMapDataModel(TrackListActivitySubcomponentImpl.this.appComponent));
      this.switchableCompassViewModelProvider = SwitchableCompassViewModel_Factory.create(cameraManager, AppComponentImpl.getCurrentCountryIsoManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent));
      this.scoutComputeViewModelProvider = ScoutComputeViewModel_Factory.create(AppComponentImpl.getScoutComputeModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getPositionManager(TrackListActivitySubcomponentImpl.this.appComponent), cameraManager, AppComponentImpl.getMapDataModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getResourcesManager(TrackListActivitySubcomponentImpl.this.appComponent));
      this.restoreRouteFragmentViewModelProvider = RestoreRouteFragmentViewModel_Factory.create(AppComponentImpl.getNavigationManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getPositionManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getRestoreRouteManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getRouter(TrackListActivitySubcomponentImpl.this.appComponent), cameraManager, AppComponentImpl.getSettingsManager(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getMapDataModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getBrilabexLogger2(TrackListActivitySubcomponentImpl.this.appComponent));
      // Maps each view model class to its provider. builder(31) only sizes the backing map and
      // matches the 31 put calls here; keep it in step when adding or removing entries. Each raw
      // cast turns a Provider of a concrete view model into a Provider of ViewModel, because Java
      // generics do not treat those as subtypes. CategoriesFragmentViewModel and
      // NotificationCenterViewModel take no dependencies, so their factories are created inline.
      // Each put stores the field's value at this point. Every provider above must be assigned
      // before this line, because a later assignment would not reach the map.
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(31).put(TrackListViewModel.class, (Provider) trackListViewModel).put(MapActivityViewModel.class, (Provider) mapActivityViewModel).put(DashboardViewModel.class, (Provider) dashboardViewModel).put(CompassViewModel.class, (Provider) compassViewModel).put(LockActionViewModel.class, (Provider) lockActionViewModel).put(InaccurateGpsViewModel.class, (Provider) inaccurateGpsViewModel).put(ZoomControlsViewModel.class, (Provider) zoomControlsViewModel).put(SpeedViewModel.class, (Provider) speedViewModel).put(SpeedLimitViewModel.class, (Provider) speedLimitViewModel).put(CurrentStreetViewModel.class, (Provider) currentStreetViewModel).put(MyPositionViewModel.class, (Provider) myPositionViewModel).put(WorkHideDialogViewModel.class, (Provider) workHideDialogViewModel).put(HomeHideDialogViewModel.class, (Provider) homeHideDialogViewModel).put(CategoriesFragmentViewModel.class, (Provider) CategoriesFragmentViewModel_Factory.create()).put(InfobarViewModel.class, (Provider) infobarViewModel).put(EstimatedTimeSlotViewModel.class, (Provider) estimatedTimeSlotViewModel).put(RemainingTimeSlotViewModel.class, (Provider) remainingTimeSlotViewModel).put(RemainingDistanceSlotViewModel.class, (Provider) remainingDistanceSlotViewModel).put(DistanceToPositionSlotViewModel.class, (Provider) distanceToPositionSlotViewModelProvider).put(RouteProgressViewModel.class, (Provider) routeProgressViewModelProvider).put(DirectionsSignpostsViewModel.class, (Provider) directionsSignpostsViewModelProvider).put(SimpleLaneAssistViewModel.class, (Provider) simpleLaneAssistViewModelProvider).put(AdvancedLanesAssistViewModel.class, (Provider) advancedLanesAssistViewModelProvider).put(JunctionViewViewModel.class, (Provider) junctionViewViewModel).put(NotificationCenterViewModel.class, (Provider) NotificationCenterViewModel_Factory.create()).put(NotificationCenterDriveViewModel.class, (Provider) notificationCenterDriveViewModelProvider).put(PedestrianNaviLockActionViewModel.class, (Provider) pedestrianNaviLockActionViewModelProvider).put(MapDataViewModel.class, (Provider) mapDataViewModel).put(SwitchableCompassViewModel.class, (Provider) switchableCompassViewModelProvider).put(ScoutComputeViewModel.class, (Provider) scoutComputeViewModelProvider).put(RestoreRouteFragmentViewModel.class, (Provider) restoreRouteFragmentViewModelProvider).build();
      // Must follow viewModelProviderMap, since the map is passed in here. Scoping keeps one
      // ViewModelFactory holding that map for the whole subcomponent.
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMap));
      // Scoped. It shares cameraManager with the view models and takes the current position model
      // and map requestor from the app component.
      this.currentScreenPositionDetector = DoubleCheck.provider(CurrentScreenPositionDetector_Factory.create(AppComponentImpl.getCurrentPositionModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getMapRequestor(TrackListActivitySubcomponentImpl.this.appComponent), cameraManager));

      // The tracking chain runs from the offroad position manager to the tracking model to the
      // tracking manager. Each link is built from the scoped provider of the one before it, so
      // these lines must stay in this order.
      this.offroadPositionManagerImpl = OffroadPositionManagerImpl_Factory.create(AppComponentImpl.getMapDataModel(TrackListActivitySubcomponentImpl.this.appComponent), locationManager, AppComponentImpl.getPositionManager(TrackListActivitySubcomponentImpl.this.appComponent));
      // Gives one OffroadPositionManager per subcomponent. It is also what trackingModelImpl
      // receives on the next line.
      this.offroadPositionManager = DoubleCheck.provider(offroadPositionManagerImpl);
      // Takes locationManager and offroadPositionManager from this subcomponent, and the map data,
      // polyline and current position models from the app component.
      this.trackingModelImpl =TrackingModelImpl_Factory.create(AppComponentImpl.getMapDataModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getThirdPolylineModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getCurrentPositionModel(TrackListActivitySubcomponentImpl.this.appComponent), locationManager, offroadPositionManager);
      // Gives one TrackingModel per subcomponent. It is what trackingManagerImpl is built with.
      this.trackingModel = DoubleCheck.provider(trackingModelImpl);
      // Writes to the same route track repository that TrackListViewModel reads from.
      this.trackingManagerImpl = TrackingManagerImpl_Factory.create(AppComponentImpl.getRouteTrackRepository(TrackListActivitySubcomponentImpl.this.appComponent), trackingModel);
      this.trackingManager = DoubleCheck.provider(trackingManagerImpl);
      // Not part of the tracking chain. It shares locationManager, the map data model and the
      // current position model with it, and uses its own breadcrumbs repository from the app
      // component.
      this.breadcrumbsModelImpl = BreadcrumbsModelImpl_Factory.create(AppComponentImpl.getMapDataModel(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getBreadcrumbsRepository(TrackListActivitySubcomponentImpl.this.appComponent), AppComponentImpl.getCurrentPositionModel(TrackListActivitySubcomponentImpl.this.appComponent), locationManager);
      // Gives one BreadcrumbsModel per subcomponent. This is the last step of initialize, and
      // nothing above reads this field.
      this.breadcrumbsModel = DoubleCheck.provider(breadcrumbsModelImpl);
    }
  }
}
