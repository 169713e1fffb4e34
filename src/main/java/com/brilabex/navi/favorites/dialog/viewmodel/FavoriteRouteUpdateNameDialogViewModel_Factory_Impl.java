/*
 * Satisfies the route update-name Factory interface by forwarding the favorite id, name, title and
 * bundle unchanged to the factory that owns the manager provider.
 */
package com.brilabex.navi.favorites.dialog.viewmodel;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FavoriteRouteUpdateNameDialogViewModel_Factory_Impl implements FavoriteRouteUpdateNameDialogViewModel.Factory {
  private final FavoriteRouteUpdateNameDialogViewModel_Factory delegateFactory;

  FavoriteRouteUpdateNameDialogViewModel_Factory_Impl(
      FavoriteRouteUpdateNameDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FavoriteRouteUpdateNameDialogViewModel create(long favoriteId, String favoriteName,
      int dialogTitle, Bundle savedStateHandle) {
    return delegateFactory.get(favoriteId, favoriteName, dialogTitle, savedStateHandle);
  }

  public static Provider<FavoriteRouteUpdateNameDialogViewModel.Factory> create(
      FavoriteRouteUpdateNameDialogViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on each request, while a new view model is still
    // built on each create call through the delegate.
    return InstanceFactory.create(new FavoriteRouteUpdateNameDialogViewModel_Factory_Impl(delegateFactory));
  }
}
