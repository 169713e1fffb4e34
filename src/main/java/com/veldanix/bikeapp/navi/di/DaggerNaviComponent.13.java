package com.veldanix.bikeapp.navi.di;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.di.ActivityBuilderModule_MultiDayListActivityInjector;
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
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.tracking.TrackingManager;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment_MembersInjector;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogViewModel;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogViewModel_Factory;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogViewModel_Factory_Impl;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapActivity;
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

@DaggerGenerated
public final class DaggerNaviComponent {

  /**
   * Subcomponent for MultidayListActivity. It is a static nested class, so it reaches the app
   * component only through the explicit appComponent reference. The fragment and dialog
   * subcomponents below reach this object in the same way, through the reference they are given.
   */
  private static final class MultidayListActivitySubcomponentImpl implements ActivityBuilderModule_MultiDayListActivityInjector.MultidayListActivitySubcomponent {
    private final AppComponentImpl appComponent;

    private final MultidayListActivitySubcomponentImpl self = this;

    private Provider<BackPressedManager> backPressedManagerProvider;

    private Provider<CameraManager> cameraManagerProvider;

    private Provider<OffroadPositionManagerImpl> offroadPositionManagerImplProvider;

    private Provider<OffroadPositionManager> offroadPositionManagerProvider;

    private Provider<CurrentScreenPositionDetector> currentScreenPositionDetectorProvider;

    private Provider<BreadcrumbsModel> breadcrumbsModelProvider;

    private Provider<LanguageManager> languageManagerProvider;

    private Provider<LocationManager> locationManagerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    private Provider<TransportModeManager> transportModeManagerProvider;

    private Provider<TrackingManager> trackingManagerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<JunctionViewViewModel> junctionViewViewModelProvider;

    private Provider<MapDataViewModel> mapDataViewModelProvider;

    private Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory> browseMapFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory> searchCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory> searchResultsListFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory> placeSearchResultFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory> homeHideDialogFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory> workHideDialogFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory> routePlannerFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory> driveWithRouteFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory> walkWithRouteFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory> multidayListFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory> favoriteRouteCreateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory> multiDayCreateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory> multiDayRenameDialogFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory> favoriteUpdateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory> placesFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory> nearbyCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory> categoryGroupResultFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory> selectPoiDataFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory> languageSettingsDialogFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory> avoidsFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory> restoreRouteFragmentSubcomponentFactoryProvider;

    private Provider<TrackingModel> trackingModelProvider;

    private Provider<MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory> trackPlannerFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory> trackListRenameDialogSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory> trackListOpenDialogSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory> trackListFragmentSubcomponentFactoryProvider;

    private Provider<MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory> trackingCreateDialogFragmentSubcomponentFactoryProvider;

    private QuickMenuDriveWithRouteItemProvider createDriveWithRouteItemProvider() {
      // A new instance is built on each call. Both arguments are fetched from app component
      // providers at that moment.
      return new QuickMenuDriveWithRouteItemProvider(appComponent.getSoundsManagerProvider().get(), appComponent.provideMapDataModelProvider.get());
    }

    private QuickMenuMapItemProvider createMapItemProvider() {
      // Sounds and license managers come from the app component, while transport mode and tracking
      // managers come from this activity's providers. A new item provider is constructed on every
      // call.
      return new QuickMenuMapItemProvider(appComponent.getSoundsManagerProvider().get(), transportModeManagerProvider.get(), trackingManagerProvider.get(), appComponent.getLicenseManagerProvider().get());
    }

    private QuickMenuWalkWithRouteItemProvider createWalkWithRouteItemProvider() {
      // Takes only the sounds manager, fetched anew from the app component provider each time this
      // is called.
      return new QuickMenuWalkWithRouteItemProvider(appComponent.getSoundsManagerProvider().get());
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is always empty here, so lookups are served only by the class-keyed map.
      // Each call creates a new DispatchingAndroidInjector over a freshly built map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    // Activity and fragment classes mapped to the factories of their injectors
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Builds a fresh map on every call. The 44 entries, 9 activities and 35 fragments or
      // dialogs, match the expected size given to the builder. Guava's ImmutableMap builder throws
      // on a duplicate class key, so each class may appear only once. Activity entries come from
      // the app component, while fragment entries come from this activity subcomponent. That way a
      // fragment hosted here is injected with this activity's providers, such as
      // trackingManagerProvider.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(44).put(SplashScreenActivity.class, appComponent.splashScreenActivitySubcomponentFactoryProvider).put(MapActivity.class, appComponent.mapActivitySubcomponentFactoryProvider).put(ManageMapsActivity.class, appComponent.manageMapsActivitySubcomponentFactoryProvider).put(SettingsActivity.class, appComponent.settingsActivitySubcomponentFactoryProvider).put(VoiceLanguagesActivity.class, appComponent.voiceLanguagesActivitySubcomponentFactoryProvider).put(VoicesManagementActivity.class, appComponent.voicesManagementActivitySubcomponentFactoryProvider).put(MultidayPlannerActivity.class, appComponent.multidayPlannerActivitySubcomponentFactoryProvider).put(MultidayListActivity.class, appComponent.multidayListActivitySubcomponentFactoryProvider).put(TrackListActivity.class, appComponent.trackListActivitySubcomponentFactoryProvider).put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider).put(BrowseMapFragment.class, (Provider) browseMapFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentFactoryProvider).put(SearchCategoriesFragment.class, (Provider) searchCategoriesFragmentSubcomponentFactoryProvider).put(SearchResultsListFragment.class, (Provider) searchResultsListFragmentSubcomponentFactoryProvider).put(PlaceSearchResultFragment.class, (Provider) placeSearchResultFragmentSubcomponentFactoryProvider).put(HomeHideDialogFragment.class, (Provider) homeHideDialogFragmentSubcomponentFactoryProvider).put(WorkHideDialogFragment.class, (Provider) workHideDialogFragmentSubcomponentFactoryProvider).put(RoutePlannerFragment.class, (Provider) routePlannerFragmentSubcomponentFactoryProvider).put(DriveWithRouteFragment.class, (Provider) driveWithRouteFragmentSubcomponentFactoryProvider).put(WalkWithRouteFragment.class, (Provider) walkWithRouteFragmentSubcomponentFactoryProvider).put(MultidayListFragment.class, (Provider) multidayListFragmentSubcomponentFactoryProvider).put(FavoriteRouteCreateNameDialogFragment.class, (Provider) favoriteRouteCreateNameDialogFragmentSubcomponentFactoryProvider).put(FavoriteRouteUpdateNameDialogFragment.class, (Provider) favoriteRouteUpdateNameDialogFragmentSubcomponentFactoryProvider).put(FavoriteCreateNameDialogFragment.class, (Provider) favoriteCreateNameDialogFragmentSubcomponentFactoryProvider).put(MultiDayCreateNameDialogFragment.class, (Provider) multiDayCreateNameDialogFragmentSubcomponentFactoryProvider).put(MultiDayRenameDialogFragment.class, (Provider) multiDayRenameDialogFragmentSubcomponentFactoryProvider).put(FavoriteUpdateNameDialogFragment.class, (Provider) favoriteUpdateNameDialogFragmentSubcomponentFactoryProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentFactoryProvider).put(PlacesFragment.class, (Provider) placesFragmentSubcomponentFactoryProvider).put(RoutesFragment.class, (Provider) routesFragmentSubcomponentFactoryProvider).put(ContactsFragment.class, (Provider) contactsFragmentSubcomponentFactoryProvider).put(PoiDataResultFragment.class, (Provider) poiDataResultFragmentSubcomponentFactoryProvider).put(NearbyCategoriesFragment.class, (Provider) nearbyCategoriesFragmentSubcomponentFactoryProvider).put(CategoryGroupResultFragment.class, (Provider) categoryGroupResultFragmentSubcomponentFactoryProvider).put(SelectPoiDataFragment.class, (Provider) selectPoiDataFragmentSubcomponentFactoryProvider).put(LanguageSettingsDialogFragment.class, (Provider) languageSettingsDialogFragmentSubcomponentFactoryProvider).put(AvoidsFragment.class, (Provider) avoidsFragmentSubcomponentFactoryProvider).put(RestoreRouteFragment.class, (Provider) restoreRouteFragmentSubcomponentFactoryProvider).put(TrackPlannerFragment.class, (Provider) trackPlannerFragmentSubcomponentFactoryProvider).put(TrackListRenameDialog.class, (Provider) trackListRenameDialogSubcomponentFactoryProvider).put(TrackListOpenDialog.class, (Provider) trackListOpenDialogSubcomponentFactoryProvider).put(TrackListFragment.class, (Provider) trackListFragmentSubcomponentFactoryProvider).put(TrackingCreateDialogFragment.class, (Provider) trackingCreateDialogFragmentSubcomponentFactoryProvider).build();
    }

    @Override
    public void inject(MultidayListActivity arg0) {
      // Delegates so that the @CanIgnoreReturnValue helper can return the same instance. Callers
      // of inject get nothing back.
      injectMultidayListActivity(arg0);
    }

    @CanIgnoreReturnValue
    private MultidayListActivity injectMultidayListActivity(MultidayListActivity instance) {
      // The android injector goes in first, so fragments attached to this activity resolve through
      // the map built above. The remaining members come from the activity's and the app
      // component's providers.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
      // getAppInitManagerProvider is read as a field of the app component, not called as a method
      // like the sounds and license getters.
      BrilabexCommonActivity_MembersInjector.injectAppInitManager(instance, appComponent.getAppInitManagerProvider.get());
      BrilabexCommonActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
      // Unlike the other members, the logger is handed over as getBrilabexLoggerProvider returns it,
      // with no get() call here.
      BrilabexCommonActivity_MembersInjector.injectLogger(instance, appComponent.getBrilabexLoggerProvider());
      return instance;
    }
  }

  /**
   * Subcomponent for TrackingCreateDialogFragment hosted by MultidayListActivity. It has no
   * tracking manager binding of its own and takes it from the parent activity subcomponent.
   */
  private static final class TrackingCreateDialogFragmentSubcomponentImpl implements MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private final TrackingCreateDialogFragmentSubcomponentImpl trackingCreateDialogFragmentSubcomponentImpl = this;

    private TrackingCreateDialogViewModel_Factory trackingCreateDialogViewModelFactory;

    private Provider<TrackingCreateDialogViewModel.Factory> trackingCreateDialogViewModelFactoryProvider;

    private TrackingCreateDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl,
        TrackingCreateDialogFragment trackingCreateDialogFragmentArg) {
      this.appComponent = appComponent;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;

      // This must run inside the constructor, before inject can be called. Otherwise
      // trackingCreateDialogViewModelFactoryProvider is still null when
      // injectTrackingCreateDialogFragment calls get() on it.
      initialize(trackingCreateDialogFragmentArg);


    }

    private void initialize(final TrackingCreateDialogFragment trackingCreateDialogFragmentArg) {
      // The assignment inside the argument stores the plain view model factory in its field and
      // also wraps it. The _Factory_Impl adapts it to TrackingCreateDialogViewModel.Factory. The
      // activity's trackingManagerProvider is passed as a provider, not as a value, so the manager
      // is only fetched when a view model is created.
      this.trackingCreateDialogViewModelFactoryProvider = TrackingCreateDialogViewModel_Factory_Impl.create(this.trackingCreateDialogViewModelFactory = TrackingCreateDialogViewModel_Factory.create(TrackingCreateDialogFragmentSubcomponentImpl.this.multidayListActivitySubcomponentImpl.trackingManagerProvider));

    }

    @Override
    public void inject(TrackingCreateDialogFragment arg0) {
      injectTrackingCreateDialogFragment(arg0);
    }

    /**
     * Sets the view model factory first and then the tracking manager. Each get() call happens at
     * injection time, not when the subcomponent is built.
     */
    @CanIgnoreReturnValue
    private TrackingCreateDialogFragment injectTrackingCreateDialogFragment(
        TrackingCreateDialogFragment instance) {
      TrackingCreateDialogFragment_MembersInjector.injectTrackingCreateDialogViewModelFactory(instance, trackingCreateDialogViewModelFactoryProvider.get());
      // Both this field and the view model factory above draw on the same trackingManagerProvider
      // of the parent activity subcomponent.
      TrackingCreateDialogFragment_MembersInjector.injectTrackingManager(instance, multidayListActivitySubcomponentImpl.trackingManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for TrackListFragment. It keeps no providers of its own, so it has no initialize
   * step, and everything it injects comes from the parent activity subcomponent.
   */
  private static final class TrackListFragmentSubcomponentImpl implements MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private final TrackListFragmentSubcomponentImpl trackListFragmentSubcomponentImpl = this;

    private TrackListFragmentSubcomponentImpl(AppComponentImpl appComponent,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl,
        TrackListFragment trackListFragmentArg) {
      this.appComponent = appComponent;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;


    }

    @Override
    public void inject(TrackListFragment arg0) {
      injectTrackListFragment(arg0);
    }

    @CanIgnoreReturnValue
    private TrackListFragment injectTrackListFragment(TrackListFragment instance) {
      // The fragment shares the activity's viewModelFactoryProvider rather than a factory scoped
      // to itself.
      TrackListFragment_MembersInjector.injectViewModelFactory(instance, multidayListActivitySubcomponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for TrackListOpenDialog. Its only binding is the view model factory set up in
   * initialize.
   */
  private static final class TrackListOpenDialogSubcomponentImpl implements MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent {
    private final AppComponentImpl appComponent;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private final TrackListOpenDialogSubcomponentImpl trackListOpenDialogSubcomponentImpl = this;

    private TrackListOpenViewModel_Factory trackListOpenViewModelFactory;

    private Provider<TrackListOpenViewModel.Factory> trackListOpenViewModelFactoryProvider;

    private TrackListOpenDialogSubcomponentImpl(AppComponentImpl appComponent,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl,
        TrackListOpenDialog trackListOpenDialogArg) {
      this.appComponent = appComponent;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;

      // Must run before inject, or trackListOpenViewModelFactoryProvider is null in
      // injectTrackListOpenDialog.
      initialize(trackListOpenDialogArg);


    }

    private void initialize(final TrackListOpenDialog trackListOpenDialogArg) {
      // No providers are passed to create, so this view model factory takes nothing from the
      // component graph.
      this.trackListOpenViewModelFactoryProvider = TrackListOpenViewModel_Factory_Impl.create(this.trackListOpenViewModelFactory = TrackListOpenViewModel_Factory.create());

    }

    @Override
    public void inject(TrackListOpenDialog arg0) {
      injectTrackListOpenDialog(arg0);
    }

    @CanIgnoreReturnValue
    private TrackListOpenDialog injectTrackListOpenDialog(TrackListOpenDialog instance) {
      TrackListOpenDialog_MembersInjector.injectTrackListOpenViewModelFactory(instance, trackListOpenViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for TrackListRenameDialog. Its view model factory depends on the app component,
   * not on the activity subcomponent.
   */
  private static final class TrackListRenameDialogSubcomponentImpl implements MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent {
    private final AppComponentImpl appComponent;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private final TrackListRenameDialogSubcomponentImpl trackListRenameDialogSubcomponentImpl = this;

    private TrackListRenameViewModel_Factory trackListRenameViewModelFactory;

    private Provider<TrackListRenameViewModel.Factory> trackListRenameViewModelFactoryProvider;

    private TrackListRenameDialogSubcomponentImpl(AppComponentImpl appComponent,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl,
        TrackListRenameDialog trackListRenameDialogArg) {
      this.appComponent = appComponent;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;

      // Must run in the constructor so the view model factory provider is set before any injection
      // uses it.
      initialize(trackListRenameDialogArg);


    }

    private void initialize(final TrackListRenameDialog trackListRenameDialogArg) {
      // The route track repository provider comes straight from the app component, so every rename
      // dialog draws on the same app-level provider whichever activity hosts it.
      this.trackListRenameViewModelFactoryProvider = TrackListRenameViewModel_Factory_Impl.create(this.trackListRenameViewModelFactory = TrackListRenameViewModel_Factory.create(appComponent.getRouteTrackRepositoryProvider()));

    }
  }
}
