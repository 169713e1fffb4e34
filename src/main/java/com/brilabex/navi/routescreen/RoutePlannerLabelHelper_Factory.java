/*
 * Builds RoutePlannerLabelHelper objects from a date-time formatter and a distance formatter. get
 * asks both providers for a value and passes them to newInstance, which calls the helper's
 * constructor. The Singleton scope metadata only records the scope. This factory caches nothing
 * itself, so each get() builds a new helper.
 */
package com.brilabex.navi.routescreen;

import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.distance.DistanceFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoutePlannerLabelHelper_Factory implements Factory<RoutePlannerLabelHelper> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  public RoutePlannerLabelHelper_Factory(Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  @Override
  public RoutePlannerLabelHelper get() {
    // The date-time formatter is fetched before the distance formatter, matching the constructor's
    // argument order.
    return newInstance(dateTimeFormatterProvider.get(), distanceFormatterProvider.get());
  }

  public static RoutePlannerLabelHelper_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    return new RoutePlannerLabelHelper_Factory(dateTimeFormatterProvider, distanceFormatterProvider);
  }

  /**
   * Builds a helper from formatters the caller already holds, without going through providers.
   */
  public static RoutePlannerLabelHelper newInstance(DateTimeFormatter dateTimeFormatter,
      DistanceFormatter distanceFormatter) {
    return new RoutePlannerLabelHelper(dateTimeFormatter, distanceFormatter);
  }
}
