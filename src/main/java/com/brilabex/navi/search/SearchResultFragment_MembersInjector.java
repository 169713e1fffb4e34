package com.brilabex.navi.search;

import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.search.viewmodel.SearchMultiResultFragmentViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills SearchResultFragment's own injected fields; BaseResultFragment_MembersInjector fills the inherited ones.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchMultiResultFragmentViewModel.Factory> searchMultiResultFragmentViewModelFactoryProvider;

  private final Provider<PoiDetailButtonConfig> poiDetailButtonConfigNaviProvider;

  public SearchResultFragment_MembersInjector(Provider<SearchMultiResultFragmentViewModel.Factory> searchMultiResultFragmentViewModelFactoryProvider, Provider<PoiDetailButtonConfig> poiDetailButtonConfigNaviProvider) {
    this.searchMultiResultFragmentViewModelFactoryProvider = searchMultiResultFragmentViewModelFactoryProvider;
    this.poiDetailButtonConfigNaviProvider = poiDetailButtonConfigNaviProvider;
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    injectSearchMultiResultFragmentViewModelFactory(instance, searchMultiResultFragmentViewModelFactoryProvider.get());
    injectPoiDetailButtonConfigNavi(instance, poiDetailButtonConfigNaviProvider.get());
  }

  public static MembersInjector<SearchResultFragment> create(Provider<SearchMultiResultFragmentViewModel.Factory> searchMultiResultFragmentViewModelFactoryProvider, Provider<PoiDetailButtonConfig> poiDetailButtonConfigNaviProvider) {
    return new SearchResultFragment_MembersInjector(searchMultiResultFragmentViewModelFactoryProvider, poiDetailButtonConfigNaviProvider);
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchResultFragment.searchMultiResultFragmentViewModelFactory")
  public static void injectSearchMultiResultFragmentViewModelFactory(SearchResultFragment instance, SearchMultiResultFragmentViewModel.Factory searchMultiResultFragmentViewModelFactory) {
    instance.searchMultiResultFragmentViewModelFactory = searchMultiResultFragmentViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.search.SearchResultFragment.poiDetailButtonConfigNavi")
  public static void injectPoiDetailButtonConfigNavi(SearchResultFragment instance, PoiDetailButtonConfig poiDetailButtonConfigNavi) {
    instance.poiDetailButtonConfigNavi = poiDetailButtonConfigNavi;
  }
}
