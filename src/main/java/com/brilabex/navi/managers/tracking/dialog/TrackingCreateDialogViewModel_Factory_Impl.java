/*
 * Adapts TrackingCreateDialogViewModel_Factory to the TrackingCreateDialogViewModel.Factory
 * interface that the fragment receives, forwarding each create call unchanged to the delegate.
 */
package com.brilabex.navi.managers.tracking.dialog;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackingCreateDialogViewModel_Factory_Impl implements TrackingCreateDialogViewModel.Factory {
  private final TrackingCreateDialogViewModel_Factory delegateFactory;

  TrackingCreateDialogViewModel_Factory_Impl(TrackingCreateDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackingCreateDialogViewModel create(int dialogTitle, Bundle savedInstanceState) {
    return delegateFactory.get(dialogTitle, savedInstanceState);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get() on the returned provider yields
   * that same adapter object.
   */
  public static Provider<TrackingCreateDialogViewModel.Factory> create(
      TrackingCreateDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrackingCreateDialogViewModel_Factory_Impl(delegateFactory));
  }
}
