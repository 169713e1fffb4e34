/*
 * Exposes SearchResultsPoiCategoryViewModel_Factory through the
 * SearchResultsPoiCategoryViewModel.Factory interface. It forwards each create call's search
 * request unchanged to the wrapped factory's get.
 */
package com.brilabex.navi.search.viewmodel;

import com.brilabex.navi.search.SearchRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultsPoiCategoryViewModel_Factory_Impl implements SearchResultsPoiCategoryViewModel.Factory {
  private final SearchResultsPoiCategoryViewModel_Factory delegateFactory;

  SearchResultsPoiCategoryViewModel_Factory_Impl(
      SearchResultsPoiCategoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchResultsPoiCategoryViewModel create(SearchRequest searchRequest) {
    return delegateFactory.get(searchRequest);
  }

  /**
   * InstanceFactory wraps one adapter object, so every get on the returned Provider yields that
   * same adapter.
   */
  public static Provider<SearchResultsPoiCategoryViewModel.Factory> create(
      SearchResultsPoiCategoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchResultsPoiCategoryViewModel_Factory_Impl(delegateFactory));
  }
}
