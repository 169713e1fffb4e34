/*
 * Builds TrackListViewModel instances from a RouteTrackRepository and a DistanceFormatter. The two
 * providers are stored at construction, and get asks each one for a value only when it is called.
 * It then passes both values to newInstance, which does nothing but call the constructor.
 * newInstance can also be called directly with ready-made arguments, which skips the providers.
 */
package com.brilabex.navi.tracklist;

import com.brilabex.navi.managers.distance.DistanceFormatter;
import com.brilabex.navi.routetrack.RouteTrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackListViewModel_Factory implements Factory<TrackListViewModel> {
  private final Provider<RouteTrackRepository> routeTrackRepositoryProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  public TrackListViewModel_Factory(Provider<RouteTrackRepository> routeTrackRepositoryProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    this.routeTrackRepositoryProvider = routeTrackRepositoryProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  @Override
  public TrackListViewModel get() {
    // The repository provider is read first and the formatter second, matching the order of the
    // constructor's parameters.
    return newInstance(routeTrackRepositoryProvider.get(), distanceFormatterProvider.get());
  }

  public static TrackListViewModel_Factory create(
      Provider<RouteTrackRepository> routeTrackRepositoryProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    return new TrackListViewModel_Factory(routeTrackRepositoryProvider, distanceFormatterProvider);
  }

  public static TrackListViewModel newInstance(RouteTrackRepository routeTrackRepository,
      DistanceFormatter distanceFormatter) {
    return new TrackListViewModel(routeTrackRepository, distanceFormatter);
  }
}
