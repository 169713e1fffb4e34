/*
 * Supplies MyPositionViewModel objects built from a CurrentPositionModel and an RxReverseGeocoder,
 * both taken from Providers. Unlike the map result factory it needs no caller values, so it
 * implements Dagger's Factory and its get takes no arguments.
 */
package com.brilabex.navi.search.viewmodel.items;

import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPositionViewModel_Factory implements Factory<MyPositionViewModel> {
  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<RxReverseGeocoder> rxReverseGeocoderProvider;

  public MyPositionViewModel_Factory(
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider) {
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.rxReverseGeocoderProvider = rxReverseGeocoderProvider;
  }

  @Override
  public MyPositionViewModel get() {
    // Both Providers are asked on every call, in this order, and a new view model is built each
    // time.
    return newInstance(currentPositionModelProvider.get(), rxReverseGeocoderProvider.get());
  }

  public static MyPositionViewModel_Factory create(
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider) {
    return new MyPositionViewModel_Factory(currentPositionModelProvider, rxReverseGeocoderProvider);
  }

  // Lets code that already holds both dependencies build the view model without going through
  // Providers.
  public static MyPositionViewModel newInstance(CurrentPositionModel currentPositionModel,
      RxReverseGeocoder rxReverseGeocoder) {
    return new MyPositionViewModel(currentPositionModel, rxReverseGeocoder);
  }
}
