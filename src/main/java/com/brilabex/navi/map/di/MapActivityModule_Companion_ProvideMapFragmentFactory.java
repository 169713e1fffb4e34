/*
 * Supplies the MapFragment to the activity-scoped graph by passing the MapActivity from its
 * provider to the module companion's provideMapFragment and rejecting a null result.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.map.MapActivity;
import com.brilabex.sdk.map.MapFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapActivityModule_Companion_ProvideMapFragmentFactory implements Factory<MapFragment> {
  private final Provider<MapActivity> activityProvider;

  public MapActivityModule_Companion_ProvideMapFragmentFactory(
      Provider<MapActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MapFragment get() {
    // Resolves the activity again on every call. This class keeps no instance, so any caching for
    // each activity is left to the component that holds the factory.
    return provideMapFragment(activityProvider.get());
  }

  public static MapActivityModule_Companion_ProvideMapFragmentFactory create(
      Provider<MapActivity> activityProvider) {
    return new MapActivityModule_Companion_ProvideMapFragmentFactory(activityProvider);
  }

  public static MapFragment provideMapFragment(MapActivity activity) {
    // Throws NullPointerException if the companion method returns null, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(MapActivityModule.Companion.provideMapFragment(activity));
  }
}
