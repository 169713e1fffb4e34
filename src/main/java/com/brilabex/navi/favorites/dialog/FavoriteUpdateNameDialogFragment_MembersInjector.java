/*
 * Writes the view-model factory into a FavoriteUpdateNameDialogFragment after the fragment exists.
 * injectMembers draws one value from the provider and passes it to the static setter, which
 * assigns the field directly. The field has its injected value only once injection has run, so
 * earlier reads see the fragment's prior value.
 */
package com.brilabex.navi.favorites.dialog;

import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteUpdateNameDialogViewModel;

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
public final class FavoriteUpdateNameDialogFragment_MembersInjector implements MembersInjector<FavoriteUpdateNameDialogFragment> {
  // The provider is queried anew on every injectMembers call, so sharing between fragments depends
  // on what it returns.
  private final Provider<FavoriteUpdateNameDialogViewModel.Factory> favoriteUpdateNameDialogViewModelFactoryProvider;

  public FavoriteUpdateNameDialogFragment_MembersInjector(
      Provider<FavoriteUpdateNameDialogViewModel.Factory> favoriteUpdateNameDialogViewModelFactoryProvider) {
    this.favoriteUpdateNameDialogViewModelFactoryProvider = favoriteUpdateNameDialogViewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteUpdateNameDialogFragment> create(
      Provider<FavoriteUpdateNameDialogViewModel.Factory> favoriteUpdateNameDialogViewModelFactoryProvider) {
    return new FavoriteUpdateNameDialogFragment_MembersInjector(favoriteUpdateNameDialogViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteUpdateNameDialogFragment instance) {
    injectFavoriteUpdateNameDialogViewModelFactory(instance, favoriteUpdateNameDialogViewModelFactoryProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package, and passes the
  // value through unchecked.
  @InjectedFieldSignature("com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment.favoriteUpdateNameDialogViewModelFactory")
  public static void injectFavoriteUpdateNameDialogViewModelFactory(
      FavoriteUpdateNameDialogFragment instance,
      FavoriteUpdateNameDialogViewModel.Factory favoriteUpdateNameDialogViewModelFactory) {
    instance.favoriteUpdateNameDialogViewModelFactory = favoriteUpdateNameDialogViewModelFactory;
  }
}
