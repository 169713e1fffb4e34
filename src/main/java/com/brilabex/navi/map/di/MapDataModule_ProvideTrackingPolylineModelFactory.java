/*
 * Supplies a second PolylineModel through MapDataModule.provideTrackingPolylineModel, passing it a
 * Context resolved from the provider. Its qualifier metadata names TrackingRoute as well as
 * ForApplication. That sets it apart from the sibling polyline factory, whose metadata lists
 * ForApplication alone, even though both produce the same type.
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
@QualifierMetadata({
    "com.brilabex.navi.di.utils.TrackingRoute",
    "com.brilabex.navi.di.utils.ForApplication"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapDataModule_ProvideTrackingPolylineModelFactory implements Factory<PolylineModel> {
  private final MapDataModule module;

  private final Provider<Context> contextProvider;

  public MapDataModule_ProvideTrackingPolylineModelFactory(MapDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PolylineModel get() {
    // Resolves a Context and calls the module on every invocation. Despite the Singleton scope
    // metadata, this factory itself holds no instance between calls.
    return provideTrackingPolylineModel(module, contextProvider.get());
  }

  public static MapDataModule_ProvideTrackingPolylineModelFactory create(MapDataModule module,
      Provider<Context> contextProvider) {
    return new MapDataModule_ProvideTrackingPolylineModelFactory(module, contextProvider);
  }

  public static PolylineModel provideTrackingPolylineModel(MapDataModule instance,
      Context context) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingPolylineModel(context));
  }
}
