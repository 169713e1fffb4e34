package com.brilabex.navi.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Asks the module's okHttpClient() for a new OkHttpClient on every get; the component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationContextModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationContextModule module;

  private final Provider<Context> contextProvider;

  public ApplicationContextModule_OkHttpClientFactory(ApplicationContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module, contextProvider.get());
  }

  public static ApplicationContextModule_OkHttpClientFactory create(ApplicationContextModule module, Provider<Context> contextProvider) {
    return new ApplicationContextModule_OkHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient okHttpClient(ApplicationContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(context));
  }
}
