/*
 * Sets the backPressedManager field declared on the generic FavoritesPageFragment. Besides its own
 * injectMembers path, the static injectBackPressedManager is called by the ContactsFragment,
 * PlacesFragment and RoutesFragment injectors. That makes it the one place this field is written
 * for all of those fragment types. An instance only wraps one Provider and gets one value from it
 * per injection.
 */
package com.brilabex.navi.favorites.fragment;

import com.brilabex.navi.favorites.viewmodel.FavoritesPageViewModel;
import com.brilabex.navi.managers.backpressed.BackPressedManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FavoritesPageFragment_MembersInjector<VM extends FavoritesPageViewModel> implements MembersInjector<FavoritesPageFragment<VM>> {
  private final Provider<BackPressedManager> backPressedManagerProvider;

  public FavoritesPageFragment_MembersInjector(Provider<BackPressedManager> backPressedManagerProvider) {
    this.backPressedManagerProvider = backPressedManagerProvider;
  }

  @Override
  public void injectMembers(FavoritesPageFragment<VM> instance) {
    injectBackPressedManager(instance, backPressedManagerProvider.get());
  }

  /**
   * VM is not used at runtime; it only lets the returned injector's type match a particular
   * FavoritesPageFragment<VM>.
   */
  public static <VM extends FavoritesPageViewModel> MembersInjector<FavoritesPageFragment<VM>> create(
      Provider<BackPressedManager> backPressedManagerProvider) {
    return new FavoritesPageFragment_MembersInjector<VM>(backPressedManagerProvider);
  }

  /**
   * VM is inferred from the argument, so one setter serves every subtype passed in. Changing this
   * signature affects the ContactsFragment, PlacesFragment and RoutesFragment injectors that call
   * it.
   */
  @InjectedFieldSignature("com.brilabex.navi.favorites.fragment.FavoritesPageFragment.backPressedManager")
  public static <VM extends FavoritesPageViewModel> void injectBackPressedManager(
      FavoritesPageFragment<VM> instance, BackPressedManager backPressedManager) {
    instance.backPressedManager = backPressedManager;
  }
}
