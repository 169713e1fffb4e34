/*
 * Builds BrilabexPoiDetailViewModel instances from one caller-supplied Config plus sixteen
 * dependencies drawn from Dagger providers. The constructor and the static create only store the
 * providers, and nothing is resolved until get is called. Each get call asks every provider for a
 * value, in declaration order, and hands those values with the config to newInstance, which calls
 * the view model constructor directly. Config is not one of the providers, so this class does not
 * implement Dagger's Factory interface. It is reached through
 * BrilabexPoiDetailViewModel_Factory_Impl, which passes the config in.
 */
package com.brilabex.navi.poidetail.viewmodel;

import android.content.ClipboardManager;

import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.distance.DistanceFormatter;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;
import com.brilabex.navi.poidetail.PoiDetailsRecyclerAdapter;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.utils.AddressFormatter;
import com.brilabex.navi.utils.CurrentScreenPositionDetector;
import com.brilabex.navi.utils.ToastPublisher;
import com.brilabex.navi.utils.ValueAnimatorCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing is cached here: get always goes through newInstance, which always uses new, so each call
 * yields a distinct view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrilabexPoiDetailViewModel_Factory {
  /**
   * The sixteen provider fields are final and set once in the constructor. They hold Provider
   * handles rather than values, so whether two view models share a dependency depends on how each
   * provider was bound, not on this class.
   */
  private final Provider<PoiDetailsRecyclerAdapter> poiDetailsRecyclerAdapterProvider;

  private final Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<PlacesManager> placesManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<RecentsManager> recentsManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AddressFormatter> addressFormatterProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<ToastPublisher> toastPublisherProvider;

  private final Provider<CurrentScreenPositionDetector> currentScreenPositionDetectorProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<ValueAnimatorCreator> animatorCreatorProvider;

  /**
   * Only assigns fields and calls no provider. A null provider is accepted here and fails with a
   * NullPointerException only when get dereferences it.
   */
  public BrilabexPoiDetailViewModel_Factory(
      Provider<PoiDetailsRecyclerAdapter> poiDetailsRecyclerAdapterProvider,
      Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<PlacesManager> placesManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ToastPublisher> toastPublisherProvider,
      Provider<CurrentScreenPositionDetector> currentScreenPositionDetectorProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ValueAnimatorCreator> animatorCreatorProvider) {
    this.poiDetailsRecyclerAdapterProvider = poiDetailsRecyclerAdapterProvider;
    this.poiDataInfoTransformerProvider = poiDataInfoTransformerProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.placesManagerProvider = placesManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.recentsManagerProvider = recentsManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.toastPublisherProvider = toastPublisherProvider;
    this.currentScreenPositionDetectorProvider = currentScreenPositionDetectorProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.animatorCreatorProvider = animatorCreatorProvider;
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor and with no
   * extra logic. Any change to the dependency list has to be made in the fields, the constructor,
   * create, newInstance and get together.
   */
  public static BrilabexPoiDetailViewModel_Factory create(
      Provider<PoiDetailsRecyclerAdapter> poiDetailsRecyclerAdapterProvider,
      Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<PlacesManager> placesManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<ToastPublisher> toastPublisherProvider,
      Provider<CurrentScreenPositionDetector> currentScreenPositionDetectorProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ValueAnimatorCreator> animatorCreatorProvider) {
    return new BrilabexPoiDetailViewModel_Factory(poiDetailsRecyclerAdapterProvider, poiDataInfoTransformerProvider, currentPositionModelProvider, currentRouteModelProvider, placesManagerProvider, favoritesManagerProvider, recentsManagerProvider, connectivityManagerProvider, addressFormatterProvider, distanceFormatterProvider, dateTimeFormatterProvider, clipboardManagerProvider, toastPublisherProvider, currentScreenPositionDetectorProvider, featuresManagerProvider, animatorCreatorProvider);
  }

  /**
   * Takes already resolved values instead of providers and forwards them, config first, to the
   * view model constructor in the same order. get relies on it, and it can also be called directly
   * to build a view model with explicit dependencies and no providers involved.
   */
  public static BrilabexPoiDetailViewModel newInstance(BrilabexPoiDetailViewModel.Config config,
      PoiDetailsRecyclerAdapter poiDetailsRecyclerAdapter,
      PoiDataInfoTransformer poiDataInfoTransformer, CurrentPositionModel currentPositionModel,
      CurrentRouteModel currentRouteModel, PlacesManager placesManager,
      FavoritesManager favoritesManager, RecentsManager recentsManager,
      ConnectivityManager connectivityManager, AddressFormatter addressFormatter,
      DistanceFormatter distanceFormatter, DateTimeFormatter dateTimeFormatter,
      ClipboardManager clipboardManager, ToastPublisher toastPublisher,
      CurrentScreenPositionDetector currentScreenPositionDetector, FeaturesManager featuresManager,
      ValueAnimatorCreator animatorCreator) {
    return new BrilabexPoiDetailViewModel(config, poiDetailsRecyclerAdapter, poiDataInfoTransformer, currentPositionModel, currentRouteModel, placesManager, favoritesManager, recentsManager, connectivityManager, addressFormatter, distanceFormatter, dateTimeFormatter, clipboardManager, toastPublisher, currentScreenPositionDetector, featuresManager, animatorCreator);
  }

  /**
   * The config comes from the caller at runtime, and everything else is pulled from the providers.
   * Each call resolves each of the sixteen providers exactly once, left to right in parameter
   * order, so two calls ask every provider twice and return two separate view models.
   */
  public BrilabexPoiDetailViewModel get(BrilabexPoiDetailViewModel.Config config) {
    return newInstance(config, poiDetailsRecyclerAdapterProvider.get(), poiDataInfoTransformerProvider.get(), currentPositionModelProvider.get(), currentRouteModelProvider.get(), placesManagerProvider.get(), favoritesManagerProvider.get(), recentsManagerProvider.get(), connectivityManagerProvider.get(), addressFormatterProvider.get(), distanceFormatterProvider.get(), dateTimeFormatterProvider.get(), clipboardManagerProvider.get(), toastPublisherProvider.get(), currentScreenPositionDetectorProvider.get(), featuresManagerProvider.get(), animatorCreatorProvider.get());
  }
}
