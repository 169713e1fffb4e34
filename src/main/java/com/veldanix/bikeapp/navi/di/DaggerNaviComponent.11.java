package com.veldanix.bikeapp.navi.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.gps.OpenGpsConnectionHelperImpl_Factory;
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
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel_Factory;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel_Factory_Impl;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory_Impl;
import com.brilabex.navi.places.CategoriesFragment_MembersInjector;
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
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase_Factory;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory_Impl;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Holds the fragment subcomponents used under the track list activity. Each one takes app-wide
 * providers from AppComponentImpl and activity-bound ones (camera, back press, view model factory,
 * screen position, permissions, location, tracking) from TrackListActivitySubcomponentImpl. Values
 * from the activity side therefore live only as long as that activity subcomponent.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * Has no initialize step because every value it injects is already a provider on the parent.
     * There are no per-fragment view model factories to build here.
     */
    private static final class HomeHideDialogFragmentSubcomponentImpl2 implements MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent {
        /**
         * The fragment argument is not kept. The parent references are the only state this
         * subcomponent needs.
         */
        private HomeHideDialogFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl, TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl, HomeHideDialogFragment homeHideDialogFragment) {
            this.appComponentImpl = appComponentImpl;
            this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
        }

        /**
         * Returns the same fragment it was given so calls can be chained. The caller in inject()
         * ignores the result.
         */
        @CanIgnoreReturnValue
        private HomeHideDialogFragment injectFragment(HomeHideDialogFragment fragment) {
            // The activity-level provider getter is raw-typed, so the cast restores the type. A
            // binding of the wrong type fails here with a ClassCastException at injection time,
            // not when the code is built.
            HomeHideDialogFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(this.trackListActivitySubcomponentImpl).get());
            return fragment;
        }

        private final AppComponentImpl appComponentImpl;
        private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;
        private final HomeHideDialogFragmentSubcomponentImpl2 homeHideDialogFragmentSubcomponentImpl2 = this;

        /**
         * Entry point for fragment injection. The fragment's fields stay unset until this has run,
         * so it must run before the fragment reads any of them.
         */
        @Override
        public void inject(HomeHideDialogFragment homeHideDialogFragment) {
            injectFragment(homeHideDialogFragment);
        }
    }

    /**
     * Wires the place search result fragment. It shares the base result fragment members with
     * SearchResultFragmentSubcomponentImpl2, but uses a place-specific multi-result view model
     * factory and a different setter for the POI button config.
     */
    private static final class PlaceSearchResultFragmentSubcomponentImpl2 implements MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent {
        /**
         * Both parent references must be assigned before initialize runs, because initialize reads
         * them through the static getters. If initialize ran first, it would pass null components
         * to those getters.
         */
        private PlaceSearchResultFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl, TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl, PlaceSearchResultFragment placeSearchResultFragment) {
            this.appComponentImpl = appComponentImpl;
            this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
            initialize(placeSearchResultFragment);
        }

        /**
         * Every view model gets two steps: first a factory that holds the dependency providers,
         * then a provider wrapping that factory. Each wrapper must be created after its factory is
         * assigned, or it captures null. These fields are built again for every new instance of
         * this subcomponent and are not shared with sibling subcomponents.
         */
        private void initialize(PlaceSearchResultFragment placeSearchResultFragment) {
            // The same search view model wiring also appears in the search result and browse map
            // subcomponents. A change to that view model's dependencies has to be made in all
            // three places.
            this.searchViewModelFactory = SearchViewModel_Factory.create(TrackListActivitySubcomponentImpl.getCameraManagerProvider(this.trackListActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2(this.appComponentImpl));
            // The wrapper is what the fragment receives, via get() in injectFragment. The raw
            // factory field is only kept to build this wrapper.
            this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(this.searchViewModelFactory);
            this.mapResultItemViewModelFactory = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatter(this.appComponentImpl), AppComponentImpl.getDistanceFormatter(this.appComponentImpl), AppComponentImpl.getSettingsManager(this.appComponentImpl), AppComponentImpl.getCurrentPositionModel(this.appComponentImpl));
            this.mapResultItemViewModelFactoryProvider = MapResultItemViewModel_Factory_Impl.create(this.mapResultItemViewModelFactory);
            this.brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(this.appComponentImpl));
            this.brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(this.brilabexBottomSheetViewModelFactory);
            // The create arguments are positional, and many are providers of similar shape.
            // Swapping two of the same type still compiles but hands the view model the wrong
            // collaborator. This exact list is repeated in two other subcomponents and must be
            // kept in step with them.
            this.brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(this.appComponentImpl), AppComponentImpl.getCurrentPositionModel(this.appComponentImpl), AppComponentImpl.getCurrentRouteModel(this.appComponentImpl), AppComponentImpl.getPlacesManagerImpl(this.appComponentImpl), AppComponentImpl.getFavoritesManager(this.appComponentImpl), AppComponentImpl.getRecentsManager(this.appComponentImpl), AppComponentImpl.getConnectivityManagerImpl(this.appComponentImpl), AppComponentImpl.getAddressFormatter(this.appComponentImpl), AppComponentImpl.getDistanceFormatter(this.appComponentImpl), AppComponentImpl.getDateTimeFormatter(this.appComponentImpl), AppComponentImpl.getClipboardManager(this.appComponentImpl), AppComponentImpl.getToastPublisher(this.appComponentImpl), TrackListActivitySubcomponentImpl.getScreenPositionDetectorProvider(this.trackListActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(this.appComponentImpl), AppComponentImpl.getValueAnimatorCreator(this.appComponentImpl));
            this.brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(this.brilabexPoiDetailViewModelFactory);
            // This list differs from the one in SearchResultFragmentSubcomponentImpl2. It also
            // passes the settings and connectivity providers, and its order is different (settings
            // after map requestor, recents before view objects). Do not copy one list over the
            // other.
            this.placeSearchMultiResultFragmentViewModelFactory = PlaceSearchMultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManager(this.appComponentImpl), AppComponentImpl.getNaviSearchManager(this.appComponentImpl), TrackListActivitySubcomponentImpl.getCameraManagerProvider(this.trackListActivitySubcomponentImpl), AppComponentImpl.getMapViewDataModel(this.appComponentImpl), AppComponentImpl.getMapGesture(this.appComponentImpl), AppComponentImpl.getMapRequestor(this.appComponentImpl), AppComponentImpl.getSettingsManager(this.appComponentImpl), AppComponentImpl.getCurrentRouteModel(this.appComponentImpl), AppComponentImpl.getRecentsManager(this.appComponentImpl), AppComponentImpl.getViewObjectModel(this.appComponentImpl), AppComponentImpl.getConnectivityManagerImpl(this.appComponentImpl), AppComponentImpl.getCurrentPositionModel(this.appComponentImpl), AppComponentImpl.getResourcesManager(this.appComponentImpl), AppComponentImpl.getPoiDataInfoTransformer(this.appComponentImpl));
            this.placeSearchMultiResultFragmentViewModelFactoryProvider = PlaceSearchMultiResultFragmentViewModel_Factory_Impl.create(this.placeSearchMultiResultFragmentViewModelFactory);
        }

        /**
         * Members are set in class-hierarchy order: base result fragment fields first, then the
         * fields declared by the subclass.
         */
        @CanIgnoreReturnValue
        private PlaceSearchResultFragment injectFragment(PlaceSearchResultFragment placeSearchResultFragment) {
            // App-level providers are resolved with get() at injection time, so the fragment holds
            // the instance current at that moment, not the provider.
            BaseResultFragment_MembersInjector.injectSettingsManager(placeSearchResultFragment, (SettingsManager) AppComponentImpl.getSettingsManager(this.appComponentImpl).get());
            BaseResultFragment_MembersInjector.injectBackPressedManager(placeSearchResultFragment, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(this.trackListActivitySubcomponentImpl).get());
            // This get() only works after initialize, which the constructor always runs first.
            // Calling injectFragment on an instance whose initialize was skipped would fail here
            // on a null provider.
            BaseResultFragment_MembersInjector.injectSearchViewModelFactory(placeSearchResultFragment, this.searchViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(placeSearchResultFragment, this.mapResultItemViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(placeSearchResultFragment, this.brilabexBottomSheetViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(placeSearchResultFragment, this.brilabexPoiDetailViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectViewModelFactory(placeSearchResultFragment, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(this.trackListActivitySubcomponentImpl).get());
            // Subclass-specific members come after all base members. The place multi-result
            // factory exists only in this subcomponent.
            PlaceSearchResultFragment_MembersInjector.injectPlaceSearchMultiResultFragmentViewModelFactory(placeSearchResultFragment, this.placeSearchMultiResultFragmentViewModelFactoryProvider.get());
            // The same app binding for the POI detail button config feeds both result fragments.
            // Here it goes through injectPoiDetailButtonConfig; the search result fragment uses
            // injectPoiDetailButtonConfigNavi instead.
            PlaceSearchResultFragment_MembersInjector.injectPoiDetailButtonConfig(placeSearchResultFragment, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(this.appComponentImpl).get());
            return placeSearchResultFragment;
        }

        private final AppComponentImpl appComponentImpl;
        private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;
        /**
         * Assigned only in initialize and null before it. These fields are not final because they
         * are set after construction, not in the constructor.
         */
        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;
        private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;
        private Provider<BrilabexBottomSheetViewModel.Factory> brilabexBottomSheetViewModelFactoryProvider;
        private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;
        private Provider<PlaceSearchMultiResultFragmentViewModel.Factory> placeSearchMultiResultFragmentViewModelFactoryProvider;
        private final PlaceSearchResultFragmentSubcomponentImpl2 placeSearchResultFragmentSubcomponentImpl2 = this;
        private SearchViewModel_Factory searchViewModelFactory;
        private MapResultItemViewModel_Factory mapResultItemViewModelFactory;
        private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;
        private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;
        private PlaceSearchMultiResultFragmentViewModel_Factory placeSearchMultiResultFragmentViewModelFactory;

        @Override
        public void inject(PlaceSearchResultFragment placeSearchResultFragment) {
            injectFragment(placeSearchResultFragment);
        }
    }

    /**
     * Wires the search results list fragment. It needs home, work, list and POI category view
     * model factories, plus a search results adapter provider that is passed into the list view
     * model.
     */
    private static final class SearchResultsListFragmentSubcomponentImpl2 implements MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent {
        private SearchResultsListFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl, TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl, SearchResultsListFragment searchResultsListFragment) {
            this.appComponentImpl = appComponentImpl;
            this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
            initialize(searchResultsListFragment);
        }

        /**
         * The adapter provider must be built before the list view model factory, because it is
         * passed into that factory as an argument. Reversing the order would pass null.
         */
        private void initialize(SearchResultsListFragment searchResultsListFragment) {
            // The home and work factories take identical argument lists in the same order. If one
            // constructor changes, check whether the other should change with it.
            this.homeViewModelFactory = HomeViewModel_Factory.create(AppComponentImpl.getSettingsManager(this.appComponentImpl), AppComponentImpl.getFeaturesManager(this.appComponentImpl), AppComponentImpl.getCurrentPositionModel(this.appComponentImpl), AppComponentImpl.getPositionManager(this.appComponentImpl), AppComponentImpl.getRouter(this.appComponentImpl));
            this.homeViewModelFactoryProvider = HomeViewModel_Factory_Impl.create(this.homeViewModelFactory);
            this.workViewModelFactory = WorkViewModel_Factory.create(AppComponentImpl.getSettingsManager(this.appComponentImpl), AppComponentImpl.getFeaturesManager(this.appComponentImpl), AppComponentImpl.getCurrentPositionModel(this.appComponentImpl), AppComponentImpl.getPositionManager(this.appComponentImpl), AppComponentImpl.getRouter(this.appComponentImpl));
            this.workViewModelFactoryProvider = WorkViewModel_Factory_Impl.create(this.workViewModelFactory);
            // A fresh adapter provider for this subcomponent. It depends only on the settings
            // provider.
            this.searchResultsAdapterProvider = SearchResultsAdapter_Factory.create(AppComponentImpl.getSettingsManager(this.appComponentImpl));
            // Fourteen positional arguments, including a module-level action result provider
            // created on the spot and the adapter provider built just above. The order must match
            // the create signature exactly.
            this.searchResultsListViewModelFactory = SearchResultsListViewModel_Factory.create(AppComponentImpl.getNaviSearchManager(this.appComponentImpl), AppComponentImpl.getRecentsManager(this.appComponentImpl), AppComponentImpl.getSettingsManager(this.appComponentImpl), AppComponentImpl.getPlacesManagerImpl(this.appComponentImpl), AppComponentImpl.getMultidayTripRepository(this.appComponentImpl), this.searchResultsAdapterProvider, AppComponentImpl.getContactsManager(this.appComponentImpl), AppComponentImpl.getReverseGeocoder(this.appComponentImpl), AppComponentImpl.getCurrentRouteModel(this.appComponentImpl), AppComponentImpl.getResourcesManager(this.appComponentImpl), AppComponentImpl.getToastPublisher(this.appComponentImpl), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getDownloadManager(this.appComponentImpl), AppComponentImpl.getPersistenceManager(this.appComponentImpl));
            this.searchResultsListViewModelFactoryProvider = SearchResultsListViewModel_Factory_Impl.create(this.searchResultsListViewModelFactory);
            this.searchResultsPoiCategoryViewModelFactory = SearchResultsPoiCategoryViewModel_Factory.create(AppComponentImpl.getNaviSearchManager(this.appComponentImpl));
            this.searchResultsPoiCategoryViewModelFactoryProvider = SearchResultsPoiCategoryViewModel_Factory_Impl.create(this.searchResultsPoiCategoryViewModelFactory);
        }

        @CanIgnoreReturnValue
        private SearchResultsListFragment injectFragment(SearchResultsListFragment searchResultsListFragment) {
            // Every member of this fragment is set through its own member injector. Unlike the
            // result fragments, none of them go through the base result fragment injector.
            SearchResultsListFragment_MembersInjector.injectSettingsManager(searchResultsListFragment, (SettingsManager) AppComponentImpl.getSettingsManager(this.appComponentImpl).get());
            SearchResultsListFragment_MembersInjector.injectViewObjectModel(searchResultsListFragment, (ViewObjectModel) AppComponentImpl.getViewObjectModel(this.appComponentImpl).get());
            SearchResultsListFragment_MembersInjector.injectCountryNameFormatter(searchResultsListFragment, (CountryNameFormatter) AppComponentImpl.getCountryNameFormatter(this.appComponentImpl).get());
            SearchResultsListFragment_MembersInjector.injectViewModelFactory(searchResultsListFragment, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(this.trackListActivitySubcomponentImpl).get());
            // These four factories come from initialize and are resolved once per injection.
            SearchResultsListFragment_MembersInjector.injectHomeViewModelFactory(searchResultsListFragment, this.homeViewModelFactoryProvider.get());
            SearchResultsListFragment_MembersInjector.injectWorkViewModelFactory(searchResultsListFragment, this.workViewModelFactoryProvider.get());
            SearchResultsListFragment_MembersInjector.injectSearchResultsListViewModelFactory(searchResultsListFragment, this.searchResultsListViewModelFactoryProvider.get());
            SearchResultsListFragment_MembersInjector.injectSearchResultsPoiCategoryViewModelFactory(searchResultsListFragment, this.searchResultsPoiCategoryViewModelFactoryProvider.get());
            SearchResultsListFragment_MembersInjector.injectBackPressedManager(searchResultsListFragment, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(this.trackListActivitySubcomponentImpl).get());
            // The logger is passed without get(), unlike the other app values. That getter's
            // result is handed over as it is. It is also a different getter from the one suffixed
            // 2, which is passed as a provider into the search view model factory.
            SearchResultsListFragment_MembersInjector.injectLogger(searchResultsListFragment, AppComponentImpl.getBrilabexLogger(this.appComponentImpl));
            return searchResultsListFragment;
        }

        private final AppComponentImpl appComponentImpl;
        private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;
        private Provider<HomeViewModel.Factory> homeViewModelFactoryProvider;
        private Provider<WorkViewModel.Factory> workViewModelFactoryProvider;
        private Provider<SearchResultsListViewModel.Factory> searchResultsListViewModelFactoryProvider;
        private Provider<SearchResultsPoiCategoryViewModel.Factory> searchResultsPoiCategoryViewModelFactoryProvider;
        private final SearchResultsListFragmentSubcomponentImpl2 searchResultsListFragmentSubcomponentImpl2 = this;
        private Provider<SearchResultsAdapter> searchResultsAdapterProvider;
        private HomeViewModel_Factory homeViewModelFactory;
        private WorkViewModel_Factory workViewModelFactory;
        private SearchResultsListViewModel_Factory searchResultsListViewModelFactory;
        private SearchResultsPoiCategoryViewModel_Factory searchResultsPoiCategoryViewModelFactory;

        @Override
        public void inject(SearchResultsListFragment searchResultsListFragment) {
            injectFragment(searchResultsListFragment);
        }
    }

    /**
     * Wires the search categories fragment. It needs only the activity-level view model factory
     * and a POI category view model factory.
     */
    private static final class SearchCategoriesFragmentSubcomponentImpl2 implements MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent {
        private SearchCategoriesFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl, TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl, SearchCategoriesFragment searchCategoriesFragment) {
            this.appComponentImpl = appComponentImpl;
            this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
            initialize(searchCategoriesFragment);
        }

        /**
         * This duplicates the POI category wiring in SearchResultsListFragmentSubcomponentImpl2.
         * Both depend only on the search manager provider.
         */
        private void initialize(SearchCategoriesFragment searchCategoriesFragment) {
            this.searchResultsPoiCategoryViewModelFactory = SearchResultsPoiCategoryViewModel_Factory.create(AppComponentImpl.getNaviSearchManager(this.appComponentImpl));
            this.searchResultsPoiCategoryViewModelFactoryProvider = SearchResultsPoiCategoryViewModel_Factory_Impl.create(this.searchResultsPoiCategoryViewModelFactory);
        }

        @CanIgnoreReturnValue
        private SearchCategoriesFragment injectFragment(SearchCategoriesFragment searchCategoriesFragment) {
            // The view model factory is set through the categories fragment injector. The POI
            // category factory is set through the search categories injector that follows.
            CategoriesFragment_MembersInjector.injectViewModelFactory(searchCategoriesFragment, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(this.trackListActivitySubcomponentImpl).get());
            SearchCategoriesFragment_MembersInjector.injectSearchResultsPoiCategoryViewModelFactory(searchCategoriesFragment, this.searchResultsPoiCategoryViewModelFactoryProvider.get());
            return searchCategoriesFragment;
        }

        private final AppComponentImpl appComponentImpl;
        private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;
        private Provider<SearchResultsPoiCategoryViewModel.Factory> searchResultsPoiCategoryViewModelFactoryProvider;
        private final SearchCategoriesFragmentSubcomponentImpl2 searchCategoriesFragmentSubcomponentImpl2 = this;
        private SearchResultsPoiCategoryViewModel_Factory searchResultsPoiCategoryViewModelFactory;

        @Override
        public void inject(SearchCategoriesFragment searchCategoriesFragment) {
            injectFragment(searchCategoriesFragment);
        }
    }

    /**
     * Wires the search result fragment. Its base members match those in
     * PlaceSearchResultFragmentSubcomponentImpl2, but it uses the general multi-result view model
     * factory.
     */
    private static final class SearchResultFragmentSubcomponentImpl2 implements MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent {
        private SearchResultFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl, TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl, SearchResultFragment searchResultFragment) {
            this.appComponentImpl = appComponentImpl;
            this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
            initialize(searchResultFragment);
        }

        /**
         * Order rule as elsewhere: each factory first, then its wrapper. Only the last pair
         * differs from the place search subcomponent.
         */
        private void initialize(SearchResultFragment searchResultFragment) {
            this.searchViewModelFactory = SearchViewModel_Factory.create(TrackListActivitySubcomponentImpl.getCameraManagerProvider(this.trackListActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2(this.appComponentImpl));
            this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(this.searchViewModelFactory);
            this.mapResultItemViewModelFactory = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatter(this.appComponentImpl), AppComponentImpl.getDistanceFormatter(this.appComponentImpl), AppComponentImpl.getSettingsManager(this.appComponentImpl), AppComponentImpl.getCurrentPositionModel(this.appComponentImpl));
            this.mapResultItemViewModelFactoryProvider = MapResultItemViewModel_Factory_Impl.create(this.mapResultItemViewModelFactory);
            this.brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(this.appComponentImpl));
            this.brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(this.brilabexBottomSheetViewModelFactory);
            this.brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(this.appComponentImpl), AppComponentImpl.getCurrentPositionModel(this.appComponentImpl), AppComponentImpl.getCurrentRouteModel(this.appComponentImpl), AppComponentImpl.getPlacesManagerImpl(this.appComponentImpl), AppComponentImpl.getFavoritesManager(this.appComponentImpl), AppComponentImpl.getRecentsManager(this.appComponentImpl), AppComponentImpl.getConnectivityManagerImpl(this.appComponentImpl), AppComponentImpl.getAddressFormatter(this.appComponentImpl), AppComponentImpl.getDistanceFormatter(this.appComponentImpl), AppComponentImpl.getDateTimeFormatter(this.appComponentImpl), AppComponentImpl.getClipboardManager(this.appComponentImpl), AppComponentImpl.getToastPublisher(this.appComponentImpl), TrackListActivitySubcomponentImpl.getScreenPositionDetectorProvider(this.trackListActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(this.appComponentImpl), AppComponentImpl.getValueAnimatorCreator(this.appComponentImpl));
            this.brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(this.brilabexPoiDetailViewModelFactory);
            // Twelve positional arguments: no settings or connectivity provider, and recents comes
            // after resources. This order matches this factory's create signature, not the place
            // variant's.
            this.searchMultiResultFragmentViewModelFactory = SearchMultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManager(this.appComponentImpl), AppComponentImpl.getNaviSearchManager(this.appComponentImpl), TrackListActivitySubcomponentImpl.getCameraManagerProvider(this.trackListActivitySubcomponentImpl), AppComponentImpl.getMapViewDataModel(this.appComponentImpl), AppComponentImpl.getMapGesture(this.appComponentImpl), AppComponentImpl.getMapRequestor(this.appComponentImpl), AppComponentImpl.getCurrentRouteModel(this.appComponentImpl), AppComponentImpl.getViewObjectModel(this.appComponentImpl), AppComponentImpl.getCurrentPositionModel(this.appComponentImpl), AppComponentImpl.getResourcesManager(this.appComponentImpl), AppComponentImpl.getRecentsManager(this.appComponentImpl), AppComponentImpl.getPoiDataInfoTransformer(this.appComponentImpl));
            this.searchMultiResultFragmentViewModelFactoryProvider = SearchMultiResultFragmentViewModel_Factory_Impl.create(this.searchMultiResultFragmentViewModelFactory);
        }

        @CanIgnoreReturnValue
        private SearchResultFragment injectFragment(SearchResultFragment searchResultFragment) {
            BaseResultFragment_MembersInjector.injectSettingsManager(searchResultFragment, (SettingsManager) AppComponentImpl.getSettingsManager(this.appComponentImpl).get());
            BaseResultFragment_MembersInjector.injectBackPressedManager(searchResultFragment, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(this.trackListActivitySubcomponentImpl).get());
            BaseResultFragment_MembersInjector.injectSearchViewModelFactory(searchResultFragment, this.searchViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(searchResultFragment, this.mapResultItemViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(searchResultFragment, this.brilabexBottomSheetViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(searchResultFragment, this.brilabexPoiDetailViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectViewModelFactory(searchResultFragment, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(this.trackListActivitySubcomponentImpl).get());
            // The multi-result factory is the only subclass-specific member besides the button
            // config below.
            SearchResultFragment_MembersInjector.injectSearchMultiResultFragmentViewModelFactory(searchResultFragment, this.searchMultiResultFragmentViewModelFactoryProvider.get());
            // Reads the same app binding as the place search fragment, but through the setter with
            // the Navi suffix.
            SearchResultFragment_MembersInjector.injectPoiDetailButtonConfigNavi(searchResultFragment, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(this.appComponentImpl).get());
            return searchResultFragment;
        }

        private final AppComponentImpl appComponentImpl;
        private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;
        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;
        private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;
        private Provider<BrilabexBottomSheetViewModel.Factory> brilabexBottomSheetViewModelFactoryProvider;
        private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;
        private Provider<SearchMultiResultFragmentViewModel.Factory> searchMultiResultFragmentViewModelFactoryProvider;
        private final SearchResultFragmentSubcomponentImpl2 searchResultFragmentSubcomponentImpl2 = this;
        private SearchViewModel_Factory searchViewModelFactory;
        private MapResultItemViewModel_Factory mapResultItemViewModelFactory;
        private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;
        private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;
        private SearchMultiResultFragmentViewModel_Factory searchMultiResultFragmentViewModelFactory;

        @Override
        public void inject(SearchResultFragment searchResultFragment) {
            injectFragment(searchResultFragment);
        }
    }

    /**
     * Wires the search fragment from parent providers only, so it has no initialize and no
     * provider fields of its own.
     */
    private static final class SearchFragmentSubcomponentImpl2 implements MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent {
        private SearchFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl, TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl, SearchFragment searchFragment) {
            this.appComponentImpl = appComponentImpl;
            this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
        }

        @CanIgnoreReturnValue
        private SearchFragment injectFragment(SearchFragment searchFragment) {
            SearchFragment_MembersInjector.injectBackPressedManager(searchFragment, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(this.trackListActivitySubcomponentImpl).get());
            SearchFragment_MembersInjector.injectViewModelFactory(searchFragment, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(this.trackListActivitySubcomponentImpl).get());
            // Passed as an instance without get(), the same way as in the search results list
            // fragment.
            SearchFragment_MembersInjector.injectLogger(searchFragment, AppComponentImpl.getBrilabexLogger(this.appComponentImpl));
            return searchFragment;
        }

        private final AppComponentImpl appComponentImpl;
        private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;
        private final SearchFragmentSubcomponentImpl2 searchFragmentSubcomponentImpl2 = this;

        @Override
        public void inject(SearchFragment searchFragment) {
            injectFragment(searchFragment);
        }
    }

    /**
     * Wires the browse map fragment. It builds the browse map, POI detail, search and quick menu
     * view model factories, plus the helper providers those factories depend on.
     */
    private static final class BrowseMapFragmentSubcomponentImpl implements MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent {
        private BrowseMapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl, BrowseMapFragment browseMapFragment) {
            this.appComponentImpl = appComponentImpl;
            this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
            initialize(browseMapFragment);
        }

        /**
         * Two values must be built before the factories that take them: the view object holder
         * transformer provider before the browse map factory, and the stop navigation clean-up
         * provider before the quick menu factory. Otherwise those factories receive null.
         */
        private void initialize(BrowseMapFragment browseMapFragment) {
            // The transformer combines the app-level POI result manager and view object model with
            // the activity-level screen position detector.
            this.viewObjectHolderTransformerProvider = ViewObjectHolderTransformer_Factory.create(AppComponentImpl.getPoiResultManager(this.appComponentImpl), AppComponentImpl.getViewObjectModel(this.appComponentImpl), TrackListActivitySubcomponentImpl.getScreenPositionDetectorProvider(this.trackListActivitySubcomponentImpl));
            // Over thirty positional arguments. The raw Provider cast on the GPS connection helper
            // factory lets an implementation-typed factory fill a parameter of another generic
            // type, so the compiler does not check that slot. The action result provider is
            // created fresh here, as in the search results list subcomponent.
            this.browseMapFragmentViewModelFactory = BrowseMapFragmentViewModel_Factory.create(AppComponentImpl.getMapRequestor(this.appComponentImpl), AppComponentImpl.getMapGesture(this.appComponentImpl), AppComponentImpl.getMapDataModel(this.appComponentImpl), this.viewObjectHolderTransformerProvider, AppComponentImpl.getPoiResultManager(this.appComponentImpl), AppComponentImpl.getNavigationManager(this.appComponentImpl), AppComponentImpl.getDrawerModel(this.appComponentImpl), AppComponentImpl.getMapSkinManager(this.appComponentImpl), AppComponentImpl.getViewObjectModel(this.appComponentImpl), TrackListActivitySubcomponentImpl.getCameraManagerProvider(this.trackListActivitySubcomponentImpl), TrackListActivitySubcomponentImpl.getPermissionsManagerProvider(this.trackListActivitySubcomponentImpl), TrackListActivitySubcomponentImpl.getTransportModeManagerProvider(this.trackListActivitySubcomponentImpl), AppComponentImpl.getModalManager(this.appComponentImpl), (Provider) OpenGpsConnectionHelperImpl_Factory.create(), AppComponentImpl.getCurrentPositionPoiDataMapper(this.appComponentImpl), AppComponentImpl.getRecentsManager(this.appComponentImpl), AppComponentImpl.getPlacesManagerImpl(this.appComponentImpl), AppComponentImpl.getPoiDataInfoTransformer(this.appComponentImpl), AppComponentImpl.getFavoritesManager(this.appComponentImpl), AppComponentImpl.getReverseGeocoder(this.appComponentImpl), AppComponentImpl.getRouter(this.appComponentImpl), AppComponentImpl.getRestoreRouteManager(this.appComponentImpl), AppComponentImpl.getPlacesRxManager(this.appComponentImpl), AppComponentImpl.getTbtManager(this.appComponentImpl), AppComponentImpl.getFeaturesManager(this.appComponentImpl), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getCurrentRouteModel(this.appComponentImpl), AppComponentImpl.getAnalyticsLogger(this.appComponentImpl), AppComponentImpl.getSettingsManager(this.appComponentImpl), AppComponentImpl.getRouteTrackRepository(this.appComponentImpl), TrackListActivitySubcomponentImpl.getLocationManagerProvider(this.trackListActivitySubcomponentImpl));
            this.browseMapFragmentViewModelFactoryProvider = BrowseMapFragmentViewModel_Factory_Impl.create(this.browseMapFragmentViewModelFactory);
            // This is the same POI detail wiring as in both result fragment subcomponents. The
            // recycler adapter provider is created anew for each copy.
            this.brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(this.appComponentImpl), AppComponentImpl.getCurrentPositionModel(this.appComponentImpl), AppComponentImpl.getCurrentRouteModel(this.appComponentImpl), AppComponentImpl.getPlacesManagerImpl(this.appComponentImpl), AppComponentImpl.getFavoritesManager(this.appComponentImpl), AppComponentImpl.getRecentsManager(this.appComponentImpl), AppComponentImpl.getConnectivityManagerImpl(this.appComponentImpl), AppComponentImpl.getAddressFormatter(this.appComponentImpl), AppComponentImpl.getDistanceFormatter(this.appComponentImpl), AppComponentImpl.getDateTimeFormatter(this.appComponentImpl), AppComponentImpl.getClipboardManager(this.appComponentImpl), AppComponentImpl.getToastPublisher(this.appComponentImpl), TrackListActivitySubcomponentImpl.getScreenPositionDetectorProvider(this.trackListActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(this.appComponentImpl), AppComponentImpl.getValueAnimatorCreator(this.appComponentImpl));
            this.brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(this.brilabexPoiDetailViewModelFactory);
            this.searchViewModelFactory = SearchViewModel_Factory.create(TrackListActivitySubcomponentImpl.getCameraManagerProvider(this.trackListActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2(this.appComponentImpl));
            this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(this.searchViewModelFactory);
            // Depends on the navigation manager, map data model, turn-by-turn manager and route
            // restore manager. It is used only as an input to the quick menu factory.
            this.stopNavigationCleanUpUseCaseProvider = StopNavigationCleanUpUseCase_Factory.create(AppComponentImpl.getNavigationManager(this.appComponentImpl), AppComponentImpl.getMapDataModel(this.appComponentImpl), AppComponentImpl.getTbtManager(this.appComponentImpl), AppComponentImpl.getRestoreRouteManager(this.appComponentImpl));
            // Mixes the activity-level camera, tracking and location providers with app-level
            // ones. The transport mode manager here comes from the app-level getter.
            this.browseMapQuickMenuViewModelFactory = BrowseMapQuickMenuViewModel_Factory.create(AppComponentImpl.getCurrentRouteModel(this.appComponentImpl), AppComponentImpl.getSettingsManager(this.appComponentImpl), AppComponentImpl.getTransportModeManager(this.appComponentImpl), TrackListActivitySubcomponentImpl.getCameraManagerProvider(this.trackListActivitySubcomponentImpl), AppComponentImpl.getRouter(this.appComponentImpl), AppComponentImpl.getNavigationManager(this.appComponentImpl), AppComponentImpl.getRestoreRouteManager(this.appComponentImpl), AppComponentImpl.getTbtManager(this.appComponentImpl), AppComponentImpl.getMapDataModel(this.appComponentImpl), TrackListActivitySubcomponentImpl.getTrackingManagerProvider(this.trackListActivitySubcomponentImpl), TrackListActivitySubcomponentImpl.getLocationManagerProvider(this.trackListActivitySubcomponentImpl), this.stopNavigationCleanUpUseCaseProvider, AppComponentImpl.getMapItemProvider(this.appComponentImpl));
            this.browseMapQuickMenuViewModelFactoryProvider = BrowseMapQuickMenuViewModel_Factory_Impl.create(this.browseMapQuickMenuViewModelFactory);
        }

        /**
         * Fields are set only in the constructor and initialize. Provider fields are null until
         * initialize has run.
         */
        private final AppComponentImpl appComponentImpl;
        private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;
        private Provider<BrowseMapFragmentViewModel.Factory> browseMapFragmentViewModelFactoryProvider;
        private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;
        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;
        private Provider<BrowseMapQuickMenuViewModel.Factory> browseMapQuickMenuViewModelFactoryProvider;
        private final BrowseMapFragmentSubcomponentImpl browseMapFragmentSubcomponentImpl = this;
        private Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider;
        private BrowseMapFragmentViewModel_Factory browseMapFragmentViewModelFactory;
        private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;
        private SearchViewModel_Factory searchViewModelFactory;
        private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider;
        private BrowseMapQuickMenuViewModel_Factory browseMapQuickMenuViewModelFactory;
    }
}
