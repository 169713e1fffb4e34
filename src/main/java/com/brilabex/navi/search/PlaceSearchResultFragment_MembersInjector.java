/*
 * Injects a PlaceSearchResultFragment, covering the seven fields it shares with BaseResultFragment
 * plus two of its own. For the shared fields, injectMembers reuses the static helpers of
 * BaseResultFragment_MembersInjector, which assign directly into the instance. It then sets the
 * multi-result view model factory and the POI detail button config with this class's own helpers.
 * The shared list has to stay in step with BaseResultFragment_MembersInjector. A field injected
 * there but not called here stays unset on this fragment, because this class never runs the base
 * injector's injectMembers.
 */
package com.brilabex.navi.search;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.search.viewmodel.PlaceSearchMultiResultFragmentViewModel;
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
public final class PlaceSearchResultFragment_MembersInjector implements MembersInjector<PlaceSearchResultFragment> {
  // The first seven providers mirror BaseResultFragment_MembersInjector's fields in the same
  // order, one per inherited field.
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

  private final Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

  private final Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider;

  private final Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // This and the next provider feed the two fields declared on PlaceSearchResultFragment itself.
  private final Provider<PlaceSearchMultiResultFragmentViewModel.Factory> placeSearchMultiResultFragmentViewModelFactoryProvider;

  private final Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider;

  public PlaceSearchResultFragment_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlaceSearchMultiResultFragmentViewModel.Factory> placeSearchMultiResultFragmentViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
    this.mapResultItemViewModelFactoryProvider = mapResultItemViewModelFactoryProvider;
    this.recyclerBottomSheetViewModelFactoryProvider = recyclerBottomSheetViewModelFactoryProvider;
    this.poiDetailViewModelFactoryProvider = poiDetailViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.placeSearchMultiResultFragmentViewModelFactoryProvider = placeSearchMultiResultFragmentViewModelFactoryProvider;
    this.poiDetailButtonConfigProvider = poiDetailButtonConfigProvider;
  }

  @Override
  public void injectMembers(PlaceSearchResultFragment instance) {
    // Inherited fields are set first, through the base injector's static helpers. This class owns
    // the full list of nine assignments rather than delegating to the base injector.
    BaseResultFragment_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    BaseResultFragment_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
    BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, mapResultItemViewModelFactoryProvider.get());
    BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, recyclerBottomSheetViewModelFactoryProvider.get());
    BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
    BaseResultFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Subclass fields come last. Each provider is still asked once per call, so an unscoped
    // binding gives every fragment fresh instances.
    injectPlaceSearchMultiResultFragmentViewModelFactory(instance, placeSearchMultiResultFragmentViewModelFactoryProvider.get());
    injectPoiDetailButtonConfig(instance, poiDetailButtonConfigProvider.get());
  }

  // Parameter order must match the constructor. All nine providers have distinct generic types, so
  // swapping two fails to compile instead of injecting the wrong object.
  public static MembersInjector<PlaceSearchResultFragment> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlaceSearchMultiResultFragmentViewModel.Factory> placeSearchMultiResultFragmentViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider) {
    return new PlaceSearchResultFragment_MembersInjector(settingsManagerProvider, backPressedManagerProvider, searchViewModelFactoryProvider, mapResultItemViewModelFactoryProvider, recyclerBottomSheetViewModelFactoryProvider, poiDetailViewModelFactoryProvider, viewModelFactoryProvider, placeSearchMultiResultFragmentViewModelFactoryProvider, poiDetailButtonConfigProvider);
  }

  // Public and static like the base helpers, so an injector for a further subclass could reuse it.
  @InjectedFieldSignature("com.brilabex.navi.search.PlaceSearchResultFragment.placeSearchMultiResultFragmentViewModelFactory")
  public static void injectPlaceSearchMultiResultFragmentViewModelFactory(
      PlaceSearchResultFragment instance,
      PlaceSearchMultiResultFragmentViewModel.Factory placeSearchMultiResultFragmentViewModelFactory) {
    instance.placeSearchMultiResultFragmentViewModelFactory = placeSearchMultiResultFragmentViewModelFactory;
  }

  // Direct assignment with no null check. The field must be reachable from this package for this
  // line to compile.
  @InjectedFieldSignature("com.brilabex.navi.search.PlaceSearchResultFragment.poiDetailButtonConfig")
  public static void injectPoiDetailButtonConfig(PlaceSearchResultFragment instance,
      PoiDetailButtonConfig poiDetailButtonConfig) {
    instance.poiDetailButtonConfig = poiDetailButtonConfig;
  }
}
