/*
 * Exposes the bottom-sheet view model factory interface by forwarding each Config to
 * BrilabexBottomSheetViewModel_Factory.get, which supplies the animator creator. The static create
 * wraps one adapter in an InstanceFactory, so the returned Provider hands out that same adapter on
 * every get.
 */
package com.brilabex.navi.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the delegate to BrilabexBottomSheetViewModel.Factory; each create call builds a new view
 * model.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrilabexBottomSheetViewModel_Factory_Impl implements BrilabexBottomSheetViewModel.Factory {
  private final BrilabexBottomSheetViewModel_Factory delegateFactory;

  // Package-private, so outside the package instances are obtained through the static create.
  BrilabexBottomSheetViewModel_Factory_Impl(BrilabexBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrilabexBottomSheetViewModel create(BrilabexBottomSheetViewModel.Config config) {
    return delegateFactory.get(config);
  }

  public static Provider<BrilabexBottomSheetViewModel.Factory> create(
      BrilabexBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BrilabexBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
