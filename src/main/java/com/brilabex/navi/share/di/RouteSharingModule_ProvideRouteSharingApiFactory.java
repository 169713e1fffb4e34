/*
 * Supplies the RouteSharingApi by passing an OkHttpClient and a Gson instance to
 * RouteSharingModule.provideRouteSharingApi. get() resolves both providers, in that order, on
 * every call. It forwards them through the static method, which refuses a null result. Any reuse
 * of the API object depends on the recorded scope being applied by the caller.
 */
package com.brilabex.navi.share.di;

import com.google.gson.Gson;
import com.brilabex.navi.share.api.RouteSharingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RouteSharingModule_ProvideRouteSharingApiFactory implements Factory<RouteSharingApi> {
  private final RouteSharingModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RouteSharingModule_ProvideRouteSharingApiFactory(RouteSharingModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RouteSharingApi get() {
    return provideRouteSharingApi(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RouteSharingModule_ProvideRouteSharingApiFactory create(RouteSharingModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new RouteSharingModule_ProvideRouteSharingApiFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static RouteSharingApi provideRouteSharingApi(RouteSharingModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    // A null from the module raises a NullPointerException here instead of reaching code that
    // expects a non-null RouteSharingApi.
    return Preconditions.checkNotNullFromProvides(instance.provideRouteSharingApi(okHttpClient, gson));
  }
}
