/*
 * Exposes NavigationQuickMenuViewModel_Factory through NavigationQuickMenuViewModel.Factory, with
 * create(itemProvider) delegating to get. The static create puts one new adapter inside a Dagger
 * InstanceFactory, which hands back that same adapter on every request.
 */
package com.brilabex.navi.quickmenu.viewmodel;

import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationQuickMenuViewModel_Factory_Impl implements NavigationQuickMenuViewModel.Factory {
  private final NavigationQuickMenuViewModel_Factory delegateFactory;

  /**
   * Package-private, so other packages get the adapter only through the static create.
   */
  NavigationQuickMenuViewModel_Factory_Impl(NavigationQuickMenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NavigationQuickMenuViewModel create(QuickMenuItemProvider itemProvider) {
    return delegateFactory.get(itemProvider);
  }

  public static Provider<NavigationQuickMenuViewModel.Factory> create(
      NavigationQuickMenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NavigationQuickMenuViewModel_Factory_Impl(delegateFactory));
  }
}
