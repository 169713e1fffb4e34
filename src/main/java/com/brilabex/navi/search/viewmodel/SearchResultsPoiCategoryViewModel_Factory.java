/*
 * Builds SearchResultsPoiCategoryViewModel from a caller-supplied SearchRequest and a
 * NaviSearchManager taken from a stored provider. get fetches the manager on each call and passes
 * both values to newInstance, which constructs the view model.
 */
package com.brilabex.navi.search.viewmodel;

import com.brilabex.navi.search.NaviSearchManager;
import com.brilabex.navi.search.SearchRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultsPoiCategoryViewModel_Factory {
  private final Provider<NaviSearchManager> naviSearchManagerProvider;

  public SearchResultsPoiCategoryViewModel_Factory(
      Provider<NaviSearchManager> naviSearchManagerProvider) {
    this.naviSearchManagerProvider = naviSearchManagerProvider;
  }

  public static SearchResultsPoiCategoryViewModel_Factory create(
      Provider<NaviSearchManager> naviSearchManagerProvider) {
    return new SearchResultsPoiCategoryViewModel_Factory(naviSearchManagerProvider);
  }

  public static SearchResultsPoiCategoryViewModel newInstance(SearchRequest searchRequest,
      NaviSearchManager naviSearchManager) {
    return new SearchResultsPoiCategoryViewModel(searchRequest, naviSearchManager);
  }

  /**
   * The request comes first and the manager second, matching the constructor. Each call yields a
   * new view model, even for the same request.
   */
  public SearchResultsPoiCategoryViewModel get(SearchRequest searchRequest) {
    return newInstance(searchRequest, naviSearchManagerProvider.get());
  }
}
