/*
 * Adapts BrowseMapFragmentViewModel_Factory to the BrowseMapFragmentViewModel.Factory interface:
 * the instance create takes the two caller values and hands them to the delegate's get, which adds
 * the provided dependencies. The static create wraps one adapter in a provider that returns that
 * same adapter on each request.
 */
package com.brilabex.navi.map.viewmodel;

import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.utils.gpx.GpxImporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseMapFragmentViewModel_Factory_Impl implements BrowseMapFragmentViewModel.Factory {
  private final BrowseMapFragmentViewModel_Factory delegateFactory;

  // Package-private, so code outside this package obtains the adapter only through the static
  // create.
  BrowseMapFragmentViewModel_Factory_Impl(BrowseMapFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrowseMapFragmentViewModel create(BrilabexPoiDetailViewModel poiDetailViewModel,
      GpxImporter gpxImporter) {
    return delegateFactory.get(poiDetailViewModel, gpxImporter);
  }

  public static Provider<BrowseMapFragmentViewModel.Factory> create(
      BrowseMapFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BrowseMapFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
