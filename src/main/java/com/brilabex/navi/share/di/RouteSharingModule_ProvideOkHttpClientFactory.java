/*
 * Supplies the route sharing OkHttpClient by handing a base client and two interceptors to
 * RouteSharingModule.provideOkHttpClient. The module instance and three providers are stored at
 * construction. get() resolves each provider and calls the static provideOkHttpClient, which
 * forwards to the module method and rejects a null result. How the returned client is derived from
 * the base client is decided in the module, not here.
 */
package com.brilabex.navi.share.di;

import com.brilabex.navi.utils.networking.AuthorizationInterceptor;
import com.brilabex.navi.utils.networking.RefreshTokenInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The metadata records the binding as javax.inject.Singleton scoped and qualified with
 * javax.inject.Named. get() itself calls the module on every call, so any single-instance
 * behaviour comes from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RouteSharingModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RouteSharingModule module;

  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  public RouteSharingModule_ProvideOkHttpClientFactory(RouteSharingModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider) {
    this.module = module;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved in argument order (base client, then authorization interceptor,
    // then refresh token interceptor) before the module is called.
    return provideOkHttpClient(module, baseOkHttpClientProvider.get(), authorizationInterceptorProvider.get(), refreshTokenInterceptorProvider.get());
  }

  public static RouteSharingModule_ProvideOkHttpClientFactory create(RouteSharingModule module,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider) {
    return new RouteSharingModule_ProvideOkHttpClientFactory(module, baseOkHttpClientProvider, authorizationInterceptorProvider, refreshTokenInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(RouteSharingModule instance,
      OkHttpClient baseOkHttpClient, AuthorizationInterceptor authorizationInterceptor,
      RefreshTokenInterceptor refreshTokenInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing client fails at this point instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(baseOkHttpClient, authorizationInterceptor, refreshTokenInterceptor));
  }
}
