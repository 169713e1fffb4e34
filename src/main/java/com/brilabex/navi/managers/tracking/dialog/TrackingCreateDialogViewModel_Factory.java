/*
 * Builds TrackingCreateDialogViewModel by combining values from the caller with one injected
 * dependency. The caller supplies the dialog title and the saved instance state, and only the
 * tracking manager comes from a provider. It does not implement Dagger's Factory, because get()
 * needs those runtime arguments.
 */
package com.brilabex.navi.managers.tracking.dialog;

import android.os.Bundle;

import com.brilabex.navi.managers.tracking.TrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingCreateDialogViewModel_Factory {
  private final Provider<TrackingManager> trackingManagerProvider;

  public TrackingCreateDialogViewModel_Factory(
      Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * The manager is taken fresh from the provider on every call. Both runtime arguments pass
   * through unchanged, including a null savedInstanceState.
   */
  public TrackingCreateDialogViewModel get(int dialogTitle, Bundle savedInstanceState) {
    return newInstance(dialogTitle, savedInstanceState, trackingManagerProvider.get());
  }

  public static TrackingCreateDialogViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider) {
    return new TrackingCreateDialogViewModel_Factory(trackingManagerProvider);
  }

  public static TrackingCreateDialogViewModel newInstance(int dialogTitle, Bundle savedInstanceState,
      TrackingManager trackingManager) {
    return new TrackingCreateDialogViewModel(dialogTitle, savedInstanceState, trackingManager);
  }
}
