/*
 * Adapts PlaceSearchMultiResultFragmentViewModel_Factory to the view model's own Factory
 * interface. create takes the eight caller values in the interface's order and passes them to the
 * delegate's get, which adds the dependencies drawn from its Providers. The static create wraps a
 * single adapter in a Provider.
 */
package com.brilabex.navi.search.viewmodel;

import android.os.Bundle;

import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.search.ResultsAdapter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import io.reactivex.Completable;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaceSearchMultiResultFragmentViewModel_Factory_Impl implements PlaceSearchMultiResultFragmentViewModel.Factory {
  private final PlaceSearchMultiResultFragmentViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package cannot call it directly and goes through the
   * static create instead.
   */
  PlaceSearchMultiResultFragmentViewModel_Factory_Impl(
      PlaceSearchMultiResultFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlaceSearchMultiResultFragmentViewModel create(Bundle savedInstanceState,
      BrilabexBottomSheetViewModel recyclerBottomSheetViewModel,
      BrilabexPoiDetailViewModel poiDetailViewModel, Completable layoutReady,
      PoiDataInfoTransformer poiDataInfoTransformer, PlaceResultRequest placeResultRequest,
      ResultsAdapter resultsAdapter, SearchFragmentViewModel searchFragmentViewModel) {
    // Reorders the arguments: the interface takes searchFragmentViewModel last, but the delegate's
    // get expects it right after poiDetailViewModel.
    return delegateFactory.get(savedInstanceState, recyclerBottomSheetViewModel, poiDetailViewModel, searchFragmentViewModel, layoutReady, poiDataInfoTransformer, placeResultRequest, resultsAdapter);
  }

  public static Provider<PlaceSearchMultiResultFragmentViewModel.Factory> create(
      PlaceSearchMultiResultFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory returns a Provider that hands back this same adapter on every get.
    return InstanceFactory.create(new PlaceSearchMultiResultFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
