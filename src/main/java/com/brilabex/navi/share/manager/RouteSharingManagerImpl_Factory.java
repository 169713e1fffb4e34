/*
 * Dagger factory that builds RouteSharingManagerImpl from nine injected dependencies. The
 * component hands it one Provider per constructor argument. Each call to get() pulls a value from
 * every provider and passes them, in the constructor's order, to newInstance.
 */
package com.brilabex.navi.share.manager;

import com.google.gson.Gson;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.share.api.RouteSharingApi;
import com.brilabex.navi.utils.coroutine.DispatcherProvider;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import javax.inject.Provider;

/**
 * The scope metadata marks the manager as a singleton, but get() itself builds a new instance on
 * every call, so any single shared instance depends on whatever wraps this factory.
 */
@dagger.internal.ScopeMetadata(value = "javax.inject.Singleton")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteSharingManagerImpl_Factory implements dagger.internal.Factory<RouteSharingManagerImpl> {
  // Each field keeps a provider rather than a resolved value, so nothing is created until get()
  // runs.
  private final Provider<RouteSharingApi> routeSharingApiProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  // Named dispatcherProvider without a Provider suffix because it supplies a DispatcherProvider;
  // the parameter of the same name in newInstance is the resolved object, not this wrapper.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  // Only stores the providers; no dependency is resolved here.
  public RouteSharingManagerImpl_Factory(Provider<RouteSharingApi> routeSharingApiProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourcesManager> resourcesManagerProvider, Provider<Gson> gsonProvider,
      Provider<BrilabexLogger> loggerProvider) {
    this.routeSharingApiProvider = routeSharingApiProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  // Resolves the providers in the same order as the constructor parameters. If any provider
  // throws, no manager is created.
  @Override
  public RouteSharingManagerImpl get() {
    return newInstance(routeSharingApiProvider.get(), currentRouteModelProvider.get(), currentPositionModelProvider.get(), rxNavigationManagerProvider.get(), dateTimeFormatterProvider.get(), dispatcherProvider.get(), resourcesManagerProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  // Static entry point for generated component code. It is the same as calling the constructor
  // directly.
  public static RouteSharingManagerImpl_Factory create(
      Provider<RouteSharingApi> routeSharingApiProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourcesManager> resourcesManagerProvider, Provider<Gson> gsonProvider,
      Provider<BrilabexLogger> loggerProvider) {
    return new RouteSharingManagerImpl_Factory(routeSharingApiProvider, currentRouteModelProvider, currentPositionModelProvider, rxNavigationManagerProvider, dateTimeFormatterProvider, dispatcherProvider, resourcesManagerProvider, gsonProvider, loggerProvider);
  }

  // Lets callers that already hold resolved dependencies build the manager without providers.
  // get() also goes through here, so the two paths construct it the same way.
  public static RouteSharingManagerImpl newInstance(RouteSharingApi routeSharingApi,
      CurrentRouteModel currentRouteModel, CurrentPositionModel currentPositionModel,
      RxNavigationManager rxNavigationManager, DateTimeFormatter dateTimeFormatter,
      DispatcherProvider dispatcherProvider, ResourcesManager resourcesManager, Gson gson,
      BrilabexLogger logger) {
    return new RouteSharingManagerImpl(routeSharingApi, currentRouteModel, currentPositionModel, rxNavigationManager, dateTimeFormatter, dispatcherProvider, resourcesManager, gson, logger);
  }
}
