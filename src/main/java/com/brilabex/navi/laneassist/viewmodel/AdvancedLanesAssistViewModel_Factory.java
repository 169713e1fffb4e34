/*
 * Supplies AdvancedLanesAssistViewModel from the FeaturesManager alone. get() resolves that
 * Provider at call time, and newInstance passes the result to the constructor. No scope is
 * recorded, so each request yields a fresh view model.
 */
package com.brilabex.navi.laneassist.viewmodel;

import com.brilabex.navi.feature.FeaturesManager;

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
public final class AdvancedLanesAssistViewModel_Factory implements Factory<AdvancedLanesAssistViewModel> {
  // Typed as the FeaturesManager interface, so the view model receives whichever implementation
  // the graph binds.
  private final Provider<FeaturesManager> featuresManagerProvider;

  public AdvancedLanesAssistViewModel_Factory(Provider<FeaturesManager> featuresManagerProvider) {
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public AdvancedLanesAssistViewModel get() {
    return newInstance(featuresManagerProvider.get());
  }

  public static AdvancedLanesAssistViewModel_Factory create(
      Provider<FeaturesManager> featuresManagerProvider) {
    return new AdvancedLanesAssistViewModel_Factory(featuresManagerProvider);
  }

  public static AdvancedLanesAssistViewModel newInstance(FeaturesManager featuresManager) {
    return new AdvancedLanesAssistViewModel(featuresManager);
  }
}
