/*
 * Fills the ten dependency fields of a NavigationFragment after the fragment already exists,
 * taking each value from a Provider handed over at construction. The static create method builds
 * the injector. injectMembers pulls one value from every provider and passes it to the matching
 * static inject method, and each of those methods writes a single field directly. The static
 * setters can also be called on their own to set just one field. The type parameters T and M are
 * only carried through, so one injector shape fits every NavigationFragment specialization.
 */
package com.brilabex.navi.navigation;

import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.navigation.viewmodel.NavigationFragmentViewModel;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata lists no qualifiers for any of the injected fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class NavigationFragment_MembersInjector<T extends ViewDataBinding, M extends NavigationFragmentViewModel> implements MembersInjector<NavigationFragment<T, M>> {
  /**
   * Each provider field is fixed once at construction and read again on every injectMembers call,
   * so one injector can serve many fragment instances.
   */
  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider;

  private final Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

  /**
   * The provided type is BrilabexBottomSheetViewModel.Factory, but the target field is named
   * routeInfoBottomSheetViewModelFactory. The two are tied together only by the
   * injectRouteInfoBottomSheetViewModelFactory setter.
   */
  private final Provider<BrilabexBottomSheetViewModel.Factory> routeInfoBottomSheetViewModelFactoryProvider;

  private final Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs. Arguments are matched by position, so this order must stay in step with create and with
   * every caller.
   */
  public NavigationFragment_MembersInjector(Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> routeInfoBottomSheetViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider) {
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.routePreviewViewModelFactoryProvider = routePreviewViewModelFactoryProvider;
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.poiDetailViewModelFactoryProvider = poiDetailViewModelFactoryProvider;
    this.routeInfoBottomSheetViewModelFactoryProvider = routeInfoBottomSheetViewModelFactoryProvider;
    this.poiDetailButtonConfigProvider = poiDetailButtonConfigProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
  }

  /**
   * Calls get() on each provider exactly once per injection, in the order below, and assigns the
   * result. Whether a call returns a shared object or a new one depends on the provider, not on
   * this class.
   */
  @Override
  public void injectMembers(NavigationFragment<T, M> instance) {
    // Nothing here checks for null, so a null from a provider ends up in the field. If a get()
    // throws, the fields assigned before it keep their new values and the later fields stay
    // untouched.
    injectBackPressedManager(instance, backPressedManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectMapDataModel(instance, mapDataModelProvider.get());
    injectRoutePreviewViewModelFactory(instance, routePreviewViewModelFactoryProvider.get());
    injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
    injectRouteInfoBottomSheetViewModelFactory(instance, routeInfoBottomSheetViewModelFactoryProvider.get());
    injectPoiDetailButtonConfig(instance, poiDetailButtonConfigProvider.get());
    injectCurrentRouteModel(instance, currentRouteModelProvider.get());
  }

  /**
   * Static entry point that only forwards the ten providers, in the same positional order, to the
   * constructor.
   */
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel> MembersInjector<NavigationFragment<T, M>> create(
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> routeInfoBottomSheetViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider) {
    return new NavigationFragment_MembersInjector<T, M>(backPressedManagerProvider, settingsManagerProvider, mapDataModelProvider, routePreviewViewModelFactoryProvider, searchViewModelFactoryProvider, viewModelFactoryProvider, poiDetailViewModelFactoryProvider, routeInfoBottomSheetViewModelFactoryProvider, poiDetailButtonConfigProvider, currentRouteModelProvider);
  }

  /**
   * Each static inject method writes one field by direct access, so the target field in
   * NavigationFragment must be visible from this package, not private. The annotation records the
   * fully qualified name of that field.
   */
  @InjectedFieldSignature("com.brilabex.navi.navigation.NavigationFragment.backPressedManager")
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel> void injectBackPressedManager(
      NavigationFragment<T, M> instance, BackPressedManager backPressedManager) {
    instance.backPressedManager = backPressedManager;
  }

  /**
   * The setters are declared alphabetically by field name, not in the order injectMembers calls
   * them. The call order is fixed only inside injectMembers.
   */
  @InjectedFieldSignature("com.brilabex.navi.navigation.NavigationFragment.currentRouteModel")
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel> void injectCurrentRouteModel(
      NavigationFragment<T, M> instance, CurrentRouteModel currentRouteModel) {
    instance.currentRouteModel = currentRouteModel;
  }

  @InjectedFieldSignature("com.brilabex.navi.navigation.NavigationFragment.mapDataModel")
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel> void injectMapDataModel(
      NavigationFragment<T, M> instance, MapDataModel mapDataModel) {
    instance.mapDataModel = mapDataModel;
  }

  @InjectedFieldSignature("com.brilabex.navi.navigation.NavigationFragment.poiDetailButtonConfig")
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel> void injectPoiDetailButtonConfig(
      NavigationFragment<T, M> instance, PoiDetailButtonConfig poiDetailButtonConfig) {
    instance.poiDetailButtonConfig = poiDetailButtonConfig;
  }

  @InjectedFieldSignature("com.brilabex.navi.navigation.NavigationFragment.poiDetailViewModelFactory")
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel> void injectPoiDetailViewModelFactory(
      NavigationFragment<T, M> instance,
      BrilabexPoiDetailViewModel.Factory poiDetailViewModelFactory) {
    instance.poiDetailViewModelFactory = poiDetailViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.navigation.NavigationFragment.routeInfoBottomSheetViewModelFactory")
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel> void injectRouteInfoBottomSheetViewModelFactory(
      NavigationFragment<T, M> instance,
      BrilabexBottomSheetViewModel.Factory routeInfoBottomSheetViewModelFactory) {
    instance.routeInfoBottomSheetViewModelFactory = routeInfoBottomSheetViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.navigation.NavigationFragment.routePreviewViewModelFactory")
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel> void injectRoutePreviewViewModelFactory(
      NavigationFragment<T, M> instance,
      RoutePreviewViewModel.Factory routePreviewViewModelFactory) {
    instance.routePreviewViewModelFactory = routePreviewViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.navigation.NavigationFragment.searchViewModelFactory")
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel> void injectSearchViewModelFactory(
      NavigationFragment<T, M> instance, SearchViewModel.Factory searchViewModelFactory) {
    instance.searchViewModelFactory = searchViewModelFactory;
  }

  /**
   * Because it is public and static, a setter like this one can replace a single dependency on an
   * existing fragment without running full injection.
   */
  @InjectedFieldSignature("com.brilabex.navi.navigation.NavigationFragment.settingsManager")
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel> void injectSettingsManager(
      NavigationFragment<T, M> instance, SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.navigation.NavigationFragment.viewModelFactory")
  public static <T extends ViewDataBinding, M extends NavigationFragmentViewModel> void injectViewModelFactory(
      NavigationFragment<T, M> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
