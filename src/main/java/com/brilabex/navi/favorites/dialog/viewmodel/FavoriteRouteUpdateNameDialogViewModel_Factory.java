/*
 * Creates the route update-name dialog view model from an injected favorites manager plus the
 * favorite id, favorite name, dialog title and saved-state bundle passed in by the caller.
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
public final class FavoriteRouteUpdateNameDialogViewModel_Factory {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  public FavoriteRouteUpdateNameDialogViewModel_Factory(
      Provider<FavoritesManager> favoritesManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  public static FavoriteRouteUpdateNameDialogViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new FavoriteRouteUpdateNameDialogViewModel_Factory(favoritesManagerProvider);
  }

  /**
   * Builds the view model from a concrete manager without any provider; the long id comes before
   * the name, matching the constructor.
   */
  public static FavoriteRouteUpdateNameDialogViewModel newInstance(FavoritesManager favoritesManager,
      long favoriteId, String favoriteName, int dialogTitle, Bundle savedStateHandle) {
    return new FavoriteRouteUpdateNameDialogViewModel(favoritesManager, favoriteId, favoriteName, dialogTitle, savedStateHandle);
  }

  public FavoriteRouteUpdateNameDialogViewModel get(long favoriteId, String favoriteName,
      int dialogTitle, Bundle savedStateHandle) {
    // Resolves the favorites manager on every call and passes all other arguments through as
    // given.
    return newInstance(favoritesManagerProvider.get(), favoriteId, favoriteName, dialogTitle, savedStateHandle);
  }
}
