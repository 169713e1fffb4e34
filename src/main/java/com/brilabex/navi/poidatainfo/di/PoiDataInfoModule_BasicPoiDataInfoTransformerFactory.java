/*
 * Supplies a PoiDataInfoTransformer by delegating to the basicPoiDataInfoTransformer method of a
 * PoiDataInfoModule instance, feeding it a BasicInfoLoader taken from a provider. get() resolves
 * the loader first, then the static helper calls the module and rejects a null result.
 */
package com.brilabex.navi.poidatainfo.di;

import com.brilabex.navi.poidatainfo.BasicInfoLoader;
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;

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
public final class PoiDataInfoModule_BasicPoiDataInfoTransformerFactory implements Factory<PoiDataInfoTransformer> {
  // The module instance does the actual construction, and this factory adds only the provider
  // lookup and the null check.
  private final PoiDataInfoModule module;

  private final Provider<BasicInfoLoader> basicInfoLoaderProvider;

  public PoiDataInfoModule_BasicPoiDataInfoTransformerFactory(PoiDataInfoModule module,
      Provider<BasicInfoLoader> basicInfoLoaderProvider) {
    this.module = module;
    this.basicInfoLoaderProvider = basicInfoLoaderProvider;
  }

  @Override
  public PoiDataInfoTransformer get() {
    return basicPoiDataInfoTransformer(module, basicInfoLoaderProvider.get());
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
  // callers never receive a null transformer.
  public static PoiDataInfoTransformer basicPoiDataInfoTransformer(PoiDataInfoModule instance,
      BasicInfoLoader basicInfoLoader) {
    return Preconditions.checkNotNullFromProvides(instance.basicPoiDataInfoTransformer(basicInfoLoader));
  }

  public static PoiDataInfoModule_BasicPoiDataInfoTransformerFactory create(
      PoiDataInfoModule module, Provider<BasicInfoLoader> basicInfoLoaderProvider) {
    return new PoiDataInfoModule_BasicPoiDataInfoTransformerFactory(module, basicInfoLoaderProvider);
  }
}
