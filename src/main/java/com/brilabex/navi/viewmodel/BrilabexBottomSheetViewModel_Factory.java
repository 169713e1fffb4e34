/*
 * Builds the bottom-sheet view model by combining a Config given on each call with a
 * ValueAnimatorCreator taken from an injected Provider. get asks the provider on every call, so
 * each view model receives whatever instance the provider returns at that moment. newInstance is
 * the static path for callers that already hold both arguments, and create wraps a provider in a
 * new factory.
 */
package com.brilabex.navi.viewmodel;

import com.brilabex.navi.utils.ValueAnimatorCreator;

import dagger.internal.DaggerGenerated;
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
public final class BrilabexBottomSheetViewModel_Factory {
  private final Provider<ValueAnimatorCreator> animatorCreatorProvider;

  public BrilabexBottomSheetViewModel_Factory(Provider<ValueAnimatorCreator> animatorCreatorProvider) {
    this.animatorCreatorProvider = animatorCreatorProvider;
  }

  public static BrilabexBottomSheetViewModel_Factory create(
      Provider<ValueAnimatorCreator> animatorCreatorProvider) {
    return new BrilabexBottomSheetViewModel_Factory(animatorCreatorProvider);
  }

  public static BrilabexBottomSheetViewModel newInstance(BrilabexBottomSheetViewModel.Config config,
      ValueAnimatorCreator animatorCreator) {
    return new BrilabexBottomSheetViewModel(config, animatorCreator);
  }

  public BrilabexBottomSheetViewModel get(BrilabexBottomSheetViewModel.Config config) {
    // The provider is queried here on each call, not once at construction.
    return newInstance(config, animatorCreatorProvider.get());
  }
}
