/*
 * Builds MapResultItemViewModel objects from two values known only at the call site, a click
 * listener for PoiDataInfo and a GeoCoordinates, plus four dependencies taken from Providers. The
 * constructor only stores the Providers. get resolves them on each call and passes everything to
 * newInstance, which calls the view model constructor. MapResultItemViewModel_Factory_Impl wraps
 * one instance of this class and forwards its create calls to get.
 */
package com.brilabex.navi.search.viewmodel.items;

import com.brilabex.navi.managers.distance.DistanceFormatter;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.poidatainfo.PoiDataInfo;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.utils.AddressFormatter;
import com.brilabex.navi.utils.results.OnClickListener;
import com.brilabex.sdk.position.GeoCoordinates;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * It has no argument-free get, so it does not implement Dagger's Factory and is reached through
 * MapResultItemViewModel_Factory_Impl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapResultItemViewModel_Factory {
  private final Provider<AddressFormatter> addressFormatterProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  // Providers are stored without null checks, so a null Provider fails with a NullPointerException
  // only when get runs.
  public MapResultItemViewModel_Factory(Provider<AddressFormatter> addressFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider) {
    this.addressFormatterProvider = addressFormatterProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
  }

  public MapResultItemViewModel get(OnClickListener<PoiDataInfo> clickListener,
      GeoCoordinates geoCoordinates) {
    // Each call asks every Provider again, so whether items share a formatter or manager depends
    // on how each Provider is bound.
    return newInstance(clickListener, geoCoordinates, addressFormatterProvider.get(), distanceFormatterProvider.get(), settingsManagerProvider.get(), currentPositionModelProvider.get());
  }

  public static MapResultItemViewModel_Factory create(
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider) {
    return new MapResultItemViewModel_Factory(addressFormatterProvider, distanceFormatterProvider, settingsManagerProvider, currentPositionModelProvider);
  }

  // Argument order matches the view model constructor, with the two caller values first and then
  // the four dependencies.
  public static MapResultItemViewModel newInstance(OnClickListener<PoiDataInfo> clickListener,
      GeoCoordinates geoCoordinates, AddressFormatter addressFormatter,
      DistanceFormatter distanceFormatter, SettingsManager settingsManager,
      CurrentPositionModel currentPositionModel) {
    return new MapResultItemViewModel(clickListener, geoCoordinates, addressFormatter, distanceFormatter, settingsManager, currentPositionModel);
  }
}
