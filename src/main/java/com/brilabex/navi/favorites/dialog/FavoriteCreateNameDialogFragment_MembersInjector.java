/*
 * Fills the view-model factory field of a FavoriteCreateNameDialogFragment that already exists.
 * injectMembers takes one value from the provider and passes it to the static setter, which
 * assigns the field directly. The field holds its injected value only after injection runs, so
 * code that reads it earlier sees the fragment's prior value.
 */
package com.brilabex.navi.favorites.dialog;

import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModel;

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
public final class FavoriteCreateNameDialogFragment_MembersInjector implements MembersInjector<FavoriteCreateNameDialogFragment> {
  // The provider is queried on each injectMembers call, so whether two fragments share a
  // view-model factory depends on what the provider returns.
  private final Provider<FavoriteCreateNameDialogViewModel.Factory> favoriteCreateNameDialogViewModelFactoryProvider;

  public FavoriteCreateNameDialogFragment_MembersInjector(
      Provider<FavoriteCreateNameDialogViewModel.Factory> favoriteCreateNameDialogViewModelFactoryProvider) {
    this.favoriteCreateNameDialogViewModelFactoryProvider = favoriteCreateNameDialogViewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteCreateNameDialogFragment> create(
      Provider<FavoriteCreateNameDialogViewModel.Factory> favoriteCreateNameDialogViewModelFactoryProvider) {
    return new FavoriteCreateNameDialogFragment_MembersInjector(favoriteCreateNameDialogViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteCreateNameDialogFragment instance) {
    injectFavoriteCreateNameDialogViewModelFactory(instance, favoriteCreateNameDialogViewModelFactoryProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package, and it stores the
  // value without checking it for null.
  @InjectedFieldSignature("com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment.favoriteCreateNameDialogViewModelFactory")
  public static void injectFavoriteCreateNameDialogViewModelFactory(
      FavoriteCreateNameDialogFragment instance,
      FavoriteCreateNameDialogViewModel.Factory favoriteCreateNameDialogViewModelFactory) {
    instance.favoriteCreateNameDialogViewModelFactory = favoriteCreateNameDialogViewModelFactory;
  }
}
