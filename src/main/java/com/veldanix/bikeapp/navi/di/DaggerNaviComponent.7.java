package com.veldanix.bikeapp.navi.di;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.di.ActivityBuilderModule_TrackListActivityInjector;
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
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.tracking.TrackingManager;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment_MembersInjector;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogViewModel;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogViewModel_Factory;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogViewModel_Factory_Impl;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.map.RestoreRouteFragment;
import com.brilabex.navi.map.di.MapActivityCommonModule_AvoidsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_BrowseMapFragmentInjector;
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
import com.brilabex.navi.map.tracks.TrackingModel;
import com.brilabex.navi.map.viewmodel.MapDataViewModel;
import com.brilabex.navi.multiday.MultidayPlannerActivity;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment;
import com.brilabex.navi.multiday.trip.MultidayListActivity;
import com.brilabex.navi.multiday.trip.MultidayListFragment;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel;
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
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog_MembersInjector;
import com.brilabex.navi.tracklist.dialog.TrackListOpenViewModel;
import com.brilabex.navi.tracklist.dialog.TrackListOpenViewModel_Factory;
import com.brilabex.navi.tracklist.dialog.TrackListOpenViewModel_Factory_Impl;
import com.brilabex.navi.tracklist.dialog.TrackListRenameDialog;
import com.brilabex.navi.tracklist.dialog.TrackListRenameViewModel;
import com.brilabex.navi.tracklist.dialog.TrackListRenameViewModel_Factory;
import com.brilabex.navi.tracklist.dialog.TrackListRenameViewModel_Factory_Impl;
import com.brilabex.navi.trackplanner.TrackPlannerFragment;
import com.brilabex.navi.utils.CurrentScreenPositionDetector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

// Generated component; holds the track list activity subcomponent and its fragment and
// dialog subcomponents.
@DaggerGenerated
public final class DaggerNaviComponent {

  /**
   * Activity-level subcomponent for TrackListActivity. It owns the providers that fragment and
   * dialog subcomponents of this activity reach through the static accessors below. App-wide
   * bindings are read through appComponentImpl instead.
   */
  private static final class TrackListActivitySubcomponentImpl implements ActivityBuilderModule_TrackListActivityInjector.TrackListActivitySubcomponent {
    /**
     * Every provider field below must be assigned before dispatchingAndroidInjectorOfObject()
     * runs. The injector map reads these fields when it is built, and ImmutableMap rejects null
     * values with an exception.
     */
    private Provider<MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory> homeHideDialogFragmentFactory;

    private Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory> workHideDialogFragmentFactory;

    private Provider<MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory> placesFragmentFactory;

    private Provider<MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory> nearbyCategoriesFactory;

    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory> categoryGroupResultFactory;

    private Provider<CurrentScreenPositionDetector> currentScreenPositionDetector;

    private Provider<MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory> selectPoiDataFactory;

    private Provider<OffroadPositionManagerImpl> offroadPositionManagerImpl;

    private Provider<MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory> languageSettingsDialogFactory;

    private Provider<OffroadPositionManager> offroadPositionManager;

    private Provider<MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory> favoritesFragmentFactory;

    private Provider<MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory> placeSearchResultFragmentFactory;

    private Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory> mapFragmentFactory;

    private Provider<MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory> browseMapFragmentFactory;

    private Provider<MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory> avoidsFactory;

    private Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory> restoreRouteFactory;

    private Provider<MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory> searchCategoriesFragmentFactory;

    private Provider<TrackingModel> trackingModel;

    private Provider<MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory> trackPlannerFactory;

    private Provider<MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory> trackListRenameDialogFragmentFactory;

    private Provider<MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory> trackListOpenDialogFragmentFactory;

    private Provider<MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory> trackListFragmentFactory;

    private Provider<MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory> trackingCreateDialogFragmentFactory;

    private Provider<BackPressedManager> backPressedManager;

    private Provider<LanguageManager> languageManager;

    private Provider<PermissionsManager> permissionsManager;

    private Provider<CameraManager> cameraManager;

    private Provider<LocationManager> locationManager;

    private Provider<TransportModeManager> transportModeManager;

    private Provider<BreadcrumbsModel> breadcrumbsModel;

    private Provider<TrackingManager> trackingManager;

    private Provider<MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory> searchResultFragmentFactory;

    private Provider<MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory> searchResultsListFragmentFactory;

    private Provider<MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory> routePlannerFragmentFactory;

    private Provider<MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory> driveWithRouteFragmentFactory;

    private Provider<MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory> walkWithRouteFragmentFactory;

    private Provider<MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory> multidayListFragmentFactory;

    private Provider<MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory> favoriteRouteCreateNameDialogFragmentFactory;

    private Provider<MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory> favoriteUpdateNameDialogFragmentFactory;

    private Provider<JunctionViewViewModel> junctionViewViewModel;

    private Provider<MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory> multiDayCreateNameDialogFragmentFactory;

    private Provider<MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory> multiDayRenameDialogFragmentFactory;

    private Provider<MapDataViewModel> mapDataViewModel;

    /**
     * Self-reference, exposed through getSelf() for code that needs this subcomponent as a value.
     */
    private final TrackListActivitySubcomponentImpl self = this;

    /**
     * Parent component; every app-wide binding used by this subcomponent and its children is
     * reached through it.
     */
    private final AppComponentImpl appComponentImpl;

    private QuickMenuMapItemProvider quickMenuMapItemProvider() {
      // Builds a new item provider on each call; nothing here caches it. Sound and license
      // managers come from the app component. Transport mode and tracking come from this
      // activity's providers, so the activity fields must be set before the first call.
      return new QuickMenuMapItemProvider((SoundsManager) AppComponentImpl.getSoundsManager(appComponentImpl).get(), transportModeManager.get(), trackingManager.get(), (LicenseManager) AppComponentImpl.getLicenseManager(appComponentImpl).get());
    }

    private QuickMenuDriveWithRouteItemProvider quickMenuDriveWithRouteItemProvider(
        ) {
      // Also a new instance per call. The map data model comes from the app component.
      return new QuickMenuDriveWithRouteItemProvider((SoundsManager) AppComponentImpl.getSoundsManager(appComponentImpl).get(), (MapDataModel) AppComponentImpl.getMapDataModel(appComponentImpl).get());
    }

    private QuickMenuWalkWithRouteItemProvider quickMenuWalkWithRouteItemProvider(
        ) {
      // New instance per call. It depends only on the app-wide sounds manager.
      return new QuickMenuWalkWithRouteItemProvider((SoundsManager) AppComponentImpl.getSoundsManager(appComponentImpl).get());
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // Builds a new dispatching injector, and a new class map, on every call, so each activity
      // injection gets its own instance. The second map is empty, so lookups go only through the
      // class keys.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Maps each activity, fragment and dialog class to the provider of its injector factory.
      // Activities resolve through the app component; fragments and dialogs resolve through this
      // subcomponent's fields. The size hint of 44 is 9 activities plus 35 fragment and dialog
      // entries. It is only a hint: adding an entry without raising it still works, the builder
      // just grows. A class must appear at most once, because build() throws on duplicate keys.
      // The raw (Provider) casts are needed because Provider<X.Factory> is not a
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. Providers are stored
      // rather than factories, so a factory is only obtained when that class is actually injected.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(44).put(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivitySubcomponentFactory(appComponentImpl)).put(MapActivity.class, AppComponentImpl.getMapActivitySubcomponentFactory(appComponentImpl)).put(ManageMapsActivity.class, AppComponentImpl.getManageMapsActivitySubcomponentFactory(appComponentImpl)).put(SettingsActivity.class, AppComponentImpl.getSettingsActivitySubcomponentFactory(appComponentImpl)).put(VoiceLanguagesActivity.class, AppComponentImpl.getVoiceLanguagesActivitySubcomponentFactory(appComponentImpl)).put(VoicesManagementActivity.class, AppComponentImpl.getVoicesManagementActivitySubcomponentFactory(appComponentImpl)).put(MultidayPlannerActivity.class, AppComponentImpl.getMultidayPlannerActivitySubcomponentFactory(appComponentImpl)).put(MultidayListActivity.class, AppComponentImpl.getMultidayListActivitySubcomponentFactory(appComponentImpl)).put(TrackListActivity.class, AppComponentImpl.getTrackListActivitySubcomponentFactory(appComponentImpl)).put(MapFragment.class, (Provider) mapFragmentFactory).put(BrowseMapFragment.class, (Provider) browseMapFragmentFactory).put(SearchFragment.class, (Provider) searchFragmentFactory).put(SearchResultFragment.class, (Provider) searchResultFragmentFactory).put(SearchCategoriesFragment.class, (Provider) searchCategoriesFragmentFactory).put(SearchResultsListFragment.class, (Provider) searchResultsListFragmentFactory).put(PlaceSearchResultFragment.class, (Provider) placeSearchResultFragmentFactory).put(HomeHideDialogFragment.class, (Provider) homeHideDialogFragmentFactory).put(WorkHideDialogFragment.class, (Provider) workHideDialogFragmentFactory).put(RoutePlannerFragment.class, (Provider) routePlannerFragmentFactory).put(DriveWithRouteFragment.class, (Provider) driveWithRouteFragmentFactory).put(WalkWithRouteFragment.class, (Provider) walkWithRouteFragmentFactory).put(MultidayListFragment.class, (Provider) multidayListFragmentFactory).put(FavoriteRouteCreateNameDialogFragment.class, (Provider) favoriteRouteCreateNameDialogFragmentFactory).put(FavoriteRouteUpdateNameDialogFragment.class, (Provider) favoriteRouteUpdateNameDialogFragmentFactory).put(FavoriteCreateNameDialogFragment.class, (Provider) favoriteCreateNameDialogFragmentFactory).put(MultiDayCreateNameDialogFragment.class, (Provider) multiDayCreateNameDialogFragmentFactory).put(MultiDayRenameDialogFragment.class, (Provider) multiDayRenameDialogFragmentFactory).put(FavoriteUpdateNameDialogFragment.class, (Provider) favoriteUpdateNameDialogFragmentFactory).put(FavoritesFragment.class, (Provider) favoritesFragmentFactory).put(PlacesFragment.class, (Provider) placesFragmentFactory).put(RoutesFragment.class, (Provider) routesFragmentFactory).put(ContactsFragment.class, (Provider) contactsFragmentFactory).put(PoiDataResultFragment.class, (Provider) poiDataResultFragmentFactory).put(NearbyCategoriesFragment.class, (Provider) nearbyCategoriesFactory).put(CategoryGroupResultFragment.class, (Provider) categoryGroupResultFactory).put(SelectPoiDataFragment.class, (Provider) selectPoiDataFactory).put(LanguageSettingsDialogFragment.class, (Provider) languageSettingsDialogFactory).put(AvoidsFragment.class, (Provider) avoidsFactory).put(RestoreRouteFragment.class, (Provider) restoreRouteFactory).put(TrackPlannerFragment.class, (Provider) trackPlannerFactory).put(TrackListRenameDialog.class, (Provider) trackListRenameDialogFragmentFactory).put(TrackListOpenDialog.class, (Provider) trackListOpenDialogFragmentFactory).put(TrackListFragment.class, (Provider) trackListFragmentFactory).put(TrackingCreateDialogFragment.class, (Provider) trackingCreateDialogFragmentFactory).build();
    }

    @CanIgnoreReturnValue
    private TrackListActivity injectTrackListActivity(TrackListActivity activity) {
      // Gives the activity the injector it later uses to inject its attached fragments and
      // dialogs. A fragment type absent from the map cannot be injected from this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(activity, backPressedManager.get());
      // App-wide bindings come from the app component's accessors. Those return raw Provider,
      // hence the cast after get().
      BrilabexCommonActivity_MembersInjector.injectAppInitManager(activity, (AppInitManager) AppComponentImpl.getAppInitManager(appComponentImpl).get());
      BrilabexCommonActivity_MembersInjector.injectLanguageManager(activity, languageManager.get());
      // The logger is handed over directly, not through get(), because this accessor returns the
      // value itself.
      BrilabexCommonActivity_MembersInjector.injectLogger(activity, AppComponentImpl.getLogger(appComponentImpl));
      return activity;
    }

    /**
     * Static accessors let the sibling nested subcomponent classes read this class's private
     * fields. They return the Provider, not a value, so callers decide when to call get(). The
     * return type is raw, so callers cast the result of get().
     */
    static AppComponentImpl getAppComponentImpl(TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.appComponentImpl;
    }

    static Provider getBreadcrumbsModel(TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.breadcrumbsModel;
    }

    static Provider getOffroadPositionManager(TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.offroadPositionManager;
    }

    static Provider getCurrentScreenPositionDetector(TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.currentScreenPositionDetector;
    }

    static Provider getBackPressedManager(TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.backPressedManager;
    }

    static Provider getCameraManager(TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.cameraManager;
    }

    static Provider getLocationManager(TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.locationManager;
    }

    static Provider getPermissionsManager(TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.permissionsManager;
    }

    static Provider getTransportModeManager(TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.transportModeManager;
    }

    static TrackListActivitySubcomponentImpl getSelf(TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.self;
    }

    static Provider getTrackingManager(TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.trackingManager;
    }

    static Provider getViewModelFactory(TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.viewModelFactory;
    }

    /**
     * The three quick-menu accessors delegate to the builder methods above. Each call therefore
     * returns a freshly constructed item provider.
     */
    static QuickMenuDriveWithRouteItemProvider getQuickMenuDriveWithRouteItemProvider(
        TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.quickMenuDriveWithRouteItemProvider();
    }

    static QuickMenuMapItemProvider getQuickMenuMapItemProvider(
        TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.quickMenuMapItemProvider();
    }

    static QuickMenuWalkWithRouteItemProvider getQuickMenuWalkWithRouteItemProvider(
        TrackListActivitySubcomponentImpl subcomponent) {
      return subcomponent.quickMenuWalkWithRouteItemProvider();
    }

    /**
     * Entry point called when the activity is injected. The members-injection helper's return
     * value is not needed here.
     */
    @Override
    public void inject(TrackListActivity activity) {
      injectTrackListActivity(activity);
    }
  }

  /**
   * Subcomponent for TrackListRenameDialog, created per dialog with both parent components. It
   * chains the rename view model's generated factory into the TrackListRenameViewModel.Factory
   * provider.
   */
  private static final class TrackListRenameDialogSubcomponentImpl2 implements MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent {
    private TrackListRenameViewModel_Factory trackListRenameViewModelFactory;

    private Provider<TrackListRenameViewModel.Factory> trackListRenameViewModelFactoryProvider;

    private final TrackListRenameDialogSubcomponentImpl2 instance = this;

    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    /**
     * The parents are stored before initialize() because initialize() reads appComponentImpl.
     * Reversing the order would pass a null component to the accessor.
     */
    private TrackListRenameDialogSubcomponentImpl2(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl,
        TrackListRenameDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
      initialize(dialog);
    }

    private void initialize(final TrackListRenameDialog dialog) {
      // Passes the repository provider, not a repository, so the repository is obtained only when
      // a view model is created.
      this.trackListRenameViewModelFactory = TrackListRenameViewModel_Factory.create(AppComponentImpl.getRouteTrackRepository(appComponentImpl));
      // Wraps the generated factory so it is exposed through the TrackListRenameViewModel.Factory
      // interface.
      this.trackListRenameViewModelFactoryProvider = TrackListRenameViewModel_Factory_Impl.create(trackListRenameViewModelFactory);
    }
  }

  /**
   * Subcomponent for TrackListOpenDialog. It supplies the dialog's view model factory and nothing
   * else.
   */
  private static final class TrackListOpenDialogSubcomponentImpl2 implements MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent {
    private TrackListOpenViewModel_Factory trackListOpenViewModelFactory;

    private Provider<TrackListOpenViewModel.Factory> viewModelFactoryProvider;

    private final TrackListOpenDialogSubcomponentImpl2 self = this;

    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    /**
     * Parents are assigned first, following the same order as the other subcomponents; the dialog
     * argument is only forwarded to initialize().
     */
    private TrackListOpenDialogSubcomponentImpl2(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl,
        TrackListOpenDialog dialog) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
      initialize(dialog);
    }

    private void initialize(final TrackListOpenDialog dialog) {
      // create() takes no arguments, so the open view model's generated factory is built here
      // without any injected dependency.
      this.trackListOpenViewModelFactory = TrackListOpenViewModel_Factory.create();
      this.viewModelFactoryProvider = TrackListOpenViewModel_Factory_Impl.create(trackListOpenViewModelFactory);
    }

    @CanIgnoreReturnValue
    private TrackListOpenDialog injectTrackListOpenDialog(TrackListOpenDialog dialog) {
      // get() is called on each injection, so every injected dialog receives whatever the Impl
      // provider returns at that moment.
      TrackListOpenDialog_MembersInjector.injectTrackListOpenViewModelFactory(dialog, viewModelFactoryProvider.get());
      return dialog;
    }

    @Override
    public void inject(TrackListOpenDialog dialog) {
      injectTrackListOpenDialog(dialog);
    }
  }

  /**
   * Subcomponent for TrackListFragment. It has no initialize step and no providers of its own: its
   * only binding comes from the activity subcomponent. The fragment passed to the constructor is
   * not stored.
   */
  private static final class TrackListFragmentSubcomponentImpl2 implements MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent {
    private final TrackListFragmentSubcomponentImpl2 self = this;

    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private TrackListFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl,
        TrackListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @CanIgnoreReturnValue
    private TrackListFragment injectTrackListFragment(TrackListFragment fragment) {
      // The view model factory comes from the activity subcomponent's provider. Fragments of the
      // same activity therefore draw from one provider, the one the activity holds.
      TrackListFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactory(trackListActivitySubcomponentImpl).get());
      return fragment;
    }

    @Override
    public void inject(TrackListFragment fragment) {
      injectTrackListFragment(fragment);
    }
  }

  /**
   * Subcomponent for TrackingCreateDialogFragment. The view model factory and the fragment's
   * tracking manager field are both fed from the activity's trackingManager provider.
   */
  private static final class TrackingCreateDialogFragmentSubcomponentImpl implements MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent {
    private TrackingCreateDialogViewModel_Factory trackingCreateDialogViewModelFactory;

    private Provider<TrackingCreateDialogViewModel.Factory> viewModelFactoryProvider;

    private final TrackingCreateDialogFragmentSubcomponentImpl self = this;

    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    /**
     * Parents must be assigned before initialize(), which reads trackListActivitySubcomponentImpl.
     */
    private TrackingCreateDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl,
        TrackingCreateDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
      initialize(fragment);
    }

    private void initialize(final TrackingCreateDialogFragment fragment) {
      this.trackingCreateDialogViewModelFactory = TrackingCreateDialogViewModel_Factory.create(TrackListActivitySubcomponentImpl.getTrackingManager(trackListActivitySubcomponentImpl));
      this.viewModelFactoryProvider = TrackingCreateDialogViewModel_Factory_Impl.create(trackingCreateDialogViewModelFactory);
    }

    @CanIgnoreReturnValue
    private TrackingCreateDialogFragment injectTrackingCreateDialogFragment(
        TrackingCreateDialogFragment fragment) {
      // The view model factory is injected before the tracking manager. Each is an independent
      // field set by its own members-injection call.
      TrackingCreateDialogFragment_MembersInjector.injectTrackingCreateDialogViewModelFactory(fragment, viewModelFactoryProvider.get());
      // The activity accessor returns a raw Provider, so the result of get() is cast to
      // TrackingManager here.
      TrackingCreateDialogFragment_MembersInjector.injectTrackingManager(fragment, (TrackingManager) TrackListActivitySubcomponentImpl.getTrackingManager(trackListActivitySubcomponentImpl).get());
      return fragment;
    }

    /**
     * Entry point used by the dispatching injector when a TrackingCreateDialogFragment attached to
     * the track list activity is injected.
     */
    @Override
    public void inject(TrackingCreateDialogFragment fragment) {
      injectTrackingCreateDialogFragment(fragment);
    }
  }
}
