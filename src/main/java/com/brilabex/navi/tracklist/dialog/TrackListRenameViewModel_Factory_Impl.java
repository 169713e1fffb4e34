/*
 * Implements TrackListRenameViewModel.Factory by forwarding to a TrackListRenameViewModel_Factory,
 * which adds the repository. The static create wraps one new instance in an InstanceFactory, so
 * every get on the returned provider yields that instance.
 */
package com.brilabex.navi.tracklist.dialog;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackListRenameViewModel_Factory_Impl implements TrackListRenameViewModel.Factory {
  private final TrackListRenameViewModel_Factory delegateFactory;

  TrackListRenameViewModel_Factory_Impl(TrackListRenameViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackListRenameViewModel create(String text, int dialogTitle, long routeTrackId,
      Bundle savedInstanceState) {
    // The last two arguments are swapped: the interface takes routeTrackId before the Bundle,
    // while the delegate takes the Bundle first.
    return delegateFactory.get(text, dialogTitle, savedInstanceState, routeTrackId);
  }

  public static Provider<TrackListRenameViewModel.Factory> create(
      TrackListRenameViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrackListRenameViewModel_Factory_Impl(delegateFactory));
  }
}
