/*
 * Injects the view-model factory into a FavoriteRouteCreateNameDialogFragment after the fragment
 * has been constructed. injectMembers pulls a single value from the held provider and passes it to
 * the static setter, which writes the fragment's field directly. Until injection runs, the field
 * keeps whatever value it had, so the fragment must be injected before that field is used.
 */
package com.brilabex.navi.favorites.dialog;

import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel;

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
public final class FavoriteRouteCreateNameDialogFragment_MembersInjector implements MembersInjector<FavoriteRouteCreateNameDialogFragment> {
  // This provider is read once per injectMembers call rather than once per injector, so every
  // injection gets a fresh provider lookup.
  private final Provider<FavoriteRouteCreateNameDialogViewModel.Factory> favoriteRouteCreateNameDialogViewModelFactoryProvider;

  public FavoriteRouteCreateNameDialogFragment_MembersInjector(
      Provider<FavoriteRouteCreateNameDialogViewModel.Factory> favoriteRouteCreateNameDialogViewModelFactoryProvider) {
    this.favoriteRouteCreateNameDialogViewModelFactoryProvider = favoriteRouteCreateNameDialogViewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteRouteCreateNameDialogFragment> create(
      Provider<FavoriteRouteCreateNameDialogViewModel.Factory> favoriteRouteCreateNameDialogViewModelFactoryProvider) {
    return new FavoriteRouteCreateNameDialogFragment_MembersInjector(favoriteRouteCreateNameDialogViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteRouteCreateNameDialogFragment instance) {
    injectFavoriteRouteCreateNameDialogViewModelFactory(instance, favoriteRouteCreateNameDialogViewModelFactoryProvider.get());
  }

  // Writes straight to the field, which therefore must not be private, and stores the value as
  // given, including null.
  @InjectedFieldSignature("com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment.favoriteRouteCreateNameDialogViewModelFactory")
  public static void injectFavoriteRouteCreateNameDialogViewModelFactory(
      FavoriteRouteCreateNameDialogFragment instance,
      FavoriteRouteCreateNameDialogViewModel.Factory favoriteRouteCreateNameDialogViewModelFactory) {
    instance.favoriteRouteCreateNameDialogViewModelFactory = favoriteRouteCreateNameDialogViewModelFactory;
  }
}
