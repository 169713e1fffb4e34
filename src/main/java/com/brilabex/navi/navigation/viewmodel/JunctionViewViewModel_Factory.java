/*
 * Builds JunctionViewViewModel objects by taking a JunctionInfoManager and a FeaturesManager from
 * two providers and passing them to the view model's constructor. The providers are stored at
 * construction, and get() reads both of them again on every call, so each call yields a new view
 * model. newInstance lets callers that already hold both dependencies skip the providers.
 */
package com.brilabex.navi.navigation.viewmodel;

import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.navigation.manager.JunctionInfoManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JunctionViewViewModel_Factory implements Factory<JunctionViewViewModel> {
  // This provider is read inside get() and not at construction, so the junction manager is only
  // resolved when a view model is requested.
  private final Provider<JunctionInfoManager> junctionInfoManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public JunctionViewViewModel_Factory(Provider<JunctionInfoManager> junctionInfoManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.junctionInfoManagerProvider = junctionInfoManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public JunctionViewViewModel get() {
    // Arguments follow the constructor's order: junction info first, then features.
    return newInstance(junctionInfoManagerProvider.get(), featuresManagerProvider.get());
  }

  public static JunctionViewViewModel_Factory create(
      Provider<JunctionInfoManager> junctionInfoManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new JunctionViewViewModel_Factory(junctionInfoManagerProvider, featuresManagerProvider);
  }

  public static JunctionViewViewModel newInstance(JunctionInfoManager junctionInfoManager,
      FeaturesManager featuresManager) {
    return new JunctionViewViewModel(junctionInfoManager, featuresManager);
  }
}
