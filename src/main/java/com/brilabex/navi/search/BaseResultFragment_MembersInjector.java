/*
 * Fills the dependency fields of an existing BaseResultFragment instead of passing them through a
 * constructor. injectMembers resolves each of seven providers in turn and writes each value
 * straight into the matching field through a static helper. The helpers are public so that
 * injectors for subclasses, such as the one for PlaceSearchResultFragment, can reuse them. Because
 * the helpers assign the fields directly, those fields must be non-private and visible from this
 * package. Injection must run before the fragment reads any of these fields, otherwise they still
 * hold null.
 */
package com.brilabex.navi.search;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseResultFragment_MembersInjector implements MembersInjector<BaseResultFragment> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  // The next four providers supply nested Factory types, so the fragment receives view model
  // factories rather than view model instances.
  private final Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

  private final Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

  private final Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider;

  private final Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

  // The generic ViewModelFactory, held apart from the four type-specific factories above.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseResultFragment_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
    this.mapResultItemViewModelFactoryProvider = mapResultItemViewModelFactoryProvider;
    this.recyclerBottomSheetViewModelFactoryProvider = recyclerBottomSheetViewModelFactoryProvider;
    this.poiDetailViewModelFactoryProvider = poiDetailViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BaseResultFragment instance) {
    // Each provider is asked once per injectMembers call, so an unscoped binding gives each
    // fragment its own object. No field depends on another, so the order here carries no meaning.
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectBackPressedManager(instance, backPressedManagerProvider.get());
    injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
    injectMapResultItemViewModelFactory(instance, mapResultItemViewModelFactoryProvider.get());
    injectRecyclerBottomSheetViewModelFactory(instance, recyclerBottomSheetViewModelFactoryProvider.get());
    injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Returns the MembersInjector interface, so callers depend only on that contract, not on this
  // class.
  public static MembersInjector<BaseResultFragment> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseResultFragment_MembersInjector(settingsManagerProvider, backPressedManagerProvider, searchViewModelFactoryProvider, mapResultItemViewModelFactoryProvider, recyclerBottomSheetViewModelFactoryProvider, poiDetailViewModelFactoryProvider, viewModelFactoryProvider);
  }

  // Static, so a subclass injector can set this inherited field without building this injector. It
  // overwrites any earlier value, so a second injection replaces every field.
  @InjectedFieldSignature("com.brilabex.navi.search.BaseResultFragment.backPressedManager")
  public static void injectBackPressedManager(BaseResultFragment instance,
      BackPressedManager backPressedManager) {
    instance.backPressedManager = backPressedManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.BaseResultFragment.mapResultItemViewModelFactory")
  public static void injectMapResultItemViewModelFactory(BaseResultFragment instance,
      MapResultItemViewModel.Factory mapResultItemViewModelFactory) {
    instance.mapResultItemViewModelFactory = mapResultItemViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.BaseResultFragment.poiDetailViewModelFactory")
  public static void injectPoiDetailViewModelFactory(BaseResultFragment instance,
      BrilabexPoiDetailViewModel.Factory poiDetailViewModelFactory) {
    instance.poiDetailViewModelFactory = poiDetailViewModelFactory;
  }

  // The InjectedFieldSignature string names the target field. It has to match
  // recyclerBottomSheetViewModelFactory on BaseResultFragment if that field is renamed.
  @InjectedFieldSignature("com.brilabex.navi.search.BaseResultFragment.recyclerBottomSheetViewModelFactory")
  public static void injectRecyclerBottomSheetViewModelFactory(BaseResultFragment instance,
      BrilabexBottomSheetViewModel.Factory recyclerBottomSheetViewModelFactory) {
    instance.recyclerBottomSheetViewModelFactory = recyclerBottomSheetViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.BaseResultFragment.searchViewModelFactory")
  public static void injectSearchViewModelFactory(BaseResultFragment instance,
      SearchViewModel.Factory searchViewModelFactory) {
    instance.searchViewModelFactory = searchViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.BaseResultFragment.settingsManager")
  public static void injectSettingsManager(BaseResultFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  // Plain assignment with no null check, so a null from the provider is stored as is.
  @InjectedFieldSignature("com.brilabex.navi.search.BaseResultFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseResultFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
