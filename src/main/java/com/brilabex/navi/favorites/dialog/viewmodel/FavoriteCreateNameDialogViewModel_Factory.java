/*
 * Creates the create-name dialog view model by joining two injected managers with values known
 * only at call time: the point of interest, the dialog title value and the saved-state bundle. The
 * providers are stored when the factory is built. get pulls a manager from each provider and hands
 * everything to newInstance, which calls the view model constructor.
 */
package com.brilabex.navi.favorites.dialog.viewmodel;

import android.os.Bundle;

import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.poidetail.PoiData;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteCreateNameDialogViewModel_Factory {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public FavoriteCreateNameDialogViewModel_Factory(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static FavoriteCreateNameDialogViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new FavoriteCreateNameDialogViewModel_Factory(favoritesManagerProvider, settingsManagerProvider);
  }

  /**
   * Builds the view model from concrete managers without going through any provider; the arguments
   * reach the constructor in this same order.
   */
  public static FavoriteCreateNameDialogViewModel newInstance(FavoritesManager favoritesManager,
      PoiData poiData, int dialogTitle, SettingsManager settingsManager,
      Bundle savedStateHandle) {
    return new FavoriteCreateNameDialogViewModel(favoritesManager, poiData, dialogTitle, settingsManager, savedStateHandle);
  }

  public FavoriteCreateNameDialogViewModel get(PoiData poiData, int dialogTitle,
      Bundle savedStateHandle) {
    // Each call asks both providers once; whether that returns a fresh manager or a shared one
    // depends on how each manager is bound, not on this class.
    return newInstance(favoritesManagerProvider.get(), poiData, dialogTitle, settingsManagerProvider.get(), savedStateHandle);
  }
}
