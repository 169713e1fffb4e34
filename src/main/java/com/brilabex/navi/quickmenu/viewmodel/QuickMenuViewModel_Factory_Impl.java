/*
 * Adapts QuickMenuViewModel_Factory to QuickMenuViewModel.Factory, with create forwarding the item
 * provider to the delegate's get. The static create wraps one adapter in a Dagger InstanceFactory,
 * which returns that same adapter on each request.
 */
package com.brilabex.navi.quickmenu.viewmodel;

import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuickMenuViewModel_Factory_Impl implements QuickMenuViewModel.Factory {
  private final QuickMenuViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside the package only the static create produces this adapter.
   */
  QuickMenuViewModel_Factory_Impl(QuickMenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuickMenuViewModel create(QuickMenuItemProvider quickMenuItemProvider) {
    return delegateFactory.get(quickMenuItemProvider);
  }

  public static Provider<QuickMenuViewModel.Factory> create(
      QuickMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QuickMenuViewModel_Factory_Impl(delegateFactory));
  }
}
