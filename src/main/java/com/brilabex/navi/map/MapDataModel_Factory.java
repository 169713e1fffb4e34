/*
 * Builds MapDataModel for Dagger by taking one PolylineModel from each of two providers and
 * passing both to the constructor. The scope metadata marks the binding as singleton, so any
 * caching is left to the component, because get() itself makes a new model each time. create wraps
 * providers, while newInstance builds from values already in hand.
 */
package com.brilabex.navi.map;

import com.brilabex.navi.utils.PolylineModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.brilabex.navi.di.utils.OffroadRoute")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapDataModel_Factory implements Factory<MapDataModel> {
  private final Provider<PolylineModel> nonNavigableLineModelProvider;

  private final Provider<PolylineModel> offroadLineModelProvider;

  public MapDataModel_Factory(Provider<PolylineModel> nonNavigableLineModelProvider,
      Provider<PolylineModel> offroadLineModelProvider) {
    this.nonNavigableLineModelProvider = nonNavigableLineModelProvider;
    this.offroadLineModelProvider = offroadLineModelProvider;
  }

  @Override
  public MapDataModel get() {
    // Argument order matters: the non-navigable line model goes first and the offroad one second,
    // so swapping the providers would mix up the two lines.
    return newInstance(nonNavigableLineModelProvider.get(), offroadLineModelProvider.get());
  }

  public static MapDataModel_Factory create(
      Provider<PolylineModel> nonNavigableLineModelProvider,
      Provider<PolylineModel> offroadLineModelProvider) {
    return new MapDataModel_Factory(nonNavigableLineModelProvider, offroadLineModelProvider);
  }

  public static MapDataModel newInstance(PolylineModel nonNavigableLineModel,
      PolylineModel offroadLineModel) {
    return new MapDataModel(nonNavigableLineModel, offroadLineModel);
  }
}
