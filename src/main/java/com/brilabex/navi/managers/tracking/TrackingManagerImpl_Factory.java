/*
 * Builds TrackingManagerImpl instances from two providers. Each provider is wrapped in
 * DoubleCheck.lazy, so the route-track repository and the tracking model are only resolved when
 * the manager first calls get() on its Lazy handle. create() stores the providers, and get() turns
 * them into Lazy handles for newInstance().
 */
package com.brilabex.navi.managers.tracking;

import com.brilabex.navi.map.tracks.TrackingModel;
import com.brilabex.navi.routetrack.RouteTrackRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.brilabex.navi.di.utils.TrackingRoute")
@DaggerGenerated
public final class TrackingManagerImpl_Factory implements Factory<TrackingManagerImpl> {
  private final Provider<RouteTrackRepository> routeTrackRepositoryProvider;

  private final Provider<TrackingModel> trackingModelProvider;

  public TrackingManagerImpl_Factory(Provider<RouteTrackRepository> routeTrackRepositoryProvider,
      Provider<TrackingModel> trackingModelProvider) {
    this.routeTrackRepositoryProvider = routeTrackRepositoryProvider;
    this.trackingModelProvider = trackingModelProvider;
  }

  @Override
  public TrackingManagerImpl get() {
    // Each get() makes fresh Lazy wrappers. Within one wrapper, the first Lazy.get() resolves the
    // provider and later calls return that cached value, so one manager keeps a single repository
    // and a single model.
    return newInstance(DoubleCheck.lazy(routeTrackRepositoryProvider), DoubleCheck.lazy(trackingModelProvider));
  }

  public static TrackingManagerImpl_Factory create(
      Provider<RouteTrackRepository> routeTrackRepositoryProvider,
      Provider<TrackingModel> trackingModelProvider) {
    return new TrackingManagerImpl_Factory(routeTrackRepositoryProvider, trackingModelProvider);
  }

  /**
   * Takes Lazy handles rather than providers, so any caller that already holds Lazy values can
   * build a manager without a factory instance.
   */
  public static TrackingManagerImpl newInstance(
      Lazy<RouteTrackRepository> routeTrackRepository, Lazy<TrackingModel> trackingModel) {
    return new TrackingManagerImpl(routeTrackRepository, trackingModel);
  }
}
