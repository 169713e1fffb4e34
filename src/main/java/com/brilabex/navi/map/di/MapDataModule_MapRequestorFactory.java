/*
 * Supplies the MapRequestor interface by asking the MapDataModule instance to turn a
 * MapRequestorImpl, taken from its provider, into the interface, with a null result refused.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.maprequestor.MapRequestorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapDataModule_MapRequestorFactory implements Factory<MapRequestor> {
  private final MapDataModule module;

  private final Provider<MapRequestorImpl> mapRequestorImplProvider;

  public MapDataModule_MapRequestorFactory(MapDataModule module,
      Provider<MapRequestorImpl> mapRequestorImplProvider) {
    this.module = module;
    this.mapRequestorImplProvider = mapRequestorImplProvider;
  }

  @Override
  public MapRequestor get() {
    // No caching happens here, so each call returns whatever the module gives for the
    // MapRequestorImpl resolved at that moment.
    return mapRequestor(module, mapRequestorImplProvider.get());
  }

  public static MapDataModule_MapRequestorFactory create(MapDataModule module,
      Provider<MapRequestorImpl> mapRequestorImplProvider) {
    return new MapDataModule_MapRequestorFactory(module, mapRequestorImplProvider);
  }

  public static MapRequestor mapRequestor(MapDataModule instance,
      MapRequestorImpl mapRequestorImpl) {
    // A null from the module becomes a NullPointerException here, not a null MapRequestor handed
    // to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.mapRequestor(mapRequestorImpl));
  }
}
