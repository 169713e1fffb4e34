/*
 * Supplies a RenderingManager to Dagger by resolving an activity, a map fragment, a map view
 * holder and a logger from their providers and passing them to the module's
 * provideRenderingManager. The class keeps no instance of its own, so each get() resolves all four
 * providers again and calls the module method again. A null result from the module method throws
 * through checkNotNullFromProvides instead of reaching an injection site.
 */
package com.brilabex.navi.managers.rendering.di;

import com.brilabex.navi.managers.rendering.RenderingManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapViewHolder;
import com.brilabex.sdk.map.MapFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
public final class RenderingManagerModule_ProvideRenderingManagerFactory implements Factory<RenderingManager> {
  /**
   * Module whose provideRenderingManager does the actual construction. It is held so that get()
   * can call it later.
   */
  private final RenderingManagerModule module;

  private final Provider<MapActivity> activityProvider;

  private final Provider<MapFragment> fragmentProvider;

  private final Provider<MapViewHolder> mapViewHolderProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  public RenderingManagerModule_ProvideRenderingManagerFactory(RenderingManagerModule module,
      Provider<MapActivity> activityProvider, Provider<MapFragment> fragmentProvider,
      Provider<MapViewHolder> mapViewHolderProvider, Provider<BrilabexLogger> loggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.mapViewHolderProvider = mapViewHolderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RenderingManager get() {
    // Providers are resolved in parameter order, so the activity is fetched before the fragment,
    // the view holder and the logger.
    return provideRenderingManager(module, activityProvider.get(), fragmentProvider.get(), mapViewHolderProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point that only stores the providers. No dependency is resolved until get() runs.
   */
  public static RenderingManagerModule_ProvideRenderingManagerFactory create(
      RenderingManagerModule module, Provider<MapActivity> activityProvider,
      Provider<MapFragment> fragmentProvider, Provider<MapViewHolder> mapViewHolderProvider,
      Provider<BrilabexLogger> loggerProvider) {
    return new RenderingManagerModule_ProvideRenderingManagerFactory(module, activityProvider, fragmentProvider, mapViewHolderProvider, loggerProvider);
  }

  /**
   * Static path shared by get() and by callers that already hold resolved values. Both get the
   * same null check on the module's result.
   */
  public static RenderingManager provideRenderingManager(RenderingManagerModule instance,
      MapActivity activity, MapFragment fragment, MapViewHolder mapViewHolder, BrilabexLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideRenderingManager(activity, fragment, mapViewHolder, logger));
  }
}
