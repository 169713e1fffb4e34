/*
 * Supplies a PolylineModel by asking MapDataModule.providePolylineModel for one, built from a
 * Context taken from the injected provider. The instance get() path and the static
 * providePolylineModel helper end in the same module call, so both reject a null result.
 */
package com.brilabex.navi.map.di;

import android.content.Context;

import com.brilabex.navi.utils.PolylineModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapDataModule_ProvidePolylineModelFactory implements Factory<PolylineModel> {
  private final MapDataModule module;

  private final Provider<Context> contextProvider;

  public MapDataModule_ProvidePolylineModelFactory(MapDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PolylineModel get() {
    // Each call pulls a Context from the provider and runs the module method again. The Singleton
    // scope above is only metadata, and this class keeps no instance between calls.
    return providePolylineModel(module, contextProvider.get());
  }

  public static MapDataModule_ProvidePolylineModelFactory create(MapDataModule module,
      Provider<Context> contextProvider) {
    return new MapDataModule_ProvidePolylineModelFactory(module, contextProvider);
  }

  public static PolylineModel providePolylineModel(MapDataModule instance,
      Context context) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePolylineModel(context));
  }
}
