/*
 * Builds ViewObjectHolderTransformer objects for Dagger from three providers: a PoiResultManager,
 * a ViewObjectModel and a CurrentScreenPositionDetector. The constructor only stores the
 * providers. get() pulls one value from each, in that order, and passes them to newInstance, which
 * calls the ViewObjectHolderTransformer constructor. The first two types reach their
 * implementations through the @Binds methods in PoiResultManagerModule and ViewObjectModelModule.
 */
package com.brilabex.navi.poidetail;

import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.utils.CurrentScreenPositionDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This ScopeMetadata carries no scope, unlike the singleton-scoped factories, so nothing marks
 * these transformers as shared, and each get() constructs a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewObjectHolderTransformer_Factory implements Factory<ViewObjectHolderTransformer> {
  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<CurrentScreenPositionDetector> currentScreenPositionDetectorProvider;

  public ViewObjectHolderTransformer_Factory(Provider<PoiResultManager> poiResultManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<CurrentScreenPositionDetector> currentScreenPositionDetectorProvider) {
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.currentScreenPositionDetectorProvider = currentScreenPositionDetectorProvider;
  }

  // Every provider is asked again on each call, so whether the three dependencies are shared
  // across transformers depends on how those providers are scoped.
  @Override
  public ViewObjectHolderTransformer get() {
    return newInstance(poiResultManagerProvider.get(), viewObjectModelProvider.get(), currentScreenPositionDetectorProvider.get());
  }

  public static ViewObjectHolderTransformer_Factory create(
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<CurrentScreenPositionDetector> currentScreenPositionDetectorProvider) {
    return new ViewObjectHolderTransformer_Factory(poiResultManagerProvider, viewObjectModelProvider, currentScreenPositionDetectorProvider);
  }

  public static ViewObjectHolderTransformer newInstance(PoiResultManager poiResultManager,
      ViewObjectModel viewObjectModel,
      CurrentScreenPositionDetector currentScreenPositionDetector) {
    return new ViewObjectHolderTransformer(poiResultManager, viewObjectModel, currentScreenPositionDetector);
  }
}
