package com.brilabex.navi.di;

import com.brilabex.navi.utils.coroutine.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Asks the module's coroutineDispatcherProvider() for a new DispatcherProvider on every get; nothing is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationContextModule_CoroutineDispatcherProviderFactory implements Factory<DispatcherProvider> {
  private final ApplicationContextModule module;

  public ApplicationContextModule_CoroutineDispatcherProviderFactory(ApplicationContextModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return coroutineDispatcherProvider(module);
  }

  public static ApplicationContextModule_CoroutineDispatcherProviderFactory create(ApplicationContextModule module) {
    return new ApplicationContextModule_CoroutineDispatcherProviderFactory(module);
  }

  public static DispatcherProvider coroutineDispatcherProvider(ApplicationContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.coroutineDispatcherProvider());
  }
}
