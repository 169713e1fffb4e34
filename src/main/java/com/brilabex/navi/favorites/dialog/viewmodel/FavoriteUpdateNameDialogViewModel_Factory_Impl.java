/*
 * Implements the favorite update-name Factory interface by forwarding create calls unchanged to
 * the factory that holds the manager provider.
 */
package com.brilabex.navi.favorites.dialog.viewmodel;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FavoriteUpdateNameDialogViewModel_Factory_Impl implements FavoriteUpdateNameDialogViewModel.Factory {
  private final FavoriteUpdateNameDialogViewModel_Factory delegateFactory;

  FavoriteUpdateNameDialogViewModel_Factory_Impl(
      FavoriteUpdateNameDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FavoriteUpdateNameDialogViewModel create(long favoriteId, String favoriteName,
      int dialogTitle, Bundle savedStateHandle) {
    return delegateFactory.get(favoriteId, favoriteName, dialogTitle, savedStateHandle);
  }

  public static Provider<FavoriteUpdateNameDialogViewModel.Factory> create(
      FavoriteUpdateNameDialogViewModel_Factory delegateFactory) {
    // Exposes a single adapter through InstanceFactory, so every request for the Factory gets the
    // same object, while each create call builds a new view model.
    return InstanceFactory.create(new FavoriteUpdateNameDialogViewModel_Factory_Impl(delegateFactory));
  }
}
