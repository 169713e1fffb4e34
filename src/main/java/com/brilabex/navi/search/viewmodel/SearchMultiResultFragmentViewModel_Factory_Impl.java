/*
 * Adapts SearchMultiResultFragmentViewModel_Factory to the view model's Factory interface. create
 * receives nine caller values in the interface's order and hands them to the delegate's get, which
 * supplies the rest from its Providers. The static create wraps one adapter in a Provider.
 */
package com.brilabex.navi.search.viewmodel;

import android.os.Bundle;

import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.search.ResultsAdapter;
import com.brilabex.navi.search.SearchRequest;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchMultiResultFragmentViewModel_Factory_Impl implements SearchMultiResultFragmentViewModel.Factory {
  private final SearchMultiResultFragmentViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package cannot call it directly and goes through the
   * static create instead.
   */
  SearchMultiResultFragmentViewModel_Factory_Impl(
      SearchMultiResultFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchMultiResultFragmentViewModel create(Bundle savedInstanceState,
      BrilabexBottomSheetViewModel recyclerBottomSheetViewModel,
      BrilabexPoiDetailViewModel poiDetailViewModel, Completable layoutReady,
      PoiDataInfoTransformer poiDataInfoTransformer, SearchRequest searchRequest,
      SearchFragmentViewModel searchFragmentViewModel, ResultsAdapter resultsAdapter,
      List<String> poiCategories) {
    // Reorders arguments: the interface puts searchFragmentViewModel after searchRequest, while
    // the delegate's get takes it right after poiDetailViewModel, ahead of layoutReady.
    return delegateFactory.get(savedInstanceState, recyclerBottomSheetViewModel, poiDetailViewModel, searchFragmentViewModel, layoutReady, poiDataInfoTransformer, searchRequest, resultsAdapter, poiCategories);
  }

  public static Provider<SearchMultiResultFragmentViewModel.Factory> create(
      SearchMultiResultFragmentViewModel_Factory delegateFactory) {
    // The returned Provider yields this same adapter instance on every get.
    return InstanceFactory.create(new SearchMultiResultFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
