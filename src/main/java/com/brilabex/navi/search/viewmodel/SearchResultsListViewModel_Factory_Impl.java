/*
 * Adapts SearchResultsListViewModel_Factory to the SearchResultsListViewModel.Factory interface.
 * Code that knows only the interface can then build list view models by passing the eight
 * per-request values. Every create call forwards to the wrapped factory's get, which fills in the
 * provider-supplied services.
 */
package com.brilabex.navi.search.viewmodel;

import android.os.Bundle;

import com.brilabex.navi.search.SearchRequest;
import com.brilabex.navi.search.adapters.RecentResultsAdapter;
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel;
import com.brilabex.navi.search.viewmodel.items.SelectFromMapViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultsListViewModel_Factory_Impl implements SearchResultsListViewModel.Factory {
  private final SearchResultsListViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains an instance only through the static create, which
   * returns it wrapped in a Provider.
   */
  SearchResultsListViewModel_Factory_Impl(SearchResultsListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchResultsListViewModel create(Bundle savedInstanceState,
      SearchFragmentViewModel searchFragmentViewModel, HomeViewModel homeViewModel,
      WorkViewModel workViewModel, MyPositionViewModel myPositionViewModel,
      SelectFromMapViewModel selectFromMapViewModel, RecentResultsAdapter recentAdapter,
      SearchRequest searchRequest) {
    return delegateFactory.get(savedInstanceState, searchFragmentViewModel, homeViewModel, workViewModel, myPositionViewModel, selectFromMapViewModel, recentAdapter, searchRequest);
  }

  /**
   * The Provider from InstanceFactory returns this same wrapper object on every get, so all users
   * of the interface share one delegating factory.
   */
  public static Provider<SearchResultsListViewModel.Factory> create(
      SearchResultsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchResultsListViewModel_Factory_Impl(delegateFactory));
  }
}
