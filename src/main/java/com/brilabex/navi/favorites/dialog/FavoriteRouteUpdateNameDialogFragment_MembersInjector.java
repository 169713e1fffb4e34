/*
 * Sets the view-model factory on a FavoriteRouteUpdateNameDialogFragment that already exists.
 * injectMembers obtains one value from the stored provider and hands it to the static setter,
 * which assigns the field directly. The field is populated only when injection runs, so any
 * earlier read of it sees the value it had before.
 */
package com.brilabex.navi.favorites.dialog;

import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteUpdateNameDialogViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteRouteUpdateNameDialogFragment_MembersInjector implements MembersInjector<FavoriteRouteUpdateNameDialogFragment> {
  // Held as a provider and consulted on each injectMembers call, so a provider that returns new
  // objects yields a different factory per fragment.
  private final Provider<FavoriteRouteUpdateNameDialogViewModel.Factory> favoriteRouteUpdateNameDialogViewModelFactoryProvider;

  public FavoriteRouteUpdateNameDialogFragment_MembersInjector(
      Provider<FavoriteRouteUpdateNameDialogViewModel.Factory> favoriteRouteUpdateNameDialogViewModelFactoryProvider) {
    this.favoriteRouteUpdateNameDialogViewModelFactoryProvider = favoriteRouteUpdateNameDialogViewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteRouteUpdateNameDialogFragment> create(
      Provider<FavoriteRouteUpdateNameDialogViewModel.Factory> favoriteRouteUpdateNameDialogViewModelFactoryProvider) {
    return new FavoriteRouteUpdateNameDialogFragment_MembersInjector(favoriteRouteUpdateNameDialogViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteRouteUpdateNameDialogFragment instance) {
    injectFavoriteRouteUpdateNameDialogViewModelFactory(instance, favoriteRouteUpdateNameDialogViewModelFactoryProvider.get());
  }

  // Direct field assignment requires the field to be accessible from this package; no null check
  // or copy is made.
  @InjectedFieldSignature("com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment.favoriteRouteUpdateNameDialogViewModelFactory")
  public static void injectFavoriteRouteUpdateNameDialogViewModelFactory(
      FavoriteRouteUpdateNameDialogFragment instance,
      FavoriteRouteUpdateNameDialogViewModel.Factory favoriteRouteUpdateNameDialogViewModelFactory) {
    instance.favoriteRouteUpdateNameDialogViewModelFactory = favoriteRouteUpdateNameDialogViewModelFactory;
  }
}
