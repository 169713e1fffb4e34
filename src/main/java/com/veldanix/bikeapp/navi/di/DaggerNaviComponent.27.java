package com.veldanix.bikeapp.navi.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.RestoreRouteFragment;
import com.brilabex.navi.map.RestoreRouteFragment_MembersInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_AvoidsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoryGroupResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_NearbyCategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RestoreRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SelectFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SettingsDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListOpenDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListRenameDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackPlannerFragmentInjector;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory_Impl;
import com.brilabex.navi.places.CategoriesFragment_MembersInjector;
import com.brilabex.navi.places.CategoryGroupResultFragment;
import com.brilabex.navi.places.CategoryGroupResultFragment_MembersInjector;
import com.brilabex.navi.places.NearbyCategoriesFragment;
import com.brilabex.navi.places.NearbyCategoriesFragmentViewModel;
import com.brilabex.navi.places.NearbyCategoriesFragmentViewModel_Factory;
import com.brilabex.navi.places.NearbyCategoriesFragmentViewModel_Factory_Impl;
import com.brilabex.navi.places.NearbyCategoriesFragment_MembersInjector;
import com.brilabex.navi.places.ToolbarViewModel;
import com.brilabex.navi.places.ToolbarViewModel_Factory;
import com.brilabex.navi.places.ToolbarViewModel_Factory_Impl;
import com.brilabex.navi.poidetail.PoiDetailsRecyclerAdapter_Factory;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory_Impl;
import com.brilabex.navi.routescreen.AvoidsFragment;
import com.brilabex.navi.routescreen.AvoidsFragment_MembersInjector;
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModel;
import com.brilabex.navi.search.BaseResultFragment_MembersInjector;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel_Factory;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel_Factory;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel_Factory_Impl;
import com.brilabex.navi.select.SelectPoiDataFragment;
import com.brilabex.navi.select.SelectPoiDataFragment_MembersInjector;
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel;
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel_Factory;
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel_Factory_Impl;
import com.brilabex.navi.settings.LanguageSettingsDialogFragment;
import com.brilabex.navi.settings.LanguageSettingsDialogFragment_MembersInjector;
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog;
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog_MembersInjector;
import com.brilabex.navi.tracklist.dialog.TrackListOpenViewModel;
import com.brilabex.navi.tracklist.dialog.TrackListOpenViewModel_Factory;
import com.brilabex.navi.tracklist.dialog.TrackListOpenViewModel_Factory_Impl;
import com.brilabex.navi.tracklist.dialog.TrackListRenameDialog;
import com.brilabex.navi.tracklist.dialog.TrackListRenameDialog_MembersInjector;
import com.brilabex.navi.tracklist.dialog.TrackListRenameViewModel;
import com.brilabex.navi.tracklist.dialog.TrackListRenameViewModel_Factory;
import com.brilabex.navi.tracklist.dialog.TrackListRenameViewModel_Factory_Impl;
import com.brilabex.navi.trackplanner.TrackPlannerFragment;
import com.brilabex.navi.trackplanner.TrackPlannerFragment_MembersInjector;
import com.brilabex.navi.trackplanner.ViewObjectHolderTrackTransformer;
import com.brilabex.navi.trackplanner.ViewObjectHolderTrackTransformer_Factory;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerBottomSheetContentViewModel;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerBottomSheetContentViewModel_Factory;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerBottomSheetContentViewModel_Factory_Impl;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerFragmentViewModel;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerFragmentViewModel_Factory;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerFragmentViewModel_Factory_Impl;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase_Factory;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory_Impl;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

// Nested subcomponent implementations that inject fragments and dialogs for the map activity:
// track list, track planner, route, avoids, search and result views.
@DaggerGenerated
public final class DaggerNaviComponent {
    /**
     * Subcomponent that fills the members of one TrackListOpenDialog. Its view model factory needs
     * no dependencies, so nothing is read from either parent. The factory chain is built once in
     * the constructor and reused by every inject call on this instance.
     */
    private static final class TrackListOpenSubcomponentImpl implements MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent {
        private final TrackListOpenSubcomponentImpl trackListOpenSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        private TrackListOpenViewModel_Factory trackListOpenViewModelFactory;

        private Provider<TrackListOpenViewModel.Factory> trackListOpenViewModelFactoryProvider;

        private TrackListOpenSubcomponentImpl(AppComponentImpl appComponentImpl,
                MapActivitySubcomponentImpl mapActivitySubcomponentImpl, TrackListOpenDialog arg0) {
            // This self-reference is assigned first, before anything in initialize can run.
            this.trackListOpenSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
            // Both parent references must already be assigned at this point, because initialize
            // reads appComponentImpl and mapActivitySubcomponentImpl to build every factory.
            // Calling initialize before those assignments would hand null parents to the static
            // getters.
            initialize(arg0);

        }

        /**
         * The unchecked warning is suppressed because the parent getters' providers are passed
         * into typed factory parameters.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final TrackListOpenDialog arg0) {
            this.trackListOpenViewModelFactory = TrackListOpenViewModel_Factory.create();
            // This wraps the constructor factory behind the TrackListOpenViewModel.Factory
            // interface that the dialog receives. The wrapper must be created after the factory it
            // wraps.
            this.trackListOpenViewModelFactoryProvider = TrackListOpenViewModel_Factory_Impl.create(trackListOpenViewModelFactory);
        }

        @Override
        public void inject(TrackListOpenDialog arg0) {
            injectTrackListOpenDialog(arg0);
        }

        /**
         * The instance is returned so that callers can chain calls, and inject ignores that
         * result.
         */
        @CanIgnoreReturnValue
        private TrackListOpenDialog injectTrackListOpenDialog(TrackListOpenDialog instance) {
            TrackListOpenDialog_MembersInjector.injectTrackListOpenViewModelFactory(instance, trackListOpenViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for TrackListRenameDialog. Its view model factory depends on the route track
     * repository, which is taken from the app component.
     */
    private static final class TrackListRenameSubcomponentImpl implements MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent {
        private final TrackListRenameSubcomponentImpl trackListRenameSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        private TrackListRenameViewModel_Factory trackListRenameViewModelFactory;

        private Provider<TrackListRenameViewModel.Factory> trackListRenameViewModelFactoryProvider;

        private TrackListRenameSubcomponentImpl(AppComponentImpl appComponentImpl,
                MapActivitySubcomponentImpl mapActivitySubcomponentImpl, TrackListRenameDialog arg0) {
            this.trackListRenameSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
            initialize(arg0);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final TrackListRenameDialog arg0) {
            // The repository provider is read from the app component here, at construction time.
            // The repository value itself is only obtained later through this factory.
            this.trackListRenameViewModelFactory = TrackListRenameViewModel_Factory.create(AppComponentImpl.getRouteTrackRepository(appComponentImpl));
            this.trackListRenameViewModelFactoryProvider = TrackListRenameViewModel_Factory_Impl.create(trackListRenameViewModelFactory);
        }

        @Override
        public void inject(TrackListRenameDialog arg0) {
            injectTrackListRenameDialog(arg0);
        }

        @CanIgnoreReturnValue
        private TrackListRenameDialog injectTrackListRenameDialog(
                TrackListRenameDialog instance) {
            TrackListRenameDialog_MembersInjector.injectTrackListRenameViewModelFactory(instance, trackListRenameViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for TrackPlannerFragment. It owns five providers and builds them in dependency
     * order inside initialize. The camera manager and back-pressed manager come from the map
     * activity subcomponent, and everything else comes from the app component.
     */
    private static final class TrackPlannerFragmentSubcomponentImpl implements MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent {
        private final TrackPlannerFragmentSubcomponentImpl trackPlannerFragmentSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        private Provider<ViewObjectHolderTrackTransformer> viewObjectHolderTrackTransformerProvider;

        private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider;

        private TrackPlannerFragmentViewModel_Factory trackPlannerFragmentViewModelFactory;

        private Provider<TrackPlannerFragmentViewModel.Factory> trackPlannerFragmentViewModelFactoryProvider;

        private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

        private Provider<BrilabexBottomSheetViewModel.Factory> brilabexBottomSheetViewModelFactoryProvider;

        private TrackPlannerBottomSheetContentViewModel_Factory trackPlannerBottomSheetContentViewModelFactory;

        private Provider<TrackPlannerBottomSheetContentViewModel.Factory> trackPlannerBottomSheetContentViewModelFactoryProvider;

        private TrackPlannerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MapActivitySubcomponentImpl mapActivitySubcomponentImpl, TrackPlannerFragment arg0) {
            this.trackPlannerFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
            initialize(arg0);

        }

        /**
         * Assignment order here matters: a provider must exist before any later factory that takes
         * it as an argument. arg0 is accepted but not read.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final TrackPlannerFragment arg0) {
            // This must run before the view model factory below, which takes
            // viewObjectHolderTrackTransformerProvider as an argument. If this line moved after
            // it, that factory would hold a null provider.
            this.viewObjectHolderTrackTransformerProvider = ViewObjectHolderTrackTransformer_Factory.create(AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), AppComponentImpl.getViewObjectModel(appComponentImpl));
            // This must run before the view model factory below, which receives
            // stopNavigationCleanUpUseCaseProvider. It reads the navigation manager, map data
            // model, TBT manager and restore-route manager from the app component.
            this.stopNavigationCleanUpUseCaseProvider = StopNavigationCleanUpUseCase_Factory.create(AppComponentImpl.getNavigationManager(appComponentImpl), AppComponentImpl.getMapDataModel(appComponentImpl), AppComponentImpl.getTbtManager(appComponentImpl), AppComponentImpl.getRestoreRouteManager(appComponentImpl));
            // The arguments are positional and must follow the parameter order of
            // TrackPlannerFragmentViewModel_Factory.create. Several of them are providers of
            // similar kinds, such as the map, formatter and manager providers, so swapping two can
            // still compile while wiring the wrong dependency. The two providers assigned just
            // above are passed here, so those assignments must stay before this line.
            this.trackPlannerFragmentViewModelFactory = TrackPlannerFragmentViewModel_Factory.create(AppComponentImpl.getMapGesture(appComponentImpl), AppComponentImpl.getMapRequestor(appComponentImpl), AppComponentImpl.getMapDataModel(appComponentImpl), AppComponentImpl.getViewObjectModel(appComponentImpl), AppComponentImpl.getTrackPlannerModel(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getResourcesManager(appComponentImpl), MapActivitySubcomponentImpl.getCameraManager(mapActivitySubcomponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getBrilabexLogger2(appComponentImpl), viewObjectHolderTrackTransformerProvider, AppComponentImpl.getToastPublisher(appComponentImpl), AppComponentImpl.getRouteTrackRepository(appComponentImpl), AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getCountryNameFormatter(appComponentImpl), stopNavigationCleanUpUseCaseProvider);
            this.trackPlannerFragmentViewModelFactoryProvider = TrackPlannerFragmentViewModel_Factory_Impl.create(trackPlannerFragmentViewModelFactory);
            this.brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
            this.brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelFactory);
            // The eight arguments must follow the parameter order of
            // TrackPlannerBottomSheetContentViewModel_Factory.create. The distance and date-time
            // formatters sit next to each other and could be swapped without a compile error.
            this.trackPlannerBottomSheetContentViewModelFactory = TrackPlannerBottomSheetContentViewModel_Factory.create(AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getDateTimeFormatter(appComponentImpl), AppComponentImpl.getRouteTrackRepository(appComponentImpl), AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), AppComponentImpl.getGson(appComponentImpl), AppComponentImpl.getRouteShapeRepository(appComponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getCountryNameFormatter(appComponentImpl));
            this.trackPlannerBottomSheetContentViewModelFactoryProvider = TrackPlannerBottomSheetContentViewModel_Factory_Impl.create(trackPlannerBottomSheetContentViewModelFactory);
        }

        @Override
        public void inject(TrackPlannerFragment arg0) {
            injectTrackPlannerFragment(arg0);
        }

        @CanIgnoreReturnValue
        private TrackPlannerFragment injectTrackPlannerFragment(TrackPlannerFragment instance) {
            TrackPlannerFragment_MembersInjector.injectViewModelFactory(instance, trackPlannerFragmentViewModelFactoryProvider.get());
            TrackPlannerFragment_MembersInjector.injectBottomSheetViewModelFactory(instance, brilabexBottomSheetViewModelFactoryProvider.get());
            TrackPlannerFragment_MembersInjector.injectBottomSheetContentViewModelFactory(instance, trackPlannerBottomSheetContentViewModelFactoryProvider.get());
            // The cast narrows the provider's result to the type the members injector expects. The
            // bottom sheet model is read from the app component, not the activity.
            TrackPlannerFragment_MembersInjector.injectBottomSheetModel(instance, (RoutePlannerBottomSheetModel) AppComponentImpl.getRoutePlannerBottomSheetModel(appComponentImpl).get());
            // The back-pressed manager is taken from the map activity subcomponent, so this
            // fragment uses the activity-level binding.
            TrackPlannerFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManager(mapActivitySubcomponentImpl).get());
            return instance;
        }
    }

    /**
     * Subcomponent for RestoreRouteFragment. It keeps no providers of its own, so it has no
     * initialize step, and injection reads only the activity's ViewModelFactory.
     */
    private static final class RestoreRouteSubcomponentImpl implements MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent {
        private final RestoreRouteSubcomponentImpl restoreRouteSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        private RestoreRouteSubcomponentImpl(AppComponentImpl appComponentImpl,
                MapActivitySubcomponentImpl mapActivitySubcomponentImpl, RestoreRouteFragment arg0) {
            this.restoreRouteSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
        }

        @Override
        public void inject(RestoreRouteFragment arg0) {
            injectRestoreRouteFragment(arg0);
        }

        @CanIgnoreReturnValue
        private RestoreRouteFragment injectRestoreRouteFragment(RestoreRouteFragment instance) {
            // The cast narrows the provider result to ViewModelFactory. The factory is the map
            // activity's, not one built by this subcomponent.
            RestoreRouteFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactory(mapActivitySubcomponentImpl).get());
            return instance;
        }
    }

    /**
     * Subcomponent for AvoidsFragment. Its only member, the license manager, comes straight from
     * the app component, so no state is built at construction.
     */
    private static final class AvoidsSubcomponentImpl implements MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent {
        private final AvoidsSubcomponentImpl avoidsSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        private AvoidsSubcomponentImpl(AppComponentImpl appComponentImpl,
                MapActivitySubcomponentImpl mapActivitySubcomponentImpl, AvoidsFragment arg0) {
            this.avoidsSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
        }

        @Override
        public void inject(AvoidsFragment arg0) {
            injectAvoidsFragment(arg0);
        }

        @CanIgnoreReturnValue
        private AvoidsFragment injectAvoidsFragment(AvoidsFragment instance) {
            AvoidsFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) AppComponentImpl.getLicenseManager(appComponentImpl).get());
            return instance;
        }
    }

    /**
     * Subcomponent for LanguageSettingsDialogFragment. It injects only the app component's
     * settings manager and holds no providers.
     */
    private static final class LanguageSettingsDialogFragmentSubcomponentImpl implements MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent {
        private final LanguageSettingsDialogFragmentSubcomponentImpl languageSettingsDialogFragmentSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        private LanguageSettingsDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MapActivitySubcomponentImpl mapActivitySubcomponentImpl,
                LanguageSettingsDialogFragment arg0) {
            this.languageSettingsDialogFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
        }

        @Override
        public void inject(LanguageSettingsDialogFragment arg0) {
            injectLanguageSettingsDialogFragment(arg0);
        }

        @CanIgnoreReturnValue
        private LanguageSettingsDialogFragment injectLanguageSettingsDialogFragment(
                LanguageSettingsDialogFragment instance) {
            LanguageSettingsDialogFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(appComponentImpl).get());
            return instance;
        }
    }

    /**
     * Subcomponent for SelectPoiDataFragment. It builds its own poi detail, select-poi and search
     * view model factories; these are not shared with other subcomponents here. The camera
     * manager, screen position detector and ViewModelFactory come from the map activity
     * subcomponent.
     */
    private static final class SelectPoiDataSubcomponentImpl implements MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent {
        private final SelectPoiDataSubcomponentImpl selectPoiDataSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

        private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;

        private SelectPoiDataFragmentViewModel_Factory selectPoiDataFragmentViewModelFactory;

        private Provider<SelectPoiDataFragmentViewModel.Factory> selectPoiDataFragmentViewModelFactoryProvider;

        private SearchViewModel_Factory searchViewModelFactory;

        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

        private SelectPoiDataSubcomponentImpl(AppComponentImpl appComponentImpl,
                MapActivitySubcomponentImpl mapActivitySubcomponentImpl, SelectPoiDataFragment arg0) {
            this.selectPoiDataSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
            initialize(arg0);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SelectPoiDataFragment arg0) {
            // The positional order of these sixteen arguments must match
            // BrilabexPoiDetailViewModel_Factory.create. The same argument list is repeated in
            // CategoryGroupResultSubcomponentImpl, so a change to that factory's parameters has to
            // be made in both places.
            this.brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getPlacesManagerImpl(appComponentImpl), AppComponentImpl.getFavoritesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getConnectivityManagerImpl(appComponentImpl), AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getDateTimeFormatter(appComponentImpl), AppComponentImpl.getClipboardManager(appComponentImpl), AppComponentImpl.getToastPublisher(appComponentImpl), MapActivitySubcomponentImpl.getCurrentScreenPositionDetector(mapActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
            this.brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelFactory);
            this.selectPoiDataFragmentViewModelFactory = SelectPoiDataFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getMapGesture(appComponentImpl), AppComponentImpl.getMapRequestor(appComponentImpl), AppComponentImpl.getResourcesManager(appComponentImpl), MapActivitySubcomponentImpl.getCameraManager(mapActivitySubcomponentImpl));
            this.selectPoiDataFragmentViewModelFactoryProvider = SelectPoiDataFragmentViewModel_Factory_Impl.create(selectPoiDataFragmentViewModelFactory);
            // SearchViewModel_Factory takes the activity's camera manager and the app logger. The
            // same pair is used by the other result subcomponents.
            this.searchViewModelFactory = SearchViewModel_Factory.create(MapActivitySubcomponentImpl.getCameraManager(mapActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2(appComponentImpl));
            this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory);
        }

        @Override
        public void inject(SelectPoiDataFragment arg0) {
            injectSelectPoiDataFragment(arg0);
        }

        @CanIgnoreReturnValue
        private SelectPoiDataFragment injectSelectPoiDataFragment(SelectPoiDataFragment instance) {
            SelectPoiDataFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactory(mapActivitySubcomponentImpl).get());
            SelectPoiDataFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, brilabexPoiDetailViewModelFactoryProvider.get());
            SelectPoiDataFragment_MembersInjector.injectSelectPoiDataFragmentViewModelFactory(instance, selectPoiDataFragmentViewModelFactoryProvider.get());
            SelectPoiDataFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
            // The camera manager is injected directly as well as passed into the select and search
            // factories above. All three read it from the same activity getter.
            SelectPoiDataFragment_MembersInjector.injectCameraManager(instance, (CameraManager) MapActivitySubcomponentImpl.getCameraManager(mapActivitySubcomponentImpl).get());
            return instance;
        }
    }

    /**
     * Subcomponent for CategoryGroupResultFragment. It needs the factories used by
     * BaseResultFragment plus its own multi-result and toolbar factories, which makes six
     * factory/provider pairs in all.
     */
    private static final class CategoryGroupResultSubcomponentImpl implements MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent {
        private final CategoryGroupResultSubcomponentImpl categoryGroupResultSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        private SearchViewModel_Factory searchViewModelFactory;

        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

        private MapResultItemViewModel_Factory mapResultItemViewModelFactory;

        private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

        private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

        private Provider<BrilabexBottomSheetViewModel.Factory> brilabexBottomSheetViewModelFactoryProvider;

        private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

        private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;

        private MultiResultFragmentViewModel_Factory multiResultFragmentViewModelFactory;

        private Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider;

        private ToolbarViewModel_Factory toolbarViewModelFactory;

        private Provider<ToolbarViewModel.Factory> toolbarViewModelFactoryProvider;

        private CategoryGroupResultSubcomponentImpl(AppComponentImpl appComponentImpl,
                MapActivitySubcomponentImpl mapActivitySubcomponentImpl, CategoryGroupResultFragment arg0) {
            this.categoryGroupResultSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
            initialize(arg0);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final CategoryGroupResultFragment arg0) {
            // The first four pairs feed BaseResultFragment members, and the last two feed members
            // declared only on CategoryGroupResultFragment.
            this.searchViewModelFactory = SearchViewModel_Factory.create(MapActivitySubcomponentImpl.getCameraManager(mapActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2(appComponentImpl));
            this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory);
            this.mapResultItemViewModelFactory = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl));
            this.mapResultItemViewModelFactoryProvider = MapResultItemViewModel_Factory_Impl.create(mapResultItemViewModelFactory);
            this.brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
            this.brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelFactory);
            this.brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getPlacesManagerImpl(appComponentImpl), AppComponentImpl.getFavoritesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getConnectivityManagerImpl(appComponentImpl), AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getDateTimeFormatter(appComponentImpl), AppComponentImpl.getClipboardManager(appComponentImpl), AppComponentImpl.getToastPublisher(appComponentImpl), MapActivitySubcomponentImpl.getCurrentScreenPositionDetector(mapActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
            // Each *_Impl wrapper takes the factory built on the line before it, so each
            // factory/wrapper pair must stay in that order. This holds for every pair in this
            // method.
            this.brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelFactory);
            // The argument order must match MultiResultFragmentViewModel_Factory.create parameter
            // by parameter. The camera manager comes from the activity subcomponent, and all other
            // arguments come from the app component.
            this.multiResultFragmentViewModelFactory = MultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), AppComponentImpl.getNaviSearchManager(appComponentImpl), MapActivitySubcomponentImpl.getCameraManager(mapActivitySubcomponentImpl), AppComponentImpl.getMapViewDataModel(appComponentImpl), AppComponentImpl.getMapRequestor(appComponentImpl), AppComponentImpl.getMapGesture(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getViewObjectModel(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getResourcesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl));
            this.multiResultFragmentViewModelFactoryProvider = MultiResultFragmentViewModel_Factory_Impl.create(multiResultFragmentViewModelFactory);
            // ToolbarViewModel_Factory has no dependencies, so neither parent is read here.
            this.toolbarViewModelFactory = ToolbarViewModel_Factory.create();
            this.toolbarViewModelFactoryProvider = ToolbarViewModel_Factory_Impl.create(toolbarViewModelFactory);
        }

        @Override
        public void inject(CategoryGroupResultFragment arg0) {
            injectCategoryGroupResultFragment(arg0);
        }

        @CanIgnoreReturnValue
        private CategoryGroupResultFragment injectCategoryGroupResultFragment(
                CategoryGroupResultFragment instance) {
            // Fields declared on BaseResultFragment are injected first, then those declared on
            // CategoryGroupResultFragment. This keeps supertype members ahead of subtype members.
            // The settings manager, back-pressed manager and view model factory come from the
            // shared parents, while the four factories come from this subcomponent's own
            // providers.
            BaseResultFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(appComponentImpl).get());
            // The back-pressed manager is the activity subcomponent's binding, shared with
            // TrackPlannerFragment's injection.
            BaseResultFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManager(mapActivitySubcomponentImpl).get());
            BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, mapResultItemViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, brilabexBottomSheetViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, brilabexPoiDetailViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactory(mapActivitySubcomponentImpl).get());
            // mapResultItemViewModelFactoryProvider is read a second time here for the subclass
            // field, after the base-class field was filled from the same provider on the line
            // above.
            CategoryGroupResultFragment_MembersInjector.injectItemViewModelFactory(instance, mapResultItemViewModelFactoryProvider.get());
            CategoryGroupResultFragment_MembersInjector.injectMultiResultFragmentViewModelFactory(instance, multiResultFragmentViewModelFactoryProvider.get());
            CategoryGroupResultFragment_MembersInjector.injectToolbarViewModelFactory(instance, toolbarViewModelFactoryProvider.get());
            // The poi detail button config comes from the app component's navi binding and is cast
            // to the field type.
            CategoryGroupResultFragment_MembersInjector.injectPoiDetailButtonConfig(instance, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(appComponentImpl).get());
            return instance;
        }
    }

    /**
     * Subcomponent for NearbyCategoriesFragment. Its single factory depends only on the app
     * component's navi search manager.
     */
    private static final class NearbyCategoriesSubcomponentImpl implements MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent {
        /**
         * This always refers to this instance and is set before initialize runs.
         */
        private final NearbyCategoriesSubcomponentImpl nearbyCategoriesSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        private NearbyCategoriesFragmentViewModel_Factory nearbyCategoriesFragmentViewModelFactory;

        private Provider<NearbyCategoriesFragmentViewModel.Factory> nearbyCategoriesFragmentViewModelFactoryProvider;

        private NearbyCategoriesSubcomponentImpl(AppComponentImpl appComponentImpl,
                MapActivitySubcomponentImpl mapActivitySubcomponentImpl, NearbyCategoriesFragment arg0) {
            this.nearbyCategoriesSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
            initialize(arg0);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final NearbyCategoriesFragment arg0) {
            // The provider is read from the app component when this subcomponent is constructed,
            // and the factory is reused for every later inject call.
            this.nearbyCategoriesFragmentViewModelFactory = NearbyCategoriesFragmentViewModel_Factory.create(AppComponentImpl.getNaviSearchManager(appComponentImpl));
            this.nearbyCategoriesFragmentViewModelFactoryProvider = NearbyCategoriesFragmentViewModel_Factory_Impl.create(nearbyCategoriesFragmentViewModelFactory);
        }

        @Override
        public void inject(NearbyCategoriesFragment arg0) {
            injectNearbyCategoriesFragment(arg0);
        }

        @CanIgnoreReturnValue
        private NearbyCategoriesFragment injectNearbyCategoriesFragment(
                NearbyCategoriesFragment instance) {
            // The base-class members from CategoriesFragment are injected before the members
            // declared on NearbyCategoriesFragment itself.
            CategoriesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactory(mapActivitySubcomponentImpl).get());
            NearbyCategoriesFragment_MembersInjector.injectNearbyCategoriesFragmentViewModelFactory(instance, nearbyCategoriesFragmentViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for PoiDataResultFragment. Its fields mirror the search, result item, bottom
     * sheet, poi detail and multi-result pairs of CategoryGroupResultSubcomponentImpl, without the
     * toolbar pair. The bottom sheet and poi detail fields use shorter names here.
     */
    private static final class PoiDataResultSubcomponentImpl implements MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent {
        private final PoiDataResultSubcomponentImpl poiDataResultSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        private SearchViewModel_Factory searchViewModelFactory;

        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

        private MapResultItemViewModel_Factory mapResultItemViewModelFactory;

        private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

        private BrilabexBottomSheetViewModel_Factory bottomSheetViewModelFactory;

        private Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider;

        private BrilabexPoiDetailViewModel_Factory poiDetailViewModelFactory;

        private Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

        private MultiResultFragmentViewModel_Factory multiResultFragmentViewModelFactory;

        private Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider;

        private PoiDataResultSubcomponentImpl(AppComponentImpl appComponentImpl,
                MapActivitySubcomponentImpl mapActivitySubcomponentImpl, PoiDataResultFragment arg0) {
            this.poiDataResultSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
            // The parent references are set first, for the same reason as in the other
            // subcomponents: initialize depends on them.
            initialize(arg0);

        }
    }
}
