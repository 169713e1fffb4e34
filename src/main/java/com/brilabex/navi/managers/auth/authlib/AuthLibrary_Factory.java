/*
 * Builds AuthLibrary objects for Dagger by pulling a Context, an OkHttpClient, an AuthStorage and
 * an InfoManager from four providers and passing them to the constructor.
 */
package com.brilabex.navi.managers.auth.authlib;

import android.content.Context;

import com.brilabex.navi.managers.info.InfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Empty scope metadata means unscoped; the qualifier list records that some dependencies are bound
 * under ForApplication or Named qualifiers, so the graph must offer those qualified bindings.
 */
@ScopeMetadata
@QualifierMetadata({"com.brilabex.navi.di.utils.ForApplication", "javax.inject.Named"})
@DaggerGenerated
public final class AuthLibrary_Factory implements Factory<AuthLibrary> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<InfoManager> infoManagerProvider;

  public AuthLibrary_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<AuthStorage> authStorageProvider,
      Provider<InfoManager> infoManagerProvider) {
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.authStorageProvider = authStorageProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public AuthLibrary get() {
    // Providers are read in constructor order, context first, and each get() call yields a new
    // AuthLibrary.
    return newInstance(contextProvider.get(), httpClientProvider.get(), authStorageProvider.get(), infoManagerProvider.get());
  }

  public static AuthLibrary_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<AuthStorage> authStorageProvider,
      Provider<InfoManager> infoManagerProvider) {
    return new AuthLibrary_Factory(contextProvider, httpClientProvider, authStorageProvider, infoManagerProvider);
  }

  // Static path for building an AuthLibrary directly from resolved dependencies, without any
  // providers.
  public static AuthLibrary newInstance(Context context, OkHttpClient httpClient,
      AuthStorage authStorage, InfoManager infoManager) {
    return new AuthLibrary(context, httpClient, authStorage, infoManager);
  }
}
