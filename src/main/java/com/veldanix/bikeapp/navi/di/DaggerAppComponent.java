/*
 * Wires dependencies into map-screen fragments and dialogs through nine nested Dagger subcomponent
 * classes, each implementing an injector interface from MapActivityCommonModule. Every
 * subcomponent is constructed with the app-wide AppComponentImpl and a
 * MultidayListActivitySubcomponentImpl, and reaches their providers through static accessors that
 * take the component instance as an argument. Six of the nine build their own provider chains in
 * initialize during construction; the other three resolve everything when inject is called. A call
 * to inject pulls values with get and hands them to the fragment's MembersInjector helpers, which
 * set the fields. Several subcomponents assemble the same view model factory chains separately, so
 * a change to one view model's dependencies has to be repeated wherever its _Factory is created.
 */
package com.veldanix.bikeapp.navi.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment_MembersInjector;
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

/**
 * Groups the fragment-level subcomponents. None of them creates a dependency by itself. Each one
 * combines providers owned by the two parent components into factory objects, either once in
 * initialize or on demand in inject.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Gives a TrackListRenameDialog its view model factory. The factory is built once per
   * subcomponent from the app component's route track repository provider, so repeated inject
   * calls on the same subcomponent reuse that provider chain.
   */
  private static final class TrackListRenameDialogSubcomponentImpl implements MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent {
    /**
     * Assigned in initialize, which the constructor calls, so it is non-null by the time inject
     * can run. It holds the wrapped form that the dialog's injector expects, not the raw
     * TrackListRenameViewModel_Factory.
     */
    private Provider<TrackListRenameViewModel.Factory> trackListRenameViewModelFactoryProvider;

    private final TrackListRenameDialogSubcomponentImpl trackListRenameDialogSubcomponentImpl = this;

    /**
     * Parent reference read by initialize through the static AppComponentImpl accessors.
     */
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Both parent references are stored before initialize is called. initialize reads
     * appComponentImpl, so calling it first would pass null to
     * AppComponentImpl.getRouteTrackRepository.
     */
    private TrackListRenameDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl,
        TrackListRenameDialog trackListRenameDialogArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(trackListRenameDialogArg);
    }

    private void initialize(final TrackListRenameDialog trackListRenameDialogArg) {
      // Two steps. TrackListRenameViewModel_Factory.create captures the repository provider, and
      // _Factory_Impl.create wraps that factory as a Provider of TrackListRenameViewModel.Factory,
      // the type TrackListRenameDialog_MembersInjector accepts.
      this.trackListRenameViewModelFactoryProvider = TrackListRenameViewModel_Factory_Impl.create(TrackListRenameViewModel_Factory.create(AppComponentImpl.getRouteTrackRepository(appComponentImpl)));
    }

    @CanIgnoreReturnValue
    private TrackListRenameDialog injectTrackListRenameDialog(TrackListRenameDialog trackListRenameDialog) {
      TrackListRenameDialog_MembersInjector.injectTrackListRenameViewModelFactory(trackListRenameDialog, trackListRenameViewModelFactoryProvider.get());
      return trackListRenameDialog;
    }

    @Override
    public void inject(TrackListRenameDialog trackListRenameDialog) {
      injectTrackListRenameDialog(trackListRenameDialog);
    }
  }

  /**
   * Gives TrackPlannerFragment three view model factories plus a route planner bottom-sheet model
   * and a back-pressed manager. The factories are assembled once in initialize. The bottom-sheet
   * model and back-pressed manager are fetched from the parent providers at each injection
   * instead.
   */
  private static final class TrackPlannerFragmentSubcomponentImpl3 implements MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent {
    private final TrackPlannerFragmentSubcomponentImpl3 self = this;


    /**
     * Intermediate provider built from the POI result manager and view object model providers. In
     * this class it is read only as an argument to TrackPlannerFragmentViewModel_Factory.create,
     * so it has to be assigned before that call.
     */
    private Provider<ViewObjectHolderTrackTransformer> viewObjectHolderTrackTransformerProvider;

    /**
     * Another intermediate provider, built from the navigation manager, map data model, Tbt
     * manager and restore route manager providers. Like the transformer, it feeds only the track
     * planner view model factory.
     */
    private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider;

    /**
     * Raw factory kept next to the Provider of its Factory interface. The fragment receives only
     * the wrapped form held in the following field.
     */
    private TrackPlannerFragmentViewModel_Factory trackPlannerFragmentViewModelProvider;

    private Provider<TrackPlannerFragmentViewModel.Factory> trackPlannerFragmentViewModelFactoryProvider;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelProvider;

    private Provider<BrilabexBottomSheetViewModel.Factory> brilabexBottomSheetViewModelFactoryProvider;

    private TrackPlannerBottomSheetContentViewModel_Factory trackPlannerBottomSheetContentViewModelProvider;

    private Provider<TrackPlannerBottomSheetContentViewModel.Factory> trackPlannerBottomSheetContentViewModelFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Read again at injection time to fetch the back-pressed manager. initialize also uses it for
     * the camera manager provider.
     */
    private final MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The parent references must be set before initialize runs, because initialize dereferences
     * them through the static accessors on both parent classes.
     */
    private TrackPlannerFragmentSubcomponentImpl3(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl,
        TrackPlannerFragment trackPlannerFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(trackPlannerFragmentArg);

    }

    private void initialize(final TrackPlannerFragment trackPlannerFragmentArg) {
      // Must be assigned before the track planner view model factory below, which receives this
      // field as its thirteenth argument. Moving this line later would pass null into that
      // factory.
      this.viewObjectHolderTrackTransformerProvider = ViewObjectHolderTrackTransformer_Factory.create(AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), AppComponentImpl.getViewObjectModel(appComponentImpl));
      // The four providers are passed positionally. Their order has to match the create signature,
      // because the compiler catches a swap only when the swapped provider types differ.
      this.stopNavigationCleanUpUseCaseProvider = StopNavigationCleanUpUseCase_Factory.create(AppComponentImpl.getNavigationManager(appComponentImpl), AppComponentImpl.getMapDataModel(appComponentImpl), AppComponentImpl.getTbtManager(appComponentImpl), AppComponentImpl.getRestoreRouteManager(appComponentImpl));
      // Eighteen arguments that mix app-level providers, the activity's camera manager provider, a
      // new action-result manager factory and the two intermediate providers set just above.
      // Counting from map gesture as the first: the camera manager provider is eighth, the
      // action-result factory eleventh, the transformer thirteenth and the clean-up use case
      // eighteenth.
      this.trackPlannerFragmentViewModelProvider = TrackPlannerFragmentViewModel_Factory.create(AppComponentImpl.getMapGesture(appComponentImpl), AppComponentImpl.getMapRequestor(appComponentImpl), AppComponentImpl.getMapDataModel(appComponentImpl), AppComponentImpl.getViewObjectModel(appComponentImpl), AppComponentImpl.getTrackPlannerModel(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getResourcesManager(appComponentImpl), MultidayListActivitySubcomponentImpl.getCameraManagerProvider(mainActivitySubcomponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getBrilabexLogger2(appComponentImpl), viewObjectHolderTrackTransformerProvider, AppComponentImpl.getToastPublisher(appComponentImpl), AppComponentImpl.getRouteTrackRepository(appComponentImpl), AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getCountryNameFormatter(appComponentImpl), stopNavigationCleanUpUseCaseProvider);
      // Wraps the raw factory so that injection can hand out a
      // TrackPlannerFragmentViewModel.Factory. It must follow the previous assignment, or it would
      // wrap null.
      this.trackPlannerFragmentViewModelFactoryProvider = TrackPlannerFragmentViewModel_Factory_Impl.create(trackPlannerFragmentViewModelProvider);
      // The bottom-sheet view model factory needs only the value animator creator provider. The
      // same pair of lines appears in both result-fragment subcomponents, each building its own
      // copy.
      this.brilabexBottomSheetViewModelProvider = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelProvider);
      // Eight providers for the bottom-sheet content view model, among them the route track
      // repository, route sharing manager, Gson and features manager. The route track repository
      // accessor is also passed to the fragment view model factory above.
      this.trackPlannerBottomSheetContentViewModelProvider = TrackPlannerBottomSheetContentViewModel_Factory.create(AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getDateTimeFormatter(appComponentImpl), AppComponentImpl.getRouteTrackRepository(appComponentImpl), AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), AppComponentImpl.getRouteSharingManager(appComponentImpl), AppComponentImpl.getGson(appComponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getCountryNameFormatter(appComponentImpl));
      this.trackPlannerBottomSheetContentViewModelFactoryProvider = TrackPlannerBottomSheetContentViewModel_Factory_Impl.create(trackPlannerBottomSheetContentViewModelProvider);
    }

    @CanIgnoreReturnValue
    private TrackPlannerFragment injectTrackPlannerFragment(TrackPlannerFragment trackPlannerFragment) {
      TrackPlannerFragment_MembersInjector.injectViewModelFactory(trackPlannerFragment, this.trackPlannerFragmentViewModelFactoryProvider.get());
      TrackPlannerFragment_MembersInjector.injectBottomSheetViewModelFactory(trackPlannerFragment, brilabexBottomSheetViewModelFactoryProvider.get());
      TrackPlannerFragment_MembersInjector.injectBottomSheetContentViewModelFactory(trackPlannerFragment, trackPlannerBottomSheetContentViewModelFactoryProvider.get());
      // The value returned by get is cast to RoutePlannerBottomSheetModel, the parameter type of
      // TrackPlannerFragment_MembersInjector.injectBottomSheetModel.
      TrackPlannerFragment_MembersInjector.injectBottomSheetModel(trackPlannerFragment, (RoutePlannerBottomSheetModel)AppComponentImpl.getRoutePlannerBottomSheetModel(appComponentImpl).get());
      // Taken from the activity subcomponent rather than the app component, so it comes from the
      // same activity-level provider that the result fragments below also read.
      TrackPlannerFragment_MembersInjector.injectBackPressedManager(trackPlannerFragment, (BackPressedManager)MultidayListActivitySubcomponentImpl.getBackPressedManagerProvider(mainActivitySubcomponentImpl).get());
      return trackPlannerFragment;
    }

    @Override
    public void inject(TrackPlannerFragment trackPlannerFragment) {
      injectTrackPlannerFragment(trackPlannerFragment);
    }
  }

  /**
   * Has no initialize step and builds no providers of its own. Each injection forwards the
   * activity subcomponent's ViewModelFactory into RestoreRouteFragment.
   */
  private static final class RestoreRouteFragmentSubcomponentImpl implements MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent {
    private final RestoreRouteFragmentSubcomponentImpl self = this;
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Only stores the parents, so every provider lookup for this fragment happens inside inject.
     */
    private RestoreRouteFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RestoreRouteFragment restoreRouteFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @CanIgnoreReturnValue
    private RestoreRouteFragment injectRestoreRouteFragment(RestoreRouteFragment restoreRouteFragment) {
      RestoreRouteFragment_MembersInjector.injectViewModelFactory(restoreRouteFragment, (ViewModelFactory)MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(mainActivitySubcomponentImpl).get());
      return restoreRouteFragment;
    }

    @Override
    public void inject(RestoreRouteFragment restoreRouteFragment) {
      injectRestoreRouteFragment(restoreRouteFragment);
    }
  }

  /**
   * Injects a single member, the license manager, which is taken from the app component when
   * inject runs. Nothing is prepared at construction.
   */
  private static final class AvoidsFragmentSubcomponentImpl implements MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent {
    private final AvoidsFragmentSubcomponentImpl self = this;
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AvoidsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl,
        AvoidsFragment avoidsFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @CanIgnoreReturnValue
    private AvoidsFragment injectAvoidsFragment(AvoidsFragment avoidsFragment) {
      // The cast to LicenseManager matches the injector's parameter type. The provider is looked
      // up again on every injection.
      AvoidsFragment_MembersInjector.injectLicenseManager(avoidsFragment, (LicenseManager)AppComponentImpl.getLicenseManager(appComponentImpl).get());
      return avoidsFragment;
    }

    @Override
    public void inject(AvoidsFragment avoidsFragment) {
      injectAvoidsFragment(avoidsFragment);
    }
  }

  /**
   * Bound through the SettingsDialogFragment injector interface of MapActivityCommonModule, while
   * the type it injects is LanguageSettingsDialogFragment. It sets only the settings manager,
   * taken from the app component.
   */
  private static final class LanguageSettingsDialogFragmentSubcomponentImpl2 implements MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent {
    private final LanguageSettingsDialogFragmentSubcomponentImpl2 self = this;
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LanguageSettingsDialogFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl,
        LanguageSettingsDialogFragment languageSettingsDialogFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @CanIgnoreReturnValue
    private LanguageSettingsDialogFragment injectLanguageSettingsDialogFragment(LanguageSettingsDialogFragment languageSettingsDialogFragment) {
      // Settings manager resolved at injection time from the app component. The result fragments
      // below use the same accessor for their base-class settings member.
      LanguageSettingsDialogFragment_MembersInjector.injectSettingsManager(languageSettingsDialogFragment, (SettingsManager)AppComponentImpl.getSettingsManager(appComponentImpl).get());
      return languageSettingsDialogFragment;
    }

    @Override
    public void inject(LanguageSettingsDialogFragment languageSettingsDialogFragment) {
      injectLanguageSettingsDialogFragment(languageSettingsDialogFragment);
    }
  }

  /**
   * Gives SelectPoiDataFragment five members: the activity ViewModelFactory, three view model
   * factories assembled in initialize, and the camera manager.
   */
  private static final class SelectPoiDataFragmentSubcomponentImpl implements MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent {
    private final SelectPoiDataFragmentSubcomponentImpl self = this;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelProvider;

    private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;

    private SelectPoiDataFragmentViewModel_Factory selectPoiDataFragmentViewModelProvider;

    private Provider<SelectPoiDataFragmentViewModel.Factory> selectPoiDataFragmentViewModelFactoryProvider;

    private SearchViewModel_Factory searchViewModelProvider;

    private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;


    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SelectPoiDataFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SelectPoiDataFragment selectPoiDataFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(selectPoiDataFragmentArg);

    }

    /**
     * Builds three factory pairs, each raw _Factory immediately followed by its _Factory_Impl
     * wrapper. The activity's camera manager provider feeds both the select view model and the
     * search view model.
     */
    private void initialize(final SelectPoiDataFragment selectPoiDataFragmentArg) {
      // This BrilabexPoiDetailViewModel wiring is repeated verbatim in the two result-fragment
      // subcomponents. Each subcomponent instance gets its own factory chain rather than sharing
      // one.
      this.brilabexPoiDetailViewModelProvider = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getPlacesManagerImpl(appComponentImpl), AppComponentImpl.getFavoritesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getConnectivityManagerImpl(appComponentImpl), AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getDateTimeFormatter(appComponentImpl), AppComponentImpl.getClipboardManager(appComponentImpl), AppComponentImpl.getToastPublisher(appComponentImpl), MultidayListActivitySubcomponentImpl.getScreenPositionDetectorProvider(mainActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      // Wraps the sixteen-provider detail factory built just above. The recycler adapter factory
      // is its first argument, the activity's screen position detector its fourteenth and the
      // value animator creator its sixteenth.
      this.brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelProvider);
      // Six providers, with the activity camera manager provider last. The POI result manager
      // comes through the same accessor the track planner subcomponent uses.
      this.selectPoiDataFragmentViewModelProvider = SelectPoiDataFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getMapGesture(appComponentImpl), AppComponentImpl.getMapRequestor(appComponentImpl), AppComponentImpl.getResourcesManager(appComponentImpl), MultidayListActivitySubcomponentImpl.getCameraManagerProvider(mainActivitySubcomponentImpl));
      this.selectPoiDataFragmentViewModelFactoryProvider = SelectPoiDataFragmentViewModel_Factory_Impl.create(selectPoiDataFragmentViewModelProvider);
      // Needs only the activity camera manager provider and the app logger provider. The two
      // result-fragment subcomponents create an identical search factory pair of their own.
      this.searchViewModelProvider = SearchViewModel_Factory.create(MultidayListActivitySubcomponentImpl.getCameraManagerProvider(mainActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2(appComponentImpl));
      this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelProvider);
    }

    @CanIgnoreReturnValue
    private SelectPoiDataFragment injectSelectPoiDataFragment(SelectPoiDataFragment selectPoiDataFragment) {
      SelectPoiDataFragment_MembersInjector.injectViewModelFactory(selectPoiDataFragment, (ViewModelFactory)MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(mainActivitySubcomponentImpl).get());
      SelectPoiDataFragment_MembersInjector.injectPoiDetailViewModelFactory(selectPoiDataFragment, brilabexPoiDetailViewModelFactoryProvider.get());
      SelectPoiDataFragment_MembersInjector.injectSelectPoiDataFragmentViewModelFactory(selectPoiDataFragment, selectPoiDataFragmentViewModelFactoryProvider.get());
      SelectPoiDataFragment_MembersInjector.injectSearchViewModelFactory(selectPoiDataFragment, searchViewModelFactoryProvider.get());
      // Cast to CameraManager for the injector. The value comes from the provider that was also
      // captured by the select and search view model factories.
      SelectPoiDataFragment_MembersInjector.injectCameraManager(selectPoiDataFragment, (CameraManager)MultidayListActivitySubcomponentImpl.getCameraManagerProvider(mainActivitySubcomponentImpl).get());
      return selectPoiDataFragment;
    }

    @Override
    public void inject(SelectPoiDataFragment selectPoiDataFragment) {
      injectSelectPoiDataFragment(selectPoiDataFragment);
    }
  }

  /**
   * Injects CategoryGroupResultFragment in two passes: seven members declared on
   * BaseResultFragment, then four declared for CategoryGroupResultFragment itself, eleven setter
   * calls in all.
   */
  private static final class CategoryGroupResultFragmentSubcomponentImpl implements MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent {
    private final CategoryGroupResultFragmentSubcomponentImpl self = this;
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * This field and the ones below are assigned only in initialize. inject reads them afterwards
     * and never reassigns them.
     */
    private SearchViewModel_Factory searchViewModelProvider;

    private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

    private MapResultItemViewModel_Factory mapResultItemViewModelProvider;

    private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelProvider;

    private Provider<BrilabexBottomSheetViewModel.Factory> brilabexBottomSheetViewModelFactoryProvider;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelProvider;

    private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;

    private MultiResultFragmentViewModel_Factory multiResultFragmentViewModelProvider;

    private Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider;

    private ToolbarViewModel_Factory toolbarViewModelProvider;

    private Provider<ToolbarViewModel.Factory> toolbarViewModelFactoryProvider;

    private CategoryGroupResultFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CategoryGroupResultFragment categoryGroupResultFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(categoryGroupResultFragmentArg);

    }

    /**
     * Builds six factory pairs. Five of them match, argument for argument, the pairs in
     * PoiDataResultFragmentSubcomponentImpl2; the toolbar pair appears only in this class.
     */
    private void initialize(final CategoryGroupResultFragment categoryGroupResultFragmentArg) {
      this.searchViewModelProvider = SearchViewModel_Factory.create(MultidayListActivitySubcomponentImpl.getCameraManagerProvider(mainActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2(appComponentImpl));
      this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelProvider);
      // Four providers: address formatter, distance formatter, settings manager and current
      // position model. The resulting factory is injected into two separate fields of the
      // fragment.
      this.mapResultItemViewModelProvider = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl));
      this.mapResultItemViewModelFactoryProvider = MapResultItemViewModel_Factory_Impl.create(mapResultItemViewModelProvider);
      this.brilabexBottomSheetViewModelProvider = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelProvider);
      this.brilabexPoiDetailViewModelProvider = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getPlacesManagerImpl(appComponentImpl), AppComponentImpl.getFavoritesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getConnectivityManagerImpl(appComponentImpl), AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getDateTimeFormatter(appComponentImpl), AppComponentImpl.getClipboardManager(appComponentImpl), AppComponentImpl.getToastPublisher(appComponentImpl), MultidayListActivitySubcomponentImpl.getScreenPositionDetectorProvider(mainActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelProvider);
      // Thirteen positional providers. The activity camera manager provider is third and all the
      // others come from the app component, so argument order must track the create signature
      // exactly.
      this.multiResultFragmentViewModelProvider = MultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), AppComponentImpl.getNaviSearchManager(appComponentImpl), MultidayListActivitySubcomponentImpl.getCameraManagerProvider(mainActivitySubcomponentImpl), AppComponentImpl.getMapViewDataModel(appComponentImpl), AppComponentImpl.getMapRequestor(appComponentImpl), AppComponentImpl.getMapGesture(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getViewObjectModel(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getResourcesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl));
      this.multiResultFragmentViewModelFactoryProvider = MultiResultFragmentViewModel_Factory_Impl.create(multiResultFragmentViewModelProvider);
      // ToolbarViewModel_Factory.create takes no arguments, so the toolbar view model factory
      // depends on nothing from either parent component.
      this.toolbarViewModelProvider = ToolbarViewModel_Factory.create();
      this.toolbarViewModelFactoryProvider = ToolbarViewModel_Factory_Impl.create(toolbarViewModelProvider);
    }

    @CanIgnoreReturnValue
    private CategoryGroupResultFragment injectCategoryGroupResultFragment(CategoryGroupResultFragment categoryGroupResultFragment) {
      BaseResultFragment_MembersInjector.injectSettingsManager(categoryGroupResultFragment, (SettingsManager)AppComponentImpl.getSettingsManager(appComponentImpl).get());
      BaseResultFragment_MembersInjector.injectBackPressedManager(categoryGroupResultFragment, (BackPressedManager)MultidayListActivitySubcomponentImpl.getBackPressedManagerProvider(mainActivitySubcomponentImpl).get());
      BaseResultFragment_MembersInjector.injectSearchViewModelFactory(categoryGroupResultFragment, searchViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(categoryGroupResultFragment, mapResultItemViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(categoryGroupResultFragment, brilabexBottomSheetViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(categoryGroupResultFragment, brilabexPoiDetailViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectViewModelFactory(categoryGroupResultFragment, (ViewModelFactory)MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(mainActivitySubcomponentImpl).get());
      // Receives a get result from the same provider that was just used for the base-class map
      // result item factory, so both fields are filled from one provider.
      CategoryGroupResultFragment_MembersInjector.injectItemViewModelFactory(categoryGroupResultFragment, mapResultItemViewModelFactoryProvider.get());
      CategoryGroupResultFragment_MembersInjector.injectMultiResultFragmentViewModelFactory(categoryGroupResultFragment, multiResultFragmentViewModelFactoryProvider.get());
      CategoryGroupResultFragment_MembersInjector.injectToolbarViewModelFactory(categoryGroupResultFragment, toolbarViewModelFactoryProvider.get());
      // The button config comes from the app component and is cast before injection.
      // PoiDataResultFragment receives its config through the same accessor.
      CategoryGroupResultFragment_MembersInjector.injectPoiDetailButtonConfig(categoryGroupResultFragment, (PoiDetailButtonConfig)AppComponentImpl.getNaviPoiDetailButtonConfig(appComponentImpl).get());
      return categoryGroupResultFragment;
    }

    @Override
    public void inject(CategoryGroupResultFragment categoryGroupResultFragment) {
      injectCategoryGroupResultFragment(categoryGroupResultFragment);
    }
  }

  /**
   * Injects NearbyCategoriesFragment with the activity ViewModelFactory through its
   * CategoriesFragment base injector, plus a nearby-categories view model factory that depends
   * only on the search manager.
   */
  private static final class NearbyCategoriesFragmentSubcomponentImpl implements MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent {
    private final NearbyCategoriesFragmentSubcomponentImpl self = this;


    private NearbyCategoriesFragmentViewModel_Factory nearbyCategoriesFragmentViewModelProvider;

    private Provider<NearbyCategoriesFragmentViewModel.Factory> nearbyCategoriesFragmentViewModelFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private NearbyCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl,
        NearbyCategoriesFragment nearbyCategoriesFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(nearbyCategoriesFragmentArg);

    }

    private void initialize(final NearbyCategoriesFragment nearbyCategoriesFragmentArg) {
      // The single dependency is the app component's search manager provider, which the
      // multi-result view model factories in the result subcomponents also receive.
      this.nearbyCategoriesFragmentViewModelProvider = NearbyCategoriesFragmentViewModel_Factory.create(AppComponentImpl.getNaviSearchManager(appComponentImpl));
      this.nearbyCategoriesFragmentViewModelFactoryProvider = NearbyCategoriesFragmentViewModel_Factory_Impl.create(nearbyCategoriesFragmentViewModelProvider);
    }

    @CanIgnoreReturnValue
    private NearbyCategoriesFragment injectNearbyCategoriesFragment(NearbyCategoriesFragment nearbyCategoriesFragment) {
      // Base-class member set through CategoriesFragment_MembersInjector before the subclass's own
      // factory is injected.
      CategoriesFragment_MembersInjector.injectViewModelFactory(nearbyCategoriesFragment, (ViewModelFactory)MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(mainActivitySubcomponentImpl).get());
      NearbyCategoriesFragment_MembersInjector.injectNearbyCategoriesFragmentViewModelFactory(nearbyCategoriesFragment, nearbyCategoriesFragmentViewModelFactoryProvider.get());
      return nearbyCategoriesFragment;
    }

    @Override
    public void inject(NearbyCategoriesFragment nearbyCategoriesFragment) {
      injectNearbyCategoriesFragment(nearbyCategoriesFragment);
    }
  }

  /**
   * Same shape as the category group subcomponent without the toolbar and item factories: seven
   * BaseResultFragment members, then two PoiDataResultFragment members.
   */
  private static final class PoiDataResultFragmentSubcomponentImpl2 implements MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent {
    private final PoiDataResultFragmentSubcomponentImpl2 self = this;
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SearchViewModel_Factory searchViewModelProvider;

    private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

    private MapResultItemViewModel_Factory mapResultItemViewModelProvider;

    private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelProvider;

    private Provider<BrilabexBottomSheetViewModel.Factory> brilabexBottomSheetViewModelFactoryProvider;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelProvider;

    private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;

    private MultiResultFragmentViewModel_Factory multiResultFragmentViewModelProvider;

    private Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider;

    private PoiDataResultFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PoiDataResultFragment poiDataResultFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(poiDataResultFragmentArg);

    }

    /**
     * Five factory pairs, each wrapper created right after its raw factory so it never wraps null.
     * Changing any of these view models' dependencies means updating the matching line here and in
     * the other subcomponents that build the same factory.
     */
    private void initialize(final PoiDataResultFragment poiDataResultFragmentArg) {
      this.searchViewModelProvider = SearchViewModel_Factory.create(MultidayListActivitySubcomponentImpl.getCameraManagerProvider(mainActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2(appComponentImpl));
      this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelProvider);
      this.mapResultItemViewModelProvider = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl));
      this.mapResultItemViewModelFactoryProvider = MapResultItemViewModel_Factory_Impl.create(mapResultItemViewModelProvider);
      this.brilabexBottomSheetViewModelProvider = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelProvider);
      this.brilabexPoiDetailViewModelProvider = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getPlacesManagerImpl(appComponentImpl), AppComponentImpl.getFavoritesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getConnectivityManagerImpl(appComponentImpl), AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getDateTimeFormatter(appComponentImpl), AppComponentImpl.getClipboardManager(appComponentImpl), AppComponentImpl.getToastPublisher(appComponentImpl), MultidayListActivitySubcomponentImpl.getScreenPositionDetectorProvider(mainActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getValueAnimatorCreator(appComponentImpl));
      this.brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelProvider);
      this.multiResultFragmentViewModelProvider = MultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImpl(appComponentImpl), AppComponentImpl.getNaviSearchManager(appComponentImpl), MultidayListActivitySubcomponentImpl.getCameraManagerProvider(mainActivitySubcomponentImpl), AppComponentImpl.getMapViewDataModel(appComponentImpl), AppComponentImpl.getMapRequestor(appComponentImpl), AppComponentImpl.getMapGesture(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getViewObjectModel(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getResourcesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl), AppComponentImpl.getPoiDataInfoTransformer(appComponentImpl));
      this.multiResultFragmentViewModelFactoryProvider = MultiResultFragmentViewModel_Factory_Impl.create(multiResultFragmentViewModelProvider);
    }

    @CanIgnoreReturnValue
    private PoiDataResultFragment injectPoiDataResultFragment(PoiDataResultFragment poiDataResultFragment) {
      BaseResultFragment_MembersInjector.injectSettingsManager(poiDataResultFragment, (SettingsManager)AppComponentImpl.getSettingsManager(appComponentImpl).get());
      BaseResultFragment_MembersInjector.injectBackPressedManager(poiDataResultFragment, (BackPressedManager)MultidayListActivitySubcomponentImpl.getBackPressedManagerProvider(mainActivitySubcomponentImpl).get());
      BaseResultFragment_MembersInjector.injectSearchViewModelFactory(poiDataResultFragment, searchViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(poiDataResultFragment, mapResultItemViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(poiDataResultFragment, brilabexBottomSheetViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(poiDataResultFragment, brilabexPoiDetailViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectViewModelFactory(poiDataResultFragment, (ViewModelFactory)MultidayListActivitySubcomponentImpl.getViewModelFactoryProvider(mainActivitySubcomponentImpl).get());
      // Only the multi-result factory and the button config are specific to this fragment. The
      // other seven members match the category group injection.
      PoiDataResultFragment_MembersInjector.injectMultiResultFragmentViewModelFactory(poiDataResultFragment, multiResultFragmentViewModelFactoryProvider.get());
      PoiDataResultFragment_MembersInjector.injectPoiDetailButtonConfig(poiDataResultFragment, (PoiDetailButtonConfig)AppComponentImpl.getNaviPoiDetailButtonConfig(appComponentImpl).get());
      return poiDataResultFragment;
    }

    @Override
    public void inject(PoiDataResultFragment poiDataResultFragment) {
      injectPoiDataResultFragment(poiDataResultFragment);
    }
  }
}
