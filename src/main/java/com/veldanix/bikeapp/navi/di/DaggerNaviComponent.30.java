package com.veldanix.bikeapp.navi.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.gps.OpenGpsConnectionHelperImpl_Factory;
import com.brilabex.navi.interaction.AutoCloseCountDownTimer;
import com.brilabex.navi.interaction.AutoCloseCountDownTimer_Factory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.di.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_HomeHideDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PlaceSearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RoutePlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory_Impl;
import com.brilabex.navi.places.CategoriesFragment_MembersInjector;
import com.brilabex.navi.poidetail.PoiDetailsRecyclerAdapter_Factory;
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory_Impl;
import com.brilabex.navi.routescreen.RoutePlannerFragment;
import com.brilabex.navi.routescreen.RoutePlannerFragment_MembersInjector;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel_Factory;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel_Factory_Impl;
import com.brilabex.navi.search.BaseResultFragment_MembersInjector;
import com.brilabex.navi.search.HomeHideDialogFragment;
import com.brilabex.navi.search.HomeHideDialogFragment_MembersInjector;
import com.brilabex.navi.search.PlaceSearchResultFragment;
import com.brilabex.navi.search.PlaceSearchResultFragment_MembersInjector;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchFragment_MembersInjector;
import com.brilabex.navi.search.SearchResultFragment;
import com.brilabex.navi.search.SearchResultFragment_MembersInjector;
import com.brilabex.navi.search.SearchResultsListFragment;
import com.brilabex.navi.search.SearchResultsListFragment_MembersInjector;
import com.brilabex.navi.search.WorkHideDialogFragment;
import com.brilabex.navi.search.WorkHideDialogFragment_MembersInjector;
import com.brilabex.navi.search.adapters.SearchResultsAdapter;
import com.brilabex.navi.search.adapters.SearchResultsAdapter_Factory;
import com.brilabex.navi.search.category.SearchCategoriesFragment;
import com.brilabex.navi.search.category.SearchCategoriesFragment_MembersInjector;
import com.brilabex.navi.search.viewmodel.HomeViewModel;
import com.brilabex.navi.search.viewmodel.HomeViewModel_Factory;
import com.brilabex.navi.search.viewmodel.HomeViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.PlaceSearchMultiResultFragmentViewModel;
import com.brilabex.navi.search.viewmodel.PlaceSearchMultiResultFragmentViewModel_Factory;
import com.brilabex.navi.search.viewmodel.PlaceSearchMultiResultFragmentViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.SearchMultiResultFragmentViewModel;
import com.brilabex.navi.search.viewmodel.SearchMultiResultFragmentViewModel_Factory;
import com.brilabex.navi.search.viewmodel.SearchMultiResultFragmentViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.SearchResultsListViewModel;
import com.brilabex.navi.search.viewmodel.SearchResultsListViewModel_Factory;
import com.brilabex.navi.search.viewmodel.SearchResultsListViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.SearchResultsPoiCategoryViewModel;
import com.brilabex.navi.search.viewmodel.SearchResultsPoiCategoryViewModel_Factory;
import com.brilabex.navi.search.viewmodel.SearchResultsPoiCategoryViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.WorkViewModel;
import com.brilabex.navi.search.viewmodel.WorkViewModel_Factory;
import com.brilabex.navi.search.viewmodel.WorkViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel_Factory;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel_Factory_Impl;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory_Impl;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Fragment subcomponents for the map activity. Each one holds the app component for app-wide
 * bindings and the map activity subcomponent for activity-level ones such as the camera,
 * permission, location and back-press managers and the shared ViewModelFactory. Every dependency
 * is reached through the static getters of those two parents.
 */
@DaggerGenerated
public final class DaggerNaviComponent {
  /**
   * Builds two view model factories once per instance in initialize, then hands them to
   * RoutePlannerFragment along with the activity's back-press manager.
   */
  private static final class RoutePlannerSubcomponentImpl
      implements MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent {
    private Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;

    private RoutePlannerFragmentViewModel_Factory routePlannerFragmentViewModelFactory;

    private Provider<RoutePlannerFragmentViewModel.Factory> factoryProvider;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

    private Provider<BrilabexBottomSheetViewModel.Factory> factoryProvider2;

    private final RoutePlannerSubcomponentImpl routePlannerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private RoutePlannerSubcomponentImpl(AppComponentImpl appComponentImplParam,
        MapActivitySubcomponentImpl mapActivitySubcomponentImplParam,
        RoutePlannerFragment routePlannerFragment) {
      // Both parent references must be set before initialize runs, since initialize reads them
      // through the static getters. Calling it first would hand null parents to every getter.
      this.appComponentImpl = appComponentImplParam;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImplParam;
      initialize(routePlannerFragment);
    }

    /**
     * Each _Factory is created before the _Factory_Impl that wraps it. Keep those pairs in this
     * order when adding bindings.
     */
    private void initialize(final RoutePlannerFragment routePlannerFragmentArg) {
      // This must be assigned before routePlannerFragmentViewModelFactory is built, because that
      // factory takes this provider as an argument. If the two steps are swapped, the view model
      // factory receives the field's null default.
      this.autoCloseCountDownTimerProvider = AutoCloseCountDownTimer_Factory.create(
          AppComponentImpl.getAppDataStorageManager(appComponentImpl),
          AppComponentImpl.getPositionManager(appComponentImpl));
      // Arguments are matched by position to the create signature, so a new dependency has to go
      // in the same slot as in that signature. The position manager is passed here directly and
      // also inside the countdown timer above. The GPS helper factory is cast to a raw Provider so
      // it fits its parameter slot.
      this.routePlannerFragmentViewModelFactory = RoutePlannerFragmentViewModel_Factory.create(
          AppComponentImpl.getMapGesture(appComponentImpl),
          AppComponentImpl.getMapRequestor(appComponentImpl),
          AppComponentImpl.getMapDataModel(appComponentImpl),
          AppComponentImpl.getViewObjectModel(appComponentImpl),
          AppComponentImpl.getRoutePlannerModel(appComponentImpl),
          AppComponentImpl.getCurrentPositionModel(appComponentImpl),
          AppComponentImpl.getRoutePlannerBottomSheetModel(appComponentImpl),
          AppComponentImpl.getResourcesManager(appComponentImpl),
          MapActivitySubcomponentImpl.getCameraManager(mapActivitySubcomponentImpl),
          AppComponentImpl.getSettingsManager(appComponentImpl),
          AppComponentImpl.getPoiResultManager(appComponentImpl),
          MapActivitySubcomponentImpl.getPermissionsManager(mapActivitySubcomponentImpl),
          MapActivitySubcomponentImpl.getLocationManager(mapActivitySubcomponentImpl),
          AppComponentImpl.getRecentsManager(appComponentImpl),
          AppComponentImpl.getFavoritesManager(appComponentImpl),
          AppComponentImpl.getConnectivityManager(appComponentImpl),
          AppComponentImpl.getDistanceFormatter(appComponentImpl),
          AppComponentImpl.getDateTimeFormatter(appComponentImpl),
          (Provider) OpenGpsConnectionHelperImpl_Factory.create(),
          AppComponentImpl.getRoutePlannerLabelHelper(appComponentImpl),
          autoCloseCountDownTimerProvider,
          ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(),
          AppComponentImpl.getPositionManager(appComponentImpl),
          AppComponentImpl.getRouteExplorer(appComponentImpl),
          AppComponentImpl.getRouter(appComponentImpl),
          AppComponentImpl.getRouteSharingManager(appComponentImpl),
          AppComponentImpl.getReverseGeocoder(appComponentImpl),
          AppComponentImpl.getCountryNameFormatter(appComponentImpl),
          AppComponentImpl.getGson(appComponentImpl),
          AppComponentImpl.getFeaturesManager(appComponentImpl),
          AppComponentImpl.getBrilabexLogger(appComponentImpl),
          AppComponentImpl.getGpxMatcher(appComponentImpl));
      // Wraps the factory created on the line above, so it has to come after that assignment. The
      // fragment receives the nested RoutePlannerFragmentViewModel.Factory type, not the raw
      // _Factory.
      this.factoryProvider = RoutePlannerFragmentViewModel_Factory_Impl.create(routePlannerFragmentViewModelFactory);
      // Uses only the value animator creator. PlaceSearchResultSubcomponentImpl and
      // SearchResultSubcomponentImpl2 build the same factory again with the same input.
      this.brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(
          AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.factoryProvider2 = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelFactory);
    }

    @Override
    public void inject(RoutePlannerFragment fragment) {
      injectRoutePlannerFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoutePlannerFragment injectRoutePlannerFragment(RoutePlannerFragment instance) {
      // get() is called on every inject call, not when the subcomponent is built. A fragment
      // injected later receives whatever the provider yields at that moment.
      RoutePlannerFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      RoutePlannerFragment_MembersInjector.injectBottomSheetViewModelFactory(instance, factoryProvider2.get());
      // The back-press manager comes from the activity subcomponent, not the app component. The
      // cast narrows the provider's value to the type the injector method accepts.
      RoutePlannerFragment_MembersInjector.injectBackPressedManager(instance,
          (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManager(mapActivitySubcomponentImpl).get());
      return instance;
    }
  }

  /**
   * Has no initialize step and builds no providers of its own. The only member comes from the
   * activity subcomponent's ViewModelFactory, fetched at inject time.
   */
  private static final class WorkHideDialogSubcomponentImpl
      implements MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent {
    private final WorkHideDialogSubcomponentImpl workHideDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private WorkHideDialogSubcomponentImpl(AppComponentImpl appComponentImplParam,
        MapActivitySubcomponentImpl mapActivitySubcomponentImplParam,
        WorkHideDialogFragment workHideDialogFragment) {
      this.appComponentImpl = appComponentImplParam;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImplParam;
    }

    @Override
    public void inject(WorkHideDialogFragment fragment) {
      injectWorkHideDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private WorkHideDialogFragment injectWorkHideDialogFragment(WorkHideDialogFragment instance) {
      // Fetched on each injection from the activity subcomponent, so every dialog of this kind
      // shares that activity-level source.
      WorkHideDialogFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactory(mapActivitySubcomponentImpl).get());
      return instance;
    }
  }

  /**
   * Same shape as WorkHideDialogSubcomponentImpl. It injects only the activity's ViewModelFactory
   * and builds nothing in its constructor.
   */
  private static final class HomeHideDialogSubcomponentImpl
      implements MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent {
    private final HomeHideDialogSubcomponentImpl homeHideDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private HomeHideDialogSubcomponentImpl(AppComponentImpl appComponentImplParam,
        MapActivitySubcomponentImpl mapActivitySubcomponentImplParam,
        HomeHideDialogFragment homeHideDialogFragment) {
      this.appComponentImpl = appComponentImplParam;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImplParam;
    }

    @Override
    public void inject(HomeHideDialogFragment fragment) {
      injectHomeHideDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private HomeHideDialogFragment injectHomeHideDialogFragment(HomeHideDialogFragment instance) {
      HomeHideDialogFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactory(mapActivitySubcomponentImpl).get());
      return instance;
    }
  }

  /**
   * Builds five view model factories for PlaceSearchResultFragment. Its search, map-result-item,
   * bottom-sheet and POI-detail factories are separate objects from the identical ones in
   * SearchResultSubcomponentImpl2, and nothing is shared between the two subcomponents.
   */
  private static final class PlaceSearchResultSubcomponentImpl
      implements MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent {
    private SearchViewModel_Factory searchViewModelFactory;

    private Provider<SearchViewModel.Factory> factoryProvider;

    private MapResultItemViewModel_Factory mapResultItemViewModelFactory;

    private Provider<MapResultItemViewModel.Factory> factoryProvider2;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

    private Provider<BrilabexBottomSheetViewModel.Factory> factoryProvider3;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

    private Provider<BrilabexPoiDetailViewModel.Factory> factoryProvider4;

    private PlaceSearchMultiResultFragmentViewModel_Factory placeSearchMultiResultFragmentViewModelFactory;

    private Provider<PlaceSearchMultiResultFragmentViewModel.Factory> factoryProvider5;

    private final PlaceSearchResultSubcomponentImpl placeSearchResultFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private PlaceSearchResultSubcomponentImpl(AppComponentImpl appComponentImplParam,
        MapActivitySubcomponentImpl mapActivitySubcomponentImplParam,
        PlaceSearchResultFragment placeSearchResultFragment) {
      this.appComponentImpl = appComponentImplParam;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImplParam;
      initialize(placeSearchResultFragment);
    }

    private void initialize(final PlaceSearchResultFragment placeSearchResultFragmentArg) {
      // The camera manager here is the activity's, while the logger is app-wide.
      this.searchViewModelFactory = SearchViewModel_Factory.create(
          MapActivitySubcomponentImpl.getCameraManager(mapActivitySubcomponentImpl),
          AppComponentImpl.getBrilabexLogger(appComponentImpl));
      this.factoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory);
      this.mapResultItemViewModelFactory = MapResultItemViewModel_Factory.create(
          AppComponentImpl.getAddressFormatter(appComponentImpl),
          AppComponentImpl.getDistanceFormatter(appComponentImpl),
          AppComponentImpl.getSettingsManager(appComponentImpl),
          AppComponentImpl.getCurrentPositionModel(appComponentImpl));
      this.factoryProvider2 = MapResultItemViewModel_Factory_Impl.create(mapResultItemViewModelFactory);
      this.brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(
          AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.factoryProvider3 = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelFactory);
      // PoiDetailsRecyclerAdapter_Factory.create() takes no arguments, so the adapter needs no
      // bindings from either parent. The screen-position detector is the only activity-level input
      // to this factory.
      this.brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(
          PoiDetailsRecyclerAdapter_Factory.create(),
          AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl),
          AppComponentImpl.getCurrentPositionModel(appComponentImpl),
          AppComponentImpl.getCurrentRouteModel(appComponentImpl),
          AppComponentImpl.getPlacesManager(appComponentImpl),
          AppComponentImpl.getFavoritesManager(appComponentImpl),
          AppComponentImpl.getRecentsManager(appComponentImpl),
          AppComponentImpl.getConnectivityManager(appComponentImpl),
          AppComponentImpl.getAddressFormatter(appComponentImpl),
          AppComponentImpl.getDistanceFormatter(appComponentImpl),
          AppComponentImpl.getDateTimeFormatter(appComponentImpl),
          AppComponentImpl.getClipboardManager(appComponentImpl),
          AppComponentImpl.getToastPublisher(appComponentImpl),
          MapActivitySubcomponentImpl.getCurrentScreenPositionDetector(mapActivitySubcomponentImpl),
          AppComponentImpl.getFeaturesManager(appComponentImpl),
          AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.factoryProvider4 = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelFactory);
      // The argument order differs from SearchMultiResultFragmentViewModel_Factory.create. This
      // list also carries the settings and connectivity managers, so don't copy lines between the
      // two.
      this.placeSearchMultiResultFragmentViewModelFactory = PlaceSearchMultiResultFragmentViewModel_Factory.create(
          AppComponentImpl.getPoiResultManager(appComponentImpl),
          AppComponentImpl.getSearchManager(appComponentImpl),
          MapActivitySubcomponentImpl.getCameraManager(mapActivitySubcomponentImpl),
          AppComponentImpl.getMapViewDataModel(appComponentImpl),
          AppComponentImpl.getMapRequestor(appComponentImpl),
          AppComponentImpl.getMapGesture(appComponentImpl),
          AppComponentImpl.getSettingsManager(appComponentImpl),
          AppComponentImpl.getCurrentRouteModel(appComponentImpl),
          AppComponentImpl.getRecentsManager(appComponentImpl),
          AppComponentImpl.getViewObjectModel(appComponentImpl),
          AppComponentImpl.getConnectivityManager(appComponentImpl),
          AppComponentImpl.getCurrentPositionModel(appComponentImpl),
          AppComponentImpl.getResourcesManager(appComponentImpl),
          AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl));
      this.factoryProvider5 = PlaceSearchMultiResultFragmentViewModel_Factory_Impl.create(placeSearchMultiResultFragmentViewModelFactory);
    }

    @Override
    public void inject(PlaceSearchResultFragment fragment) {
      injectPlaceSearchResultFragment(fragment);
    }

    @CanIgnoreReturnValue
    private PlaceSearchResultFragment injectPlaceSearchResultFragment(
        PlaceSearchResultFragment instance) {
      // Members declared for BaseResultFragment are set first and the
      // PlaceSearchResultFragment-specific ones last. That matches the supertype-before-subtype
      // order of javax.inject member injection.
      BaseResultFragment_MembersInjector.injectSettingsManager(instance,
          (SettingsManager) AppComponentImpl.getSettingsManager(appComponentImpl).get());
      BaseResultFragment_MembersInjector.injectBackPressedManager(instance,
          (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManager(mapActivitySubcomponentImpl).get());
      BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, factoryProvider.get());
      BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, factoryProvider2.get());
      BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, factoryProvider3.get());
      BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, factoryProvider4.get());
      BaseResultFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactory(mapActivitySubcomponentImpl).get());
      // Set only after all base-class members, so nothing the base class receives is overwritten
      // here.
      PlaceSearchResultFragment_MembersInjector.injectPlaceSearchMultiResultFragmentViewModelFactory(instance, factoryProvider5.get());
      // Uses the same app-level PoiDetailButtonConfig binding as SearchResultSubcomponentImpl2,
      // which injects it through a differently named method.
      PlaceSearchResultFragment_MembersInjector.injectPoiDetailButtonConfig(instance,
          (PoiDetailButtonConfig) AppComponentImpl.getPoiDetailButtonConfig(appComponentImpl).get());
      return instance;
    }
  }

  /**
   * Builds four view model factories and a results adapter provider for SearchResultsListFragment.
   */
  private static final class SearchResultsListSubcomponentImpl2
      implements MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent {
    private HomeViewModel_Factory homeViewModelFactory;

    private Provider<HomeViewModel.Factory> factoryProvider;

    private WorkViewModel_Factory workViewModelFactory;

    private Provider<WorkViewModel.Factory> factoryProvider2;

    private Provider<SearchResultsAdapter> searchResultsAdapterProvider;

    private SearchResultsListViewModel_Factory searchResultsListViewModelFactory;

    private Provider<SearchResultsListViewModel.Factory> factoryProvider3;

    private SearchResultsPoiCategoryViewModel_Factory searchResultsPoiCategoryViewModelFactory;

    private Provider<SearchResultsPoiCategoryViewModel.Factory> factoryProvider4;

    private final SearchResultsListSubcomponentImpl2 searchResultsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private SearchResultsListSubcomponentImpl2(AppComponentImpl appComponentImplParam,
        MapActivitySubcomponentImpl mapActivitySubcomponentImplParam,
        SearchResultsListFragment searchResultsListFragment) {
      this.appComponentImpl = appComponentImplParam;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImplParam;
      initialize(searchResultsListFragment);
    }

    private void initialize(final SearchResultsListFragment searchResultsListFragmentArg) {
      // HomeViewModel and WorkViewModel take the same five providers in the same order. Only the
      // wrapping type tells factoryProvider and factoryProvider2 apart.
      this.homeViewModelFactory = HomeViewModel_Factory.create(
          AppComponentImpl.getSettingsManager(appComponentImpl),
          AppComponentImpl.getFeaturesManager(appComponentImpl),
          AppComponentImpl.getCurrentPositionModel(appComponentImpl),
          AppComponentImpl.getRouteExplorer(appComponentImpl),
          AppComponentImpl.getRouter(appComponentImpl));
      this.factoryProvider = HomeViewModel_Factory_Impl.create(homeViewModelFactory);
      this.workViewModelFactory = WorkViewModel_Factory.create(
          AppComponentImpl.getSettingsManager(appComponentImpl),
          AppComponentImpl.getFeaturesManager(appComponentImpl),
          AppComponentImpl.getCurrentPositionModel(appComponentImpl),
          AppComponentImpl.getRouteExplorer(appComponentImpl),
          AppComponentImpl.getRouter(appComponentImpl));
      this.factoryProvider2 = WorkViewModel_Factory_Impl.create(workViewModelFactory);
      // Must be assigned before searchResultsListViewModelFactory, which takes this provider as an
      // argument. Otherwise that factory would get null.
      this.searchResultsAdapterProvider = SearchResultsAdapter_Factory.create(
          AppComponentImpl.getSettingsManager(appComponentImpl));
      // The action result manager factory is created here directly rather than taken from
      // appComponentImpl. RoutePlannerSubcomponentImpl does the same.
      this.searchResultsListViewModelFactory = SearchResultsListViewModel_Factory.create(
          AppComponentImpl.getSearchManager(appComponentImpl),
          AppComponentImpl.getRecentsManager(appComponentImpl),
          AppComponentImpl.getSettingsManager(appComponentImpl),
          AppComponentImpl.getPlacesManager(appComponentImpl),
          AppComponentImpl.getMultidayTripRepository(appComponentImpl),
          searchResultsAdapterProvider,
          AppComponentImpl.getContactsManager(appComponentImpl),
          AppComponentImpl.getPositionManager(appComponentImpl),
          AppComponentImpl.getCurrentRouteModel(appComponentImpl),
          AppComponentImpl.getResourcesManager(appComponentImpl),
          AppComponentImpl.getToastPublisher(appComponentImpl),
          ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(),
          AppComponentImpl.getFavoritesRxManager(appComponentImpl),
          AppComponentImpl.getPersistenceManager(appComponentImpl));
      this.factoryProvider3 = SearchResultsListViewModel_Factory_Impl.create(searchResultsListViewModelFactory);
      this.searchResultsPoiCategoryViewModelFactory = SearchResultsPoiCategoryViewModel_Factory.create(
          AppComponentImpl.getSearchManager(appComponentImpl));
      this.factoryProvider4 = SearchResultsPoiCategoryViewModel_Factory_Impl.create(searchResultsPoiCategoryViewModelFactory);
    }

    @Override
    public void inject(SearchResultsListFragment fragment) {
      injectSearchResultsListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SearchResultsListFragment injectSearchResultsListFragment(
        SearchResultsListFragment instance) {
      // Four app- and activity-level members are set before the view model factories built in
      // initialize.
      SearchResultsListFragment_MembersInjector.injectSettingsManager(instance,
          (SettingsManager) AppComponentImpl.getSettingsManager(appComponentImpl).get());
      SearchResultsListFragment_MembersInjector.injectViewObjectModel(instance,
          (ViewObjectModel) AppComponentImpl.getViewObjectModel(appComponentImpl).get());
      SearchResultsListFragment_MembersInjector.injectCountryNameFormatter(instance,
          (CountryNameFormatter) AppComponentImpl.getCountryNameFormatter(appComponentImpl).get());
      SearchResultsListFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactory(mapActivitySubcomponentImpl).get());
      SearchResultsListFragment_MembersInjector.injectHomeViewModelFactory(instance, factoryProvider.get());
      SearchResultsListFragment_MembersInjector.injectWorkViewModelFactory(instance, factoryProvider2.get());
      SearchResultsListFragment_MembersInjector.injectSearchResultsListViewModelFactory(instance, factoryProvider3.get());
      SearchResultsListFragment_MembersInjector.injectSearchResultsPoiCategoryViewModelFactory(instance, factoryProvider4.get());
      SearchResultsListFragment_MembersInjector.injectBackPressedManager(instance,
          (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManager(mapActivitySubcomponentImpl).get());
      // The logger is passed as a value from the getter, not through a provider's get(), unlike
      // the other members here.
      SearchResultsListFragment_MembersInjector.injectLogger(instance, AppComponentImpl.getLogger(appComponentImpl));
      return instance;
    }
  }

  /**
   * Implements the SearchCategoriesFragmentSubcomponent interface even though the class name
   * refers to categories only. It builds one POI-category view model factory.
   */
  private static final class CategoriesFragmentSubcomponentImpl
      implements MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent {
    private SearchResultsPoiCategoryViewModel_Factory searchResultsPoiCategoryViewModelFactory;

    private Provider<SearchResultsPoiCategoryViewModel.Factory> factoryProvider;

    private final CategoriesFragmentSubcomponentImpl categoriesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private CategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        MapActivitySubcomponentImpl mapActivitySubcomponentImplParam,
        SearchCategoriesFragment searchCategoriesFragment) {
      this.appComponentImpl = appComponentImplParam;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImplParam;
      initialize(searchCategoriesFragment);
    }

    private void initialize(final SearchCategoriesFragment searchCategoriesFragmentArg) {
      // Same single-argument factory as in SearchResultsListSubcomponentImpl2, built again here as
      // a separate object.
      this.searchResultsPoiCategoryViewModelFactory = SearchResultsPoiCategoryViewModel_Factory.create(
          AppComponentImpl.getSearchManager(appComponentImpl));
      this.factoryProvider = SearchResultsPoiCategoryViewModel_Factory_Impl.create(searchResultsPoiCategoryViewModelFactory);
    }

    @Override
    public void inject(SearchCategoriesFragment fragment) {
      injectSearchCategoriesFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SearchCategoriesFragment injectSearchCategoriesFragment(
        SearchCategoriesFragment instance) {
      // The member declared through CategoriesFragment_MembersInjector is set before the
      // SearchCategoriesFragment one.
      CategoriesFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactory(mapActivitySubcomponentImpl).get());
      SearchCategoriesFragment_MembersInjector.injectSearchResultsPoiCategoryViewModelFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  /**
   * Mirrors PlaceSearchResultSubcomponentImpl, except the fifth factory is
   * SearchMultiResultFragmentViewModel and the button-config member has a different injector name.
   */
  private static final class SearchResultSubcomponentImpl2
      implements MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent {
    private SearchViewModel_Factory searchViewModelFactory;

    private Provider<SearchViewModel.Factory> factoryProvider;

    private MapResultItemViewModel_Factory mapResultItemViewModelFactory;

    private Provider<MapResultItemViewModel.Factory> factoryProvider2;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

    private Provider<BrilabexBottomSheetViewModel.Factory> factoryProvider3;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

    private Provider<BrilabexPoiDetailViewModel.Factory> factoryProvider4;

    private SearchMultiResultFragmentViewModel_Factory searchMultiResultFragmentViewModelFactory;

    private Provider<SearchMultiResultFragmentViewModel.Factory> factoryProvider5;

    private final SearchResultSubcomponentImpl2 searchResultFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private SearchResultSubcomponentImpl2(AppComponentImpl appComponentImplParam,
        MapActivitySubcomponentImpl mapActivitySubcomponentImplParam,
        SearchResultFragment searchResultFragment) {
      this.appComponentImpl = appComponentImplParam;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImplParam;
      initialize(searchResultFragment);
    }

    private void initialize(final SearchResultFragment searchResultFragmentArg) {
      this.searchViewModelFactory = SearchViewModel_Factory.create(
          MapActivitySubcomponentImpl.getCameraManager(mapActivitySubcomponentImpl),
          AppComponentImpl.getBrilabexLogger(appComponentImpl));
      this.factoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory);
      this.mapResultItemViewModelFactory = MapResultItemViewModel_Factory.create(
          AppComponentImpl.getAddressFormatter(appComponentImpl),
          AppComponentImpl.getDistanceFormatter(appComponentImpl),
          AppComponentImpl.getSettingsManager(appComponentImpl),
          AppComponentImpl.getCurrentPositionModel(appComponentImpl));
      this.factoryProvider2 = MapResultItemViewModel_Factory_Impl.create(mapResultItemViewModelFactory);
      this.brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(
          AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.factoryProvider3 = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelFactory);
      this.brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(
          PoiDetailsRecyclerAdapter_Factory.create(),
          AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl),
          AppComponentImpl.getCurrentPositionModel(appComponentImpl),
          AppComponentImpl.getCurrentRouteModel(appComponentImpl),
          AppComponentImpl.getPlacesManager(appComponentImpl),
          AppComponentImpl.getFavoritesManager(appComponentImpl),
          AppComponentImpl.getRecentsManager(appComponentImpl),
          AppComponentImpl.getConnectivityManager(appComponentImpl),
          AppComponentImpl.getAddressFormatter(appComponentImpl),
          AppComponentImpl.getDistanceFormatter(appComponentImpl),
          AppComponentImpl.getDateTimeFormatter(appComponentImpl),
          AppComponentImpl.getClipboardManager(appComponentImpl),
          AppComponentImpl.getToastPublisher(appComponentImpl),
          MapActivitySubcomponentImpl.getCurrentScreenPositionDetector(mapActivitySubcomponentImpl),
          AppComponentImpl.getFeaturesManager(appComponentImpl),
          AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.factoryProvider4 = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelFactory);
      // Twelve positional arguments. Compared with the place-search variant, the settings and
      // connectivity managers are absent and the order differs.
      this.searchMultiResultFragmentViewModelFactory = SearchMultiResultFragmentViewModel_Factory.create(
          AppComponentImpl.getPoiResultManager(appComponentImpl),
          AppComponentImpl.getSearchManager(appComponentImpl),
          MapActivitySubcomponentImpl.getCameraManager(mapActivitySubcomponentImpl),
          AppComponentImpl.getMapViewDataModel(appComponentImpl),
          AppComponentImpl.getMapRequestor(appComponentImpl),
          AppComponentImpl.getMapGesture(appComponentImpl),
          AppComponentImpl.getCurrentRouteModel(appComponentImpl),
          AppComponentImpl.getViewObjectModel(appComponentImpl),
          AppComponentImpl.getCurrentPositionModel(appComponentImpl),
          AppComponentImpl.getResourcesManager(appComponentImpl),
          AppComponentImpl.getRecentsManager(appComponentImpl),
          AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl));
      this.factoryProvider5 = SearchMultiResultFragmentViewModel_Factory_Impl.create(searchMultiResultFragmentViewModelFactory);
    }

    @Override
    public void inject(SearchResultFragment fragment) {
      injectSearchResultFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
      // Base-class members first, then the two SearchResultFragment-specific ones, as in the
      // place-search subcomponent.
      BaseResultFragment_MembersInjector.injectSettingsManager(instance,
          (SettingsManager) AppComponentImpl.getSettingsManager(appComponentImpl).get());
      BaseResultFragment_MembersInjector.injectBackPressedManager(instance,
          (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManager(mapActivitySubcomponentImpl).get());
      BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, factoryProvider.get());
      BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, factoryProvider2.get());
      BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, factoryProvider3.get());
      BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, factoryProvider4.get());
      BaseResultFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactory(mapActivitySubcomponentImpl).get());
      SearchResultFragment_MembersInjector.injectSearchMultiResultFragmentViewModelFactory(instance, factoryProvider5.get());
      SearchResultFragment_MembersInjector.injectPoiDetailButtonConfigNavi(instance,
          (PoiDetailButtonConfig) AppComponentImpl.getPoiDetailButtonConfig(appComponentImpl).get());
      return instance;
    }
  }

  /**
   * Builds no providers. Everything is taken from the activity subcomponent and the app component
   * when inject runs.
   */
  private static final class SearchSubcomponentImpl
      implements MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent {
    private final SearchSubcomponentImpl searchFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private SearchSubcomponentImpl(AppComponentImpl appComponentImplParam,
        MapActivitySubcomponentImpl mapActivitySubcomponentImplParam, SearchFragment searchFragment) {
      this.appComponentImpl = appComponentImplParam;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImplParam;
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectBackPressedManager(instance,
          (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManager(mapActivitySubcomponentImpl).get());
      SearchFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactory(mapActivitySubcomponentImpl).get());
      // The logger comes straight from the app component getter, without a provider.
      SearchFragment_MembersInjector.injectLogger(instance, AppComponentImpl.getLogger(appComponentImpl));
      return instance;
    }
  }

  private static final class BrowseMapFragmentSubcomponentImpl2
      implements MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent {
    private Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider;
  }
}
