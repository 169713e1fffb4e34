/*
 * Builds a new ViewObjectHolderTrackTransformer from a PoiResultManager and a ViewObjectModel.
 * get() draws both values from providers, and newInstance accepts values the caller already has.
 */
package com.brilabex.navi.trackplanner;

import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.model.ViewObjectModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ViewObjectHolderTrackTransformer_Factory implements Factory<ViewObjectHolderTrackTransformer> {
  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  public ViewObjectHolderTrackTransformer_Factory(Provider<PoiResultManager> poiResultManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider) {
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
  }

  @Override
  public ViewObjectHolderTrackTransformer get() {
    // Each call asks both providers for a value and constructs a new transformer; the factory
    // itself caches nothing between calls.
    return newInstance(poiResultManagerProvider.get(), viewObjectModelProvider.get());
  }

  // Static entry point that wraps the two providers in a new factory without checking them.
  public static ViewObjectHolderTrackTransformer_Factory create(
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider) {
    return new ViewObjectHolderTrackTransformer_Factory(poiResultManagerProvider, viewObjectModelProvider);
  }

  public static ViewObjectHolderTrackTransformer newInstance(PoiResultManager poiResultManager,
      ViewObjectModel viewObjectModel) {
    return new ViewObjectHolderTrackTransformer(poiResultManager, viewObjectModel);
  }
}
