/*
 * Dagger factory that builds MultidayListViewModel from a MultidayTripRepository and a
 * DistanceFormatter. The two providers are held from construction onward. Each get() call asks
 * both providers for an instance and passes them to newInstance, which calls the view model's
 * constructor directly. create only wraps the constructor.
 */
package com.brilabex.navi.multiday.trip;

import com.brilabex.navi.managers.distance.DistanceFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultidayListViewModel_Factory implements Factory<MultidayListViewModel> {
  private final Provider<MultidayTripRepository> multidayTripRepositoryProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  public MultidayListViewModel_Factory(
      Provider<MultidayTripRepository> multidayTripRepositoryProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    this.multidayTripRepositoryProvider = multidayTripRepositoryProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  @Override
  public MultidayListViewModel get() {
    // Arguments are resolved repository first, then formatter, matching the constructor's
    // parameter order.
    return newInstance(multidayTripRepositoryProvider.get(), distanceFormatterProvider.get());
  }

  public static MultidayListViewModel_Factory create(
      Provider<MultidayTripRepository> multidayTripRepositoryProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    return new MultidayListViewModel_Factory(multidayTripRepositoryProvider, distanceFormatterProvider);
  }

  public static MultidayListViewModel newInstance(
      MultidayTripRepository multidayTripRepository, DistanceFormatter distanceFormatter) {
    return new MultidayListViewModel(multidayTripRepository, distanceFormatter);
  }
}
