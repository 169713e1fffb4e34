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

// Subcomponent implementations for several fragments and dialogs of the navigation screens.
@DaggerGenerated
public final class DaggerNaviComponent {
  private static final class TrackListRenameDialogSubcomponentImpl2 implements MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent {
    private final TrackListRenameDialogSubcomponentImpl2 trackListRenameDialogSubcomponentImpl2 = this;

    private Provider<TrackListRenameViewModel.Factory> trackListRenameViewModelFactoryProvider;

    @Override
    public void inject(TrackListRenameDialog trackListRenameDialog) {
      injectTrackListRenameDialog(trackListRenameDialog);
    }

    @CanIgnoreReturnValue
    private TrackListRenameDialog injectTrackListRenameDialog(TrackListRenameDialog instance) {
      TrackListRenameDialog_MembersInjector.injectTrackListRenameViewModelFactory(instance, trackListRenameViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent injects TrackPlannerFragment. It receives the app component and the
   * TrackListActivity subcomponent and builds the fragment's view model factories once, in its
   * constructor.
   */
  private static final class TrackPlannerFragmentSubcomponentImpl implements MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent {
    private final TrackPlannerFragmentSubcomponentImpl trackPlannerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private Provider<ViewObjectHolderTrackTransformer> trackTransformerProvider;

    private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider;

    private TrackPlannerFragmentViewModel_Factory trackPlannerFragmentViewModelFactory;

    private Provider<TrackPlannerFragmentViewModel.Factory> bindFactoryProvider;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

    private Provider<BrilabexBottomSheetViewModel.Factory> bindFactoryProvider2;

    private TrackPlannerBottomSheetContentViewModel_Factory trackPlannerBottomSheetContentViewModelFactory;

    private Provider<TrackPlannerBottomSheetContentViewModel.Factory> bindFactoryProvider3;

    /**
     * The _Impl.create calls return a Provider of the assisted factory type. It is cast to the raw
     * Provider type before being stored in a typed field, and that unchecked conversion is what
     * the suppression covers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TrackPlannerFragment trackPlannerFragmentParam) {
      this.trackTransformerProvider = (Provider) ViewObjectHolderTrackTransformer_Factory.create(AppComponentImpl.getPoiResultManagerImplProvider(appComponentImpl), AppComponentImpl.getViewObjectModelProvider(appComponentImpl));
      // StopNavigationCleanUpUseCase depends only on app-component providers. It is built per
      // fragment subcomponent so it can be passed into the view model factory below.
      this.stopNavigationCleanUpUseCaseProvider = (Provider) StopNavigationCleanUpUseCase_Factory.create(AppComponentImpl.getNavigationManagerProvider(appComponentImpl), AppComponentImpl.getMapDataModelProvider(appComponentImpl), AppComponentImpl.getTbtManagerProvider(appComponentImpl), AppComponentImpl.getRestoreRouteManagerProvider(appComponentImpl));
      // The result of TrackPlannerFragmentViewModel_Factory.create is kept in a field and also
      // wrapped by the _Impl class. The _Impl class is what the fragment receives as
      // TrackPlannerFragmentViewModel.Factory. This is Dagger's assisted injection pattern:
      // providers listed here are resolved by Dagger, and the remaining arguments are supplied
      // when the fragment calls the factory. The argument order must match the constructor of the
      // view model exactly. The camera manager is the only dependency taken from the activity
      // subcomponent; all the others come from the app component.
      this.bindFactoryProvider = (Provider) TrackPlannerFragmentViewModel_Factory_Impl.create(this.trackPlannerFragmentViewModelFactory = TrackPlannerFragmentViewModel_Factory.create(AppComponentImpl.getMapGestureProvider(appComponentImpl), AppComponentImpl.getMapRequestorProvider(appComponentImpl), AppComponentImpl.getMapDataModelProvider(appComponentImpl), AppComponentImpl.getViewObjectModelProvider(appComponentImpl), AppComponentImpl.getTrackPlannerModelProvider(appComponentImpl), AppComponentImpl.getCurrentPositionModelProvider(appComponentImpl), AppComponentImpl.getResourcesManagerProvider(appComponentImpl), TrackListActivitySubcomponentImpl.getCameraManagerProvider(trackListActivitySubcomponentImpl), AppComponentImpl.getSettingsManagerProvider(appComponentImpl), AppComponentImpl.getPoiResultManagerImplProvider(appComponentImpl), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getBrilabexLogger2Provider(appComponentImpl), trackTransformerProvider, AppComponentImpl.getToastPublisherProvider(appComponentImpl), AppComponentImpl.getRouteTrackRepositoryProvider(appComponentImpl), AppComponentImpl.getAddressFormatterProvider(appComponentImpl), AppComponentImpl.getCountryNameFormatterProvider(appComponentImpl), stopNavigationCleanUpUseCaseProvider));
      // The bottom sheet view model factory depends only on the value animator creator. The same
      // wiring appears in the result fragment subcomponents, and each one builds its own instance.
      this.bindFactoryProvider2 = (Provider) BrilabexBottomSheetViewModel_Factory_Impl.create(this.brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreatorProvider(appComponentImpl)));
      this.bindFactoryProvider3 = (Provider) TrackPlannerBottomSheetContentViewModel_Factory_Impl.create(this.trackPlannerBottomSheetContentViewModelFactory = TrackPlannerBottomSheetContentViewModel_Factory.create(AppComponentImpl.getDistanceFormatterProvider(appComponentImpl), AppComponentImpl.getDateTimeFormatterProvider(appComponentImpl), AppComponentImpl.getRouteTrackRepositoryProvider(appComponentImpl), AppComponentImpl.getPoiResultManagerImplProvider(appComponentImpl), AppComponentImpl.getRouteSharingManagerProvider(appComponentImpl), AppComponentImpl.getGsonProvider(appComponentImpl), AppComponentImpl.getFeaturesManagerProvider(appComponentImpl), AppComponentImpl.getCountryNameFormatterProvider(appComponentImpl)));
    }

    @Override
    public void inject(TrackPlannerFragment trackPlannerFragment) {
      injectTrackPlannerFragment(trackPlannerFragment);
    }

    /**
     * Returns the instance so calls can be chained. The only caller here drops the result, and the
     * annotation stops Error Prone from flagging the ignored return value.
     */
    @CanIgnoreReturnValue
    private TrackPlannerFragment injectTrackPlannerFragment(TrackPlannerFragment instance) {
      // Every factory is read from its provider at the moment of injection. The fragment's fields
      // stay unset until inject runs, so they must not be read before that.
      TrackPlannerFragment_MembersInjector.injectViewModelFactory(instance, bindFactoryProvider.get());
      TrackPlannerFragment_MembersInjector.injectBottomSheetViewModelFactory(instance, bindFactoryProvider2.get());
      TrackPlannerFragment_MembersInjector.injectBottomSheetContentViewModelFactory(instance, bindFactoryProvider3.get());
      // The accessor's result is cast to RoutePlannerBottomSheetModel, and the same pattern
      // applies to the other direct .get() casts in this file. A change to the provider's bound
      // type shows up as a ClassCastException at injection time, not at compile time.
      TrackPlannerFragment_MembersInjector.injectBottomSheetModel(instance, (RoutePlannerBottomSheetModel) AppComponentImpl.getRoutePlannerBottomSheetModelProvider(appComponentImpl).get());
      // The back pressed manager comes from the activity subcomponent, not the app component.
      // Fragments injected under the same TrackListActivitySubcomponentImpl therefore read it from
      // that shared activity-level source.
      TrackPlannerFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(trackListActivitySubcomponentImpl).get());
      return instance;
    }

    private TrackPlannerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl,
        TrackPlannerFragment trackPlannerFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;

      // initialize reads appComponentImpl and trackListActivitySubcomponentImpl through the static
      // accessors, so both fields must be assigned before this call. Calling it earlier would pass
      // null into every accessor.
      initialize(trackPlannerFragmentParam);
    }
  }

  /**
   * This subcomponent injects RestoreRouteFragment with the activity subcomponent's
   * ViewModelFactory only. No per-fragment providers are needed, so the constructor does not call
   * an initialize method.
   */
  private static final class RestoreRouteFragmentSubcomponentImpl2 implements MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent {
    private final RestoreRouteFragmentSubcomponentImpl2 restoreRouteFragmentSubcomponentImpl2 = this;

    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    @Override
    public void inject(RestoreRouteFragment restoreRouteFragment) {
      injectRestoreRouteFragment(restoreRouteFragment);
    }

    @CanIgnoreReturnValue
    private RestoreRouteFragment injectRestoreRouteFragment(RestoreRouteFragment instance) {
      // The factory is fetched from the activity subcomponent on every inject call, not cached in
      // this subcomponent.
      RestoreRouteFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(trackListActivitySubcomponentImpl).get());
      return instance;
    }

    private RestoreRouteFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl,
        RestoreRouteFragment restoreRouteFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }
  }

  /**
   * This subcomponent injects AvoidsFragment with the license manager from the app component. It
   * has no initialize step because it holds no providers of its own.
   */
  private static final class AvoidsFragmentSubcomponentImpl2 implements MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent {
    private final AvoidsFragmentSubcomponentImpl2 avoidsFragmentSubcomponentImpl2 = this;

    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    @Override
    public void inject(AvoidsFragment avoidsFragment) {
      injectAvoidsFragment(avoidsFragment);
    }

    @CanIgnoreReturnValue
    private AvoidsFragment injectAvoidsFragment(AvoidsFragment instance) {
      AvoidsFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) AppComponentImpl.getLicenseManagerProvider(appComponentImpl).get());
      return instance;
    }

    private AvoidsFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl,
        AvoidsFragment avoidsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }
  }

  /**
   * This subcomponent injects LanguageSettingsDialogFragment with the settings manager from the
   * app component. It is built without an initialize step.
   */
  private static final class LanguageSettingsDialogFragmentSubcomponentImpl3 implements MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent {
    private final LanguageSettingsDialogFragmentSubcomponentImpl3 languageSettingsDialogFragmentSubcomponentImpl3 = this;

    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    @Override
    public void inject(LanguageSettingsDialogFragment languageSettingsDialogFragment) {
      injectLanguageSettingsDialogFragment(languageSettingsDialogFragment);
    }

    @CanIgnoreReturnValue
    private LanguageSettingsDialogFragment injectLanguageSettingsDialogFragment(LanguageSettingsDialogFragment instance) {
      // SettingsManager is taken from the same app component accessor used by the result fragments
      // and the track planner view model.
      LanguageSettingsDialogFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManagerProvider(appComponentImpl).get());
      return instance;
    }

    private LanguageSettingsDialogFragmentSubcomponentImpl3(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl,
        LanguageSettingsDialogFragment languageSettingsDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }
  }

  /**
   * This subcomponent injects SelectPoiDataFragment. It builds its POI detail, select and search
   * view model factories once in the constructor and hands them to the fragment on each inject
   * call.
   */
  private static final class SelectPoiDataFragmentSubcomponentImpl2 implements MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent {
    private final SelectPoiDataFragmentSubcomponentImpl2 selectPoiDataFragmentSubcomponentImpl2 = this;

    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

    private Provider<BrilabexPoiDetailViewModel.Factory> bindFactoryProvider;

    private SelectPoiDataFragmentViewModel_Factory selectPoiDataFragmentViewModelFactory;

    private Provider<SelectPoiDataFragmentViewModel.Factory> bindFactoryProvider2;

    private SearchViewModel_Factory searchViewModelFactory;

    private Provider<SearchViewModel.Factory> bindFactoryProvider3;

    @SuppressWarnings("unchecked")
    private void initialize(final SelectPoiDataFragment selectPoiDataFragmentParam) {
      // This BrilabexPoiDetailViewModel wiring is repeated in the other subcomponents. The screen
      // position detector is the only dependency that comes from the activity subcomponent.
      // PoiDetailsRecyclerAdapter_Factory.create() is created here rather than taken from the app
      // component.
      this.bindFactoryProvider = (Provider) BrilabexPoiDetailViewModel_Factory_Impl.create(this.brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformerProvider(appComponentImpl), AppComponentImpl.getCurrentPositionModelProvider(appComponentImpl), AppComponentImpl.getCurrentRouteModelProvider(appComponentImpl), AppComponentImpl.getPlacesManagerImplProvider(appComponentImpl), AppComponentImpl.getFavoritesManagerProvider(appComponentImpl), AppComponentImpl.getRecentsManagerProvider(appComponentImpl), AppComponentImpl.getConnectivityManagerImplProvider(appComponentImpl), AppComponentImpl.getAddressFormatterProvider(appComponentImpl), AppComponentImpl.getDistanceFormatterProvider(appComponentImpl), AppComponentImpl.getDateTimeFormatterProvider(appComponentImpl), AppComponentImpl.getClipboardManagerProvider(appComponentImpl), AppComponentImpl.getToastPublisherProvider(appComponentImpl), TrackListActivitySubcomponentImpl.getScreenPositionDetectorProvider(trackListActivitySubcomponentImpl), AppComponentImpl.getFeaturesManagerProvider(appComponentImpl), AppComponentImpl.getValueAnimatorCreatorProvider(appComponentImpl)));
      this.bindFactoryProvider2 = (Provider) SelectPoiDataFragmentViewModel_Factory_Impl.create(this.selectPoiDataFragmentViewModelFactory = SelectPoiDataFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImplProvider(appComponentImpl), AppComponentImpl.getCurrentPositionModelProvider(appComponentImpl), AppComponentImpl.getMapGestureProvider(appComponentImpl), AppComponentImpl.getMapRequestorProvider(appComponentImpl), AppComponentImpl.getResourcesManagerProvider(appComponentImpl), TrackListActivitySubcomponentImpl.getCameraManagerProvider(trackListActivitySubcomponentImpl)));
      // SearchViewModel needs only the camera manager and the logger. This identical wiring
      // appears in three subcomponents, each building its own factory.
      this.bindFactoryProvider3 = (Provider) SearchViewModel_Factory_Impl.create(this.searchViewModelFactory = SearchViewModel_Factory.create(TrackListActivitySubcomponentImpl.getCameraManagerProvider(trackListActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2Provider(appComponentImpl)));
    }

    @Override
    public void inject(SelectPoiDataFragment selectPoiDataFragment) {
      injectSelectPoiDataFragment(selectPoiDataFragment);
    }

    @CanIgnoreReturnValue
    private SelectPoiDataFragment injectSelectPoiDataFragment(SelectPoiDataFragment instance) {
      // The general ViewModelFactory and the camera manager come from the activity subcomponent.
      // The three assisted factories below come from providers built in initialize.
      SelectPoiDataFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(trackListActivitySubcomponentImpl).get());
      SelectPoiDataFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, bindFactoryProvider.get());
      SelectPoiDataFragment_MembersInjector.injectSelectPoiDataFragmentViewModelFactory(instance, bindFactoryProvider2.get());
      SelectPoiDataFragment_MembersInjector.injectSearchViewModelFactory(instance, bindFactoryProvider3.get());
      // CameraManager is read here from the same activity accessor that the
      // SelectPoiDataFragmentViewModel and SearchViewModel factories use.
      SelectPoiDataFragment_MembersInjector.injectCameraManager(instance, (CameraManager) TrackListActivitySubcomponentImpl.getCameraManagerProvider(trackListActivitySubcomponentImpl).get());
      return instance;
    }

    private SelectPoiDataFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl,
        SelectPoiDataFragment selectPoiDataFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;

      // Must stay after the two field assignments above, because initialize reads both fields when
      // it builds the factory providers.
      initialize(selectPoiDataFragmentParam);
    }
  }

  /**
   * This subcomponent injects CategoryGroupResultFragment, which needs the BaseResultFragment
   * members and its own members. All six assisted factories are built once, when the subcomponent
   * is constructed.
   */
  private static final class CategoryGroupResultFragmentSubcomponentImpl2 implements MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent {
    private final CategoryGroupResultFragmentSubcomponentImpl2 categoryGroupResultFragmentSubcomponentImpl2 = this;

    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private SearchViewModel_Factory searchViewModelFactory;

    private Provider<SearchViewModel.Factory> bindFactoryProvider;

    private MapResultItemViewModel_Factory mapResultItemViewModelFactory;

    private Provider<MapResultItemViewModel.Factory> bindFactoryProvider2;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

    private Provider<BrilabexBottomSheetViewModel.Factory> bindFactoryProvider3;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

    private Provider<BrilabexPoiDetailViewModel.Factory> bindFactoryProvider4;

    private MultiResultFragmentViewModel_Factory multiResultFragmentViewModelFactory;

    private Provider<MultiResultFragmentViewModel.Factory> bindFactoryProvider5;

    private ToolbarViewModel_Factory toolbarViewModelFactory;

    private Provider<ToolbarViewModel.Factory> bindFactoryProvider6;

    @SuppressWarnings("unchecked")
    private void initialize(final CategoryGroupResultFragment categoryGroupResultFragmentParam) {
      // SearchViewModel, MapResultItemViewModel, BrilabexBottomSheetViewModel and
      // BrilabexPoiDetailViewModel factories are wired the same way in several subcomponents of this
      // file. Each subcomponent builds its own copies, so a change to a view model's dependencies
      // must be repeated in every place that wires it.
      this.bindFactoryProvider = (Provider) SearchViewModel_Factory_Impl.create(this.searchViewModelFactory = SearchViewModel_Factory.create(TrackListActivitySubcomponentImpl.getCameraManagerProvider(trackListActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2Provider(appComponentImpl)));
      this.bindFactoryProvider2 = (Provider) MapResultItemViewModel_Factory_Impl.create(this.mapResultItemViewModelFactory = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatterProvider(appComponentImpl), AppComponentImpl.getDistanceFormatterProvider(appComponentImpl), AppComponentImpl.getSettingsManagerProvider(appComponentImpl), AppComponentImpl.getCurrentPositionModelProvider(appComponentImpl)));
      this.bindFactoryProvider3 = (Provider) BrilabexBottomSheetViewModel_Factory_Impl.create(this.brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreatorProvider(appComponentImpl)));
      this.bindFactoryProvider4 = (Provider) BrilabexPoiDetailViewModel_Factory_Impl.create(this.brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformerProvider(appComponentImpl), AppComponentImpl.getCurrentPositionModelProvider(appComponentImpl), AppComponentImpl.getCurrentRouteModelProvider(appComponentImpl), AppComponentImpl.getPlacesManagerImplProvider(appComponentImpl), AppComponentImpl.getFavoritesManagerProvider(appComponentImpl), AppComponentImpl.getRecentsManagerProvider(appComponentImpl), AppComponentImpl.getConnectivityManagerImplProvider(appComponentImpl), AppComponentImpl.getAddressFormatterProvider(appComponentImpl), AppComponentImpl.getDistanceFormatterProvider(appComponentImpl), AppComponentImpl.getDateTimeFormatterProvider(appComponentImpl), AppComponentImpl.getClipboardManagerProvider(appComponentImpl), AppComponentImpl.getToastPublisherProvider(appComponentImpl), TrackListActivitySubcomponentImpl.getScreenPositionDetectorProvider(trackListActivitySubcomponentImpl), AppComponentImpl.getFeaturesManagerProvider(appComponentImpl), AppComponentImpl.getValueAnimatorCreatorProvider(appComponentImpl)));
      this.bindFactoryProvider5 = (Provider) MultiResultFragmentViewModel_Factory_Impl.create(this.multiResultFragmentViewModelFactory = MultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImplProvider(appComponentImpl), AppComponentImpl.getNaviSearchManagerProvider(appComponentImpl), TrackListActivitySubcomponentImpl.getCameraManagerProvider(trackListActivitySubcomponentImpl), AppComponentImpl.getMapViewDataModelProvider(appComponentImpl), AppComponentImpl.getMapRequestorProvider(appComponentImpl), AppComponentImpl.getMapGestureProvider(appComponentImpl), AppComponentImpl.getCurrentRouteModelProvider(appComponentImpl), AppComponentImpl.getViewObjectModelProvider(appComponentImpl), AppComponentImpl.getCurrentPositionModelProvider(appComponentImpl), AppComponentImpl.getResourcesManagerProvider(appComponentImpl), AppComponentImpl.getRecentsManagerProvider(appComponentImpl), AppComponentImpl.getPoiDataInfoTransformerProvider(appComponentImpl), AppComponentImpl.getPoiDataInfoTransformerProvider(appComponentImpl)));
      // ToolbarViewModel has no dependencies that Dagger resolves, so its factory takes no
      // arguments. Every value it needs is supplied through the assisted factory.
      this.bindFactoryProvider6 = (Provider) ToolbarViewModel_Factory_Impl.create(this.toolbarViewModelFactory = ToolbarViewModel_Factory.create());
    }

    @Override
    public void inject(CategoryGroupResultFragment categoryGroupResultFragment) {
      injectCategoryGroupResultFragment(categoryGroupResultFragment);
    }

    @CanIgnoreReturnValue
    private CategoryGroupResultFragment injectCategoryGroupResultFragment(
        CategoryGroupResultFragment instance) {
      // Members declared on BaseResultFragment are injected before those of
      // CategoryGroupResultFragment, so superclass fields are set first. Any new base class field
      // must be added to this first group.
      BaseResultFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManagerProvider(appComponentImpl).get());
      BaseResultFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(trackListActivitySubcomponentImpl).get());
      BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, bindFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, bindFactoryProvider2.get());
      // The generic BrilabexBottomSheetViewModel factory fills the base class field named for the
      // recycler bottom sheet. The field name and the factory type differ, so a search on either
      // name alone will miss this binding.
      BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, bindFactoryProvider3.get());
      BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, bindFactoryProvider4.get());
      BaseResultFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(trackListActivitySubcomponentImpl).get());
      // bindFactoryProvider2 is read a second time here. The same MapResultItemViewModel factory
      // provider therefore feeds both the base class field and this subclass field, through two
      // separate get() calls.
      CategoryGroupResultFragment_MembersInjector.injectItemViewModelFactory(instance, bindFactoryProvider2.get());
      CategoryGroupResultFragment_MembersInjector.injectMultiResultFragmentViewModelFactory(instance, bindFactoryProvider5.get());
      CategoryGroupResultFragment_MembersInjector.injectToolbarViewModelFactory(instance, bindFactoryProvider6.get());
      // The POI detail button configuration bound to PoiDetailButtonConfig here comes from the app
      // component's navi-specific provider.
      CategoryGroupResultFragment_MembersInjector.injectPoiDetailButtonConfig(instance, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfigProvider(appComponentImpl).get());
      return instance;
    }

    private CategoryGroupResultFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl,
        CategoryGroupResultFragment categoryGroupResultFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;

      // Must stay after the two field assignments above, because all six factory providers in
      // initialize are built from those fields.
      initialize(categoryGroupResultFragmentParam);
    }
  }

  /**
   * This subcomponent injects NearbyCategoriesFragment. The CategoriesFragment superclass member
   * is injected first, then the nearby-specific view model factory.
   */
  private static final class NearbyCategoriesFragmentSubcomponentImpl2 implements MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent {
    private final NearbyCategoriesFragmentSubcomponentImpl2 nearbyCategoriesFragmentSubcomponentImpl2 = this;

    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private NearbyCategoriesFragmentViewModel_Factory nearbyCategoriesFragmentViewModelFactory;

    private Provider<NearbyCategoriesFragmentViewModel.Factory> factoryProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final NearbyCategoriesFragment nearbyCategoriesFragmentParam) {
      // The only Dagger-resolved dependency of this view model is the navi search manager.
      // Everything else is supplied through the assisted factory.
      this.factoryProvider = (Provider) NearbyCategoriesFragmentViewModel_Factory_Impl.create(this.nearbyCategoriesFragmentViewModelFactory = NearbyCategoriesFragmentViewModel_Factory.create(AppComponentImpl.getNaviSearchManagerProvider(appComponentImpl)));
    }

    @Override
    public void inject(NearbyCategoriesFragment nearbyCategoriesFragment) {
      injectNearbyCategoriesFragment(nearbyCategoriesFragment);
    }

    @CanIgnoreReturnValue
    private NearbyCategoriesFragment injectNearbyCategoriesFragment(NearbyCategoriesFragment instance) {
      // The base CategoriesFragment member comes before the subclass member, following the same
      // superclass-first order as the other inject methods.
      CategoriesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(trackListActivitySubcomponentImpl).get());
      NearbyCategoriesFragment_MembersInjector.injectNearbyCategoriesFragmentViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    private NearbyCategoriesFragmentSubcomponentImpl2(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl,
        NearbyCategoriesFragment nearbyCategoriesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;

      // Must stay after the field assignments, because initialize reads appComponentImpl to build
      // the NearbyCategoriesFragmentViewModel factory.
      initialize(nearbyCategoriesFragmentParam);
    }
  }

  /**
   * This subcomponent builds the search, map result item, bottom sheet, POI detail and
   * multi-result factories for PoiDataResultFragment. It does so once, when it is constructed.
   */
  private static final class PoiDataResultSubcomponentImpl implements MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent {
    private final PoiDataResultSubcomponentImpl poiDataResultSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private SearchViewModel_Factory searchViewModelFactory;

    private Provider<SearchViewModel.Factory> bindFactoryProvider;

    private MapResultItemViewModel_Factory mapResultItemViewModelFactory;

    private Provider<MapResultItemViewModel.Factory> bindFactoryProvider2;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

    private Provider<BrilabexBottomSheetViewModel.Factory> bindFactoryProvider3;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

    private Provider<BrilabexPoiDetailViewModel.Factory> bindFactoryProvider4;

    private MultiResultFragmentViewModel_Factory multiResultFragmentViewModelFactory;

    private Provider<MultiResultFragmentViewModel.Factory> bindFactoryProvider5;

    @SuppressWarnings("unchecked")
    private void initialize(final PoiDataResultFragment poiDataResultFragmentParam) {
      this.bindFactoryProvider = (Provider) SearchViewModel_Factory_Impl.create(this.searchViewModelFactory = SearchViewModel_Factory.create(TrackListActivitySubcomponentImpl.getCameraManagerProvider(trackListActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2Provider(appComponentImpl)));
      this.bindFactoryProvider2 = (Provider) MapResultItemViewModel_Factory_Impl.create(this.mapResultItemViewModelFactory = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatterProvider(appComponentImpl), AppComponentImpl.getDistanceFormatterProvider(appComponentImpl), AppComponentImpl.getSettingsManagerProvider(appComponentImpl), AppComponentImpl.getCurrentPositionModelProvider(appComponentImpl)));
      this.bindFactoryProvider3 = (Provider) BrilabexBottomSheetViewModel_Factory_Impl.create(this.brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreatorProvider(appComponentImpl)));
      this.bindFactoryProvider4 = (Provider) BrilabexPoiDetailViewModel_Factory_Impl.create(this.brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformerProvider(appComponentImpl), AppComponentImpl.getCurrentPositionModelProvider(appComponentImpl), AppComponentImpl.getCurrentRouteModelProvider(appComponentImpl), AppComponentImpl.getPlacesManagerImplProvider(appComponentImpl), AppComponentImpl.getFavoritesManagerProvider(appComponentImpl), AppComponentImpl.getRecentsManagerProvider(appComponentImpl), AppComponentImpl.getConnectivityManagerImplProvider(appComponentImpl), AppComponentImpl.getAddressFormatterProvider(appComponentImpl), AppComponentImpl.getDistanceFormatterProvider(appComponentImpl), AppComponentImpl.getDateTimeFormatterProvider(appComponentImpl), AppComponentImpl.getClipboardManagerProvider(appComponentImpl), AppComponentImpl.getToastPublisherProvider(appComponentImpl), TrackListActivitySubcomponentImpl.getScreenPositionDetectorProvider(trackListActivitySubcomponentImpl), AppComponentImpl.getFeaturesManagerProvider(appComponentImpl), AppComponentImpl.getValueAnimatorCreatorProvider(appComponentImpl)));
      // The multi-result view model combines app component providers with the activity
      // subcomponent's camera manager. The argument order must match that view model's
      // constructor.
      this.bindFactoryProvider5 = (Provider) MultiResultFragmentViewModel_Factory_Impl.create(this.multiResultFragmentViewModelFactory = MultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImplProvider(appComponentImpl), AppComponentImpl.getNaviSearchManagerProvider(appComponentImpl), TrackListActivitySubcomponentImpl.getCameraManagerProvider(trackListActivitySubcomponentImpl), AppComponentImpl.getMapViewDataModelProvider(appComponentImpl), AppComponentImpl.getMapRequestorProvider(appComponentImpl), AppComponentImpl.getMapGestureProvider(appComponentImpl), AppComponentImpl.getCurrentRouteModelProvider(appComponentImpl), AppComponentImpl.getViewObjectModelProvider(appComponentImpl), AppComponentImpl.getCurrentPositionModelProvider(appComponentImpl), AppComponentImpl.getResourcesManagerProvider(appComponentImpl), AppComponentImpl.getRecentsManagerProvider(appComponentImpl), AppComponentImpl.getPoiDataInfoTransformerProvider(appComponentImpl), AppComponentImpl.getPoiDataInfoTransformerProvider(appComponentImpl)));
    }

    private PoiDataResultSubcomponentImpl(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl,
        PoiDataResultFragment poiDataResultFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;

      // Must stay after the field assignments, because every factory built in initialize reads the
      // app or activity subcomponent fields.
      initialize(poiDataResultFragmentParam);
    }
  }
}
