/*
 * Dagger factory for RouteTrackRepository: it takes a RouteTrackRepositoryImpl from a provider,
 * passes it through LocalDatabaseManagerModule.bindRouteTrackRepository, and returns what that
 * method gives back. The constructor and create() take the same module and provider. Although
 * marked Singleton, each get() call repeats both the provider call and the module call, so any
 * reuse has to come from outside this class.
 */
package com.brilabex.navi.managers.persistence.di;

import com.brilabex.navi.routetrack.RouteTrackRepository;
import com.brilabex.navi.routetrack.RouteTrackRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalDatabaseManagerModule_BindRouteTrackRepositoryFactory implements Factory<RouteTrackRepository> {
  private final LocalDatabaseManagerModule module;

  private final Provider<RouteTrackRepositoryImpl> routeTrackRepositoryProvider;

  public LocalDatabaseManagerModule_BindRouteTrackRepositoryFactory(
      LocalDatabaseManagerModule module,
      Provider<RouteTrackRepositoryImpl> routeTrackRepositoryProvider) {
    this.module = module;
    this.routeTrackRepositoryProvider = routeTrackRepositoryProvider;
  }

  @Override
  public RouteTrackRepository get() {
    // The implementation is fetched before the module method runs, so a failure inside the
    // provider surfaces before the module is reached.
    return bindRouteTrackRepository(module, routeTrackRepositoryProvider.get());
  }

  public static RouteTrackRepository bindRouteTrackRepository(LocalDatabaseManagerModule instance,
      RouteTrackRepositoryImpl routeTrackRepository) {
    // A null from the module raises NullPointerException here, and null is never passed on to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.bindRouteTrackRepository(routeTrackRepository));
  }

  public static LocalDatabaseManagerModule_BindRouteTrackRepositoryFactory create(
      LocalDatabaseManagerModule module,
      Provider<RouteTrackRepositoryImpl> routeTrackRepositoryProvider) {
    return new LocalDatabaseManagerModule_BindRouteTrackRepositoryFactory(module, routeTrackRepositoryProvider);
  }
}
