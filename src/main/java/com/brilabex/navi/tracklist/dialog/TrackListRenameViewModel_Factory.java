/*
 * Builds a TrackListRenameViewModel from rename arguments supplied by the caller plus a
 * RouteTrackRepository. get takes the repository from the stored provider at call time and passes
 * it last to newInstance, which only calls the constructor.
 */
package com.brilabex.navi.tracklist.dialog;

import android.os.Bundle;

import com.brilabex.navi.routetrack.RouteTrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackListRenameViewModel_Factory {
  private final Provider<RouteTrackRepository> routeTrackRepositoryProvider;

  public TrackListRenameViewModel_Factory(
      Provider<RouteTrackRepository> routeTrackRepositoryProvider) {
    this.routeTrackRepositoryProvider = routeTrackRepositoryProvider;
  }

  public TrackListRenameViewModel get(String text, int dialogTitle,
      Bundle savedInstanceState, long routeTrackId) {
    // Here the Bundle comes before routeTrackId, the reverse of
    // TrackListRenameViewModel.Factory.create. Direct callers of get must use this order; the Impl
    // class handles the swap.
    return newInstance(text, dialogTitle, savedInstanceState, routeTrackId, routeTrackRepositoryProvider.get());
  }

  public static TrackListRenameViewModel_Factory create(
      Provider<RouteTrackRepository> routeTrackRepositoryProvider) {
    return new TrackListRenameViewModel_Factory(routeTrackRepositoryProvider);
  }

  public static TrackListRenameViewModel newInstance(String text, int dialogTitle,
      Bundle savedInstanceState, long routeTrackId, RouteTrackRepository routeTrackRepository) {
    return new TrackListRenameViewModel(text, dialogTitle, savedInstanceState, routeTrackId, routeTrackRepository);
  }
}
