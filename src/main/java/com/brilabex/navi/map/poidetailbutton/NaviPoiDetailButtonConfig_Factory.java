/*
 * Builds NaviPoiDetailButtonConfig by constructor injection, passing it the CurrentRouteModel
 * resolved from the injected provider. get() defers to the static newInstance, which does no null
 * check, so a direct caller can build the config with any route model it already has.
 */
package com.brilabex.navi.map.poidetailbutton;

import com.brilabex.navi.position.CurrentRouteModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NaviPoiDetailButtonConfig_Factory implements Factory<NaviPoiDetailButtonConfig> {
  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  public NaviPoiDetailButtonConfig_Factory(
      Provider<CurrentRouteModel> currentRouteModelProvider) {
    this.currentRouteModelProvider = currentRouteModelProvider;
  }

  @Override
  public NaviPoiDetailButtonConfig get() {
    // A new config object is constructed on every call, because the Singleton scope metadata is
    // not enforced inside this class.
    return newInstance(currentRouteModelProvider.get());
  }

  public static NaviPoiDetailButtonConfig_Factory create(
      Provider<CurrentRouteModel> currentRouteModelProvider) {
    return new NaviPoiDetailButtonConfig_Factory(currentRouteModelProvider);
  }

  public static NaviPoiDetailButtonConfig newInstance(CurrentRouteModel currentRouteModel) {
    return new NaviPoiDetailButtonConfig(currentRouteModel);
  }
}
