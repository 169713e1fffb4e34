/*
 * Supplies a LocationManager by delegating to a provides method on a LocationManagerModule
 * instance, passing it an activity and a GpsChecker that are resolved from providers on each
 * get(). The static provideLocationManager rejects a null result, so a module method that returns
 * null fails here rather than later, at the point where the manager is used.
 */
package com.brilabex.navi.managers.location.di;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the activity scope, but this factory creates a new manager on every get() call.
 */
@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationManagerModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  // Held as an instance rather than a provider, because provideLocationManager is called on this
  // module object.
  private final LocationManagerModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GpsChecker> gpsCheckerProvider;

  public LocationManagerModule_ProvideLocationManagerFactory(LocationManagerModule module,
      Provider<AppCompatActivity> activityProvider, Provider<GpsChecker> gpsCheckerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.gpsCheckerProvider = gpsCheckerProvider;
  }

  @Override
  public LocationManager get() {
    // The activity provider is resolved before the GPS checker, then both are handed to the
    // module.
    return provideLocationManager(module, activityProvider.get(), gpsCheckerProvider.get());
  }

  public static LocationManagerModule_ProvideLocationManagerFactory create(
      LocationManagerModule module, Provider<AppCompatActivity> activityProvider,
      Provider<GpsChecker> gpsCheckerProvider) {
    return new LocationManagerModule_ProvideLocationManagerFactory(module, activityProvider, gpsCheckerProvider);
  }

  public static LocationManager provideLocationManager(LocationManagerModule instance,
      AppCompatActivity activity, GpsChecker gpsChecker) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, and
    // otherwise returns the manager as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(activity, gpsChecker));
  }
}
