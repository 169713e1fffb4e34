/*
 * Implements ToolbarViewModel.Factory by passing each title to a stored ToolbarViewModel_Factory.
 */
package com.brilabex.navi.places;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ToolbarViewModel_Factory_Impl implements ToolbarViewModel.Factory {
  private final ToolbarViewModel_Factory delegateFactory;

  ToolbarViewModel_Factory_Impl(ToolbarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ToolbarViewModel create(int title) {
    return delegateFactory.get(title);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the returned Provider gives back
   * that same adapter.
   */
  public static Provider<ToolbarViewModel.Factory> create(ToolbarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ToolbarViewModel_Factory_Impl(delegateFactory));
  }
}
