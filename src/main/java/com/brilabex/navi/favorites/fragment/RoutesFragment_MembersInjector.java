/*
 * Fills two fields of a RoutesFragment from Providers stored by the constructor. The back-pressed
 * manager is written through FavoritesPageFragment_MembersInjector's setter, since RoutesFragment
 * must be a FavoritesPageFragment subtype for that call to compile. The routes view-model factory
 * is written through this class's own setter. Neither write depends on the other.
 */
package com.brilabex.navi.favorites.fragment;

import com.brilabex.navi.favorites.viewmodel.RoutesFragmentViewModel;
import com.brilabex.navi.managers.backpressed.BackPressedManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RoutesFragment_MembersInjector implements MembersInjector<RoutesFragment> {
  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<RoutesFragmentViewModel.Factory> routesFragmentViewModelFactoryProvider;

  public RoutesFragment_MembersInjector(Provider<BackPressedManager> backPressedManagerProvider,
      Provider<RoutesFragmentViewModel.Factory> routesFragmentViewModelFactoryProvider) {
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.routesFragmentViewModelFactoryProvider = routesFragmentViewModelFactoryProvider;
  }

  /**
   * Gets one value from each provider on every call. A second call replaces both fields with new
   * provider results.
   */
  @Override
  public void injectMembers(RoutesFragment instance) {
    FavoritesPageFragment_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    injectRoutesFragmentViewModelFactory(instance, routesFragmentViewModelFactoryProvider.get());
  }

  /**
   * Does the same as the constructor. The two provider types differ, so swapped arguments fail to
   * compile.
   */
  public static MembersInjector<RoutesFragment> create(
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<RoutesFragmentViewModel.Factory> routesFragmentViewModelFactoryProvider) {
    return new RoutesFragment_MembersInjector(backPressedManagerProvider, routesFragmentViewModelFactoryProvider);
  }

  /**
   * Stores the factory only; no RoutesFragmentViewModel is created during injection, and the field
   * must be visible from this package.
   */
  @InjectedFieldSignature("com.brilabex.navi.favorites.fragment.RoutesFragment.routesFragmentViewModelFactory")
  public static void injectRoutesFragmentViewModelFactory(RoutesFragment instance,
      RoutesFragmentViewModel.Factory routesFragmentViewModelFactory) {
    instance.routesFragmentViewModelFactory = routesFragmentViewModelFactory;
  }
}
