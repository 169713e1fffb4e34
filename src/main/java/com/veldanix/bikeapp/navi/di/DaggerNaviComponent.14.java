package com.veldanix.bikeapp.navi.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModel;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModel_Factory;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModel_Factory_Impl;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel_Factory;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel_Factory_Impl;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteUpdateNameDialogViewModel;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteUpdateNameDialogViewModel_Factory;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteUpdateNameDialogViewModel_Factory_Impl;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteUpdateNameDialogViewModel;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteUpdateNameDialogViewModel_Factory;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteUpdateNameDialogViewModel_Factory_Impl;
import com.brilabex.navi.favorites.fragment.ContactsFragment;
import com.brilabex.navi.favorites.fragment.ContactsFragment_MembersInjector;
import com.brilabex.navi.favorites.fragment.FavoritesFragment;
import com.brilabex.navi.favorites.fragment.FavoritesFragment_MembersInjector;
import com.brilabex.navi.favorites.fragment.FavoritesPageFragment_MembersInjector;
import com.brilabex.navi.favorites.fragment.PlacesFragment;
import com.brilabex.navi.favorites.fragment.PlacesFragment_MembersInjector;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment_MembersInjector;
import com.brilabex.navi.favorites.fragment.RoutesFragment;
import com.brilabex.navi.favorites.fragment.RoutesFragment_MembersInjector;
import com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel;
import com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel_Factory;
import com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel_Factory_Impl;
import com.brilabex.navi.favorites.viewmodel.PlacesFragmentViewModel;
import com.brilabex.navi.favorites.viewmodel.PlacesFragmentViewModel_Factory;
import com.brilabex.navi.favorites.viewmodel.PlacesFragmentViewModel_Factory_Impl;
import com.brilabex.navi.favorites.viewmodel.RoutesFragmentViewModel;
import com.brilabex.navi.favorites.viewmodel.RoutesFragmentViewModel_Factory;
import com.brilabex.navi.favorites.viewmodel.RoutesFragmentViewModel_Factory_Impl;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.di.MapActivityCommonModule_ContactsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRoutesListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoritesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoritesPlacesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultiDayCreateDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultiDayRenameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment_MembersInjector;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogViewModel;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogViewModel_Factory;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogViewModel_Factory_Impl;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment_MembersInjector;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogViewModel;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogViewModel_Factory;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogViewModel_Factory_Impl;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.search.BaseResultFragment_MembersInjector;
import com.brilabex.navi.search.viewmodel.HomeViewModel;
import com.brilabex.navi.search.viewmodel.HomeViewModel_Factory;
import com.brilabex.navi.search.viewmodel.HomeViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel_Factory;
import com.brilabex.navi.search.viewmodel.WorkViewModel;
import com.brilabex.navi.search.viewmodel.WorkViewModel_Factory;
import com.brilabex.navi.search.viewmodel.WorkViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel_Factory;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Holds the Dagger component implementations for the navigation screens. Each nested class is a
 * subcomponent that wires one fragment type and reaches app-wide bindings through
 * AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * Subcomponent for PoiDataResultFragment. It is a static nested class with no implicit outer
     * instance. The two final parent references are therefore its only route to app-wide and
     * activity-level bindings.
     */
    private static final class PoiDataResultFragmentSubcomponentImpl2
            implements MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent {
        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

        private MapResultItemViewModel_Factory mapResultItemViewModelFactory;

        private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

        private Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider;

        private Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

        private MultiResultFragmentViewModel_Factory multiResultFragmentViewModelFactory;

        private Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider;

        private final PoiDataResultFragmentSubcomponentImpl2 self = this;

        private final AppComponentImpl daggerComponent;

        private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

        /**
         * Base-class members from BaseResultFragment are filled first, then the
         * PoiDataResultFragment members. Each get() runs at injection time, so the fragment holds
         * whatever its provider returns at that moment. If any get() throws, the fragment is left
         * partly injected, with only the earlier members set.
         */
        @CanIgnoreReturnValue
        private PoiDataResultFragment injectPoiDataResultFragment(PoiDataResultFragment fragment) {
            // The cast narrows the value from get() to the parameter type of the injector method.
            // If the binding yields another type, this fails with ClassCastException during
            // injection.
            BaseResultFragment_MembersInjector.injectSettingsManager(fragment, (SettingsManager) AppComponentImpl.getSettingsManager(this.daggerComponent).get());
            // The BackPressedManager comes from the activity subcomponent, not the app component.
            // Every fragment wired through the same MultidayListActivitySubcomponentImpl draws
            // from that one provider.
            BaseResultFragment_MembersInjector.injectBackPressedManager(fragment, (BackPressedManager) MultidayListActivitySubcomponentImpl.getBackPressedManagerProvider(this.multidayListActivitySubcomponentImpl).get());
            BaseResultFragment_MembersInjector.injectSearchViewModelFactory(fragment, this.searchViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(fragment, this.mapResultItemViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(fragment, this.bottomSheetViewModelFactoryProvider.get());
            BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(fragment, this.poiDetailViewModelFactoryProvider.get());
            // The generic ViewModelFactory is also taken from the activity-level provider, not the
            // app component.
            BaseResultFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelFactory) MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(this.multidayListActivitySubcomponentImpl).get());
            PoiDataResultFragment_MembersInjector.injectMultiResultFragmentViewModelFactory(fragment, this.multiResultFragmentViewModelFactoryProvider.get());
            // The PoiDetailButtonConfig is app-level and fetched through the app component on each
            // injection.
            PoiDataResultFragment_MembersInjector.injectPoiDetailButtonConfig(fragment, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(this.daggerComponent).get());
            return fragment;
        }

        /**
         * The fragment returned by the injector is dropped. Injection works in place on the
         * instance passed in.
         */
        @Override
        public void inject(PoiDataResultFragment fragment) {
            injectPoiDataResultFragment(fragment);
        }
    }


    /**
     * Subcomponent for ContactsFragment. Its view-model factory is built once per subcomponent
     * instance in initialize and reused for every inject call on that instance.
     */
    private static final class ContactsFragmentSubcomponentImpl
            implements MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent {
        private ContactsFragmentViewModel_Factory contactsFragmentViewModelFactory;

        private Provider<ContactsFragmentViewModel.Factory> contactsFragmentViewModelFactoryProvider;

        private final ContactsFragmentSubcomponentImpl self = this;

        private final AppComponentImpl daggerComponent;

        private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

        /**
         * Both parent references must be stored before initialize runs, because initialize reads
         * them to look up providers. Moving initialize above these assignments would pass null
         * into the static getters.
         */
        private ContactsFragmentSubcomponentImpl(AppComponentImpl appComponent,
                MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent, ContactsFragment fragment) {
            this.daggerComponent = appComponent;
            this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponent;
            initialize(fragment);
        }

        private void initialize(ContactsFragment fragment) {
            // The inner assignment keeps the _Factory in its field, and _Factory_Impl.create wraps
            // that same instance as a Provider of the assisted Factory interface. Dependencies go
            // in as Provider objects, not values, so no manager is resolved while the subcomponent
            // is built. They are fetched only when the fragment asks the Factory for a view model.
            this.contactsFragmentViewModelFactoryProvider = ContactsFragmentViewModel_Factory_Impl.create(this.contactsFragmentViewModelFactory = ContactsFragmentViewModel_Factory.create(MultidayListActivitySubcomponentImpl.getPermissionsManagerProvider(this.multidayListActivitySubcomponentImpl), AppComponentImpl.getContactsManager(this.daggerComponent), AppComponentImpl.getPersistenceManager(this.daggerComponent), AppComponentImpl.getSettingsManager(this.daggerComponent), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create()));
        }

        @CanIgnoreReturnValue
        private ContactsFragment injectContactsFragment(ContactsFragment fragment) {
            // The base-class BackPressedManager is set before the ContactsFragment members,
            // matching the superclass-first order used in every injector here.
            FavoritesPageFragment_MembersInjector.injectBackPressedManager(fragment, (BackPressedManager) MultidayListActivitySubcomponentImpl.getBackPressedManagerProvider(this.multidayListActivitySubcomponentImpl).get());
            // The same Factory instance is handed out on each inject, because the Provider wraps
            // the single _Factory built in initialize.
            ContactsFragment_MembersInjector.injectContactsFragmentViewModelFactory(fragment, this.contactsFragmentViewModelFactoryProvider.get());
            // The LicenseManager is resolved from the app component at injection time, not
            // captured in initialize.
            ContactsFragment_MembersInjector.injectLicenseManager(fragment, (LicenseManager) AppComponentImpl.getLicenseManager(this.daggerComponent).get());
            return fragment;
        }

        @Override
        public void inject(ContactsFragment fragment) {
            injectContactsFragment(fragment);
        }
    }

    /**
     * Subcomponent for RoutesFragment. Its view model depends only on app-level favorites, router
     * and turn-by-turn providers.
     */
    private static final class RoutesFragmentSubcomponentImpl
            implements MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent {
        private RoutesFragmentViewModel_Factory routesFragmentViewModelFactory;

        private Provider<RoutesFragmentViewModel.Factory> routesFragmentViewModelFactoryProvider;

        private final RoutesFragmentSubcomponentImpl self = this;

        private final AppComponentImpl daggerComponent;

        private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

        /**
         * Parent references are assigned before initialize, which reads both.
         */
        private RoutesFragmentSubcomponentImpl(AppComponentImpl appComponent,
                MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent, RoutesFragment fragment) {
            this.daggerComponent = appComponent;
            this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponent;
            initialize(fragment);
        }

        private void initialize(RoutesFragment fragment) {
            // All three providers come from the app component. This view-model factory takes
            // nothing from the activity subcomponent.
            this.routesFragmentViewModelFactoryProvider = RoutesFragmentViewModel_Factory_Impl.create(this.routesFragmentViewModelFactory = RoutesFragmentViewModel_Factory.create(AppComponentImpl.getFavoritesManager(this.daggerComponent), AppComponentImpl.getRouter(this.daggerComponent), AppComponentImpl.getTbtManager(this.daggerComponent)));
        }

        @CanIgnoreReturnValue
        private RoutesFragment injectRoutesFragment(RoutesFragment fragment) {
            // Base-class member first, then the routes view-model factory.
            FavoritesPageFragment_MembersInjector.injectBackPressedManager(fragment, (BackPressedManager) MultidayListActivitySubcomponentImpl.getBackPressedManagerProvider(this.multidayListActivitySubcomponentImpl).get());
            RoutesFragment_MembersInjector.injectRoutesFragmentViewModelFactory(fragment, this.routesFragmentViewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(RoutesFragment fragment) {
            injectRoutesFragment(fragment);
        }
    }

    /**
     * Subcomponent for PlacesFragment. It builds three view-model factories, and all are ready
     * before any injection.
     */
    private static final class PlacesFragmentSubcomponentImpl
            implements MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent {
        private HomeViewModel_Factory homeViewModelFactory;

        private WorkViewModel_Factory workViewModelFactory;

        private PlacesFragmentViewModel_Factory placesFragmentViewModelFactory;

        private Provider<HomeViewModel.Factory> homeViewModelFactoryProvider;

        private Provider<WorkViewModel.Factory> workViewModelFactoryProvider;

        private Provider<PlacesFragmentViewModel.Factory> placesFragmentViewModelFactoryProvider;

        private final PlacesFragmentSubcomponentImpl self = this;

        private final AppComponentImpl daggerComponent;

        private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

        /**
         * Parent references are assigned before initialize, which reads both.
         */
        private PlacesFragmentSubcomponentImpl(AppComponentImpl appComponent,
                MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent, PlacesFragment fragment) {
            this.daggerComponent = appComponent;
            this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponent;
            initialize(fragment);
        }

        private void initialize(PlacesFragment fragment) {
            // Home and Work view models take the same five app-level providers in the same order.
            // Each still gets its own _Factory instance, so a change to one's dependency list
            // leaves the other untouched.
            this.homeViewModelFactoryProvider = HomeViewModel_Factory_Impl.create(this.homeViewModelFactory = HomeViewModel_Factory.create(AppComponentImpl.getSettingsManager(this.daggerComponent), AppComponentImpl.getFeaturesManager(this.daggerComponent), AppComponentImpl.getCurrentPositionModel(this.daggerComponent), AppComponentImpl.getRouteExplorer(this.daggerComponent), AppComponentImpl.getRouter(this.daggerComponent)));
            this.workViewModelFactoryProvider = WorkViewModel_Factory_Impl.create(this.workViewModelFactory = WorkViewModel_Factory.create(AppComponentImpl.getSettingsManager(this.daggerComponent), AppComponentImpl.getFeaturesManager(this.daggerComponent), AppComponentImpl.getCurrentPositionModel(this.daggerComponent), AppComponentImpl.getRouteExplorer(this.daggerComponent), AppComponentImpl.getRouter(this.daggerComponent)));
            // This list mixes bindings from three places. The camera manager comes from the
            // activity subcomponent, the action result manager from a fresh module factory, and
            // every other dependency from the app component. The order must match
            // PlacesFragmentViewModel_Factory.create.
            this.placesFragmentViewModelFactoryProvider = PlacesFragmentViewModel_Factory_Impl.create(this.placesFragmentViewModelFactory = PlacesFragmentViewModel_Factory.create(AppComponentImpl.getFavoritesManager(this.daggerComponent), AppComponentImpl.getPlacesManagerImpl(this.daggerComponent), AppComponentImpl.getPlacesRxManager(this.daggerComponent), AppComponentImpl.getNaviSearchManager(this.daggerComponent), AppComponentImpl.getSettingsManager(this.daggerComponent), AppComponentImpl.getRecentsManager(this.daggerComponent), MultidayListActivitySubcomponentImpl.getCameraManagerProvider(this.multidayListActivitySubcomponentImpl), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getToastPublisher(this.daggerComponent), AppComponentImpl.getTbtManager(this.daggerComponent)));
        }

        @CanIgnoreReturnValue
        private PlacesFragment injectPlacesFragment(PlacesFragment fragment) {
            // Base-class BackPressedManager first. Then come the app-level ViewObjectModel and
            // CountryNameFormatter, resolved per injection.
            FavoritesPageFragment_MembersInjector.injectBackPressedManager(fragment, (BackPressedManager) MultidayListActivitySubcomponentImpl.getBackPressedManagerProvider(this.multidayListActivitySubcomponentImpl).get());
            PlacesFragment_MembersInjector.injectViewObjectModel(fragment, (ViewObjectModel) AppComponentImpl.getViewObjectModel(this.daggerComponent).get());
            PlacesFragment_MembersInjector.injectCountryNameFormatter(fragment, (CountryNameFormatter) AppComponentImpl.getCountryNameFormatter(this.daggerComponent).get());
            // The three view-model factories are the ones built in initialize. Repeated injections
            // through this subcomponent share them.
            PlacesFragment_MembersInjector.injectHomeViewModelFactory(fragment, this.homeViewModelFactoryProvider.get());
            PlacesFragment_MembersInjector.injectWorkViewModelFactory(fragment, this.workViewModelFactoryProvider.get());
            PlacesFragment_MembersInjector.injectPlacesFragmentViewModelFactory(fragment, this.placesFragmentViewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(PlacesFragment fragment) {
            injectPlacesFragment(fragment);
        }
    }

    /**
     * Subcomponent for FavoritesFragment. It has no initialize step because its only dependency is
     * fetched directly at injection time.
     */
    private static final class FavoritesFragmentSubcomponentImpl
            implements MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent {
        private final FavoritesFragmentSubcomponentImpl self = this;

        private final AppComponentImpl daggerComponent;

        private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

        private FavoritesFragmentSubcomponentImpl(AppComponentImpl appComponent,
                MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent, FavoritesFragment fragment) {
            this.daggerComponent = appComponent;
            this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponent;
        }

        @CanIgnoreReturnValue
        private FavoritesFragment injectFavoritesFragment(FavoritesFragment fragment) {
            // Only the LicenseManager is injected. No view-model factory is wired for this
            // fragment here.
            FavoritesFragment_MembersInjector.injectLicenseManager(fragment, (LicenseManager) AppComponentImpl.getLicenseManager(this.daggerComponent).get());
            return fragment;
        }

        @Override
        public void inject(FavoritesFragment fragment) {
            injectFavoritesFragment(fragment);
        }
    }

    /**
     * Subcomponent for FavoriteUpdateNameDialogFragment. Its view model needs only the favorites
     * manager.
     */
    private static final class FavoriteUpdateNameDialogFragmentSubcomponentImpl
            implements MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent {
        private FavoriteUpdateNameDialogViewModel_Factory favoriteUpdateNameDialogViewModelFactory;

        private Provider<FavoriteUpdateNameDialogViewModel.Factory> favoriteUpdateNameDialogViewModelFactoryProvider;

        private final FavoriteUpdateNameDialogFragmentSubcomponentImpl self = this;

        private final AppComponentImpl daggerComponent;

        private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

        /**
         * Parent references are assigned before initialize, which reads the app component.
         */
        private FavoriteUpdateNameDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
                MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent,
                FavoriteUpdateNameDialogFragment fragment) {
            this.daggerComponent = appComponent;
            this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponent;
            initialize(fragment);
        }

        private void initialize(FavoriteUpdateNameDialogFragment fragment) {
            // The favorites manager is passed as a provider, so it is resolved when the dialog's
            // view model is created.
            this.favoriteUpdateNameDialogViewModelFactoryProvider = FavoriteUpdateNameDialogViewModel_Factory_Impl.create(this.favoriteUpdateNameDialogViewModelFactory = FavoriteUpdateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(this.daggerComponent)));
        }

        @CanIgnoreReturnValue
        private FavoriteUpdateNameDialogFragment injectFavoriteUpdateNameDialogFragment(
                FavoriteUpdateNameDialogFragment fragment) {
            // The dialog receives the Factory built in initialize, not a view model. It creates
            // the view model itself through that Factory.
            FavoriteUpdateNameDialogFragment_MembersInjector.injectFavoriteUpdateNameDialogViewModelFactory(fragment, this.favoriteUpdateNameDialogViewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(FavoriteUpdateNameDialogFragment fragment) {
            injectFavoriteUpdateNameDialogFragment(fragment);
        }
    }

    /**
     * Subcomponent for MultiDayRenameDialogFragment.
     */
    private static final class MultiDayRenameDialogFragmentSubcomponentImpl
            implements MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent {
        private MultiDayRenameDialogViewModel_Factory multiDayRenameDialogViewModelFactory;

        private Provider<MultiDayRenameDialogViewModel.Factory> multiDayRenameDialogViewModelFactoryProvider;

        private final MultiDayRenameDialogFragmentSubcomponentImpl self = this;

        private final AppComponentImpl daggerComponent;

        private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

        /**
         * Parent references are assigned before initialize, which reads the app component.
         */
        private MultiDayRenameDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
                MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent,
                MultiDayRenameDialogFragment fragment) {
            this.daggerComponent = appComponent;
            this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponent;
            initialize(fragment);
        }

        private void initialize(MultiDayRenameDialogFragment fragment) {
            // The action result manager comes from a new module factory created per subcomponent.
            // The trip repository provider comes from the app component.
            this.multiDayRenameDialogViewModelFactoryProvider = MultiDayRenameDialogViewModel_Factory_Impl.create(this.multiDayRenameDialogViewModelFactory = MultiDayRenameDialogViewModel_Factory.create(ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getMultidayTripRepository(this.daggerComponent)));
        }

        @CanIgnoreReturnValue
        private MultiDayRenameDialogFragment injectMultiDayRenameDialogFragment(MultiDayRenameDialogFragment fragment) {
            MultiDayRenameDialogFragment_MembersInjector.injectMultiDayRenameDialogViewModelFactory(fragment, this.multiDayRenameDialogViewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(MultiDayRenameDialogFragment fragment) {
            injectMultiDayRenameDialogFragment(fragment);
        }
    }

    /**
     * Subcomponent for MultiDayCreateNameDialogFragment. Its view model depends only on the action
     * result manager.
     */
    private static final class MultiDayCreateNameDialogFragmentSubcomponentImpl
            implements MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent {
        private MultiDayCreateNameDialogViewModel_Factory multiDayCreateNameDialogViewModelFactory;

        private Provider<MultiDayCreateNameDialogViewModel.Factory> multiDayCreateNameDialogViewModelFactoryProvider;

        private final MultiDayCreateNameDialogFragmentSubcomponentImpl self = this;

        private final AppComponentImpl daggerComponent;

        private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

        /**
         * The constructor stores both parents before initialize, keeping the order used by the
         * other subcomponents.
         */
        private MultiDayCreateNameDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
                MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent,
                MultiDayCreateNameDialogFragment fragment) {
            this.daggerComponent = appComponent;
            this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponent;
            initialize(fragment);
        }

        private void initialize(MultiDayCreateNameDialogFragment fragment) {
            // No app-component provider is read here. The single dependency comes from the module
            // factory.
            this.multiDayCreateNameDialogViewModelFactoryProvider = MultiDayCreateNameDialogViewModel_Factory_Impl.create(this.multiDayCreateNameDialogViewModelFactory = MultiDayCreateNameDialogViewModel_Factory.create(ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create()));
        }

        @CanIgnoreReturnValue
        private MultiDayCreateNameDialogFragment injectMultiDayCreateNameDialogFragment(
                MultiDayCreateNameDialogFragment fragment) {
            MultiDayCreateNameDialogFragment_MembersInjector.injectMultiDayCreateNameDialogViewModelFactory(fragment, this.multiDayCreateNameDialogViewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(MultiDayCreateNameDialogFragment fragment) {
            injectMultiDayCreateNameDialogFragment(fragment);
        }
    }

    /**
     * Subcomponent for FavoriteCreateNameDialogFragment. Its view model takes the favorites and
     * settings managers.
     */
    private static final class FavoriteCreateNameDialogFragmentSubcomponentImpl2
            implements MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent {
        private FavoriteCreateNameDialogViewModel_Factory favoriteCreateNameDialogViewModelFactory;

        private Provider<FavoriteCreateNameDialogViewModel.Factory> favoriteCreateNameDialogViewModelFactoryProvider;

        private final FavoriteCreateNameDialogFragmentSubcomponentImpl2 self = this;

        private final AppComponentImpl daggerComponent;

        private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

        /**
         * Parent references are assigned before initialize, which reads the app component.
         */
        private FavoriteCreateNameDialogFragmentSubcomponentImpl2(AppComponentImpl appComponent,
                MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent,
                FavoriteCreateNameDialogFragment fragment) {
            this.daggerComponent = appComponent;
            this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponent;
            initialize(fragment);
        }

        private void initialize(FavoriteCreateNameDialogFragment fragment) {
            // Both providers come from the app component, and the argument order must match
            // FavoriteCreateNameDialogViewModel_Factory.create.
            this.favoriteCreateNameDialogViewModelFactoryProvider = FavoriteCreateNameDialogViewModel_Factory_Impl.create(this.favoriteCreateNameDialogViewModelFactory = FavoriteCreateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(this.daggerComponent), AppComponentImpl.getSettingsManager(this.daggerComponent)));
        }

        @CanIgnoreReturnValue
        private FavoriteCreateNameDialogFragment injectFavoriteCreateNameDialogFragment(
                FavoriteCreateNameDialogFragment fragment) {
            FavoriteCreateNameDialogFragment_MembersInjector.injectFavoriteCreateNameDialogViewModelFactory(fragment, this.favoriteCreateNameDialogViewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(FavoriteCreateNameDialogFragment fragment) {
            injectFavoriteCreateNameDialogFragment(fragment);
        }
    }

    /**
     * Subcomponent for FavoriteRouteUpdateNameDialogFragment. Its view model needs only the
     * favorites manager.
     */
    private static final class FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl
            implements MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent {
        private FavoriteRouteUpdateNameDialogViewModel_Factory favoriteRouteUpdateNameDialogViewModelFactory;

        private Provider<FavoriteRouteUpdateNameDialogViewModel.Factory> favoriteRouteUpdateNameDialogViewModelFactoryProvider;

        private final FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl self = this;

        private final AppComponentImpl daggerComponent;

        private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

        /**
         * Parent references are assigned before initialize, which reads the app component.
         */
        private FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
                MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent,
                FavoriteRouteUpdateNameDialogFragment fragment) {
            this.daggerComponent = appComponent;
            this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponent;
            initialize(fragment);
        }

        private void initialize(FavoriteRouteUpdateNameDialogFragment fragment) {
            // The favorites manager is passed as a provider and resolved when the view model is
            // created.
            this.favoriteRouteUpdateNameDialogViewModelFactoryProvider = FavoriteRouteUpdateNameDialogViewModel_Factory_Impl.create(this.favoriteRouteUpdateNameDialogViewModelFactory = FavoriteRouteUpdateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(this.daggerComponent)));
        }

        @CanIgnoreReturnValue
        private FavoriteRouteUpdateNameDialogFragment injectFavoriteRouteUpdateNameDialogFragment(
                FavoriteRouteUpdateNameDialogFragment fragment) {
            FavoriteRouteUpdateNameDialogFragment_MembersInjector.injectFavoriteRouteUpdateNameDialogViewModelFactory(fragment, this.favoriteRouteUpdateNameDialogViewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(FavoriteRouteUpdateNameDialogFragment fragment) {
            injectFavoriteRouteUpdateNameDialogFragment(fragment);
        }
    }

    /**
     * Subcomponent for FavoriteRouteCreateNameDialogFragment. Its view model takes four
     * dependencies, including the app-level Gson instance.
     */
    private static final class FavoriteRouteCreateNameDialogFragmentSubcomponentImpl
            implements MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent {
        private FavoriteRouteCreateNameDialogViewModel_Factory favoriteRouteCreateNameDialogViewModelFactory;

        private Provider<FavoriteRouteCreateNameDialogViewModel.Factory> favoriteRouteCreateNameDialogViewModelFactoryProvider;

        private final FavoriteRouteCreateNameDialogFragmentSubcomponentImpl self = this;

        private final AppComponentImpl daggerComponent;

        private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

        /**
         * Parent references are assigned before initialize, which reads the app component.
         */
        private FavoriteRouteCreateNameDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
                MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent,
                FavoriteRouteCreateNameDialogFragment fragment) {
            this.daggerComponent = appComponent;
            this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponent;
            initialize(fragment);
        }

        private void initialize(FavoriteRouteCreateNameDialogFragment fragment) {
            // The argument order must match FavoriteRouteCreateNameDialogViewModel_Factory.create.
            // Favorites manager, country name formatter and Gson come from the app component; the
            // action result manager comes from the module factory.
            this.favoriteRouteCreateNameDialogViewModelFactoryProvider = FavoriteRouteCreateNameDialogViewModel_Factory_Impl.create(this.favoriteRouteCreateNameDialogViewModelFactory = FavoriteRouteCreateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(this.daggerComponent), AppComponentImpl.getCountryNameFormatter(this.daggerComponent), AppComponentImpl.getGson(this.daggerComponent), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create()));
        }
    }
}
