/*
 * Builds TrackPlannerBottomSheetContentViewModel objects by pairing one caller-supplied
 * RoutePlannerBottomSheetContentModel with eight dependencies taken from Provider fields. The
 * constructor or the static create stores the providers, and get pulls a fresh value from every
 * provider, then hands everything to newInstance, which calls the view model constructor in a
 * fixed argument order. The factory keeps only the providers, so it holds no view model state
 * between calls.
 */
package com.brilabex.navi.trackplanner.viewmodel;

import com.google.gson.Gson;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.distance.DistanceFormatter;
import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetContentModel;
import com.brilabex.navi.routetrack.RouteTrackRepository;
import com.brilabex.navi.share.RouteSharingManager;
import com.brilabex.navi.utils.CountryNameFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackPlannerBottomSheetContentViewModel_Factory {
  // The eight provider fields are final and set once; get reads each of them again on every call,
  // so whether two view models share a formatter or repository depends on how each provider is
  // scoped, not on this class.
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  // Supplies a DateTimeFormatter that is passed to the view model's durationFormatter parameter.
  private final Provider<DateTimeFormatter> durationFormatterProvider;

  private final Provider<RouteTrackRepository> routeTrackRepositoryProvider;

  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<RouteSharingManager> routeSharingManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  // Only stores the providers and calls get on none of them, so building the factory creates no
  // dependency; a null provider would surface only later, as a NullPointerException inside get.
  public TrackPlannerBottomSheetContentViewModel_Factory(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<DateTimeFormatter> durationFormatterProvider,
      Provider<RouteTrackRepository> routeTrackRepositoryProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<RouteSharingManager> routeSharingManagerProvider, Provider<Gson> gsonProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.routeTrackRepositoryProvider = routeTrackRepositoryProvider;
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.routeSharingManagerProvider = routeSharingManagerProvider;
    this.gsonProvider = gsonProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
  }

  // Static entry point that does exactly what the constructor does, returning a new factory each
  // call.
  public static TrackPlannerBottomSheetContentViewModel_Factory create(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<DateTimeFormatter> durationFormatterProvider,
      Provider<RouteTrackRepository> routeTrackRepositoryProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<RouteSharingManager> routeSharingManagerProvider, Provider<Gson> gsonProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider) {
    return new TrackPlannerBottomSheetContentViewModel_Factory(distanceFormatterProvider, durationFormatterProvider, routeTrackRepositoryProvider, poiResultManagerProvider, routeSharingManagerProvider, gsonProvider, featuresManagerProvider, countryNameFormatterProvider);
  }

  // Lets a caller supply every dependency directly, with no providers involved; contentModel comes
  // first as the only value that never comes from a provider.
  public static TrackPlannerBottomSheetContentViewModel newInstance(
      RoutePlannerBottomSheetContentModel contentModel, DistanceFormatter distanceFormatter,
      DateTimeFormatter durationFormatter, RouteTrackRepository routeTrackRepository,
      PoiResultManager poiResultManager, RouteSharingManager routeSharingManager, Gson gson,
      FeaturesManager featuresManager, CountryNameFormatter countryNameFormatter) {
    return new TrackPlannerBottomSheetContentViewModel(contentModel, distanceFormatter, durationFormatter, routeTrackRepository, poiResultManager, routeSharingManager, gson, featuresManager, countryNameFormatter);
  }

  // Each call performs eight provider lookups in field order and returns a new view model, so
  // three calls give three view models and twenty-four lookups; if any provider throws, no view
  // model is built.
  public TrackPlannerBottomSheetContentViewModel get(
      RoutePlannerBottomSheetContentModel contentModel) {
    return newInstance(contentModel, distanceFormatterProvider.get(), durationFormatterProvider.get(), routeTrackRepositoryProvider.get(), poiResultManagerProvider.get(), routeSharingManagerProvider.get(), gsonProvider.get(), featuresManagerProvider.get(), countryNameFormatterProvider.get());
  }
}
