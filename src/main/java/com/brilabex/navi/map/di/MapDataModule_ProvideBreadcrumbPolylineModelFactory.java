/*
 * Supplies the breadcrumb PolylineModel by handing a Context from its provider to the module's
 * provideBreadcrumbPolylineModel and rejecting a null result.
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

/**
 * Singleton is recorded as the scope, but this class keeps no instance, so holding one per
 * component is left to whoever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.brilabex.navi.di.utils.BreadcrumbRoute",
    "com.brilabex.navi.di.utils.ForApplication"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapDataModule_ProvideBreadcrumbPolylineModelFactory implements Factory<PolylineModel> {
  private final MapDataModule module;

  private final Provider<Context> contextProvider;

  public MapDataModule_ProvideBreadcrumbPolylineModelFactory(MapDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PolylineModel get() {
    // The Context is looked up on each call, so an unwrapped factory builds a new model every
    // time.
    return provideBreadcrumbPolylineModel(module, contextProvider.get());
  }

  public static MapDataModule_ProvideBreadcrumbPolylineModelFactory create(MapDataModule module,
      Provider<Context> contextProvider) {
    return new MapDataModule_ProvideBreadcrumbPolylineModelFactory(module, contextProvider);
  }

  public static PolylineModel provideBreadcrumbPolylineModel(MapDataModule instance,
      Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBreadcrumbPolylineModel(context));
  }
}
