/*
 * Injects eleven dependencies into a CategoryGroupResultFragment. The constructor, or create,
 * stores one Provider per dependency, and injectMembers later calls get() on each one and passes
 * the result to a static setter. The first seven values go through
 * BaseResultFragment_MembersInjector's static setters. The last four are written by this class's
 * own setters straight into CategoryGroupResultFragment fields. Only the final provider fields are
 * kept, so a single injector can serve any number of fragments.
 */
package com.brilabex.navi.places;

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

@QualifierMetadata
@DaggerGenerated
public final class CategoryGroupResultFragment_MembersInjector implements MembersInjector<CategoryGroupResultFragment> {
  /**
   * Each provider is final and set once in the constructor; none is queried until injectMembers
   * runs.
   */
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

  /**
   * Two providers share the MapResultItemViewModel.Factory type. This one feeds the setter
   * delegated to BaseResultFragment_MembersInjector, while itemViewModelFactoryProvider feeds
   * injectItemViewModelFactory, so the two fields can be wired independently.
   */
  private final Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

  private final Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider;

  private final Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MapResultItemViewModel.Factory> itemViewModelFactoryProvider;

  private final Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider;

  /**
   * ToolbarViewModel_Factory_Impl is one implementation of this assisted factory type; it builds a
   * ToolbarViewModel from a string-resource title.
   */
  private final Provider<ToolbarViewModel.Factory> toolbarViewModelFactoryProvider;

  private final Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider;

  /**
   * Arguments are matched by position, not by name. Swapping the two
   * MapResultItemViewModel.Factory providers would still compile but would put each value into the
   * other's field.
   */
  public CategoryGroupResultFragment_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MapResultItemViewModel.Factory> itemViewModelFactoryProvider,
      Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider,
      Provider<ToolbarViewModel.Factory> toolbarViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
    this.mapResultItemViewModelFactoryProvider = mapResultItemViewModelFactoryProvider;
    this.recyclerBottomSheetViewModelFactoryProvider = recyclerBottomSheetViewModelFactoryProvider;
    this.poiDetailViewModelFactoryProvider = poiDetailViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemViewModelFactoryProvider = itemViewModelFactoryProvider;
    this.multiResultFragmentViewModelFactoryProvider = multiResultFragmentViewModelFactoryProvider;
    this.toolbarViewModelFactoryProvider = toolbarViewModelFactoryProvider;
    this.poiDetailButtonConfigProvider = poiDetailButtonConfigProvider;
  }

  /**
   * Only forwards its eleven providers to the constructor in the same order; no provider's get()
   * is called here.
   */
  public static MembersInjector<CategoryGroupResultFragment> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MapResultItemViewModel.Factory> itemViewModelFactoryProvider,
      Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider,
      Provider<ToolbarViewModel.Factory> toolbarViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider) {
    return new CategoryGroupResultFragment_MembersInjector(settingsManagerProvider, backPressedManagerProvider, searchViewModelFactoryProvider, mapResultItemViewModelFactoryProvider, recyclerBottomSheetViewModelFactoryProvider, poiDetailViewModelFactoryProvider, viewModelFactoryProvider, itemViewModelFactoryProvider, multiResultFragmentViewModelFactoryProvider, toolbarViewModelFactoryProvider, poiDetailButtonConfigProvider);
  }

  @Override
  public void injectMembers(CategoryGroupResultFragment instance) {
    // Setters run in a fixed order, delegated ones first and then this class's own. Each line
    // calls get() just before it assigns, so a provider that throws leaves the earlier fields set
    // and the later ones untouched.
    BaseResultFragment_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    BaseResultFragment_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
    BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, mapResultItemViewModelFactoryProvider.get());
    BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, recyclerBottomSheetViewModelFactoryProvider.get());
    BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
    BaseResultFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, the fields written are CategoryGroupResultFragment's own, set by the static
    // methods below.
    injectItemViewModelFactory(instance, itemViewModelFactoryProvider.get());
    injectMultiResultFragmentViewModelFactory(instance, multiResultFragmentViewModelFactoryProvider.get());
    injectToolbarViewModelFactory(instance, toolbarViewModelFactoryProvider.get());
    injectPoiDetailButtonConfig(instance, poiDetailButtonConfigProvider.get());
  }

  /**
   * Each static setter writes one field directly, so that field must be visible from this package.
   * The InjectedFieldSignature string names the field being targeted.
   */
  @InjectedFieldSignature("com.brilabex.navi.places.CategoryGroupResultFragment.itemViewModelFactory")
  public static void injectItemViewModelFactory(CategoryGroupResultFragment instance,
      MapResultItemViewModel.Factory itemViewModelFactory) {
    instance.itemViewModelFactory = itemViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.places.CategoryGroupResultFragment.multiResultFragmentViewModelFactory")
  public static void injectMultiResultFragmentViewModelFactory(CategoryGroupResultFragment instance,
      MultiResultFragmentViewModel.Factory multiResultFragmentViewModelFactory) {
    instance.multiResultFragmentViewModelFactory = multiResultFragmentViewModelFactory;
  }

  /**
   * No null check is made, so whatever the provider returned, null included, is stored as is.
   */
  @InjectedFieldSignature("com.brilabex.navi.places.CategoryGroupResultFragment.poiDetailButtonConfig")
  public static void injectPoiDetailButtonConfig(CategoryGroupResultFragment instance,
      PoiDetailButtonConfig poiDetailButtonConfig) {
    instance.poiDetailButtonConfig = poiDetailButtonConfig;
  }

  /**
   * Receives the same ToolbarViewModel.Factory type that ToolbarViewModel_Factory_Impl implements.
   */
  @InjectedFieldSignature("com.brilabex.navi.places.CategoryGroupResultFragment.toolbarViewModelFactory")
  public static void injectToolbarViewModelFactory(CategoryGroupResultFragment instance,
      ToolbarViewModel.Factory toolbarViewModelFactory) {
    instance.toolbarViewModelFactory = toolbarViewModelFactory;
  }
}
