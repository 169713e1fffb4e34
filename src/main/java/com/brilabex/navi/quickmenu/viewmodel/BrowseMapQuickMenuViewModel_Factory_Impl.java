/*
 * Adapts BrowseMapQuickMenuViewModel_Factory to BrowseMapQuickMenuViewModel.Factory:
 * create(itemProvider) forwards to the delegate's get. The static create wraps one new adapter in
 * a Dagger InstanceFactory, so that Provider returns the same adapter every time.
 */
package com.brilabex.navi.quickmenu.viewmodel;

import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrowseMapQuickMenuViewModel_Factory_Impl implements BrowseMapQuickMenuViewModel.Factory {
  private final BrowseMapQuickMenuViewModel_Factory delegateFactory;

  /**
   * This constructor is package-private, so outside the package the adapter is only obtained
   * through the static create.
   */
  BrowseMapQuickMenuViewModel_Factory_Impl(BrowseMapQuickMenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrowseMapQuickMenuViewModel create(QuickMenuItemProvider itemProvider) {
    return delegateFactory.get(itemProvider);
  }

  public static Provider<BrowseMapQuickMenuViewModel.Factory> create(
      BrowseMapQuickMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BrowseMapQuickMenuViewModel_Factory_Impl(delegateFactory));
  }
}
