/*
 * Fills nine fields of a PoiDataResultFragment after it has been built. Seven of them come from
 * BaseResultFragment and are written through BaseResultFragment_MembersInjector's static setters.
 * Only the multi-result view-model factory and the POI detail button config are written by this
 * class. The constructor stores one Provider per field. Each injectMembers call gets one value
 * from each provider, in constructor order, and hands it to the matching setter, so the fragment's
 * code can use these fields only after this runs.
 */
package com.brilabex.navi.favorites.fragment;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.search.BaseResultFragment_MembersInjector;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PoiDataResultFragment_MembersInjector implements MembersInjector<PoiDataResultFragment> {
  /**
   * The first seven providers feed BaseResultFragment fields; the last two feed fields declared on
   * PoiDataResultFragment.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

  private final Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

  /**
   * Supplies a BrilabexBottomSheetViewModel.Factory. The field takes its name from the base setter
   * it feeds, injectRecyclerBottomSheetViewModelFactory, not from that type.
   */
  private final Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider;

  private final Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

  /**
   * A plain ViewModelFactory type, unlike the nested Factory types of the other providers.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider;

  private final Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider;

  /**
   * The nine parameter types all differ, so a reordering fails to compile. When a field is added,
   * the constructor, the fields, create and injectMembers must all change together.
   */
  public PoiDataResultFragment_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
    this.mapResultItemViewModelFactoryProvider = mapResultItemViewModelFactoryProvider;
    this.recyclerBottomSheetViewModelFactoryProvider = recyclerBottomSheetViewModelFactoryProvider;
    this.poiDetailViewModelFactoryProvider = poiDetailViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multiResultFragmentViewModelFactoryProvider = multiResultFragmentViewModelFactoryProvider;
    this.poiDetailButtonConfigProvider = poiDetailButtonConfigProvider;
  }

  /**
   * No setter reads another field, so the call order carries no dependency; it simply follows the
   * constructor's order.
   */
  @Override
  public void injectMembers(PoiDataResultFragment instance) {
    // Base-class fields are written by BaseResultFragment_MembersInjector's code. A change to how
    // that class sets a field therefore applies here without editing this file.
    BaseResultFragment_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    BaseResultFragment_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
    BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, mapResultItemViewModelFactoryProvider.get());
    BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, recyclerBottomSheetViewModelFactoryProvider.get());
    BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
    BaseResultFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Only the last two fields are declared on PoiDataResultFragment itself, so only they use this
    // class's setters.
    injectMultiResultFragmentViewModelFactory(instance, multiResultFragmentViewModelFactoryProvider.get());
    injectPoiDetailButtonConfig(instance, poiDetailButtonConfigProvider.get());
  }

  /**
   * Does the same as the constructor and passes all nine providers on in the same order.
   */
  public static MembersInjector<PoiDataResultFragment> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider) {
    return new PoiDataResultFragment_MembersInjector(settingsManagerProvider, backPressedManagerProvider, searchViewModelFactoryProvider, mapResultItemViewModelFactoryProvider, recyclerBottomSheetViewModelFactoryProvider, poiDetailViewModelFactoryProvider, viewModelFactoryProvider, multiResultFragmentViewModelFactoryProvider, poiDetailButtonConfigProvider);
  }

  /**
   * Stores the factory only. No MultiResultFragmentViewModel is created during injection.
   */
  @InjectedFieldSignature("com.brilabex.navi.favorites.fragment.PoiDataResultFragment.multiResultFragmentViewModelFactory")
  public static void injectMultiResultFragmentViewModelFactory(PoiDataResultFragment instance,
      MultiResultFragmentViewModel.Factory multiResultFragmentViewModelFactory) {
    instance.multiResultFragmentViewModelFactory = multiResultFragmentViewModelFactory;
  }

  /**
   * Stores the config object returned by the provider. Whether it is shared depends on how
   * PoiDetailButtonConfig is bound.
   */
  @InjectedFieldSignature("com.brilabex.navi.favorites.fragment.PoiDataResultFragment.poiDetailButtonConfig")
  public static void injectPoiDetailButtonConfig(PoiDataResultFragment instance,
      PoiDetailButtonConfig poiDetailButtonConfig) {
    instance.poiDetailButtonConfig = poiDetailButtonConfig;
  }
}
