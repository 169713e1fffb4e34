package com.veldanix.bikeapp.navi.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment_MembersInjector;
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
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Holds one nested subcomponent per fragment or dialog. Each one keeps the application component
 * and the TrackListActivitySubcomponentImpl it was created under. It reads every dependency
 * through their static accessors, so it can only fill what those two expose.
 */
@DaggerGenerated
public final class DaggerNaviComponent {
  /**
   * Injects PoiDataResultFragment. It sets the BaseResultFragment members first, then the two
   * members the subclass declares.
   */
  private static final class PoiDataResultSubcomponentImpl implements MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent {
    private final PoiDataResultSubcomponentImpl instance = this;

    private final AppComponentImpl appComponent;

    private final TrackListActivitySubcomponentImpl activityScope;

    private Provider<SearchViewModel.Factory> searchViewModelFactory2;

    private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactory2;

    private Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider;

    private Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactory2;

    private MultiResultFragmentViewModel_Factory multiResultViewModelFactory;

    private Provider<MultiResultFragmentViewModel.Factory> multiResultViewModelFactoryProvider;

    /**
     * Each get() runs when this method runs, not when the subcomponent is built. The fragment
     * receives whatever instance each provider returns at that moment. If the same fragment object
     * is injected twice, it is re-filled from the providers again. The method returns the instance
     * it was given, which is why the result may be ignored.
     */
    @CanIgnoreReturnValue
    private PoiDataResultFragment injectPoiDataResultFragment(PoiDataResultFragment instance) {
      BaseResultFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(appComponent).get());
      // BackPressedManager and ViewModelFactory come from the activity subcomponent. Everything
      // else here comes from the app component or from this subcomponent's own providers.
      BaseResultFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(activityScope).get());
      BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactory2.get());
      BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, mapResultItemViewModelFactory2.get());
      BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, bottomSheetViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactory2.get());
      BaseResultFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(activityScope).get());
      // Subclass members are injected after the base members. By the time inject returns, every
      // field is set, so the fragment must not read these members before inject has been called.
      PoiDataResultFragment_MembersInjector.injectMultiResultFragmentViewModelFactory(instance, multiResultViewModelFactoryProvider.get());
      PoiDataResultFragment_MembersInjector.injectPoiDetailButtonConfig(instance, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(appComponent).get());
      return instance;
    }

    @Override
    public void inject(PoiDataResultFragment poiDataResultFragment) {
      injectPoiDataResultFragment(poiDataResultFragment);
    }
  }

  /**
   * Injects ContactsFragment. It builds the contacts view-model factory once per subcomponent and
   * then hands it out on every injection.
   */
  private static final class ContactsFragmentSubcomponentImpl2 implements MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent {
    private final ContactsFragmentSubcomponentImpl2 self = this;

    private final AppComponentImpl component;

    private final TrackListActivitySubcomponentImpl activityScope;

    private ContactsFragmentViewModel_Factory contactsViewModelFactory;

    private Provider<ContactsFragmentViewModel.Factory> contactsViewModelFactoryProvider;

    /**
     * Both fields must be assigned before initialize runs. initialize passes component and
     * activityScope into the static accessors, so reversing the order would hand null into the
     * factory.
     */
    private ContactsFragmentSubcomponentImpl2(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityScope, ContactsFragment arg0Instance) {
      this.component = component;
      this.activityScope = activityScope;

      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContactsFragment arg0Instance) {
      // The arguments are providers, not resolved objects. Permissions, contacts, persistence and
      // settings are therefore fetched each time a view model is created, not here. The argument
      // order must match ContactsFragmentViewModel_Factory.create.
      this.contactsViewModelFactory = ContactsFragmentViewModel_Factory.create(TrackListActivitySubcomponentImpl.getPermissionsManagerProvider(activityScope), AppComponentImpl.getContactsManager(component), AppComponentImpl.getPersistenceManager(component), AppComponentImpl.getSettingsManager(component), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create());
      // This must follow the line above. The Impl wraps contactsViewModelFactory and would capture
      // null if created first.
      this.contactsViewModelFactoryProvider = ContactsFragmentViewModel_Factory_Impl.create(contactsViewModelFactory);
    }

    @CanIgnoreReturnValue
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      // BackPressedManager belongs to the FavoritesPageFragment base class, so it is set before
      // the ContactsFragment members.
      FavoritesPageFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(activityScope).get());

      ContactsFragment_MembersInjector.injectContactsFragmentViewModelFactory(instance, contactsViewModelFactoryProvider.get());
      ContactsFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) AppComponentImpl.getLicenseManager(component).get());
      return instance;
    }

    @Override
    public void inject(ContactsFragment contactsFragment) {
      injectContactsFragment(contactsFragment);
    }
  }

  /**
   * Injects RoutesFragment. It needs only the back-pressed manager and one view-model factory.
   */
  private static final class RoutesFragmentSubcomponentImpl2 implements MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent {
    private final RoutesFragmentSubcomponentImpl2 self = this;

    private final AppComponentImpl component;

    private final TrackListActivitySubcomponentImpl activityScope;

    private RoutesFragmentViewModel_Factory routesViewModelFactory;

    private Provider<RoutesFragmentViewModel.Factory> routesViewModelFactoryProvider;

    /**
     * The fields are assigned before initialize for the same reason as in the contacts
     * subcomponent: initialize reads both of them.
     */
    private RoutesFragmentSubcomponentImpl2(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityScope, RoutesFragment arg0Instance) {
      this.component = component;
      this.activityScope = activityScope;

      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoutesFragment arg0Instance) {
      // Favorites, router and turn-by-turn providers are passed in the order
      // RoutesFragmentViewModel_Factory.create declares. Swapping two of them of the same type
      // would still compile.
      this.routesViewModelFactory = RoutesFragmentViewModel_Factory.create(AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getRouter(component), AppComponentImpl.getTbtManager(component));
      // This wraps the factory built on the line above, so it must come after it.
      this.routesViewModelFactoryProvider = RoutesFragmentViewModel_Factory_Impl.create(routesViewModelFactory);
    }

    @CanIgnoreReturnValue
    private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
      FavoritesPageFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(activityScope).get());

      RoutesFragment_MembersInjector.injectRoutesFragmentViewModelFactory(instance, routesViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RoutesFragment routesFragment) {
      injectRoutesFragment(routesFragment);
    }
  }

  /**
   * Injects PlacesFragment. This fragment gets three separate view-model factories: home, work and
   * the places list.
   */
  private static final class PlacesFragmentSubcomponentImpl2 implements MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent {
    private final PlacesFragmentSubcomponentImpl2 self = this;

    private final AppComponentImpl component;

    private final TrackListActivitySubcomponentImpl activityScope;

    private HomeViewModel_Factory homeViewModelFactory;

    private Provider<HomeViewModel.Factory> homeViewModelFactoryProvider;

    private WorkViewModel_Factory workViewModelFactory;

    private Provider<WorkViewModel.Factory> workViewModelFactoryProvider;

    private PlacesFragmentViewModel_Factory placesViewModelFactory;

    private Provider<PlacesFragmentViewModel.Factory> placesViewModelFactoryProvider;

    /**
     * initialize reads component and activityScope, so both are assigned first.
     */
    private PlacesFragmentSubcomponentImpl2(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityScope, PlacesFragment arg0Instance) {
      this.component = component;
      this.activityScope = activityScope;

      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlacesFragment arg0Instance) {
      // Home and work receive the same five providers in the same order. When a dependency changes
      // for one, check whether the other needs the same change, or the two will drift apart.
      this.homeViewModelFactory = HomeViewModel_Factory.create(AppComponentImpl.getSettingsManager(component), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getRouteExplorer(component), AppComponentImpl.getRouter(component));
      // Each Impl must be created after the factory it wraps. The three pairs below follow that
      // pattern.
      this.homeViewModelFactoryProvider = HomeViewModel_Factory_Impl.create(homeViewModelFactory);
      this.workViewModelFactory = WorkViewModel_Factory.create(AppComponentImpl.getSettingsManager(component), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getRouteExplorer(component), AppComponentImpl.getRouter(component));
      this.workViewModelFactoryProvider = WorkViewModel_Factory_Impl.create(workViewModelFactory);
      // Ten providers, matched by position to PlacesFragmentViewModel_Factory.create. The camera
      // manager is the only one taken from the activity subcomponent. The action-result provider
      // is created anew here rather than shared with other subcomponents' fields.
      this.placesViewModelFactory = PlacesFragmentViewModel_Factory.create(AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getPlacesManagerImpl(component), AppComponentImpl.getPlacesRxManager(component), AppComponentImpl.getNaviSearchManager(component), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getRecentsManager(component), TrackListActivitySubcomponentImpl.getCameraManagerProvider(activityScope), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getToastPublisher(component), AppComponentImpl.getTbtManager(component));
      this.placesViewModelFactoryProvider = PlacesFragmentViewModel_Factory_Impl.create(placesViewModelFactory);
    }

    @CanIgnoreReturnValue
    private PlacesFragment injectPlacesFragment(PlacesFragment instance) {
      // The base-class member is set first, then the five PlacesFragment members.
      FavoritesPageFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(activityScope).get());

      // ViewObjectModel and CountryNameFormatter are resolved once per injection and stored on the
      // fragment.
      PlacesFragment_MembersInjector.injectViewObjectModel(instance, (ViewObjectModel) AppComponentImpl.getViewObjectModel(component).get());
      PlacesFragment_MembersInjector.injectCountryNameFormatter(instance, (CountryNameFormatter) AppComponentImpl.getCountryNameFormatter(component).get());
      PlacesFragment_MembersInjector.injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
      PlacesFragment_MembersInjector.injectWorkViewModelFactory(instance, workViewModelFactoryProvider.get());
      PlacesFragment_MembersInjector.injectPlacesFragmentViewModelFactory(instance, placesViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PlacesFragment placesFragment) {
      injectPlacesFragment(placesFragment);
    }
  }

  /**
   * Injects FavoritesFragment. It has no view-model factory, so there is no initialize step. The
   * fragment argument is accepted but not kept.
   */
  private static final class FavoritesFragmentSubcomponentImpl2 implements MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent {
    private final FavoritesFragmentSubcomponentImpl2 self = this;

    private final AppComponentImpl component;

    private final TrackListActivitySubcomponentImpl activityScope;

    /**
     * Only the two parent references are stored. injectFavoritesFragment reads nothing else.
     */
    private FavoritesFragmentSubcomponentImpl2(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityScope, FavoritesFragment arg0Instance) {
      this.component = component;
      this.activityScope = activityScope;
    }

    @CanIgnoreReturnValue
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      // LicenseManager is fetched from the app component each time this fragment is injected.
      FavoritesFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) AppComponentImpl.getLicenseManager(component).get());
      return instance;
    }

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }
  }

  /**
   * Injects FavoriteUpdateNameDialogFragment. The dialog's view model depends only on the
   * favorites manager.
   */
  private static final class FavoriteUpdateNameDialogFragmentSubcomponentImpl implements MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent {
    private final FavoriteUpdateNameDialogFragmentSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private final TrackListActivitySubcomponentImpl activityScope;

    private FavoriteUpdateNameDialogViewModel_Factory favoriteUpdateNameDialogViewModelFactory;

    private Provider<FavoriteUpdateNameDialogViewModel.Factory> favoriteUpdateNameDialogViewModelFactoryProvider;

    /**
     * initialize runs after both fields are set because it reads component.
     */
    private FavoriteUpdateNameDialogFragmentSubcomponentImpl(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityScope, FavoriteUpdateNameDialogFragment arg0Instance) {
      this.component = component;
      this.activityScope = activityScope;

      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FavoriteUpdateNameDialogFragment arg0Instance) {
      this.favoriteUpdateNameDialogViewModelFactory = FavoriteUpdateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(component));
      // The Impl must wrap an already-built factory, so this line stays after the one above.
      this.favoriteUpdateNameDialogViewModelFactoryProvider = FavoriteUpdateNameDialogViewModel_Factory_Impl.create(favoriteUpdateNameDialogViewModelFactory);
    }

    @CanIgnoreReturnValue
    private FavoriteUpdateNameDialogFragment injectFavoriteUpdateNameDialogFragment(FavoriteUpdateNameDialogFragment instance) {
      FavoriteUpdateNameDialogFragment_MembersInjector.injectFavoriteUpdateNameDialogViewModelFactory(instance, favoriteUpdateNameDialogViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FavoriteUpdateNameDialogFragment favoriteUpdateNameDialogFragment) {
      injectFavoriteUpdateNameDialogFragment(favoriteUpdateNameDialogFragment);
    }
  }

  /**
   * Injects MultiDayRenameDialogFragment. Its view model gets the action-result provider and the
   * multi-day trip repository.
   */
  private static final class MultiDayRenameDialogSubcomponentImpl implements MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent {
    private final MultiDayRenameDialogSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private final TrackListActivitySubcomponentImpl activityScope;

    private MultiDayRenameDialogViewModel_Factory multiDayRenameDialogViewModelFactory;

    private Provider<MultiDayRenameDialogViewModel.Factory> multiDayRenameDialogViewModelFactoryProvider;

    /**
     * Fields are assigned before initialize, which reads component.
     */
    private MultiDayRenameDialogSubcomponentImpl(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityScope, MultiDayRenameDialogFragment arg0Instance) {
      this.component = component;
      this.activityScope = activityScope;

      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MultiDayRenameDialogFragment arg0Instance) {
      // The argument order is action-result provider first, then the repository, as
      // MultiDayRenameDialogViewModel_Factory.create declares.
      this.multiDayRenameDialogViewModelFactory = MultiDayRenameDialogViewModel_Factory.create(ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getMultidayTripRepository(component));
      // This wraps the factory built on the line above and must follow it.
      this.multiDayRenameDialogViewModelFactoryProvider = MultiDayRenameDialogViewModel_Factory_Impl.create(multiDayRenameDialogViewModelFactory);
    }

    @CanIgnoreReturnValue
    private MultiDayRenameDialogFragment injectMultiDayRenameDialogFragment(MultiDayRenameDialogFragment instance) {
      MultiDayRenameDialogFragment_MembersInjector.injectMultiDayRenameDialogViewModelFactory(instance, multiDayRenameDialogViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MultiDayRenameDialogFragment multiDayRenameDialogFragment) {
      injectMultiDayRenameDialogFragment(multiDayRenameDialogFragment);
    }
  }

  /**
   * Injects MultiDayCreateNameDialogFragment. Its view model takes only the action-result
   * provider, so it reads nothing from component or activityScope.
   */
  private static final class MultiDayCreateNameDialogSubcomponentImpl implements MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent {
    private final MultiDayCreateNameDialogSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private final TrackListActivitySubcomponentImpl activityScope;

    private MultiDayCreateNameDialogViewModel_Factory multiDayCreateNameDialogViewModelFactory;

    private Provider<MultiDayCreateNameDialogViewModel.Factory> multiDayCreateNameDialogViewModelFactoryProvider;

    private MultiDayCreateNameDialogSubcomponentImpl(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityScope, MultiDayCreateNameDialogFragment arg0Instance) {
      this.component = component;
      this.activityScope = activityScope;

      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MultiDayCreateNameDialogFragment arg0Instance) {
      // The action-result provider comes from a static create call. This is the one factory here
      // built without reading either parent.
      this.multiDayCreateNameDialogViewModelFactory = MultiDayCreateNameDialogViewModel_Factory.create(ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create());
      // The Impl must be created after the factory it wraps.
      this.multiDayCreateNameDialogViewModelFactoryProvider = MultiDayCreateNameDialogViewModel_Factory_Impl.create(multiDayCreateNameDialogViewModelFactory);
    }

    @CanIgnoreReturnValue
    private MultiDayCreateNameDialogFragment injectMultiDayCreateNameDialogFragment(MultiDayCreateNameDialogFragment instance) {
      MultiDayCreateNameDialogFragment_MembersInjector.injectMultiDayCreateNameDialogViewModelFactory(instance, multiDayCreateNameDialogViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MultiDayCreateNameDialogFragment multiDayCreateNameDialogFragment) {
      injectMultiDayCreateNameDialogFragment(multiDayCreateNameDialogFragment);
    }
  }

  /**
   * Injects FavoriteCreateNameDialogFragment. Its view model needs the favorites and settings
   * managers.
   */
  private static final class FavoriteCreateNameDialogSubcomponentImpl implements MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent {
    private final FavoriteCreateNameDialogSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private final TrackListActivitySubcomponentImpl activityScope;

    private FavoriteCreateNameDialogViewModel_Factory favoriteCreateNameDialogViewModelFactory;

    private Provider<FavoriteCreateNameDialogViewModel.Factory> favoriteCreateNameDialogViewModelFactoryProvider;

    /**
     * initialize reads component, so the fields are set first.
     */
    private FavoriteCreateNameDialogSubcomponentImpl(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityScope, FavoriteCreateNameDialogFragment arg0Instance) {
      this.component = component;
      this.activityScope = activityScope;

      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FavoriteCreateNameDialogFragment arg0Instance) {
      // Favorites manager first, then settings manager, matching
      // FavoriteCreateNameDialogViewModel_Factory.create.
      this.favoriteCreateNameDialogViewModelFactory = FavoriteCreateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getSettingsManager(component));
      // The wrapper is built after the factory so it never captures null.
      this.favoriteCreateNameDialogViewModelFactoryProvider = FavoriteCreateNameDialogViewModel_Factory_Impl.create(favoriteCreateNameDialogViewModelFactory);
    }

    @CanIgnoreReturnValue
    private FavoriteCreateNameDialogFragment injectFavoriteCreateNameDialogFragment(FavoriteCreateNameDialogFragment instance) {
      FavoriteCreateNameDialogFragment_MembersInjector.injectFavoriteCreateNameDialogViewModelFactory(instance, favoriteCreateNameDialogViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FavoriteCreateNameDialogFragment favoriteCreateNameDialogFragment) {
      injectFavoriteCreateNameDialogFragment(favoriteCreateNameDialogFragment);
    }
  }

  /**
   * Injects FavoriteRouteUpdateNameDialogFragment. Like the place-update dialog, it depends only
   * on the favorites manager.
   */
  private static final class FavoriteRouteUpdateNameDialogSubcomponentImpl implements MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent {
    private final FavoriteRouteUpdateNameDialogSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private final TrackListActivitySubcomponentImpl activityScope;

    private FavoriteRouteUpdateNameDialogViewModel_Factory favoriteRouteUpdateNameDialogViewModelFactory;

    private Provider<FavoriteRouteUpdateNameDialogViewModel.Factory> favoriteRouteUpdateNameDialogViewModelFactoryProvider;

    /**
     * Both parent references are stored before initialize reads component.
     */
    private FavoriteRouteUpdateNameDialogSubcomponentImpl(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityScope,
        FavoriteRouteUpdateNameDialogFragment arg0Instance) {
      this.component = component;
      this.activityScope = activityScope;

      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FavoriteRouteUpdateNameDialogFragment arg0Instance) {
      this.favoriteRouteUpdateNameDialogViewModelFactory = FavoriteRouteUpdateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(component));
      // This wraps the factory from the line above, so the order of these two lines is fixed.
      this.favoriteRouteUpdateNameDialogViewModelFactoryProvider = FavoriteRouteUpdateNameDialogViewModel_Factory_Impl.create(favoriteRouteUpdateNameDialogViewModelFactory);
    }

    @CanIgnoreReturnValue
    private FavoriteRouteUpdateNameDialogFragment injectFavoriteRouteUpdateNameDialogFragment(
        FavoriteRouteUpdateNameDialogFragment instance) {
      FavoriteRouteUpdateNameDialogFragment_MembersInjector.injectFavoriteRouteUpdateNameDialogViewModelFactory(instance, favoriteRouteUpdateNameDialogViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FavoriteRouteUpdateNameDialogFragment favoriteRouteUpdateNameDialogFragment) {
      injectFavoriteRouteUpdateNameDialogFragment(favoriteRouteUpdateNameDialogFragment);
    }
  }

  /**
   * Builds the view-model factory for FavoriteRouteCreateNameDialogFragment. Besides favorites, it
   * is the only dialog factory here that takes the country-name formatter and Gson.
   */
  private static final class FavoriteRouteCreateNameDialogSubcomponentImpl implements MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent {
    private final FavoriteRouteCreateNameDialogSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private final TrackListActivitySubcomponentImpl activityScope;

    private FavoriteRouteCreateNameDialogViewModel_Factory favoriteRouteCreateNameDialogViewModelFactory;

    private Provider<FavoriteRouteCreateNameDialogViewModel.Factory> favoriteRouteCreateNameDialogViewModelFactoryProvider;

    /**
     * initialize reads component, so both fields are assigned before it is called.
     */
    private FavoriteRouteCreateNameDialogSubcomponentImpl(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityScope,
        FavoriteRouteCreateNameDialogFragment arg0Instance) {
      this.component = component;
      this.activityScope = activityScope;

      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FavoriteRouteCreateNameDialogFragment arg0Instance) {
      // Four providers, matched by position: favorites, country-name formatter, Gson, then action
      // result. Reordering any two that share a type would compile but wire them wrongly.
      this.favoriteRouteCreateNameDialogViewModelFactory = FavoriteRouteCreateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getCountryNameFormatter(component), AppComponentImpl.getGson(component), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create());
      // The Impl must follow the factory it wraps.
      this.favoriteRouteCreateNameDialogViewModelFactoryProvider = FavoriteRouteCreateNameDialogViewModel_Factory_Impl.create(favoriteRouteCreateNameDialogViewModelFactory);
    }

    /**
     * Returns the same fragment it was given after setting its single view-model factory member.
     */
    @CanIgnoreReturnValue
    private FavoriteRouteCreateNameDialogFragment injectFavoriteRouteCreateNameDialogFragment(
        FavoriteRouteCreateNameDialogFragment instance) {
      FavoriteRouteCreateNameDialogFragment_MembersInjector.injectFavoriteRouteCreateNameDialogViewModelFactory(instance, favoriteRouteCreateNameDialogViewModelFactoryProvider.get());
      return instance;
    }
  }
}
