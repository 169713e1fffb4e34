/*
 * Builds SpeedLimitSettingProvider instances for the dependency graph, handing each a lazily
 * resolved ResourcesManager rather than a ready instance.
 */
package com.brilabex.navi.speed;

import com.brilabex.navi.managers.resources.ResourcesManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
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
public final class SpeedLimitSettingProvider_Factory implements Factory<SpeedLimitSettingProvider> {
  private final Provider<ResourcesManager> resourcesManagerProvider;

  public SpeedLimitSettingProvider_Factory(Provider<ResourcesManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public SpeedLimitSettingProvider get() {
    // DoubleCheck.lazy defers asking the provider until the first Lazy.get() and then caches that
    // result. Each call here wraps the provider anew, so every provider built gets its own cache.
    return newInstance(DoubleCheck.lazy(resourcesManagerProvider));
  }

  public static SpeedLimitSettingProvider_Factory create(
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new SpeedLimitSettingProvider_Factory(resourcesManagerProvider);
  }

  // Static entry point that lets callers build the provider directly with a Lazy they already
  // hold, skipping the factory.
  public static SpeedLimitSettingProvider newInstance(
      Lazy<ResourcesManager> resourcesManagerLazy) {
    return new SpeedLimitSettingProvider(resourcesManagerLazy);
  }
}
