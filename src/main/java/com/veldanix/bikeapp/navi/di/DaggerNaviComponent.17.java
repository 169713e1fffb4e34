package com.veldanix.bikeapp.navi.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.di.ActivityBuilderModule_MultidayTripActivityInjector;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.gesture.MapGestureImpl;
import com.brilabex.navi.gps.OpenGpsConnectionHelperImpl_Factory;
import com.brilabex.navi.licensing.LicenseManager;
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
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.BrowseMapFragment_MembersInjector;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.map.MapFragment_MembersInjector;
import com.brilabex.navi.map.MapViewHolderImpl;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel;
import com.brilabex.navi.map.di.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MapFragmentInjector;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel_Factory;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel_Factory_Impl;
import com.brilabex.navi.map.viewmodel.MapActivityViewModel;
import com.brilabex.navi.map.viewmodel.MapDataViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory_Impl;
import com.brilabex.navi.multiday.MultidayPlannerActivity;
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
import com.brilabex.navi.poidetail.PoiDetailsRecyclerAdapter_Factory;
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer;
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer_Factory;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory_Impl;
import com.brilabex.navi.quickmenu.viewmodel.BrowseMapQuickMenuViewModel;
import com.brilabex.navi.quickmenu.viewmodel.BrowseMapQuickMenuViewModel_Factory;
import com.brilabex.navi.quickmenu.viewmodel.BrowseMapQuickMenuViewModel_Factory_Impl;
import com.brilabex.navi.routetrack.RouteTrackRepository;
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel;
import com.brilabex.navi.speed.SpeedLimitSettingProvider;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase_Factory;
import com.brilabex.navi.utils.CurrentScreenPositionDetector;
import com.brilabex.navi.utils.gpx.GpxImporter;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerNaviComponent {
  /**
   * Injects MapFragment under the multiday list activity. All four members come from appComponent,
   * so none of the values injected here depend on activityComponent.
   */
  private static final class MapFragmentSubcomponentImpl5 implements MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent {
    private final MapFragmentSubcomponentImpl5 mapFragmentSubcomponentImpl5 = this;
    private final AppComponentImpl appComponent;
    private final MultidayListActivitySubcomponentImpl activityComponent;

    private MapFragmentSubcomponentImpl5(AppComponentImpl appComponent, MultidayListActivitySubcomponentImpl activityComponent, MapFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Returns the same instance it was given. The annotation lets inject() call it and drop the
     * result.
     */
    @CanIgnoreReturnValue
    private MapFragment injectMapFragment(final MapFragment instance) {
      // Each get() is called once per injection. Whether repeated calls return the same object
      // depends on how the application component binds it.
      MapFragment_MembersInjector.injectMapDataModel(instance, (MapDataModel) AppComponentImpl.getMapDataModel(appComponent).get());
      MapFragment_MembersInjector.injectCameraModel(instance, (CameraDataModel) AppComponentImpl.getCameraDataModel(appComponent).get());
      MapFragment_MembersInjector.injectMapViewHolderImpl(instance, (MapViewHolderImpl) AppComponentImpl.getMapViewHolderImpl(appComponent).get());
      MapFragment_MembersInjector.injectMapGestureImpl(instance, (MapGestureImpl) AppComponentImpl.getMapGestureImpl(appComponent).get());
      return instance;
    }

    @Override
    public void inject(final MapFragment fragment) {
      injectMapFragment(fragment);
    }
  }

  /**
   * Injects BrowseMapFragment for the multiday list activity. Camera, location, permissions,
   * back-press, transport-mode, tracking and view-model-factory providers come from
   * activityComponent; everything else comes from appComponent.
   */
  private static final class BrowseMapSubcomponentImpl implements MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent {
    private Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider;
    private BrowseMapFragmentViewModel_Factory browseMapFragmentViewModelProvider;
    private Provider<BrowseMapFragmentViewModel.Factory> browseMapViewModelFactoryProvider;
    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelProvider;
    private Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;
    private SearchViewModel_Factory searchViewModelProvider;
    private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;
    private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider;
    private BrowseMapQuickMenuViewModel_Factory browseMapQuickMenuViewModelProvider;
    private Provider<BrowseMapQuickMenuViewModel.Factory> browseMapQuickMenuViewModelFactoryProvider;
    private final AppComponentImpl appComponent;
    private final MultidayListActivitySubcomponentImpl activityComponent;

    /**
     * All provider fields read in injectBrowseMapFragment are assigned here. This method must run
     * first, or those get() calls hit null fields.
     */
    private void initProviders(final BrowseMapFragment instance) {
      // The screen-position detector comes from the activity component. The other two inputs come
      // from the application component.
      this.viewObjectHolderTransformerProvider = ViewObjectHolderTransformer_Factory.create(AppComponentImpl.getPoiResultManagerImpl(appComponent), AppComponentImpl.getViewObjectModel(appComponent), MultidayListActivitySubcomponentImpl.getScreenPositionDetectorProvider(activityComponent));
      // Order matters here. viewObjectHolderTransformerProvider is passed by value, so it must be
      // assigned above before this line runs. Otherwise the view-model factory would capture null.
      // The inner assignment also keeps the raw factory in browseMapFragmentViewModelProvider
      // while the outer field receives the wrapping Factory_Impl.
      this.browseMapViewModelFactoryProvider = BrowseMapFragmentViewModel_Factory_Impl.create(this.browseMapFragmentViewModelProvider = BrowseMapFragmentViewModel_Factory.create(AppComponentImpl.getMapRequestor(appComponent), AppComponentImpl.getMapGesture(appComponent), AppComponentImpl.getMapDataModel(appComponent), viewObjectHolderTransformerProvider, AppComponentImpl.getPoiResultManagerImpl(appComponent), AppComponentImpl.getNavigationManager(appComponent), AppComponentImpl.getMapSkinManagerImpl(appComponent), AppComponentImpl.getDrawerModel(appComponent), AppComponentImpl.getViewObjectModel(appComponent), MultidayListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent), MultidayListActivitySubcomponentImpl.getLocationManagerProvider(activityComponent), MultidayListActivitySubcomponentImpl.getPermissionsManagerProvider(activityComponent), AppComponentImpl.getModalManager(appComponent), (Provider) OpenGpsConnectionHelperImpl_Factory.create(), AppComponentImpl.getCurrentPositionPoiDataMapper(appComponent), AppComponentImpl.getRecentsManager(appComponent), AppComponentImpl.getPlacesManagerImpl(appComponent), AppComponentImpl.getCurrentPositionModel(appComponent), AppComponentImpl.getFavoritesManager(appComponent), AppComponentImpl.getTbtManager(appComponent), AppComponentImpl.getRouter(appComponent), AppComponentImpl.getRestoreRouteManager(appComponent), AppComponentImpl.getReverseGeocoder(appComponent), AppComponentImpl.getPositionManager(appComponent), AppComponentImpl.getFeaturesManager(appComponent), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getCurrentRouteModel(appComponent), AppComponentImpl.getGson(appComponent), AppComponentImpl.getSettingsManager(appComponent), AppComponentImpl.getRouteTrackRepository(appComponent), MultidayListActivitySubcomponentImpl.getTransportModeManagerProvider(activityComponent)));
      // The same pattern as the browse-map factory: the raw BrilabexPoiDetailViewModel_Factory is
      // kept in its own field, and the fragment is handed the Factory_Impl wrapper.
      this.poiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(this.brilabexPoiDetailViewModelProvider = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getCurrentPositionModel(appComponent), AppComponentImpl.getAddressFormatter(appComponent), AppComponentImpl.getCurrentRouteModel(appComponent), AppComponentImpl.getPlacesManagerImpl(appComponent), AppComponentImpl.getFavoritesManager(appComponent), AppComponentImpl.getRecentsManager(appComponent), AppComponentImpl.getDateTimeFormatter(appComponent), AppComponentImpl.getConnectivityManagerImpl(appComponent), AppComponentImpl.getDistanceFormatter(appComponent), AppComponentImpl.getClipboardManager(appComponent), AppComponentImpl.getToastPublisher(appComponent), AppComponentImpl.getPoiDataInfoTransformer(appComponent), MultidayListActivitySubcomponentImpl.getScreenPositionDetectorProvider(activityComponent), AppComponentImpl.getFeaturesManager(appComponent), AppComponentImpl.getValueAnimatorCreator(appComponent)));
      // The search view model needs only the activity's camera manager and a logger.
      this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(this.searchViewModelProvider = SearchViewModel_Factory.create(MultidayListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent), AppComponentImpl.getBrilabexLogger2(appComponent)));
      this.stopNavigationCleanUpUseCaseProvider = StopNavigationCleanUpUseCase_Factory.create(AppComponentImpl.getNavigationManager(appComponent), AppComponentImpl.getMapDataModel(appComponent), AppComponentImpl.getPositionManager(appComponent), AppComponentImpl.getRestoreRouteManager(appComponent));
      this.browseMapQuickMenuViewModelFactoryProvider = BrowseMapQuickMenuViewModel_Factory_Impl.create(this.browseMapQuickMenuViewModelProvider = BrowseMapQuickMenuViewModel_Factory.create(AppComponentImpl.getCurrentRouteModel(appComponent), AppComponentImpl.getSettingsManager(appComponent), AppComponentImpl.getSoundsManager(appComponent), MultidayListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent), AppComponentImpl.getRouter(appComponent), AppComponentImpl.getNavigationManager(appComponent), AppComponentImpl.getRestoreRouteManager(appComponent), AppComponentImpl.getPositionManager(appComponent), AppComponentImpl.getMapDataModel(appComponent), MultidayListActivitySubcomponentImpl.getTrackingManagerProvider(activityComponent), MultidayListActivitySubcomponentImpl.getTransportModeManagerProvider(activityComponent), stopNavigationCleanUpUseCaseProvider, AppComponentImpl.getLicenseManager(appComponent)));
    }

    @CanIgnoreReturnValue
    private BrowseMapFragment injectBrowseMapFragment(final BrowseMapFragment instance) {
      // The back-press and permissions managers come from the activity component, not the
      // application component.
      BrowseMapFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MultidayListActivitySubcomponentImpl.getBackPressedManagerProvider(activityComponent).get());
      BrowseMapFragment_MembersInjector.injectPermissionsManager(instance, (PermissionsManager) MultidayListActivitySubcomponentImpl.getPermissionsManagerProvider(activityComponent).get());
      BrowseMapFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(activityComponent).get());
      // The fragment receives a factory, not a view model. It builds the view model itself, so any
      // per-instance arguments are supplied there rather than in this component.
      BrowseMapFragment_MembersInjector.injectBrowseMapViewModelFactory(instance, browseMapViewModelFactoryProvider.get());
      BrowseMapFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
      BrowseMapFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
      // Unlike its neighbours, this value is passed exactly as getMapItemProvider returns it,
      // without calling get().
      BrowseMapFragment_MembersInjector.injectQuickMenuItemProvider(instance, MultidayListActivitySubcomponentImpl.getMapItemProvider(activityComponent));
      BrowseMapFragment_MembersInjector.injectQuickMenuViewModelFactory(instance, browseMapQuickMenuViewModelFactoryProvider.get());
      // The raw get() results are cast to the field types the members injector expects.
      BrowseMapFragment_MembersInjector.injectPoiDetailButtonConfig(instance, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(appComponent).get());
      BrowseMapFragment_MembersInjector.injectRxNavigationManager(instance, (RxNavigationManager) AppComponentImpl.getNavigationManager(appComponent).get());
      BrowseMapFragment_MembersInjector.injectMapDataModel(instance, (MapDataModel) AppComponentImpl.getMapDataModel(appComponent).get());
      // gpxImporter() constructs a new GpxImporter on every injection. Two fragments never share
      // one through this path.
      BrowseMapFragment_MembersInjector.injectGpxImporter(instance, gpxImporter());
      BrowseMapFragment_MembersInjector.injectTransportModeManager(instance, (TransportModeManager) MultidayListActivitySubcomponentImpl.getTransportModeManagerProvider(activityComponent).get());
      return instance;
    }

    /**
     * Every dependency is resolved with get() at construction time. The importer holds the
     * resolved objects, not their providers. The camera manager is the only one taken from the
     * activity component.
     */
    private GpxImporter gpxImporter() {
      return new GpxImporter((FeaturesManager) AppComponentImpl.getFeaturesManager(appComponent).get(), (MapDataModel) AppComponentImpl.getMapDataModel(appComponent).get(), (RxReverseGeocoder) AppComponentImpl.getReverseGeocoder(appComponent).get(), (ResourcesManager) AppComponentImpl.getResourcesManager(appComponent).get(), (CameraManager) MultidayListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent).get(), (SettingsManager) AppComponentImpl.getSettingsManager(appComponent).get(), (ViewObjectModel) AppComponentImpl.getViewObjectModel(appComponent).get(), (RouteTrackRepository) AppComponentImpl.getRouteTrackRepository(appComponent).get(), (LicenseManager) AppComponentImpl.getLicenseManager(appComponent).get());
    }

    @Override
    public void inject(final BrowseMapFragment fragment) {
      injectBrowseMapFragment(fragment);
    }
  }

  /**
   * Subcomponent for MultidayPlannerActivity. Its provider fields are filled by initialize from
   * the modules passed to the constructor.
   */
  private static final class MultidayPlannerActivitySubcomponentImpl implements ActivityBuilderModule_MultidayTripActivityInjector.MultidayPlannerActivitySubcomponent {
    private Provider<SpeedLimitSettingProvider> speedLimitSettingProvider;
    private Provider<MapActivityViewModel> mapActivityViewModelProvider;
    private Provider<DashboardViewModel> dashboardViewModelProvider;
    private Provider<CompassViewModel> compassViewModelProvider;
    private Provider<MyPositionViewModel> myPositionViewModelProvider;
    private Provider<MapDataViewModel> mapDataViewModelProvider;
    /**
     * Keyed by view-model class. Each value is a provider, so a view model is only created when
     * its class is requested.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapOfClassOfAndProviderOfProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<CurrentScreenPositionDetector> currentScreenPositionDetectorProvider;
    /**
     * One factory provider per fragment or dialog injector declared for the planner activity. A
     * fragment type can be injected only if it has an entry here.
     */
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
    /**
     * Both the implementation and the interface have providers. Code that asks for
     * BackPressedManager and code that asks for BackPressedManagerImpl each resolve through their
     * own field.
     */
    private Provider<BackPressedManagerImpl> backPressedManagerImplProvider;
    private Provider<BackPressedManager> backPressedManagerProvider;
    /**
     * The activity is kept both as its concrete type and as AppCompatActivity, so bindings can
     * depend on either type.
     */
    private Provider<MultidayPlannerActivity> multidayPlannerActivityProvider;
    private Provider<AppCompatActivity> appCompatActivityProvider;
    private Provider<LanguageManager> languageManagerProvider;
    private Provider<CameraManager> cameraManagerProvider;
    private Provider<PermissionsManager> permissionsManagerProvider;
    private Provider<LocationManager> locationManagerProvider;
    private final MultidayPlannerActivitySubcomponentImpl multidayPlannerActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponent;

    private MultidayPlannerActivitySubcomponentImpl(AppComponentImpl appComponent, BackPressedManagerModule backPressedManagerModule,
        PermissionsManagerModule permissionsManagerModule, LocationManagerModule locationManagerModule,
        ThemeManagersModule themeManagersModule, CameraManagerModule cameraManagerModule,
        MultidayPlannerActivity multidayPlannerActivity) {
      // appComponent is assigned before initialize runs. Any use of it inside initialize relies on
      // this order.
      this.appComponent = appComponent;
      initialize(backPressedManagerModule, permissionsManagerModule, locationManagerModule, themeManagersModule, cameraManagerModule, multidayPlannerActivity);
    }
  }
}
