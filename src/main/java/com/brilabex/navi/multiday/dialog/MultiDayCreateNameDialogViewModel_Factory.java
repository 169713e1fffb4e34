/*
 * Builds MultiDayCreateNameDialogViewModel instances by mixing per-call values with a dependency
 * from the graph. The caller passes the start and destination PoiData, the dialog title and the
 * saved state, while the ActionResultManager comes from a provider stored at construction.
 */
package com.brilabex.navi.multiday.dialog;

import android.os.Bundle;

import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.poidetail.PoiData;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiDayCreateNameDialogViewModel_Factory {
  private final Provider<ActionResultManager> actionResultManagerProvider;

  public MultiDayCreateNameDialogViewModel_Factory(
      Provider<ActionResultManager> actionResultManagerProvider) {
    this.actionResultManagerProvider = actionResultManagerProvider;
  }

  public static MultiDayCreateNameDialogViewModel_Factory create(
      Provider<ActionResultManager> actionResultManagerProvider) {
    return new MultiDayCreateNameDialogViewModel_Factory(actionResultManagerProvider);
  }

  // This static path takes every constructor argument, including the ActionResultManager, and does
  // not touch the provider.
  public static MultiDayCreateNameDialogViewModel newInstance(final PoiData startPoi,
      final PoiData destinationPoi, final int dialogTitle, final Bundle savedInstanceState,
      final ActionResultManager actionResultManager) {
    return new MultiDayCreateNameDialogViewModel(startPoi, destinationPoi, dialogTitle, savedInstanceState, actionResultManager);
  }

  public MultiDayCreateNameDialogViewModel get(final PoiData startPoi, final PoiData destinationPoi,
      final int dialogTitle, final Bundle savedInstanceState) {
    // The provider is queried on each call, so every view model gets whatever ActionResultManager
    // the provider returns at that moment.
    return newInstance(startPoi, destinationPoi, dialogTitle, savedInstanceState, actionResultManagerProvider.get());
  }
}
