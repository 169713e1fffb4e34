package com.brilabex.navi.di;

import com.brilabex.navi.utils.coroutine.AppCoroutineScope;
import com.brilabex.navi.utils.coroutine.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Asks the module's provideApplicationCouroutineScope() for a new AppCoroutineScope on every get; the component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationContextModule_ProvideApplicationCouroutineScopeFactory implements Factory<AppCoroutineScope> {
  private final ApplicationContextModule module;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public ApplicationContextModule_ProvideApplicationCouroutineScopeFactory(ApplicationContextModule module, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public AppCoroutineScope get() {
    return provideApplicationCouroutineScope(module, dispatcherProviderProvider.get());
  }

  public static ApplicationContextModule_ProvideApplicationCouroutineScopeFactory create(ApplicationContextModule module, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new ApplicationContextModule_ProvideApplicationCouroutineScopeFactory(module, dispatcherProviderProvider);
  }

  public static AppCoroutineScope provideApplicationCouroutineScope(ApplicationContextModule instance, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationCouroutineScope(dispatcherProvider));
  }
}
