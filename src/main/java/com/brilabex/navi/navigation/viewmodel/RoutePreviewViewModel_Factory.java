/*
 * Assembles RoutePreviewViewModel objects whose constructor mixes an injected
 * RouteDemonstrateSimulatorModel with two values known only at call time, a start flag and a
 * Requestor. Because get() needs those arguments, this class does not implement Factory.
 * RoutePreviewViewModel_Factory_Impl wraps it behind RoutePreviewViewModel.Factory.
 */
package com.brilabex.navi.navigation.viewmodel;

import com.brilabex.navi.navigation.Requestor;
import com.brilabex.navi.navigation.RouteDemonstrateSimulatorModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoutePreviewViewModel_Factory {
  private final Provider<RouteDemonstrateSimulatorModel> routeDemonstrateSimulatorModelProvider;

  public RoutePreviewViewModel_Factory(
      Provider<RouteDemonstrateSimulatorModel> routeDemonstrateSimulatorModelProvider) {
    this.routeDemonstrateSimulatorModelProvider = routeDemonstrateSimulatorModelProvider;
  }

  public static RoutePreviewViewModel_Factory create(
      Provider<RouteDemonstrateSimulatorModel> routeDemonstrateSimulatorModelProvider) {
    return new RoutePreviewViewModel_Factory(routeDemonstrateSimulatorModelProvider);
  }

  public static RoutePreviewViewModel newInstance(
      RouteDemonstrateSimulatorModel routeDemonstrateSimulatorModel, boolean startImmediately,
      Requestor requestor) {
    return new RoutePreviewViewModel(routeDemonstrateSimulatorModel, startImmediately, requestor);
  }

  // The simulator model is fetched from the provider on each call, while the other two arguments
  // pass through unchanged. For example, get(true, r) builds a view model from the provider's
  // current model, true and r.
  public RoutePreviewViewModel get(boolean startImmediately, Requestor requestor) {
    return newInstance(routeDemonstrateSimulatorModelProvider.get(), startImmediately, requestor);
  }
}
