/*
 * Implements MapResultItemViewModel.Factory by forwarding each create call, with its click
 * listener and coordinates unchanged, to the get method of a held MapResultItemViewModel_Factory.
 */
package com.brilabex.navi.search.viewmodel.items;

import com.brilabex.navi.poidatainfo.PoiDataInfo;
import com.brilabex.navi.utils.results.OnClickListener;
import com.brilabex.sdk.position.GeoCoordinates;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapResultItemViewModel_Factory_Impl implements MapResultItemViewModel.Factory {
  private final MapResultItemViewModel_Factory delegateFactory;

  MapResultItemViewModel_Factory_Impl(MapResultItemViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MapResultItemViewModel create(OnClickListener<PoiDataInfo> clickListener,
      GeoCoordinates geoCoordinates) {
    return delegateFactory.get(clickListener, geoCoordinates);
  }

  // InstanceFactory gives a Provider that hands out this one wrapper on every get, so all users
  // share the same delegate.
  public static Provider<MapResultItemViewModel.Factory> create(
      MapResultItemViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MapResultItemViewModel_Factory_Impl(delegateFactory));
  }
}
