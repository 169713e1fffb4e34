package com.veldanix.bikeapp.navi.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.di.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_HomeHideDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PlaceSearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel_Factory;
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
import com.brilabex.navi.quickmenu.viewmodel.BrowseMapQuickMenuViewModel;
import com.brilabex.navi.quickmenu.viewmodel.BrowseMapQuickMenuViewModel_Factory;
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
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory_Impl;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/*
 * Generated Dagger component. The nested subcomponents below inject the search, place search,
 * search categories and browse map fragments.
 */
@DaggerGenerated
public final class DaggerNaviComponent {
  /**
   * Subcomponent that injects WorkHideDialogFragment within MultidayListActivitySubcomponentImpl.
   * It builds no providers of its own, so its only member comes from the activity subcomponent.
   */
  private static final class WorkHideDialogFragmentSubcomponentImpl implements MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    /**
     * Keeps the two parent components. Members are resolved from them when inject is called, not
     * at construction.
     */
    private WorkHideDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl,
        WorkHideDialogFragment workHideDialogFragment) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;

    }

    @CanIgnoreReturnValue
    private WorkHideDialogFragment injectWorkHideDialogFragment(
        WorkHideDialogFragment instance) {
      // The view model factory is fetched from the activity subcomponent's provider, so this
      // dialog draws on the same provider as the other fragments of that activity.
      WorkHideDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(multidayListActivitySubcomponentImpl).get());
      return instance;
    }

    @Override
    public void inject(WorkHideDialogFragment workHideDialogFragment) {
      injectWorkHideDialogFragment(workHideDialogFragment);
    }
  }

  /**
   * Subcomponent that injects HomeHideDialogFragment. Like the work dialog, it has no initialize
   * step and takes its single member from the activity subcomponent.
   */
  private static final class HomeHideDialogFragmentSubcomponentImpl implements MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent {
    private final HomeHideDialogFragmentSubcomponentImpl homeHideDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private HomeHideDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl,
        HomeHideDialogFragment homeHideDialogFragment) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;

    }

    @CanIgnoreReturnValue
    private HomeHideDialogFragment injectHomeHideDialogFragment(
        HomeHideDialogFragment instance) {
      HomeHideDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(multidayListActivitySubcomponentImpl).get());
      return instance;
    }

    @Override
    public void inject(HomeHideDialogFragment homeHideDialogFragment) {
      injectHomeHideDialogFragment(homeHideDialogFragment);
    }
  }

  /**
   * Subcomponent that injects PlaceSearchResultFragment. It builds five assisted factories during
   * construction and gives each injected fragment the result of get() on every one.
   */
  private static final class PlaceSearchResultFragmentSubcomponentImpl implements MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent {
    private SearchViewModel_Factory searchViewModelFactoryProvider;

    private Provider<SearchViewModel.Factory> factoryProvider;

    private MapResultItemViewModel_Factory mapResultItemViewModelFactoryProvider;

    private Provider<MapResultItemViewModel.Factory> factoryProvider2;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactoryProvider;

    private Provider<BrilabexBottomSheetViewModel.Factory> factoryProvider3;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactoryProvider;

    private Provider<BrilabexPoiDetailViewModel.Factory> factoryProvider4;

    private PlaceSearchMultiResultFragmentViewModel_Factory placeSearchMultiResultFragmentViewModelFactoryProvider;

    private Provider<PlaceSearchMultiResultFragmentViewModel.Factory> factoryProvider5;

    private final PlaceSearchResultFragmentSubcomponentImpl placeSearchResultFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private PlaceSearchResultFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl,
        PlaceSearchResultFragment placeSearchResultFragment) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
      // initialize runs last in the constructor because every provider it builds reads
      // appComponentImpl or multidayListActivitySubcomponentImpl. Calling it before those two
      // assignments would pass null parents into the factories.
      initialize(placeSearchResultFragment);

    }

    /**
     * Builds the providers once for each subcomponent instance. No dependency is fetched from them
     * here; instances are only requested when inject runs.
     */
    private void initialize(final PlaceSearchResultFragment placeSearchResultFragment) {
      // The camera manager comes from the activity subcomponent and the logger from the app
      // component. This search view model factory is therefore tied to the activity that owns this
      // subcomponent.
      this.searchViewModelFactoryProvider = SearchViewModel_Factory.create(MultidayListActivitySubcomponentImpl.getCameraManagerProvider(multidayListActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2(appComponentImpl));
      // Each _Impl factory wraps the generated factory assigned on the line above, so every pair
      // must keep this order. Swapping the two lines would pass a still-null field into create.
      this.factoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactoryProvider);
      this.mapResultItemViewModelFactoryProvider = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl));
      this.factoryProvider2 = MapResultItemViewModel_Factory_Impl.create(mapResultItemViewModelFactoryProvider);
      this.brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.factoryProvider3 = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelFactoryProvider);
      // Sixteen arguments. PoiDetailsRecyclerAdapter_Factory.create() takes no dependencies and is
      // built here. The screen position detector is the only one taken from the activity
      // subcomponent, and the other fourteen come from the app component.
      this.brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getPlacesManagerImpl(appComponentImpl), AppComponentImpl.getFavoritesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getConnectivityManagerImpl(appComponentImpl), AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getDateTimeFormatter(appComponentImpl), AppComponentImpl.getClipboardManager(appComponentImpl), AppComponentImpl.getToastPublisher(appComponentImpl), MultidayListActivitySubcomponentImpl.getScreenPositionDetectorProvider(multidayListActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.factoryProvider4 = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelFactoryProvider);
      // Arguments are positional and follow the parameter order of this create method. There are
      // fourteen here, against twelve in the search-result variant: this one adds the settings
      // manager and the connectivity manager, and passes the recents manager before the view
      // object model.
      this.placeSearchMultiResultFragmentViewModelFactoryProvider = PlaceSearchMultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), AppComponentImpl.getNaviSearchManager(appComponentImpl), MultidayListActivitySubcomponentImpl.getCameraManagerProvider(multidayListActivitySubcomponentImpl), AppComponentImpl.getMapViewDataModel(appComponentImpl), AppComponentImpl.getMapRequestor(appComponentImpl), AppComponentImpl.getMapGesture(appComponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getViewObjectModel(appComponentImpl), AppComponentImpl.getConnectivityManagerImpl(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getResourcesManager(appComponentImpl), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl));
      this.factoryProvider5 = PlaceSearchMultiResultFragmentViewModel_Factory_Impl.create(placeSearchMultiResultFragmentViewModelFactoryProvider);
    }

    @CanIgnoreReturnValue
    private PlaceSearchResultFragment injectPlaceSearchResultFragment(
        PlaceSearchResultFragment instance) {
      // Members declared on BaseResultFragment are injected first, then those of
      // PlaceSearchResultFragment, following Dagger's supertype-first order. Keep new base-class
      // members in this leading block.
      BaseResultFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(appComponentImpl).get());
      BaseResultFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MultidayListActivitySubcomponentImpl.getBackPressedManagerProvider(multidayListActivitySubcomponentImpl).get());
      // get() is called on each injection. The factory chain behind it is created only once, in
      // initialize, so every fragment injected by this subcomponent goes through the same chain.
      BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, factoryProvider.get());
      BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, factoryProvider2.get());
      BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, factoryProvider3.get());
      BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, factoryProvider4.get());
      BaseResultFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(multidayListActivitySubcomponentImpl).get());
      PlaceSearchResultFragment_MembersInjector.injectPlaceSearchMultiResultFragmentViewModelFactory(instance, factoryProvider5.get());
      PlaceSearchResultFragment_MembersInjector.injectPoiDetailButtonConfig(instance, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(PlaceSearchResultFragment placeSearchResultFragment) {
      injectPlaceSearchResultFragment(placeSearchResultFragment);
    }
  }

  /**
   * Subcomponent that injects SearchResultsListFragment. It builds four view model factories plus
   * the adapter provider they depend on.
   */
  private static final class SearchResultsListFragmentSubcomponentImpl implements MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent {
    private HomeViewModel_Factory homeViewModelFactoryProvider;

    private Provider<HomeViewModel.Factory> factoryProvider;

    private WorkViewModel_Factory workViewModelFactoryProvider;

    private Provider<WorkViewModel.Factory> factoryProvider2;

    private Provider<SearchResultsAdapter> searchResultsAdapterProvider;

    private SearchResultsListViewModel_Factory searchResultsListViewModelFactoryProvider;

    private Provider<SearchResultsListViewModel.Factory> factoryProvider3;

    private SearchResultsPoiCategoryViewModel_Factory searchResultsPoiCategoryViewModelFactoryProvider;

    private Provider<SearchResultsPoiCategoryViewModel.Factory> factoryProvider4;

    private final SearchResultsListFragmentSubcomponentImpl searchResultsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private SearchResultsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl,
        SearchResultsListFragment searchResultsListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
      initialize(searchResultsListFragment);

    }

    private void initialize(final SearchResultsListFragment searchResultsListFragment) {
      // The home and work view model factories receive the same five app-level dependencies in the
      // same order. They are still built as separate factories with separate provider fields.
      this.homeViewModelFactoryProvider = HomeViewModel_Factory.create(AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getRouteExplorer(appComponentImpl), AppComponentImpl.getRouter(appComponentImpl));
      this.factoryProvider = HomeViewModel_Factory_Impl.create(homeViewModelFactoryProvider);
      this.workViewModelFactoryProvider = WorkViewModel_Factory.create(AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getRouteExplorer(appComponentImpl), AppComponentImpl.getRouter(appComponentImpl));
      this.factoryProvider2 = WorkViewModel_Factory_Impl.create(workViewModelFactoryProvider);
      this.searchResultsAdapterProvider = SearchResultsAdapter_Factory.create(AppComponentImpl.getSettingsManager(appComponentImpl));
      // searchResultsAdapterProvider goes in as a Provider rather than an instance, so it has to
      // be assigned on the line above before this factory is created. The list holds fourteen
      // dependencies, and only the action result manager factory is created here with no
      // arguments.
      this.searchResultsListViewModelFactoryProvider = SearchResultsListViewModel_Factory.create(AppComponentImpl.getNaviSearchManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getPlacesManagerImpl(appComponentImpl), AppComponentImpl.getPlacesRxManager(appComponentImpl), searchResultsAdapterProvider, AppComponentImpl.getContactsManager(appComponentImpl), AppComponentImpl.getPositionManager(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getResourcesManager(appComponentImpl), AppComponentImpl.getToastPublisher(appComponentImpl), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getDownloadManager(appComponentImpl), AppComponentImpl.getPersistenceManager(appComponentImpl));
      this.factoryProvider3 = SearchResultsListViewModel_Factory_Impl.create(searchResultsListViewModelFactoryProvider);
      this.searchResultsPoiCategoryViewModelFactoryProvider = SearchResultsPoiCategoryViewModel_Factory.create(AppComponentImpl.getNaviSearchManager(appComponentImpl));
      this.factoryProvider4 = SearchResultsPoiCategoryViewModel_Factory_Impl.create(searchResultsPoiCategoryViewModelFactoryProvider);
    }

    @CanIgnoreReturnValue
    private SearchResultsListFragment injectSearchResultsListFragment(
        SearchResultsListFragment instance) {
      // The app-level members are injected first, then the activity-level view model factory, then
      // the four factories built in initialize.
      SearchResultsListFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(appComponentImpl).get());
      SearchResultsListFragment_MembersInjector.injectViewObjectModel(instance, (ViewObjectModel) AppComponentImpl.getViewObjectModel(appComponentImpl).get());
      SearchResultsListFragment_MembersInjector.injectCountryNameFormatter(instance, (CountryNameFormatter) AppComponentImpl.getCountryNameFormatter(appComponentImpl).get());
      SearchResultsListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(multidayListActivitySubcomponentImpl).get());
      SearchResultsListFragment_MembersInjector.injectHomeViewModelFactory(instance, factoryProvider.get());
      SearchResultsListFragment_MembersInjector.injectWorkViewModelFactory(instance, factoryProvider2.get());
      SearchResultsListFragment_MembersInjector.injectSearchResultsListViewModelFactory(instance, factoryProvider3.get());
      SearchResultsListFragment_MembersInjector.injectSearchResultsPoiCategoryViewModelFactory(instance, factoryProvider4.get());
      SearchResultsListFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MultidayListActivitySubcomponentImpl.getBackPressedManagerProvider(multidayListActivitySubcomponentImpl).get());
      // The logger is passed exactly as getBrilabexLogger returns it, with no get() call, unlike the
      // provider-backed members above. The view model factories take getBrilabexLogger2 instead.
      SearchResultsListFragment_MembersInjector.injectLogger(instance, AppComponentImpl.getBrilabexLogger(appComponentImpl));
      return instance;
    }

    @Override
    public void inject(SearchResultsListFragment searchResultsListFragment) {
      injectSearchResultsListFragment(searchResultsListFragment);
    }
  }

  /**
   * Subcomponent that injects SearchCategoriesFragment. It needs only one factory of its own, plus
   * the activity-level view model factory.
   */
  private static final class SearchCategoriesFragmentSubcomponentImpl implements MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent {
    private SearchResultsPoiCategoryViewModel_Factory searchResultsPoiCategoryViewModelFactoryProvider;

    private Provider<SearchResultsPoiCategoryViewModel.Factory> factoryProvider;

    private final SearchCategoriesFragmentSubcomponentImpl searchCategoriesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private SearchCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl,
        SearchCategoriesFragment searchCategoriesFragment) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
      initialize(searchCategoriesFragment);

    }

    private void initialize(final SearchCategoriesFragment searchCategoriesFragment) {
      // This subcomponent builds its own SearchResultsPoiCategoryViewModel factory rather than
      // sharing the one in the results-list subcomponent. Both depend only on the app-level
      // NaviSearchManager.
      this.searchResultsPoiCategoryViewModelFactoryProvider = SearchResultsPoiCategoryViewModel_Factory.create(AppComponentImpl.getNaviSearchManager(appComponentImpl));
      this.factoryProvider = SearchResultsPoiCategoryViewModel_Factory_Impl.create(searchResultsPoiCategoryViewModelFactoryProvider);
    }

    @CanIgnoreReturnValue
    private SearchCategoriesFragment injectSearchCategoriesFragment(
        SearchCategoriesFragment instance) {
      CategoriesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(multidayListActivitySubcomponentImpl).get());
      // The CategoriesFragment member is injected before the SearchCategoriesFragment member,
      // following the supertype-first order.
      SearchCategoriesFragment_MembersInjector.injectSearchResultsPoiCategoryViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchCategoriesFragment searchCategoriesFragment) {
      injectSearchCategoriesFragment(searchCategoriesFragment);
    }
  }

  /**
   * Subcomponent that injects SearchResultFragment. Its wiring matches the place-search
   * subcomponent except for the multi-result view model factory and the button config member.
   */
  private static final class SearchResultFragmentSubcomponentImpl implements MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent {
    private SearchViewModel_Factory searchViewModelFactoryProvider;

    private Provider<SearchViewModel.Factory> factoryProvider;

    private MapResultItemViewModel_Factory mapResultItemViewModelFactoryProvider;

    private Provider<MapResultItemViewModel.Factory> factoryProvider2;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactoryProvider;

    private Provider<BrilabexBottomSheetViewModel.Factory> factoryProvider3;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactoryProvider;

    private Provider<BrilabexPoiDetailViewModel.Factory> factoryProvider4;

    private SearchMultiResultFragmentViewModel_Factory searchMultiResultFragmentViewModelFactoryProvider;

    private Provider<SearchMultiResultFragmentViewModel.Factory> factoryProvider5;

    private final SearchResultFragmentSubcomponentImpl searchResultFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private SearchResultFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl,
        SearchResultFragment searchResultFragment) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
      initialize(searchResultFragment);

    }

    private void initialize(final SearchResultFragment searchResultFragment) {
      this.searchViewModelFactoryProvider = SearchViewModel_Factory.create(MultidayListActivitySubcomponentImpl.getCameraManagerProvider(multidayListActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2(appComponentImpl));
      this.factoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactoryProvider);
      this.mapResultItemViewModelFactoryProvider = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl));
      this.factoryProvider2 = MapResultItemViewModel_Factory_Impl.create(mapResultItemViewModelFactoryProvider);
      this.brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.factoryProvider3 = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelFactoryProvider);
      // Same sixteen arguments, in the same order, as the place-search subcomponent builds. The
      // two lists have to change together for both fragment types to get the same detail view
      // model wiring.
      this.brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getPlacesManagerImpl(appComponentImpl), AppComponentImpl.getFavoritesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getConnectivityManagerImpl(appComponentImpl), AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getDateTimeFormatter(appComponentImpl), AppComponentImpl.getClipboardManager(appComponentImpl), AppComponentImpl.getToastPublisher(appComponentImpl), MultidayListActivitySubcomponentImpl.getScreenPositionDetectorProvider(multidayListActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.factoryProvider4 = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelFactoryProvider);
      // Twelve positional arguments, in the parameter order of this create method. Compared with
      // the place-search variant, the settings manager and connectivity manager are absent, and
      // the recents manager comes after the resources manager.
      this.searchMultiResultFragmentViewModelFactoryProvider = SearchMultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), AppComponentImpl.getNaviSearchManager(appComponentImpl), MultidayListActivitySubcomponentImpl.getCameraManagerProvider(multidayListActivitySubcomponentImpl), AppComponentImpl.getMapViewDataModel(appComponentImpl), AppComponentImpl.getMapRequestor(appComponentImpl), AppComponentImpl.getMapGesture(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getViewObjectModel(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getResourcesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl));
      this.factoryProvider5 = SearchMultiResultFragmentViewModel_Factory_Impl.create(searchMultiResultFragmentViewModelFactoryProvider);
    }

    @CanIgnoreReturnValue
    private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
      // Same supertype-first order as in the place-search subcomponent. The seven base-class
      // injections match that list one for one; only the last two lines differ.
      BaseResultFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(appComponentImpl).get());
      BaseResultFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MultidayListActivitySubcomponentImpl.getBackPressedManagerProvider(multidayListActivitySubcomponentImpl).get());
      BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, factoryProvider.get());
      BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, factoryProvider2.get());
      BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, factoryProvider3.get());
      BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, factoryProvider4.get());
      BaseResultFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(multidayListActivitySubcomponentImpl).get());
      // The two SearchResultFragment members come after the base block. The button config is
      // app-level, the same binding the place-search fragment receives.
      SearchResultFragment_MembersInjector.injectSearchMultiResultFragmentViewModelFactory(instance, factoryProvider5.get());
      SearchResultFragment_MembersInjector.injectPoiDetailButtonConfigNavi(instance, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(SearchResultFragment searchResultFragment) {
      injectSearchResultFragment(searchResultFragment);
    }
  }

  /**
   * Subcomponent that injects SearchFragment. Every member comes from a parent component, so no
   * providers are held here.
   */
  private static final class SearchFragmentSubcomponentImpl implements MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent {
    private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl,
        SearchFragment searchFragment) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;

    }

    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MultidayListActivitySubcomponentImpl.getBackPressedManagerProvider(multidayListActivitySubcomponentImpl).get());
      SearchFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(multidayListActivitySubcomponentImpl).get());
      // Same logger handling as in the results list: the getBrilabexLogger value is passed without a
      // get() call.
      SearchFragment_MembersInjector.injectLogger(instance, AppComponentImpl.getBrilabexLogger(appComponentImpl));
      return instance;
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }
  }

  /**
   * Subcomponent that injects BrowseMapFragment. Its provider fields are not final because
   * initProviders assigns them after construction has set the parent references.
   */
  private static final class BrowseMapSubcomponentImpl implements MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent {
    private Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider;

    private BrowseMapFragmentViewModel_Factory browseMapFragmentViewModelFactoryProvider;

    private Provider<BrowseMapFragmentViewModel.Factory> factoryProvider;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactoryProvider;

    private Provider<BrilabexPoiDetailViewModel.Factory> factoryProvider2;

    private SearchViewModel_Factory searchViewModelFactoryProvider;

    private Provider<SearchViewModel.Factory> factoryProvider3;

    private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider;

    private BrowseMapQuickMenuViewModel_Factory browseMapQuickMenuViewModelFactoryProvider;

    private Provider<BrowseMapQuickMenuViewModel.Factory> factoryProvider4;

    private final BrowseMapSubcomponentImpl browseMapSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private BrowseMapSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl,
        BrowseMapFragment browseMapFragment) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
      // The parent references are assigned first, so both are in place by the time initProviders
      // runs.
      initProviders(browseMapFragment);
    }

  }
}
