/*
 * Creates PoiResultManagerImpl objects for Dagger from a places manager provider and a reverse
 * geocoder provider. get() resolves both providers in constructor order and passes them to
 * newInstance, which calls the PoiResultManagerImpl constructor. create() builds the factory from
 * the two providers.
 */
package com.brilabex.navi.poidetail;

import com.brilabex.sdk.rx.places.RxPlacesManager;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PoiResultManagerImpl_Factory implements Factory<PoiResultManagerImpl> {
  // These are kept as providers so the places manager and the geocoder are looked up only when
  // get() runs.
  private final Provider<RxPlacesManager> rxPlacesManagerProvider;

  private final Provider<RxReverseGeocoder> rxReverseGeocoderProvider;

  public PoiResultManagerImpl_Factory(Provider<RxPlacesManager> rxPlacesManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider) {
    this.rxPlacesManagerProvider = rxPlacesManagerProvider;
    this.rxReverseGeocoderProvider = rxReverseGeocoderProvider;
  }

  // No instance is stored here, so each call builds a fresh PoiResultManagerImpl, and the
  // singleton scope in the annotation is not enforced by this class.
  @Override
  public PoiResultManagerImpl get() {
    return newInstance(rxPlacesManagerProvider.get(), rxReverseGeocoderProvider.get());
  }

  public static PoiResultManagerImpl_Factory create(
      Provider<RxPlacesManager> rxPlacesManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider) {
    return new PoiResultManagerImpl_Factory(rxPlacesManagerProvider, rxReverseGeocoderProvider);
  }

  public static PoiResultManagerImpl newInstance(RxPlacesManager rxPlacesManager,
      RxReverseGeocoder rxReverseGeocoder) {
    return new PoiResultManagerImpl(rxPlacesManager, rxReverseGeocoder);
  }
}
