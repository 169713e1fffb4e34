/*
 * Creates MultiDayRenameDialogViewModel objects from four caller-supplied values (the trip id, the
 * current name, the dialog title int and the saved state) plus two graph dependencies, an
 * ActionResultManager and a MultidayTripRepository. Each dependency is drawn from its own
 * provider. create and the constructor only store the providers, and nothing is resolved until get
 * runs.
 */
package com.brilabex.navi.multiday.dialog;

import android.os.Bundle;

import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.multiday.trip.MultidayTripRepository;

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
public final class MultiDayRenameDialogViewModel_Factory {
  private final Provider<ActionResultManager> actionResultManagerProvider;

  private final Provider<MultidayTripRepository> multidayTripRepositoryProvider;

  public MultiDayRenameDialogViewModel_Factory(
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<MultidayTripRepository> multidayTripRepositoryProvider) {
    this.actionResultManagerProvider = actionResultManagerProvider;
    this.multidayTripRepositoryProvider = multidayTripRepositoryProvider;
  }

  public static MultiDayRenameDialogViewModel_Factory create(
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<MultidayTripRepository> multidayTripRepositoryProvider) {
    return new MultiDayRenameDialogViewModel_Factory(actionResultManagerProvider, multidayTripRepositoryProvider);
  }

  // This static entry takes every argument directly, for callers that already hold both
  // dependencies, and consults no provider.
  public static MultiDayRenameDialogViewModel newInstance(final long multidayTripId,
      final String name, final int dialogTitle, final Bundle savedInstanceState,
      final ActionResultManager actionResultManager,
      final MultidayTripRepository multidayTripRepository) {
    return new MultiDayRenameDialogViewModel(multidayTripId, name, dialogTitle, savedInstanceState, actionResultManager, multidayTripRepository);
  }

  public MultiDayRenameDialogViewModel get(final long multidayTripId, final String name,
      final int dialogTitle, final Bundle savedInstanceState) {
    // Both providers are queried on each call, so each view model receives whatever manager and
    // repository the providers return at that moment.
    return newInstance(multidayTripId, name, dialogTitle, savedInstanceState, actionResultManagerProvider.get(), multidayTripRepositoryProvider.get());
  }
}
