/*
 * Adapts the route create-name Factory interface to the factory that holds the providers: create
 * forwards the route, title and bundle unchanged and returns the view model it gets back.
 */
package com.brilabex.navi.favorites.dialog.viewmodel;

import android.os.Bundle;

import com.brilabex.sdk.route.Route;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FavoriteRouteCreateNameDialogViewModel_Factory_Impl implements FavoriteRouteCreateNameDialogViewModel.Factory {
  private final FavoriteRouteCreateNameDialogViewModel_Factory delegateFactory;

  FavoriteRouteCreateNameDialogViewModel_Factory_Impl(
      FavoriteRouteCreateNameDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FavoriteRouteCreateNameDialogViewModel create(Route route, int dialogTitle,
      Bundle savedStateHandle) {
    return delegateFactory.get(route, dialogTitle, savedStateHandle);
  }

  public static Provider<FavoriteRouteCreateNameDialogViewModel.Factory> create(
      FavoriteRouteCreateNameDialogViewModel_Factory delegateFactory) {
    // InstanceFactory hands out this one adapter on each request, so all callers share it, while
    // each create call still builds a new view model.
    return InstanceFactory.create(new FavoriteRouteCreateNameDialogViewModel_Factory_Impl(delegateFactory));
  }
}
