/*
 * Adapts TrackListOpenViewModel_Factory to the TrackListOpenViewModel.Factory interface that the
 * dialog receives. Its create forwards all five arguments unchanged and in the same order to the
 * delegate's get. The static create wraps a single new instance in an InstanceFactory, so every
 * get on that provider returns the same object.
 */
package com.brilabex.navi.tracklist.dialog;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackListOpenViewModel_Factory_Impl implements TrackListOpenViewModel.Factory {
  private final TrackListOpenViewModel_Factory delegateFactory;

  TrackListOpenViewModel_Factory_Impl(TrackListOpenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackListOpenViewModel create(int dialogTitle, int primaryText, int secondaryText,
      int tertiaryText, Bundle savedInstanceState) {
    return delegateFactory.get(dialogTitle, primaryText, secondaryText, tertiaryText, savedInstanceState);
  }

  public static Provider<TrackListOpenViewModel.Factory> create(
      TrackListOpenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrackListOpenViewModel_Factory_Impl(delegateFactory));
  }
}
