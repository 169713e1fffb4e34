/*
 * Creates the favorite update-name dialog view model by pairing an injected favorites manager with
 * the favorite id, name, dialog title and saved-state bundle that the caller supplies. The
 * provider is kept from construction and read only when get runs.
 */
package com.brilabex.navi.favorites.dialog.viewmodel;

import android.os.Bundle;

import com.brilabex.navi.managers.persistence.FavoritesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteUpdateNameDialogViewModel_Factory {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  public FavoriteUpdateNameDialogViewModel_Factory(
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  public static FavoriteUpdateNameDialogViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new FavoriteUpdateNameDialogViewModel_Factory(favoritesManagerProvider);
  }

  /**
   * Calls the constructor directly with a concrete manager; the argument order follows the view
   * model constructor.
   */
  public static FavoriteUpdateNameDialogViewModel newInstance(FavoritesManager favoritesManager,
      long favoriteId, String favoriteName, int dialogTitle, Bundle savedStateHandle) {
    return new FavoriteUpdateNameDialogViewModel(favoritesManager, favoriteId, favoriteName, dialogTitle, savedStateHandle);
  }

  public FavoriteUpdateNameDialogViewModel get(long favoriteId, String favoriteName,
      int dialogTitle, Bundle savedStateHandle) {
    // Makes one provider lookup per call; every other argument passes through untouched.
    return newInstance(favoritesManagerProvider.get(), favoriteId, favoriteName, dialogTitle, savedStateHandle);
  }
}
