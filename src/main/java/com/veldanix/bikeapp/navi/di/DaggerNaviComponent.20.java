package com.veldanix.bikeapp.navi.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.gps.OpenGpsConnectionHelperImpl_Factory;
import com.brilabex.navi.interaction.AutoCloseCountDownTimer;
import com.brilabex.navi.interaction.AutoCloseCountDownTimer_Factory;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory_Impl;
import com.brilabex.navi.multiday.MultidayPlannerFragment;
import com.brilabex.navi.multiday.MultidayPlannerFragmentViewModel;
import com.brilabex.navi.multiday.MultidayPlannerFragmentViewModel_Factory;
import com.brilabex.navi.multiday.MultidayPlannerFragmentViewModel_Factory_Impl;
import com.brilabex.navi.multiday.MultidayPlannerFragment_MembersInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_MapFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_MultidayPlannerFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_SearchFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_SearchResultFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_SelectPoiDataFragmentInjector;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment_MembersInjector;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogViewModel;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogViewModel_Factory;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogViewModel_Factory_Impl;
import com.brilabex.navi.poidetail.PoiDetailsRecyclerAdapter_Factory;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory_Impl;
import com.brilabex.navi.search.BaseResultFragment_MembersInjector;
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
import com.brilabex.navi.search.viewmodel.HomeViewModel;
import com.brilabex.navi.search.viewmodel.HomeViewModel_Factory;
import com.brilabex.navi.search.viewmodel.HomeViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.PlaceSearchMultiResultFragmentViewModel;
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
import com.brilabex.navi.select.SelectPoiDataFragment;
import com.brilabex.navi.select.SelectPoiDataFragment_MembersInjector;
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel;
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel_Factory;
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel_Factory_Impl;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase_Factory;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory_Impl;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Holds the fragment subcomponents of the multiday planner activity. Each nested class is static
 * and keeps explicit references to the app component and the activity subcomponent rather than
 * using an enclosing instance.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * Injects PlaceSearchResultFragment. It fills the same BaseResultFragment fields as
     * SearchResultSubcomponentImpl, then two fields of its own.
     */
    private static final class PlaceSearchResultSubcomponent implements MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent {
        /**
         * App-wide bindings are read through the static getters of AppComponentImpl with this
         * instance.
         */
        private final AppComponentImpl component;

        /**
         * Activity-level bindings, such as the back pressed manager and the shared view model
         * factory, are read through this instance.
         */
        private final MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent;

        private final PlaceSearchResultSubcomponent self = this;

        private Provider<SearchViewModel.Factory> searchViewModelFactory2;

        private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactory2;

        private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

        private Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactory;

        private Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactory;

        private Provider<PlaceSearchMultiResultFragmentViewModel.Factory> placeSearchMultiResultFragmentViewModelFactoryProvider;

        /**
         * Fields declared on BaseResultFragment are set first, then the ones
         * PlaceSearchResultFragment adds. Each value is taken from its provider at this point, so
         * the fragment holds what the bindings yield at injection time.
         */
        @CanIgnoreReturnValue
        private PlaceSearchResultFragment injectMembers(PlaceSearchResultFragment instance) {
            BaseResultFragment_MembersInjector.injectSettingsManager(instance, AppComponentImpl.getSettingsManager(component).get());
            BaseResultFragment_MembersInjector.injectBackPressedManager(instance, MultidayPlannerActivitySubcomponentImpl.getBackPressedManagerProvider(multidayPlannerSubcomponent).get());
            BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactory2.get());
            BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, mapResultItemViewModelFactory2.get());
            BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, recyclerBottomSheetViewModelFactory.get());
            BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactory.get());
            BaseResultFragment_MembersInjector.injectViewModelFactory(instance, MultidayPlannerActivitySubcomponentImpl.getViewModelFactoryProvider(multidayPlannerSubcomponent).get());
            PlaceSearchResultFragment_MembersInjector.injectPlaceSearchMultiResultFragmentViewModelFactory(instance, placeSearchMultiResultFragmentViewModelFactoryProvider.get());
            PlaceSearchResultFragment_MembersInjector.injectPoiDetailButtonConfig(instance, AppComponentImpl.getNaviPoiDetailButtonConfig(component).get());
            return instance;
        }

        @Override
        public void inject(PlaceSearchResultFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects SelectPoiDataFragment. An instance is built for the fragment it serves, and the
     * factories made in initialize belong to that one instance.
     */
    private static final class SelectPoiDataSubcomponentImpl2 implements MultidayPlannerActivityModule_SelectPoiDataFragmentInjector.SelectPoiDataFragmentSubcomponent {
        private final AppComponentImpl component;

        private final MultidayPlannerActivitySubcomponentImpl scopedProviders;

        private final SelectPoiDataSubcomponentImpl2 self = this;

        private Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactory;

        private Provider<SelectPoiDataFragmentViewModel.Factory> selectPoiDataViewModelFactory;

        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

        /**
         * component and scopedProviders must be assigned before initialize runs, because
         * initialize reads both; calling it earlier would pass null to every static getter.
         */
        private SelectPoiDataSubcomponentImpl2(AppComponentImpl component,
                MultidayPlannerActivitySubcomponentImpl scopedProviders,
                SelectPoiDataFragment selectPoiDataFragmentArg) {
            this.component = component;
            this.scopedProviders = scopedProviders;

            initialize(selectPoiDataFragmentArg);

        }

        private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

        private SelectPoiDataFragmentViewModel_Factory selectPoiDataFragmentViewModelFactory;

        private SearchViewModel_Factory searchViewModelFactory;

        /**
         * Each X_Factory_Impl wraps an X_Factory so the fragment receives a factory interface it
         * can call later with its own arguments. The other dependencies stay as providers and are
         * resolved only when a view model is created.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SelectPoiDataFragment selectPoiDataFragmentArg) {
            // Arguments are positional and must follow the parameter order of
            // BrilabexPoiDetailViewModel_Factory.create. The same list appears in
            // SearchResultSubcomponentImpl, so a change to that constructor has to be made in both
            // places.
            this.poiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(),
                AppComponentImpl.getPoiDataInfoTransformer(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getPlacesManagerImpl(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), AppComponentImpl.getClipboardManager(component), AppComponentImpl.getToastPublisher(component), MultidayPlannerActivitySubcomponentImpl.getCurrentScreenPositionDetectorProvider(scopedProviders), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getValueAnimatorCreator(component)));

            // The camera manager comes from the activity subcomponent, not the app component.
            this.selectPoiDataViewModelFactory = SelectPoiDataFragmentViewModel_Factory_Impl.create(selectPoiDataFragmentViewModelFactory = SelectPoiDataFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getMapGesture(component), AppComponentImpl.getMapRequestor(component), AppComponentImpl.getResourcesManager(component), MultidayPlannerActivitySubcomponentImpl.getCameraManagerProvider(scopedProviders)));

            this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory = SearchViewModel_Factory.create(MultidayPlannerActivitySubcomponentImpl.getCameraManagerProvider(scopedProviders), AppComponentImpl.getBrilabexLogger2(component)));
        }

        /**
         * The camera manager is injected into the fragment directly as well as being passed to the
         * view model factories built in initialize.
         */
        @CanIgnoreReturnValue
        private SelectPoiDataFragment injectMembers(SelectPoiDataFragment instance) {
            SelectPoiDataFragment_MembersInjector.injectViewModelFactory(instance, MultidayPlannerActivitySubcomponentImpl.getViewModelFactoryProvider(scopedProviders).get());
            SelectPoiDataFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactory.get());
            SelectPoiDataFragment_MembersInjector.injectSelectPoiDataFragmentViewModelFactory(instance, selectPoiDataViewModelFactory.get());
            SelectPoiDataFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
            SelectPoiDataFragment_MembersInjector.injectCameraManager(instance, MultidayPlannerActivitySubcomponentImpl.getCameraManagerProvider(scopedProviders).get());
            return instance;
        }

        @Override
        public void inject(SelectPoiDataFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects SearchResultsListFragment with the activity view model factory plus four factories
     * of its own for home, work, list and POI category view models.
     */
    private static final class SearchResultsListSubcomponentImpl implements MultidayPlannerActivityModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent {
        private final AppComponentImpl component;

        private final MultidayPlannerActivitySubcomponentImpl scopedProviders;

        private final SearchResultsListSubcomponentImpl self = this;

        private Provider<HomeViewModel.Factory> homeViewModelFactoryProvider;

        private Provider<WorkViewModel.Factory> workViewModelFactoryProvider;

        private Provider<SearchResultsAdapter> searchResultsAdapterProvider;

        private Provider<SearchResultsListViewModel.Factory> searchResultsListViewModelFactoryProvider;

        private Provider<SearchResultsPoiCategoryViewModel.Factory> poiCategoryViewModelFactory;

        /**
         * Fields are assigned before initialize, which reads both.
         */
        private SearchResultsListSubcomponentImpl(AppComponentImpl component,
                MultidayPlannerActivitySubcomponentImpl scopedProviders,
                SearchResultsListFragment searchResultsListFragmentArg) {
            this.component = component;
            this.scopedProviders = scopedProviders;

            initialize(searchResultsListFragmentArg);

        }

        private HomeViewModel_Factory homeViewModelFactory;

        private WorkViewModel_Factory workViewModelFactory;

        private SearchResultsListViewModel_Factory searchResultsListViewModelFactory;

        private SearchResultsPoiCategoryViewModel_Factory searchResultsPoiCategoryViewModelFactory;

        /**
         * Order matters here: searchResultsAdapterProvider is passed into the list view model
         * factory and has to be set first.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SearchResultsListFragment searchResultsListFragmentArg) {
            // Home and work view models take the same five dependencies in the same order.
            this.homeViewModelFactoryProvider = HomeViewModel_Factory_Impl.create(homeViewModelFactory = HomeViewModel_Factory.create(AppComponentImpl.getSettingsManager(component), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getPlacesRepository(component), AppComponentImpl.getRouter(component)));

            this.workViewModelFactoryProvider = WorkViewModel_Factory_Impl.create(workViewModelFactory = WorkViewModel_Factory.create(AppComponentImpl.getSettingsManager(component), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getPlacesRepository(component), AppComponentImpl.getRouter(component)));

            // Must stay above the searchResultsListViewModelFactoryProvider assignment. Moved
            // below it, a null provider would be passed to
            // SearchResultsListViewModel_Factory.create.
            this.searchResultsAdapterProvider = SearchResultsAdapter_Factory.create(AppComponentImpl.getSettingsManager(component));

            // Fourteen positional arguments. The action result manager factory is created inline
            // instead of being read from AppComponentImpl.
            this.searchResultsListViewModelFactoryProvider = SearchResultsListViewModel_Factory_Impl.create(searchResultsListViewModelFactory = SearchResultsListViewModel_Factory.create(AppComponentImpl.getNaviSearchManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getPlacesManagerImpl(component), AppComponentImpl.getTbtManager(component), searchResultsAdapterProvider, AppComponentImpl.getContactsManager(component), AppComponentImpl.getPositionManager(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getResourcesManager(component), AppComponentImpl.getToastPublisher(component), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getDownloadManager(component), AppComponentImpl.getPersistenceManager(component)));

            this.poiCategoryViewModelFactory = SearchResultsPoiCategoryViewModel_Factory_Impl.create(searchResultsPoiCategoryViewModelFactory = SearchResultsPoiCategoryViewModel_Factory.create(AppComponentImpl.getNaviSearchManager(component)));
        }

        /**
         * Every field except the logger is resolved with get() at injection time.
         */
        @CanIgnoreReturnValue
        private SearchResultsListFragment injectMembers(SearchResultsListFragment instance) {
            SearchResultsListFragment_MembersInjector.injectSettingsManager(instance, AppComponentImpl.getSettingsManager(component).get());
            SearchResultsListFragment_MembersInjector.injectViewObjectModel(instance, AppComponentImpl.getViewObjectModel(component).get());
            SearchResultsListFragment_MembersInjector.injectCountryNameFormatter(instance, AppComponentImpl.getCountryNameFormatter(component).get());
            SearchResultsListFragment_MembersInjector.injectViewModelFactory(instance, MultidayPlannerActivitySubcomponentImpl.getViewModelFactoryProvider(scopedProviders).get());
            SearchResultsListFragment_MembersInjector.injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
            SearchResultsListFragment_MembersInjector.injectWorkViewModelFactory(instance, workViewModelFactoryProvider.get());
            SearchResultsListFragment_MembersInjector.injectSearchResultsListViewModelFactory(instance, searchResultsListViewModelFactoryProvider.get());
            SearchResultsListFragment_MembersInjector.injectSearchResultsPoiCategoryViewModelFactory(instance, poiCategoryViewModelFactory.get());
            SearchResultsListFragment_MembersInjector.injectBackPressedManager(instance, MultidayPlannerActivitySubcomponentImpl.getBackPressedManagerProvider(scopedProviders).get());
            // getBrilabexLogger is passed as returned, without a get() call, unlike the other getters
            // in this method.
            SearchResultsListFragment_MembersInjector.injectLogger(instance, AppComponentImpl.getBrilabexLogger(component));
            return instance;
        }

        @Override
        public void inject(SearchResultsListFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects SearchResultFragment. It fills the BaseResultFragment fields the same way as
     * PlaceSearchResultSubcomponent, then its multi-result factory and POI detail button config.
     */
    private static final class SearchResultSubcomponentImpl implements MultidayPlannerActivityModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent {
        private final AppComponentImpl component;

        private final MultidayPlannerActivitySubcomponentImpl scopedProviders;

        private final SearchResultSubcomponentImpl self = this;

        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

        private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

        private Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactory;

        private Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactory;

        private Provider<SearchMultiResultFragmentViewModel.Factory> multiResultViewModelFactory;

        /**
         * Fields are assigned before initialize, which reads both.
         */
        private SearchResultSubcomponentImpl(AppComponentImpl component,
                MultidayPlannerActivitySubcomponentImpl scopedProviders,
                SearchResultFragment searchResultFragmentArg) {
            this.component = component;
            this.scopedProviders = scopedProviders;

            initialize(searchResultFragmentArg);

        }

        private SearchViewModel_Factory searchViewModelFactory;

        private MapResultItemViewModel_Factory mapResultItemViewModelFactory;

        private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

        private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

        private SearchMultiResultFragmentViewModel_Factory searchMultiResultFragmentViewModelFactory;

        /**
         * The five factories do not depend on each other, so their order here has no effect. Each
         * one wraps its X_Factory in an X_Factory_Impl as in SelectPoiDataSubcomponentImpl2.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SearchResultFragment searchResultFragmentArg) {
            // Same arguments as the search view model factory in SelectPoiDataSubcomponentImpl2.
            this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory = SearchViewModel_Factory.create(MultidayPlannerActivitySubcomponentImpl.getCameraManagerProvider(scopedProviders), AppComponentImpl.getBrilabexLogger2(component)));

            this.mapResultItemViewModelFactoryProvider = MapResultItemViewModel_Factory_Impl.create(mapResultItemViewModelFactory = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getCurrentPositionModel(component)));

            this.bottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(component)));

            // Must match the argument list in SelectPoiDataSubcomponentImpl2 and the
            // BrilabexPoiDetailViewModel_Factory.create parameter order.
            this.poiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getPlacesManagerImpl(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), AppComponentImpl.getClipboardManager(component), AppComponentImpl.getToastPublisher(component), MultidayPlannerActivitySubcomponentImpl.getCurrentScreenPositionDetectorProvider(scopedProviders), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getValueAnimatorCreator(component)));

            // Twelve positional arguments; only the camera manager comes from the activity
            // subcomponent.
            this.multiResultViewModelFactory = SearchMultiResultFragmentViewModel_Factory_Impl.create(searchMultiResultFragmentViewModelFactory = SearchMultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getNaviSearchManager(component), MultidayPlannerActivitySubcomponentImpl.getCameraManagerProvider(scopedProviders), AppComponentImpl.getSearchLogger(component), AppComponentImpl.getMapRequestor(component), AppComponentImpl.getMapGesture(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getViewObjectModel(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getResourcesManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getPoiDataInfoTransformer(component)));
        }

        /**
         * Base class fields come first, then the two SearchResultFragment fields, matching
         * PlaceSearchResultSubcomponent.
         */
        @CanIgnoreReturnValue
        private SearchResultFragment injectMembers(SearchResultFragment instance) {
            BaseResultFragment_MembersInjector.injectSettingsManager(instance, AppComponentImpl.getSettingsManager(component).get());
            BaseResultFragment_MembersInjector.injectBackPressedManager(instance, MultidayPlannerActivitySubcomponentImpl.getBackPressedManagerProvider(scopedProviders).get());
            BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, mapResultItemViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, bottomSheetViewModelFactory.get());
            BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactory.get());
            BaseResultFragment_MembersInjector.injectViewModelFactory(instance, MultidayPlannerActivitySubcomponentImpl.getViewModelFactoryProvider(scopedProviders).get());
            SearchResultFragment_MembersInjector.injectSearchMultiResultFragmentViewModelFactory(instance, multiResultViewModelFactory.get());
            // The target is injectPoiDetailButtonConfigNavi, whereas PlaceSearchResultFragment
            // uses injectPoiDetailButtonConfig; both receive the same binding.
            SearchResultFragment_MembersInjector.injectPoiDetailButtonConfigNavi(instance, AppComponentImpl.getNaviPoiDetailButtonConfig(component).get());
            return instance;
        }

        @Override
        public void inject(SearchResultFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects SearchFragment. It has no initialize step: all three fields come straight from the
     * parent components, so building one creates no factories.
     */
    private static final class SearchFragmentSubcomponentImpl3 implements MultidayPlannerActivityModule_SearchFragmentInjector.SearchFragmentSubcomponent {
        private final AppComponentImpl component;

        private final MultidayPlannerActivitySubcomponentImpl scopedProviders;

        private final SearchFragmentSubcomponentImpl3 self = this;

        private SearchFragmentSubcomponentImpl3(AppComponentImpl component,
                MultidayPlannerActivitySubcomponentImpl scopedProviders,
                SearchFragment searchFragmentArg) {
            this.component = component;
            this.scopedProviders = scopedProviders;

        }

        @CanIgnoreReturnValue
        private SearchFragment injectMembers(SearchFragment instance) {
            SearchFragment_MembersInjector.injectBackPressedManager(instance, MultidayPlannerActivitySubcomponentImpl.getBackPressedManagerProvider(scopedProviders).get());
            SearchFragment_MembersInjector.injectViewModelFactory(instance, MultidayPlannerActivitySubcomponentImpl.getViewModelFactoryProvider(scopedProviders).get());
            // getBrilabexLogger is passed without get(), as in SearchResultsListSubcomponentImpl.
            SearchFragment_MembersInjector.injectLogger(instance, AppComponentImpl.getBrilabexLogger(component));
            return instance;
        }

        @Override
        public void inject(SearchFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects MultidayPlannerFragment with its own view model factory and a bottom sheet factory.
     */
    private static final class MultidayPlannerFragmentSubcomponentImpl implements MultidayPlannerActivityModule_MultidayPlannerFragmentInjector$navi_gasgasRelease.MultidayPlannerFragmentSubcomponent {
        private final AppComponentImpl component;

        private final MultidayPlannerActivitySubcomponentImpl scopedProviders;

        private final MultidayPlannerFragmentSubcomponentImpl self = this;

        private Provider<MultidayPlannerFragmentViewModel.Factory> multidayPlannerViewModelFactory;

        private Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactory;

        /**
         * Fields are assigned before initialize, which reads both.
         */
        private MultidayPlannerFragmentSubcomponentImpl(AppComponentImpl component,
                MultidayPlannerActivitySubcomponentImpl scopedProviders,
                MultidayPlannerFragment multidayPlannerFragmentArg) {
            this.component = component;
            this.scopedProviders = scopedProviders;

            initialize(multidayPlannerFragmentArg);

        }

        private Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;

        private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider;

        private MultidayPlannerFragmentViewModel_Factory multidayPlannerFragmentViewModelFactory;

        private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

        /**
         * The timer and clean-up providers are built first because the planner view model factory
         * takes them as arguments.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final MultidayPlannerFragment multidayPlannerFragmentArg) {
            // Must be set before multidayPlannerViewModelFactory; otherwise a null provider is
            // passed in as the 22nd argument.
            this.autoCloseCountDownTimerProvider = AutoCloseCountDownTimer_Factory.create(AppComponentImpl.getAppDataStorageManager(component), AppComponentImpl.getPositionManager(component));

            // Must be set before multidayPlannerViewModelFactory; it is the last of its arguments.
            this.stopNavigationCleanUpUseCaseProvider = StopNavigationCleanUpUseCase_Factory.create(AppComponentImpl.getNavigationManager(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getNavigationStateManager(component), AppComponentImpl.getRestoreRouteManager(component));

            // Thirty-five positional arguments, in the parameter order of
            // MultidayPlannerFragmentViewModel_Factory.create. Camera, permissions and location
            // managers come from the activity subcomponent, the rest from the app component. The
            // raw Provider cast lets OpenGpsConnectionHelperImpl_Factory fill its parameter; the
            // unchecked warning it raises is covered by the annotation on this method.
            this.multidayPlannerViewModelFactory = MultidayPlannerFragmentViewModel_Factory_Impl.create(multidayPlannerFragmentViewModelFactory = MultidayPlannerFragmentViewModel_Factory.create(AppComponentImpl.getPersistenceManager(component), AppComponentImpl.getMapGesture(component), AppComponentImpl.getMapRequestor(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getViewObjectModel(component), AppComponentImpl.getRoutePlannerModel(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getRoutePlannerBottomSheetModel(component), AppComponentImpl.getResourcesManager(component), MultidayPlannerActivitySubcomponentImpl.getCameraManagerProvider(scopedProviders), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getPoiResultManagerImpl(component), MultidayPlannerActivitySubcomponentImpl.getPermissionsManagerProvider(scopedProviders), MultidayPlannerActivitySubcomponentImpl.getLocationManagerProvider(scopedProviders), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), (Provider) OpenGpsConnectionHelperImpl_Factory.create(), AppComponentImpl.getRoutePlannerLabelHelper(component), autoCloseCountDownTimerProvider, ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getPositionManager(component), AppComponentImpl.getPlacesRepository(component), AppComponentImpl.getRouter(component), AppComponentImpl.getCountryNameFormatter(component), AppComponentImpl.getGson(component), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getRouteSharingManager(component), AppComponentImpl.getReverseGeocoder(component), AppComponentImpl.getBrilabexLogger2(component), AppComponentImpl.getGpxMatcher(component), AppComponentImpl.getMultidayTripHelper(component), stopNavigationCleanUpUseCaseProvider));

            this.bottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(component)));
        }

        /**
         * viewModelFactory here receives the multiday planner view model factory, not the
         * activity-level view model factory that the other fragments in this class get.
         */
        @CanIgnoreReturnValue
        private MultidayPlannerFragment injectMembers(MultidayPlannerFragment instance) {
            MultidayPlannerFragment_MembersInjector.injectViewModelFactory(instance, multidayPlannerViewModelFactory.get());
            MultidayPlannerFragment_MembersInjector.injectBottomSheetViewModelFactory(instance, bottomSheetViewModelFactory.get());
            MultidayPlannerFragment_MembersInjector.injectBackPressedManager(instance, MultidayPlannerActivitySubcomponentImpl.getBackPressedManagerProvider(scopedProviders).get());
            return instance;
        }

        @Override
        public void inject(MultidayPlannerFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects MultiDayCreateNameDialogFragment; its only field is the name dialog view model
     * factory.
     */
    private static final class MultiDayCreateNameSubcomponentImpl implements MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent {
        private final AppComponentImpl component;

        private final MultidayPlannerActivitySubcomponentImpl scopedProviders;

        private final MultiDayCreateNameSubcomponentImpl self = this;

        private Provider<MultiDayCreateNameDialogViewModel.Factory> createNameDialogViewModelFactory;

        /**
         * Fields are assigned before initialize, although initialize uses neither.
         */
        private MultiDayCreateNameSubcomponentImpl(AppComponentImpl component,
                MultidayPlannerActivitySubcomponentImpl scopedProviders,
                MultiDayCreateNameDialogFragment multiDayCreateNameDialogFragmentArg) {
            this.component = component;
            this.scopedProviders = scopedProviders;

            initialize(multiDayCreateNameDialogFragmentArg);

        }

        private MultiDayCreateNameDialogViewModel_Factory multiDayCreateNameDialogViewModelFactory;

        @SuppressWarnings("unchecked")
        private void initialize(final MultiDayCreateNameDialogFragment multiDayCreateNameDialogFragmentArg) {
            // The view model's only dependency is the action result manager factory, created
            // inline.
            this.createNameDialogViewModelFactory = MultiDayCreateNameDialogViewModel_Factory_Impl.create(multiDayCreateNameDialogViewModelFactory = MultiDayCreateNameDialogViewModel_Factory.create(ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create()));
        }

        @CanIgnoreReturnValue
        private MultiDayCreateNameDialogFragment injectMembers(MultiDayCreateNameDialogFragment instance) {
            MultiDayCreateNameDialogFragment_MembersInjector.injectMultiDayCreateNameDialogViewModelFactory(instance, createNameDialogViewModelFactory.get());
            return instance;
        }

        @Override
        public void inject(MultiDayCreateNameDialogFragment fragment) {
            injectMembers(fragment);
        }
    }

    private static final class MapFragmentSubcomponentImpl implements MultidayPlannerActivityModule_MapFragmentInjector.MapFragmentSubcomponent {
        private final AppComponentImpl appComponent;

        private final MultidayPlannerActivitySubcomponentImpl parentComponent;

        private final MapFragmentSubcomponentImpl self = this;
    }

}
