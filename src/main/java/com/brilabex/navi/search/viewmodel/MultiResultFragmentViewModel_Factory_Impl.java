/*
 * Adapts MultiResultFragmentViewModel_Factory to the view model's nested Factory interface. The
 * static create method wraps a new adapter in a provider, and each create call on that adapter
 * forwards its twelve runtime arguments unchanged to the delegate's get.
 */
package com.brilabex.navi.search.viewmodel;

import android.os.Bundle;

import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.search.ResultsAdapter;
import com.brilabex.navi.utils.ColorInfo;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.sdk.map.object.BitmapFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class MultiResultFragmentViewModel_Factory_Impl implements MultiResultFragmentViewModel.Factory {
  private final MultiResultFragmentViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter only through the static
   * create method.
   */
  MultiResultFragmentViewModel_Factory_Impl(MultiResultFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultiResultFragmentViewModel create(Bundle savedInstanceState,
      BrilabexBottomSheetViewModel recyclerBottomSheetViewModel,
      BrilabexPoiDetailViewModel poiDetailViewModel, Maybe<String> searchText,
      Observable<List<PoiData>> results, Completable layoutReady, int mapMarkerIcon,
      ColorInfo mapMarkerColor, BitmapFactory mapPinFactory, ResultsAdapter resultsAdapter,
      PoiDataInfoTransformer listPoiDataInfoTransformer, List<String> poiCategories) {
    // Argument order must match the delegate's get exactly. Several parameters share a type, such
    // as the list transformer among the PoiDataInfoTransformer values, so a reordering here would
    // still compile.
    return delegateFactory.get(savedInstanceState, recyclerBottomSheetViewModel, poiDetailViewModel, searchText, results, layoutReady, mapMarkerIcon, mapMarkerColor, mapPinFactory, resultsAdapter, listPoiDataInfoTransformer, poiCategories);
  }

  public static Provider<MultiResultFragmentViewModel.Factory> create(
      MultiResultFragmentViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this single adapter on every get, so all users share one adapter
    // and one delegate factory.
    return InstanceFactory.create(new MultiResultFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
