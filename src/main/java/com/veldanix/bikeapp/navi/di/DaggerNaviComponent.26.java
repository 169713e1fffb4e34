package com.veldanix.bikeapp.navi.di;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.BaseActivity_MembersInjector;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.di.ActivityBuilderModule_MapActivityInjector;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.fragment.ContactsFragment;
import com.brilabex.navi.favorites.fragment.FavoritesFragment;
import com.brilabex.navi.favorites.fragment.PlacesFragment;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;
import com.brilabex.navi.favorites.fragment.RoutesFragment;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.interaction.UserInteractionController;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.modal.viewmodel.ModalDialogViewModel;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.managers.tracking.TrackingManager;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment_MembersInjector;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogViewModel;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogViewModel_Factory;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogViewModel_Factory_Impl;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.map.BaseMapActivity_MembersInjector;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.map.RestoreRouteFragment;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel;
import com.brilabex.navi.map.di.MapActivityCommonModule_AvoidsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoryGroupResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_DriveWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector;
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
import com.brilabex.navi.map.di.MapActivityCommonModule_RestoreRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RoutePlannerFragmentInjector;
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
import com.brilabex.navi.map.tracks.OffroadPositionManager;
import com.brilabex.navi.map.tracks.OffroadPositionManagerImpl;
import com.brilabex.navi.map.viewmodel.MapDataViewModel;
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.multiday.MultidayPlannerActivity;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment;
import com.brilabex.navi.multiday.trip.MultidayListActivity;
import com.brilabex.navi.multiday.trip.MultidayListFragment;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel;
import com.brilabex.navi.places.CategoryGroupResultFragment;
import com.brilabex.navi.places.NearbyCategoriesFragment;
import com.brilabex.navi.quickmenu.itemprovider.noroute.QuickMenuMapItemProvider;
import com.brilabex.navi.quickmenu.itemprovider.withroute.QuickMenuDriveWithRouteItemProvider;
import com.brilabex.navi.quickmenu.itemprovider.withroute.QuickMenuWalkWithRouteItemProvider;
import com.brilabex.navi.routescreen.AvoidsFragment;
import com.brilabex.navi.routescreen.RoutePlannerFragment;
import com.brilabex.navi.search.HomeHideDialogFragment;
import com.brilabex.navi.search.PlaceSearchResultFragment;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchResultFragment;
import com.brilabex.navi.search.SearchResultsListFragment;
import com.brilabex.navi.search.WorkHideDialogFragment;
import com.brilabex.navi.search.category.SearchCategoriesFragment;
import com.brilabex.navi.select.SelectPoiDataFragment;
import com.brilabex.navi.settings.LanguageSettingsDialogFragment;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.splashscreen.SplashScreenActivity;
import com.brilabex.navi.tracklist.TrackListActivity;
import com.brilabex.navi.tracklist.TrackListFragment;
import com.brilabex.navi.tracklist.TrackListFragment_MembersInjector;
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog;
import com.brilabex.navi.tracklist.dialog.TrackListRenameDialog;
import com.brilabex.navi.trackplanner.TrackPlannerFragment;
import com.brilabex.navi.utils.CurrentScreenPositionDetector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

// Dagger-generated component: the map activity subcomponent and some of its fragment subcomponents.
@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * Per-activity graph for MapActivity. It holds the providers that MapActivity and its fragment
     * subcomponents share. The child subcomponents are sibling nested classes, so they reach these
     * private fields through the static getters below rather than directly.
     */
    private static final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
        private Provider<MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory> nearbyCategoriesFragmentFactory;

        private Provider<MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory> categoryGroupResultFragmentFactory;

        private Provider<MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory> selectPoiDataFragmentFactory;

        private Provider<MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory> languageSettingsDialogFragmentFactory;

        private Provider<MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory> avoidsFragmentFactory;

        private Provider<CurrentScreenPositionDetector> currentScreenPositionDetector;

        private Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory> restoreRouteFragmentFactory;

        private Provider<MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory> trackPlannerFragmentFactory;

        private Provider<MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory> trackListRenameDialogFactory;

        private Provider<MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory> trackListOpenDialogFactory;

        private Provider<BackPressedManager> backPressedManager;

        private Provider<CameraManager> cameraManager;

        private Provider<TransportModeManager> transportModeManager;

        private Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory> mapFragmentFactory;

        private Provider<MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory> searchResultFragmentFactory;

        private Provider<MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory> searchCategoriesFragmentFactory;

        private Provider<MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory> searchResultsListFragmentFactory;

        private Provider<MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory> placeSearchResultFragmentFactory;

        private Provider<MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory> homeHideDialogFragmentFactory;

        private Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory> workHideDialogFragmentFactory;

        private Provider<MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory> routePlannerFragmentFactory;

        private Provider<MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory> driveWithRouteFragmentFactory;

        private Provider<MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory> walkWithRouteFragmentFactory;

        private Provider<MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory> multidayListFragmentFactory;

        private Provider<MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory> favoriteRouteCreateNameDialogFragmentFactory;

        private Provider<MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory> multiDayCreateNameDialogFragmentFactory;

        private Provider<MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory> multiDayRenameDialogFragmentFactory;

        private Provider<MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory> favoriteUpdateNameDialogFragmentFactory;

        private Provider<MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory> favoritesFragmentFactory;

        private Provider<MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory> placesFragmentFactory;

        private Provider<ViewModelFactory> viewModelFactory;

        private Provider<ModalDialogViewModel> modalDialogViewModel;

        private Provider<OffroadPositionManagerImpl> offroadPositionManagerImpl;

        private Provider<OffroadPositionManager> offroadPositionManager;

        private Provider<LanguageManager> languageManager;

        private Provider<PermissionsManager> permissionsManager;

        private Provider<LocationManager> locationManager;

        private Provider<RenderingManager> renderingManager;

        private Provider<MapThemeManager> mapThemeManager;

        private Provider<CurrentStreetViewModel> currentStreetViewModel;

        private Provider<NotificationCenterDriveViewModel> notificationCenterDriveViewModel;

        private Provider<DashboardViewModel> dashboardViewModel;

        private Provider<JunctionViewViewModel> junctionViewViewModel;

        private Provider<MapDataViewModel> mapDataViewModel;

        private Provider<TrackingManager> trackingManager;

        private Provider<BreadcrumbsModel> breadcrumbsModel;

        private Provider<com.brilabex.sdk.map.MapFragment> mapFragment;

        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryMap;

        /**
         * Points at this same object. It is exposed through getSelf for callers that need the
         * subcomponent handle.
         */
        private final MapActivitySubcomponentImpl self = this;

        private final AppComponentImpl component;

        /**
         * Fills the activity's fields grouped by the type that declares them: the dispatching
         * injector, then the BrilabexCommonActivity, BaseActivity and BaseMapActivity members. Each
         * get() runs here, during inject(), so those providers are resolved before the activity
         * uses its fields. The exceptions are the Lazy ones.
         */
        @CanIgnoreReturnValue
        private MapActivity injectMapActivity(MapActivity instance) {
            // A fresh DispatchingAndroidInjector is built on every inject call, which also
            // rebuilds the 44-entry factory map. Fragments attached to this activity resolve their
            // own subcomponents through this injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
            BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManager.get());
            // AppComponentImpl getters hand back raw Provider, so the result of get() must be cast
            // to the field type. A wrong cast fails only at run time with ClassCastException.
            BrilabexCommonActivity_MembersInjector.injectAppInitManager(instance, (AppInitManager) AppComponentImpl.getAppInitManager(component).get());
            BrilabexCommonActivity_MembersInjector.injectLanguageManager(instance, languageManager.get());
            // Unlike its neighbours, this getter returns the logger itself rather than a Provider,
            // so no get() is needed.
            BrilabexCommonActivity_MembersInjector.injectLogger(instance, AppComponentImpl.getBrilabexLogger(component));
            BaseActivity_MembersInjector.injectUserInteractionController(instance, (UserInteractionController) AppComponentImpl.getUserInteractionController(component).get());
            // DoubleCheck.lazy defers the provider call until the activity first calls get() on
            // the Lazy. That call's result is then returned for every later get() on the same
            // Lazy. Permissions, location and rendering managers are therefore not created at
            // injection time.
            BaseActivity_MembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionsManager));
            BaseActivity_MembersInjector.injectLocationManager(instance, DoubleCheck.lazy(locationManager));
            BaseActivity_MembersInjector.injectConnectivityManager(instance, (com.brilabex.navi.managers.network.ConnectivityManager) AppComponentImpl.getConnectivityManagerImpl(component).get());
            BaseMapActivity_MembersInjector.injectMapThemeManager(instance, mapThemeManager.get());
            BaseMapActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
            BaseMapActivity_MembersInjector.injectModalDialogViewModel(instance, modalDialogViewModel.get());
            BaseMapActivity_MembersInjector.injectPersistenceManager(instance, (PersistenceManager) AppComponentImpl.getPersistenceManager(component).get());
            BaseMapActivity_MembersInjector.injectFeaturesManager(instance, (FeaturesManager) AppComponentImpl.getFeaturesManager(component).get());
            BaseMapActivity_MembersInjector.injectRenderingManager(instance, DoubleCheck.lazy(renderingManager));
            BaseMapActivity_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(component).get());
            BaseMapActivity_MembersInjector.injectResourcesManager(instance, (ResourcesManager) AppComponentImpl.getResourcesManager(component).get());
            return instance;
        }

        /**
         * Static accessors return raw Provider types. Every caller casts after get(), as
         * TrackListFragmentSubcomponentImpl3 and TrackingCreateDialogFragmentSubcomponentImpl2 do.
         */
        static AppComponentImpl getComponent(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.component;
        }

        static Provider getBreadcrumbsModel(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.breadcrumbsModel;
        }

        static Provider getOffroadPositionManager(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.offroadPositionManager;
        }

        static Provider getCurrentScreenPositionDetector(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.currentScreenPositionDetector;
        }

        static MapActivitySubcomponentImpl getSelf(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.self;
        }

        static Provider getBackPressedManager(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.backPressedManager;
        }

        static Provider getCameraManager(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.cameraManager;
        }

        static Provider getLocationManager(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.locationManager;
        }

        static Provider getPermissionsManager(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.permissionsManager;
        }

        static Provider getTransportModeManager(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.transportModeManager;
        }

        static Provider getTrackingManager(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.trackingManager;
        }

        static Provider getViewModelFactory(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.viewModelFactory;
        }

        /**
         * Each call builds a new item provider through quickMenuDriveWithRouteItemProvider().
         * Nothing here caches it, so repeated calls give distinct objects.
         */
        static QuickMenuDriveWithRouteItemProvider getQuickMenuDriveWithRouteItemProvider(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.quickMenuDriveWithRouteItemProvider();
        }

        static QuickMenuMapItemProvider getQuickMenuMapItemProvider(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.quickMenuMapItemProvider();
        }

        static QuickMenuWalkWithRouteItemProvider getQuickMenuWalkWithRouteItemProvider(MapActivitySubcomponentImpl subcomponent) {
            return subcomponent.quickMenuWalkWithRouteItemProvider();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // Only class-keyed injector factories are supplied. The second, string-keyed map is
            // always empty.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfAndroidInjectorFactories(), ImmutableMap.of());
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfAndroidInjectorFactories() {
            // The 44 is a size hint matching the entries below: 9 activities plus 35 fragments and
            // dialogs. Keep it in step when adding or removing entries, although a mismatch only
            // costs resizing. Each class key may appear once, because ImmutableMap.Builder.build()
            // throws IllegalArgumentException on a duplicate key. Activity factories come from the
            // app component. Fragment factories come from this subcomponent's fields. The raw
            // (Provider) cast lets the specific subcomponent factory type stand in as
            // Provider<AndroidInjector.Factory<?>>.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(44)
                    .put(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivitySubcomponentFactory(component))
                    .put(MapActivity.class, AppComponentImpl.getMapActivitySubcomponentFactory(component))
                    .put(ManageMapsActivity.class, AppComponentImpl.getManageMapsActivitySubcomponentFactory(component))
                    .put(SettingsActivity.class, AppComponentImpl.getSettingsActivitySubcomponentFactory(component))
                    .put(VoiceLanguagesActivity.class, AppComponentImpl.getVoiceLanguagesActivitySubcomponentFactory(component))
                    .put(VoicesManagementActivity.class, AppComponentImpl.getVoicesManagementActivitySubcomponentFactory(component))
                    .put(MultidayPlannerActivity.class, AppComponentImpl.getMultidayPlannerActivitySubcomponentFactory(component))
                    .put(MultidayListActivity.class, AppComponentImpl.getMultidayListActivitySubcomponentFactory(component))
                    .put(TrackListActivity.class, AppComponentImpl.getTrackListActivitySubcomponentFactory(component))
                    .put(MapFragment.class, (Provider) mapFragmentFactory)
                    .put(BrowseMapFragment.class, (Provider) browseMapFragmentFactory)
                    .put(SearchFragment.class, (Provider) searchFragmentFactory)
                    .put(SearchResultFragment.class, (Provider) searchResultFragmentFactory)
                    .put(SearchCategoriesFragment.class, (Provider) searchCategoriesFragmentFactory)
                    .put(SearchResultsListFragment.class, (Provider) searchResultsListFragmentFactory)
                    .put(PlaceSearchResultFragment.class, (Provider) placeSearchResultFragmentFactory)
                    .put(HomeHideDialogFragment.class, (Provider) homeHideDialogFragmentFactory)
                    .put(WorkHideDialogFragment.class, (Provider) workHideDialogFragmentFactory)
                    .put(RoutePlannerFragment.class, (Provider) routePlannerFragmentFactory)
                    .put(DriveWithRouteFragment.class, (Provider) driveWithRouteFragmentFactory)
                    .put(WalkWithRouteFragment.class, (Provider) walkWithRouteFragmentFactory)
                    .put(MultidayListFragment.class, (Provider) multidayListFragmentFactory)
                    .put(FavoriteRouteCreateNameDialogFragment.class, (Provider) favoriteRouteCreateNameDialogFragmentFactory)
                    .put(FavoriteRouteUpdateNameDialogFragment.class, (Provider) favoriteRouteUpdateNameDialogFragmentFactory)
                    .put(FavoriteCreateNameDialogFragment.class, (Provider) favoriteCreateNameDialogFragmentFactory)
                    .put(MultiDayCreateNameDialogFragment.class, (Provider) multiDayCreateNameDialogFragmentFactory)
                    .put(MultiDayRenameDialogFragment.class, (Provider) multiDayRenameDialogFragmentFactory)
                    .put(FavoriteUpdateNameDialogFragment.class, (Provider) favoriteUpdateNameDialogFragmentFactory)
                    .put(FavoritesFragment.class, (Provider) favoritesFragmentFactory)
                    .put(PlacesFragment.class, (Provider) placesFragmentFactory)
                    .put(RoutesFragment.class, (Provider) routesFragmentFactory)
                    .put(ContactsFragment.class, (Provider) contactsFragmentFactory)
                    .put(PoiDataResultFragment.class, (Provider) poiDataResultFragmentFactory)
                    .put(NearbyCategoriesFragment.class, (Provider) nearbyCategoriesFragmentFactory)
                    .put(CategoryGroupResultFragment.class, (Provider) categoryGroupResultFragmentFactory)
                    .put(SelectPoiDataFragment.class, (Provider) selectPoiDataFragmentFactory)
                    .put(LanguageSettingsDialogFragment.class, (Provider) languageSettingsDialogFragmentFactory)
                    .put(AvoidsFragment.class, (Provider) avoidsFragmentFactory)
                    .put(RestoreRouteFragment.class, (Provider) restoreRouteFragmentFactory)
                    .put(TrackPlannerFragment.class, (Provider) trackPlannerFragmentFactory)
                    .put(TrackListRenameDialog.class, (Provider) trackListRenameDialogFactory)
                    .put(TrackListOpenDialog.class, (Provider) trackListOpenDialogFactory)
                    .put(TrackListFragment.class, (Provider) trackListFragmentFactory)
                    .put(TrackingCreateDialogFragment.class, (Provider) trackingCreateDialogFragmentFactory).build();
        }

        /**
         * A new instance is built on every call, with sounds manager and map data model taken from
         * the app component at call time.
         */
        private QuickMenuDriveWithRouteItemProvider quickMenuDriveWithRouteItemProvider() {
            return new QuickMenuDriveWithRouteItemProvider((SoundsManager) AppComponentImpl.getSoundsManager(component).get(),
                    (MapDataModel) AppComponentImpl.getMapDataModel(component).get());
        }

        private QuickMenuMapItemProvider quickMenuMapItemProvider() {
            // Mixes app-level providers (sounds, license) with this activity's transport mode and
            // tracking providers. The menu provider thus sees the same tracking provider that the
            // tracking dialog uses.
            return new QuickMenuMapItemProvider((SoundsManager) AppComponentImpl.getSoundsManager(component).get(),
                    transportModeManager.get(), trackingManager.get(),
                    (LicenseManager) AppComponentImpl.getLicenseManager(component).get());
        }

        private QuickMenuWalkWithRouteItemProvider quickMenuWalkWithRouteItemProvider() {
            // A new instance is built on every call; its only dependency is the app component's
            // sounds manager.
            return new QuickMenuWalkWithRouteItemProvider((SoundsManager) AppComponentImpl.getSoundsManager(component).get());
        }

        @Override
        public void inject(MapActivity mapActivity) {
            injectMapActivity(mapActivity);
        }
    }

    /**
     * Subcomponent for TrackListFragment inside MapActivity. It keeps no per-fragment state: the
     * fragment passed to the constructor is not stored, and its one dependency comes from the
     * parent activity subcomponent.
     */
    private static final class TrackListFragmentSubcomponentImpl3 implements MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent {
        private final TrackListFragmentSubcomponentImpl3 self = this;

        private final AppComponentImpl component;

        private final MapActivitySubcomponentImpl mapActivitySubcomponent;

        private TrackListFragmentSubcomponentImpl3(AppComponentImpl component,
                MapActivitySubcomponentImpl mapActivitySubcomponent, TrackListFragment arg) {
            this.component = component;
            this.mapActivitySubcomponent = mapActivitySubcomponent;

        }

        /**
         * Supplies only the view model factory. The fragment receives whatever object the activity
         * subcomponent's viewModelFactory provider yields at injection time.
         */
        @CanIgnoreReturnValue
        private TrackListFragment injectTrackListFragment(TrackListFragment instance) {
            // The cast is needed because getViewModelFactory returns a raw Provider.
            TrackListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactory(mapActivitySubcomponent).get());
            return instance;
        }

        @Override
        public void inject(TrackListFragment trackListFragment) {
            injectTrackListFragment(trackListFragment);
        }
    }

    /**
     * Subcomponent for TrackingCreateDialogFragment inside MapActivity. Unlike the track list
     * subcomponent, it builds its own provider chain for the dialog's view model factory in
     * initialize().
     */
    private static final class TrackingCreateDialogFragmentSubcomponentImpl2 implements MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent {
        /**
         * Wrapped by trackingViewModelFactoryProvider below. It is kept as a field only so
         * initialize() can pass it on.
         */
        private TrackingCreateDialogViewModel_Factory trackingViewModelFactory;

        private Provider<TrackingCreateDialogViewModel.Factory> trackingViewModelFactoryProvider;

        private final TrackingCreateDialogFragmentSubcomponentImpl2 self = this;

        private final AppComponentImpl component;

        private final MapActivitySubcomponentImpl mapActivitySubcomponent;

        /**
         * The fragment argument goes only to initialize() and is not kept as a field.
         */
        private TrackingCreateDialogFragmentSubcomponentImpl2(AppComponentImpl component,
                MapActivitySubcomponentImpl mapActivitySubcomponent, TrackingCreateDialogFragment arg) {
            this.component = component;
            this.mapActivitySubcomponent = mapActivitySubcomponent;
            // Must run before inject(). Otherwise trackingViewModelFactoryProvider is still null
            // and the get() in injectTrackingCreateDialogFragment throws NullPointerException.
            initialize(arg);

        }

        /**
         * The cast-free provider wiring here is why unchecked warnings are suppressed. The chain
         * is TrackingManager provider, then TrackingCreateDialogViewModel_Factory, then the _Impl
         * adapter exposed as Provider<TrackingCreateDialogViewModel.Factory>.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final TrackingCreateDialogFragment arg) {
            // Passes the parent's TrackingManager provider itself, not a resolved instance, so the
            // manager is looked up when a view model is created rather than here.
            this.trackingViewModelFactory = TrackingCreateDialogViewModel_Factory.create(MapActivitySubcomponentImpl.getTrackingManager(mapActivitySubcomponent));
            this.trackingViewModelFactoryProvider = TrackingCreateDialogViewModel_Factory_Impl.create(trackingViewModelFactory);
        }

        /**
         * The dialog gets both a view model factory and a TrackingManager. Both are backed by the
         * same parent provider, getTrackingManager of the activity subcomponent.
         */
        @CanIgnoreReturnValue
        private TrackingCreateDialogFragment injectTrackingCreateDialogFragment(
                TrackingCreateDialogFragment instance) {
            TrackingCreateDialogFragment_MembersInjector.injectTrackingCreateDialogViewModelFactory(instance, trackingViewModelFactoryProvider.get());
            // Resolved separately from the view model's copy. Whether both calls yield the same
            // object depends on that parent provider.
            TrackingCreateDialogFragment_MembersInjector.injectTrackingManager(instance, (TrackingManager) MapActivitySubcomponentImpl.getTrackingManager(mapActivitySubcomponent).get());
            return instance;
        }

        /**
         * Entry point used by the dispatching injector when this dialog fragment attaches.
         */
        @Override
        public void inject(TrackingCreateDialogFragment trackingCreateDialogFragment) {
            injectTrackingCreateDialogFragment(trackingCreateDialogFragment);
        }
    }
}
