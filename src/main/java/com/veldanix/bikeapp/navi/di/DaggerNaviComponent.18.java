package com.veldanix.bikeapp.navi.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.compass.viewmodel.CompassViewModel_Factory;
import com.brilabex.navi.di.ActivityBuilderModule_MultidayTripActivityInjector;
import com.brilabex.navi.di.ActivityContextModule_AppCompatActivityFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.di.utils.ViewModelFactory_Factory;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.fragment.ContactsFragment;
import com.brilabex.navi.favorites.fragment.FavoritesFragment;
import com.brilabex.navi.favorites.fragment.PlacesFragment;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;
import com.brilabex.navi.favorites.fragment.RoutesFragment;
import com.brilabex.navi.gps.OpenGpsConnectionHelperImpl_Factory;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl_Factory;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.camera.di.CameraManagerModule;
import com.brilabex.navi.managers.camera.di.CameraManagerModule_ProvideCameraManagerFactory;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.location.di.LocationManagerModule;
import com.brilabex.navi.managers.location.di.LocationManagerModule_ProvideLocationManagerFactory;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule_ProvidePermissionsManagerFactory;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule_ProvideLanguageManagerFactory;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.map.dashboard.DashboardMenuGridAdapter_Factory;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel_Factory;
import com.brilabex.navi.map.viewmodel.MapActivityViewModel;
import com.brilabex.navi.map.viewmodel.MapActivityViewModel_Factory;
import com.brilabex.navi.map.viewmodel.MapDataViewModel;
import com.brilabex.navi.map.viewmodel.MapDataViewModel_Factory;
import com.brilabex.navi.multiday.MultidayPlannerActivity;
import com.brilabex.navi.multiday.MultidayPlannerActivity_MembersInjector;
import com.brilabex.navi.multiday.MultidayPlannerFragment;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_AvoidsFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_CategoriesFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_ContactsFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_FavoritesFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_MapFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_MultidayPlannerFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_PlacesFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_RoutesFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_SearchFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_SearchResultFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_SelectPoiDataFragmentInjector;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;
import com.brilabex.navi.multiday.trip.MultidayListActivity;
import com.brilabex.navi.routescreen.AvoidsFragment;
import com.brilabex.navi.search.PlaceSearchResultFragment;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchResultFragment;
import com.brilabex.navi.search.SearchResultsListFragment;
import com.brilabex.navi.search.category.SearchCategoriesFragment;
import com.brilabex.navi.search.category.viewmodel.CategoriesFragmentViewModel;
import com.brilabex.navi.search.category.viewmodel.CategoriesFragmentViewModel_Factory;
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel;
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel_Factory;
import com.brilabex.navi.select.SelectPoiDataFragment;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.speed.SpeedLimitSettingProvider;
import com.brilabex.navi.speed.SpeedLimitSettingProvider_Factory;
import com.brilabex.navi.splashscreen.SplashScreenActivity;
import com.brilabex.navi.tracklist.TrackListActivity;
import com.brilabex.navi.utils.CurrentScreenPositionDetector;
import com.brilabex.navi.utils.CurrentScreenPositionDetector_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerNaviComponent {

  /*
   * Subcomponent for the multiday planner activity: wires its fragment injector factories,
   * view models, back-press, camera, permission and location managers, and member injection.
   */
  private static final class MultidayPlannerActivitySubcomponentImpl
      implements ActivityBuilderModule_MultidayTripActivityInjector.MultidayPlannerActivitySubcomponent {
    private final AppComponentImpl appComponent;

    /**
     * Handed to every fragment factory through getSelf, so fragment subcomponents built later
     * reach this activity's scoped providers rather than fresh ones.
     */
    private final MultidayPlannerActivitySubcomponentImpl self = this;

    private Provider<SpeedLimitSettingProvider> speedLimitSettingProvider;

    private Provider<MapActivityViewModel> mapActivityViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<CompassViewModel> compassViewModelProvider;

    private Provider<MyPositionViewModel> myPositionViewModelProvider;

    private Provider<MapDataViewModel> mapDataViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<CurrentScreenPositionDetector> currentScreenPositionDetectorProvider;

    private Provider<MultidayPlannerActivityModule_MapFragmentInjector.MapFragmentSubcomponent.Factory> factoryProvider;

    private Provider<MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory> factoryProvider2;

    private Provider<MultidayPlannerActivityModule_MultidayPlannerFragmentInjector$navi_gasgasRelease.MultidayPlannerFragmentSubcomponent.Factory> factoryProvider3;

    private Provider<MultidayPlannerActivityModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory> factoryProvider4;

    private Provider<MultidayPlannerActivityModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory> factoryProvider5;

    private Provider<MultidayPlannerActivityModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory> factoryProvider6;

    private Provider<MultidayPlannerActivityModule_SelectPoiDataFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory> factoryProvider7;

    private Provider<MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory> factoryProvider8;

    private Provider<MultidayPlannerActivityModule_PlacesFragmentInjector.PlacesFragmentSubcomponent.Factory> factoryProvider9;

    private Provider<MultidayPlannerActivityModule_RoutesFragmentInjector.RoutesFragmentSubcomponent.Factory> factoryProvider10;

    private Provider<MultidayPlannerActivityModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory> factoryProvider11;

    private Provider<MultidayPlannerActivityModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory> factoryProvider12;

    private Provider<MultidayPlannerActivityModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory> factoryProvider13;

    private Provider<MultidayPlannerActivityModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory> factoryProvider14;

    private Provider<MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory> factoryProvider15;

    private Provider<MultidayPlannerActivityModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory> factoryProvider16;

    private Provider<BackPressedManagerImpl> backPressedManagerImplProvider;

    private Provider<BackPressedManager> bindBackPressedManagerProvider;

    private Provider<MultidayPlannerActivity> arg0Provider;

    private Provider<AppCompatActivity> provideAppCompatActivityProvider;

    private Provider<LanguageManager> provideLanguageManagerProvider;

    private Provider<CameraManager> provideCameraManagerProvider;

    private Provider<PermissionsManager> providePermissionsManagerProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    /**
     * Built once per MultidayPlannerActivity instance. The module objects are used only during
     * initialize and are not kept as fields.
     */
    private MultidayPlannerActivitySubcomponentImpl(AppComponentImpl appComponent,
        BackPressedManagerModule backPressedManagerModule,
        PermissionsManagerModule permissionsManagerModule,
        LocationManagerModule locationManagerModule, ThemeManagersModule themeManagersModule,
        CameraManagerModule cameraManagerModule, MultidayPlannerActivity arg0Param) {
      // This must stay ahead of initialize, which reads appComponent on almost every line to pull
      // app-wide providers.
      this.appComponent = appComponent;
      initialize(backPressedManagerModule, permissionsManagerModule, locationManagerModule,
          themeManagersModule, cameraManagerModule, arg0Param);
    }

    /**
     * A new map is built on every call. It holds the nine activity factories from the app
     * component and the sixteen fragment factories owned here: 9 + 16 = 25, the size hint below. A
     * new entry should raise the hint, although the hint only pre-sizes the builder. Guava's
     * build() throws IllegalArgumentException if the same class is put twice. The raw Provider
     * casts let each fragment-specific factory provider sit in a map typed for
     * AndroidInjector.Factory<?>.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(25)
          .put(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivitySubcomponentFactory(appComponent))
          .put(MapActivity.class, AppComponentImpl.getMapActivitySubcomponentFactory(appComponent))
          .put(ManageMapsActivity.class, AppComponentImpl.getManageMapsActivitySubcomponentFactory(appComponent))
          .put(SettingsActivity.class, AppComponentImpl.getSettingsActivitySubcomponentFactory(appComponent))
          .put(VoiceLanguagesActivity.class, AppComponentImpl.getVoiceLanguagesActivitySubcomponentFactory(appComponent))
          .put(VoicesManagementActivity.class, AppComponentImpl.getVoicesManagementActivitySubcomponentFactory(appComponent))
          .put(MultidayPlannerActivity.class, AppComponentImpl.getMultidayPlannerActivitySubcomponentFactory(appComponent))
          .put(MultidayListActivity.class, AppComponentImpl.getMultidayListActivitySubcomponentFactory(appComponent))
          .put(TrackListActivity.class, AppComponentImpl.getTrackListActivitySubcomponentFactory(appComponent))
          .put(MapFragment.class, (Provider) factoryProvider)
          .put(MultiDayCreateNameDialogFragment.class, (Provider) factoryProvider2)
          .put(MultidayPlannerFragment.class, (Provider) factoryProvider3)
          .put(SearchFragment.class, (Provider) factoryProvider4)
          .put(SearchResultFragment.class, (Provider) factoryProvider5)
          .put(SearchResultsListFragment.class, (Provider) factoryProvider6)
          .put(SelectPoiDataFragment.class, (Provider) factoryProvider7)
          .put(PlaceSearchResultFragment.class, (Provider) factoryProvider8)
          .put(PlacesFragment.class, (Provider) factoryProvider9)
          .put(RoutesFragment.class, (Provider) factoryProvider10)
          .put(ContactsFragment.class, (Provider) factoryProvider11)
          .put(FavoritesFragment.class, (Provider) factoryProvider12)
          .put(PoiDataResultFragment.class, (Provider) factoryProvider13)
          .put(AvoidsFragment.class, (Provider) factoryProvider14)
          .put(FavoriteRouteCreateNameDialogFragment.class, (Provider) factoryProvider15)
          .put(SearchCategoriesFragment.class, (Provider) factoryProvider16).build();
    }

    /**
     * Order matters here: each create(...) call captures the current value of the provider fields
     * it is given. A field read before it is assigned would be captured as null. The sixteen
     * anonymous fragment-factory providers can come first because they run nothing until get().
     */
    private void initialize(final BackPressedManagerModule backPressedManagerModule,
        final PermissionsManagerModule permissionsManagerModule,
        final LocationManagerModule locationManagerModule,
        final ThemeManagersModule themeManagersModule,
        final CameraManagerModule cameraManagerModule, final MultidayPlannerActivity arg0Param) {
      // Not cached: every get() returns a new factory bound to the app component and this
      // subcomponent. The fifteen providers that follow use the same pattern for their own
      // fragment types.
      this.factoryProvider = new Provider<MultidayPlannerActivityModule_MapFragmentInjector.MapFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_MapFragmentInjector.MapFragmentSubcomponent.Factory get() {
          return new MapFragmentSubcomponentFactory(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider2 = new Provider<MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory get() {
          return new MultiDayCreateNameDialogFragmentSubcomponentFactory(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider3 = new Provider<MultidayPlannerActivityModule_MultidayPlannerFragmentInjector$navi_gasgasRelease.MultidayPlannerFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_MultidayPlannerFragmentInjector$navi_gasgasRelease.MultidayPlannerFragmentSubcomponent.Factory get() {
          return new MultidayPlannerFragmentSubcomponentFactory(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider4 = new Provider<MultidayPlannerActivityModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider5 = new Provider<MultidayPlannerActivityModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory get() {
          return new SearchResultFragmentSubcomponentFactory(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider6 = new Provider<MultidayPlannerActivityModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory get() {
          return new SearchResultsListFragmentSubcomponentFactory(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider7 = new Provider<MultidayPlannerActivityModule_SelectPoiDataFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_SelectPoiDataFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory get() {
          return new SelectPoiDataFragmentSubcomponentFactory2(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider8 = new Provider<MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory get() {
          return new PlaceSearchResultFragmentSubcomponentFactory(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider9 = new Provider<MultidayPlannerActivityModule_PlacesFragmentInjector.PlacesFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_PlacesFragmentInjector.PlacesFragmentSubcomponent.Factory get() {
          return new PlacesFragmentSubcomponentFactory(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider10 = new Provider<MultidayPlannerActivityModule_RoutesFragmentInjector.RoutesFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_RoutesFragmentInjector.RoutesFragmentSubcomponent.Factory get() {
          return new RoutesFragmentSubcomponentFactory(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider11 = new Provider<MultidayPlannerActivityModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory get() {
          return new ContactsFragmentSubcomponentFactory2(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider12 = new Provider<MultidayPlannerActivityModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory get() {
          return new FavoritesFragmentSubcomponentFactory2(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider13 = new Provider<MultidayPlannerActivityModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory get() {
          return new PoiDataResultFragmentSubcomponentFactory2(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider14 = new Provider<MultidayPlannerActivityModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory get() {
          return new AvoidsFragmentSubcomponentFactory(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider15 = new Provider<MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory get() {
          return new FavoriteRouteCreateNameDialogFragmentSubcomponentFactory(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      this.factoryProvider16 = new Provider<MultidayPlannerActivityModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public MultidayPlannerActivityModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory get() {
          return new MultidayPlannerSearchCategoriesFragmentFactory(
              MultidayPlannerActivitySubcomponentImpl.getAppComponent(MultidayPlannerActivitySubcomponentImpl.this),
              MultidayPlannerActivitySubcomponentImpl.getSelf(MultidayPlannerActivitySubcomponentImpl.this));
        }
      };
      // This provider is unscoped, so each get() would create a new BackPressedManagerImpl. Only
      // the wrapped binding below is handed out.
      this.backPressedManagerImplProvider = BackPressedManagerImpl_Factory.create(AppComponentImpl.getDrawerModel(appComponent));
      // DoubleCheck caches the first value, so the activity and every fragment that receives
      // getBackPressedManagerProvider share one BackPressedManager per subcomponent.
      this.bindBackPressedManagerProvider = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(backPressedManagerModule, backPressedManagerImplProvider));
      // Exposes the activity instance passed to the subcomponent factory as a provider. get()
      // always returns that same instance.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // This must be assigned before the language, permissions and location managers below, which
      // all capture it.
      this.provideAppCompatActivityProvider = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create(arg0Provider));
      // One LanguageManager per activity, built from the activity and the app-wide settings
      // manager.
      this.provideLanguageManagerProvider = DoubleCheck.provider(ThemeManagersModule_ProvideLanguageManagerFactory.create(themeManagersModule, provideAppCompatActivityProvider, AppComponentImpl.getSettingsManager(appComponent)));
      // The camera manager must be set before compassViewModelProvider and
      // currentScreenPositionDetectorProvider, which capture this field. Being scoped, it gives
      // the compass view model, the screen position detector and fragments using
      // getCameraManagerProvider the same instance.
      this.provideCameraManagerProvider = DoubleCheck.provider(CameraManagerModule_ProvideCameraManagerFactory.create(cameraManagerModule, AppComponentImpl.getCameraDataModel(appComponent), AppComponentImpl.getLicenseManager(appComponent)));
      // Scoped to this activity, so permission requests from the activity and its fragments go
      // through one PermissionsManager.
      this.providePermissionsManagerProvider = DoubleCheck.provider(PermissionsManagerModule_ProvidePermissionsManagerFactory.create(permissionsManagerModule, provideAppCompatActivityProvider, AppComponentImpl.getPermissionsCheckerImpl(appComponent), AppComponentImpl.getBrilabexLogger2(appComponent)));
      // Scoped to this activity and shared with fragments through getLocationManagerProvider.
      this.provideLocationManagerProvider = DoubleCheck.provider(LocationManagerModule_ProvideLocationManagerFactory.create(locationManagerModule, provideAppCompatActivityProvider, AppComponentImpl.getGpsChecker(appComponent)));
      // This is unscoped and must be assigned before mapActivityViewModelProvider, which captures
      // it.
      this.speedLimitSettingProvider = SpeedLimitSettingProvider_Factory.create(AppComponentImpl.getResourcesManager(appComponent));
      // The raw cast lets the OpenGpsConnectionHelperImpl factory stand in for the parameter type
      // this factory expects. Every get() builds a new MapActivityViewModel, because the provider
      // is not wrapped in DoubleCheck.
      this.mapActivityViewModelProvider = MapActivityViewModel_Factory.create(AppComponentImpl.getFeaturesManager(appComponent), AppComponentImpl.getMapDataModel(appComponent), AppComponentImpl.getPersistenceManager(appComponent), AppComponentImpl.getSettingsManager(appComponent), AppComponentImpl.getCurrentPositionModel(appComponent), AppComponentImpl.getMapViewHolder(appComponent), AppComponentImpl.getViewObjectModel(appComponent), AppComponentImpl.getMapSkinManagerImpl(appComponent), speedLimitSettingProvider, AppComponentImpl.getResourcesManager(appComponent), AppComponentImpl.getModalManager(appComponent), AppComponentImpl.getLicenseManager(appComponent), AppComponentImpl.getNavigationManager(appComponent), AppComponentImpl.getPermissionsCheckerImpl(appComponent), (Provider) OpenGpsConnectionHelperImpl_Factory.create());
      // DashboardMenuGridAdapter_Factory.create() takes no dependencies.
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(DashboardMenuGridAdapter_Factory.create(), AppComponentImpl.getDrawerModel(appComponent), AppComponentImpl.getLicenseManager(appComponent));
      this.compassViewModelProvider = CompassViewModel_Factory.create(provideCameraManagerProvider);
      this.myPositionViewModelProvider = MyPositionViewModel_Factory.create(AppComponentImpl.getCurrentPositionModel(appComponent), AppComponentImpl.getReverseGeocoder(appComponent));
      this.mapDataViewModelProvider = MapDataViewModel_Factory.create(AppComponentImpl.getPlacesManagerImpl(appComponent), AppComponentImpl.getFavoritesManager(appComponent), AppComponentImpl.getMapDataModel(appComponent));
      // Six entries, matching builder(6). All five view model providers above must already be
      // assigned. CategoriesFragmentViewModel has a no-argument factory and needs nothing from
      // this component. The values stay unscoped providers, so each lookup through the map yields
      // a new view model.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6).put(MapActivityViewModel.class, (Provider) mapActivityViewModelProvider).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(CompassViewModel.class, (Provider) compassViewModelProvider).put(MyPositionViewModel.class, (Provider) myPositionViewModelProvider).put(MapDataViewModel.class, (Provider) mapDataViewModelProvider).put(CategoriesFragmentViewModel.class, (Provider) CategoriesFragmentViewModel_Factory.create()).build();
      // One ViewModelFactory per activity, shared with fragments through
      // getViewModelFactoryProvider. It must come after the map provider it captures.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Scoped, and must follow provideCameraManagerProvider. Fragments reach the single instance
      // through getCurrentScreenPositionDetectorProvider.
      this.currentScreenPositionDetectorProvider = DoubleCheck.provider(CurrentScreenPositionDetector_Factory.create(AppComponentImpl.getCurrentPositionModel(appComponent), AppComponentImpl.getMapRequestor(appComponent), provideCameraManagerProvider));
    }

    /**
     * Fills the activity's injected members. The order runs from the DaggerAppCompatActivity
     * member, through the BrilabexCommonActivity members, to the MultidayPlannerActivity members. The
     * return value is the same instance and may be ignored.
     */
    @CanIgnoreReturnValue
    private MultidayPlannerActivity injectMultidayPlannerActivity(
        MultidayPlannerActivity instance) {
      // A fresh dispatching injector is built per injection, so it reflects the 25-entry factory
      // map at that moment. Fragments of this activity are injected through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      // Same scoped instance that fragments receive through getBackPressedManagerProvider.
      BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, bindBackPressedManagerProvider.get());
      // The app component returns a raw provider here, so the cast to AppInitManager is needed
      // after get().
      BrilabexCommonActivity_MembersInjector.injectAppInitManager(instance, (AppInitManager) AppComponentImpl.getAppInitManager(appComponent).get());
      BrilabexCommonActivity_MembersInjector.injectLanguageManager(instance, provideLanguageManagerProvider.get());
      // The logger comes directly from the app component as an instance, not through a provider,
      // unlike the other members set here.
      BrilabexCommonActivity_MembersInjector.injectLogger(instance, AppComponentImpl.getBrilabexLogger(appComponent));
      // Raw provider from the app component, so the value is cast after get(). The same provider
      // also feeds MapActivityViewModel.
      MultidayPlannerActivity_MembersInjector.injectPersistenceManager(instance, (PersistenceManager) AppComponentImpl.getPersistenceManager(appComponent).get());
      // Same app-level favorites provider that also feeds MapDataViewModel, so this activity and
      // that view model resolve it the same way.
      MultidayPlannerActivity_MembersInjector.injectFavoritesManager(instance, (FavoritesManager) AppComponentImpl.getFavoritesManager(appComponent).get());
      return instance;
    }

    /**
     * Static accessor used by the nested fragment factories to reach the app component held by
     * this subcomponent.
     */
    static AppComponentImpl getAppComponent(MultidayPlannerActivitySubcomponentImpl component) {
      return component.appComponent;
    }

    /**
     * Returns the scoped provider itself, so fragment subcomponents get the same detector instance
     * as this activity rather than a new one.
     */
    static Provider getCurrentScreenPositionDetectorProvider(
        MultidayPlannerActivitySubcomponentImpl component) {
      return component.currentScreenPositionDetectorProvider;
    }

    /**
     * Returns the stored self reference. Fragment factories use it to bind their subcomponents to
     * this activity's subcomponent.
     */
    static MultidayPlannerActivitySubcomponentImpl getSelf(
        MultidayPlannerActivitySubcomponentImpl component) {
      return component.self;
    }

    /**
     * Returns the DoubleCheck-wrapped provider, so every caller shares this activity's single
     * BackPressedManager.
     */
    static Provider getBackPressedManagerProvider(
        MultidayPlannerActivitySubcomponentImpl component) {
      return component.bindBackPressedManagerProvider;
    }

    /**
     * Returns the scoped camera manager provider that the compass view model and screen position
     * detector also use.
     */
    static Provider getCameraManagerProvider(MultidayPlannerActivitySubcomponentImpl component) {
      return component.provideCameraManagerProvider;
    }

    /**
     * Returns the scoped location manager provider, one instance per activity.
     */
    static Provider getLocationManagerProvider(MultidayPlannerActivitySubcomponentImpl component) {
      return component.provideLocationManagerProvider;
    }

    /**
     * Returns the scoped permissions manager provider, one instance per activity.
     */
    static Provider getPermissionsManagerProvider(
        MultidayPlannerActivitySubcomponentImpl component) {
      return component.providePermissionsManagerProvider;
    }

    /**
     * Returns the scoped ViewModelFactory provider. Fragments share one factory backed by the
     * six-entry view model map.
     */
    static Provider getViewModelFactoryProvider(MultidayPlannerActivitySubcomponentImpl component) {
      return component.viewModelFactoryProvider;
    }

    /**
     * The second map is the string-keyed map DispatchingAndroidInjector also takes. It is empty,
     * so lookups go only by class through the 25-entry map.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Entry point for the activity subcomponent. It delegates to injectMultidayPlannerActivity and
     * drops the returned instance.
     */
    @Override
    public void inject(MultidayPlannerActivity activity) {
      injectMultidayPlannerActivity(activity);
    }
  }
}
