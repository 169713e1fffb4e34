/*
 * Builds a CurrentCountryIsoManagerImpl from four dependencies held as providers. Each call to
 * get() asks every provider for a value, in the order position manager, navigation manager,
 * reverse geocoder, persistence manager, and passes them to newInstance. The static create and
 * newInstance methods let callers either wrap providers in a factory or build an instance directly
 * from ready values.
 */
package com.brilabex.navi.managers.iso;

import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get() itself keeps no cached instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentCountryIsoManagerImpl_Factory implements Factory<CurrentCountryIsoManagerImpl> {
  // Provider handles are stored instead of resolved values so that nothing is resolved until get()
  // runs.
  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<RxReverseGeocoder> rxReverseGeocoderProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public CurrentCountryIsoManagerImpl_Factory(
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.rxReverseGeocoderProvider = rxReverseGeocoderProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public CurrentCountryIsoManagerImpl get() {
    // Every call resolves all four providers again and constructs a fresh instance, so two calls
    // on this factory yield two distinct managers.
    return newInstance(rxPositionManagerProvider.get(), rxNavigationManagerProvider.get(), rxReverseGeocoderProvider.get(), persistenceManagerProvider.get());
  }

  public static CurrentCountryIsoManagerImpl_Factory create(
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RxReverseGeocoder> rxReverseGeocoderProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {
    return new CurrentCountryIsoManagerImpl_Factory(rxPositionManagerProvider, rxNavigationManagerProvider, rxReverseGeocoderProvider, persistenceManagerProvider);
  }

  // The arguments must stay in the same order as the constructor's parameters that they feed.
  public static CurrentCountryIsoManagerImpl newInstance(
      RxPositionManager rxPositionManager, RxNavigationManager rxNavigationManager,
      RxReverseGeocoder rxReverseGeocoder, PersistenceManager persistenceManager) {
    return new CurrentCountryIsoManagerImpl(rxPositionManager, rxNavigationManager, rxReverseGeocoder, persistenceManager);
  }
}
