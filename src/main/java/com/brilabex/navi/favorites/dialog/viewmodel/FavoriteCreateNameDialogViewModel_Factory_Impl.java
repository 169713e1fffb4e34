/*
 * Implements the view model's Factory interface by forwarding every create call to the factory
 * that holds the manager providers, so callers supply only the POI, title and bundle.
 */
package com.brilabex.navi.favorites.dialog.viewmodel;

import android.os.Bundle;

import com.brilabex.navi.poidetail.PoiData;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FavoriteCreateNameDialogViewModel_Factory_Impl implements FavoriteCreateNameDialogViewModel.Factory {
  private final FavoriteCreateNameDialogViewModel_Factory delegateFactory;

  FavoriteCreateNameDialogViewModel_Factory_Impl(
      FavoriteCreateNameDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FavoriteCreateNameDialogViewModel create(PoiData poiData, int dialogTitle,
      Bundle savedStateHandle) {
    return delegateFactory.get(poiData, dialogTitle, savedStateHandle);
  }

  public static Provider<FavoriteCreateNameDialogViewModel.Factory> create(
      FavoriteCreateNameDialogViewModel_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every lookup through this provider returns
    // that same adapter object.
    return InstanceFactory.create(new FavoriteCreateNameDialogViewModel_Factory_Impl(delegateFactory));
  }
}
