package com.veldanix.bikeapp.navi.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel;
import com.brilabex.navi.di.ActivityBuilderModule_MapActivityInjector;
import com.brilabex.navi.laneassist.viewmodel.AdvancedLanesAssistViewModel;
import com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel;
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
import com.brilabex.navi.managers.modal.di.ModalViewModelModule;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule;
import com.brilabex.navi.managers.rendering.di.RenderingManagerModule;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.managers.theme.di.MapThemeManagersModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.tracking.TrackingManager;
import com.brilabex.navi.managers.tracking.TrackingManagerImpl;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.managers.transport.di.TransportModeManagerModule;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel;
import com.brilabex.navi.map.di.MapActivityCommonModule_AvoidsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoriesFragmentInjector;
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
import com.brilabex.navi.map.di.MapActivityCommonModule_PlaceSearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RestoreRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RoutePlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListOpenDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListRenameDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackPlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackingCreateDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WalkWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.map.tracks.BreadcrumbsModel;
import com.brilabex.navi.map.tracks.BreadcrumbsModelImpl;
import com.brilabex.navi.map.tracks.OffroadPositionManager;
import com.brilabex.navi.map.tracks.OffroadPositionManagerImpl;
import com.brilabex.navi.map.tracks.TrackingModel;
import com.brilabex.navi.map.tracks.TrackingModelImpl;
import com.brilabex.navi.map.viewmodel.MapActivityViewModel;
import com.brilabex.navi.map.viewmodel.MapDataViewModel;
import com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel;
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel;
import com.brilabex.navi.navigation.manager.JunctionInfoManager;
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel;
import com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel;
import com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel;
import com.brilabex.navi.search.viewmodel.HomeHideDialogViewModel;
import com.brilabex.navi.search.viewmodel.WorkHideDialogViewModel;
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel;
import com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel;
import com.brilabex.navi.speed.SpeedLimitSettingProvider;
import com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedViewModel;
import com.brilabex.navi.utils.CurrentScreenPositionDetector;
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

/**
 * Outer holder for the navigation component. It is final, and it has no members of its own except
 * the nested subcomponent below, so the Map screen's object graph is reached only through that
 * nested class.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * Object graph for one MapActivity instance. Every dependency is held as a
     * javax.inject.Provider, so nothing is built until get() is called on the matching field.
     * Because the fields are not final, each stays null until it is assigned after construction.
     */
    private static final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {

        /**
         * Several fields come in pairs, an implementation type followed by its interface type
         * (OffroadPositionManagerImpl and OffroadPositionManager, TrackingModelImpl and
         * TrackingModel, and so on). Keep each pair together when adding or removing a binding, so
         * that neither half is left orphaned.
         */
        private Provider<CurrentScreenPositionDetector> currentScreenPositionDetector;
        private Provider<OffroadPositionManagerImpl> offroadPositionManagerImpl;
        private Provider<OffroadPositionManager> offroadPositionManager;
        private Provider<TrackingModelImpl> trackingModelImpl;
        private Provider<TrackingModel> trackingModel;
        private Provider<TrackingManagerImpl> trackingManagerImpl;
        private Provider<TrackingManager> trackingManager;
        private Provider<BackPressedManagerImpl> backPressedManagerImpl;
        private Provider<BackPressedManager> backPressedManager;
        private Provider<BreadcrumbsModelImpl> breadcrumbsModelImpl;
        private Provider<BreadcrumbsModel> breadcrumbsModel;
        /**
         * This field has the same name as the constructor parameter mapActivity. Inside the
         * constructor that name means the raw activity, not this Provider.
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
        private Provider<PedestrianNaviLockActionViewModel> pedestrianNaviLockActionViewModel;
        private Provider<InaccurateGpsViewModel> inaccurateGpsViewModel;
        private Provider<ZoomControlsViewModel> zoomControlsViewModel;
        private Provider<SpeedViewModel> speedViewModel;
        private Provider<SpeedLimitViewModel> speedLimitViewModel;
        private Provider<CurrentStreetViewModel> currentStreetViewModel;
        private Provider<MyPositionViewModel> myPositionViewModel;
        private Provider<WorkHideDialogViewModel> workHideDialogViewModel;
        private Provider<HomeHideDialogViewModel> homeHideDialogViewModel;
        private Provider<InfobarViewModel> infobarViewModel;
        private Provider<EstimatedTimeSlotViewModel> estimatedTimeSlotViewModel;
        private Provider<RemainingTimeSlotViewModel> remainingTimeSlotViewModel;
        private Provider<RemainingDistanceSlotViewModel> remainingDistanceSlotViewModel;
        private Provider<DistanceToPositionSlotViewModel> distanceToPositionSlotViewModel;
        private Provider<RouteProgressViewModel> routeProgressViewModel;
        private Provider<DirectionsSignpostsViewModel> directionsSignpostsViewModel;
        private Provider<SimpleLaneAssistViewModel> simpleLaneAssistViewModel;
        private Provider<AdvancedLanesAssistViewModel> advancedLanesAssistViewModel;
        private Provider<JunctionInfoManager> junctionInfoManager;
        private Provider<JunctionViewViewModel> junctionViewViewModel;
        private Provider<NotificationCenterDriveViewModel> notificationCenterDriveViewModel;
        private Provider<MapDataViewModel> mapDataViewModel;
        private Provider<SwitchableCompassViewModel> switchableCompassViewModel;
        private Provider<ScoutComputeViewModel> scoutComputeViewModel;
        private Provider<RestoreRouteFragmentViewModel> restoreRouteFragmentViewModel;
        /**
         * Lookup table from a ViewModel class to a Provider of that ViewModel. A caller asks by
         * class and then calls get(), so an entry costs nothing until it is requested. The view
         * model fields above are only reachable by class if they are also entered here.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryMap;
        /**
         * Each field from here to the end of the list holds a Factory for one fragment or dialog
         * subcomponent on the Map screen. Adding a screen to this activity means adding one more
         * such field. It also means assigning that field before the screen is first opened, or the
         * field is still null.
         */
        private Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory> browseMapFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory> routePlannerFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory> driveWithRouteFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory> walkWithRouteFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory> multidayListFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory> favoriteRouteCreateNameDialogFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Factory> favoriteRouteUpdateNameDialogFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory> multiDayCreateNameDialogFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory> multiDayRenameDialogFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory> avoidsFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory> restoreRouteFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory> placeSearchResultFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory> searchCategoriesFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory> searchResultsListFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory> homeHideDialogFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory> workHideDialogFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory> placesFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent.Factory> routesFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Factory> favoriteCreateNameDialogFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory> favoriteUpdateNameDialogFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory> poiDataResultFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory> trackListRenameDialogSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory> trackPlannerFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory> trackingCreateDialogFragmentSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory> trackListOpenDialogSubcomponentFactoryProvider;
        private Provider<MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory> trackListFragmentSubcomponentFactoryProvider;
        /**
         * Final reference to this same instance, fixed at construction.
         */
        private final MapActivitySubcomponentImpl self = this;
        /**
         * Parent graph that this subcomponent was created from. It is final and is set exactly
         * once, in the constructor.
         */
        private final AppComponentImpl component;

        /**
         * The constructor is private, so only code inside DaggerNaviComponent can create this
         * subcomponent. The module arguments and the activity are not kept as fields here; they
         * are only handed on to initializeProviders. One instance corresponds to one MapActivity,
         * passed as the last argument.
         */
        private MapActivitySubcomponentImpl(AppComponentImpl component, BackPressedManagerModule backPressedManagerModule,
                PermissionsManagerModule permissionsManagerModule, LocationManagerModule locationManagerModule,
                ModalViewModelModule modalViewModelModule, ThemeManagersModule themeManagersModule,
                MapThemeManagersModule mapThemeManagersModule, TransportModeManagerModule transportModeManagerModule,
                CameraManagerModule cameraManagerModule, RenderingManagerModule renderingManagerModule,
                MapActivity mapActivity) {
            // The parent is assigned before initializeProviders runs, so anything that method
            // reads from this.component is already non-null. Moving this line below the call would
            // expose a null parent during setup.
            this.component = component;

            // All Provider fields are assigned through this single call, in the order the method
            // chooses. The arguments are passed in the same order as the constructor declares
            // them, and reordering either list without the other would mismatch modules of
            // different types at compile time. Here mapActivity is the constructor parameter, not
            // the Provider field of the same name.
            initializeProviders(backPressedManagerModule, permissionsManagerModule, locationManagerModule, modalViewModelModule, themeManagersModule, mapThemeManagersModule, transportModeManagerModule, cameraManagerModule, renderingManagerModule, mapActivity);
        }
    }
}
