package com.brilabex.navi.utils.networking;

import com.brilabex.navi.managers.auth.AuthManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.utils.coroutine.AppCoroutineScope;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds a new RefreshTokenInterceptor from its injectable constructor on every get; the component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RefreshTokenInterceptor_Factory implements Factory<RefreshTokenInterceptor> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  public RefreshTokenInterceptor_Factory(Provider<AuthManager> authManagerProvider, Provider<AppCoroutineScope> appCoroutineScopeProvider, Provider<BrilabexLogger> loggerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    return newInstance(authManagerProvider.get(), appCoroutineScopeProvider.get(), loggerProvider.get());
  }

  public static RefreshTokenInterceptor_Factory create(Provider<AuthManager> authManagerProvider, Provider<AppCoroutineScope> appCoroutineScopeProvider, Provider<BrilabexLogger> loggerProvider) {
    return new RefreshTokenInterceptor_Factory(authManagerProvider, appCoroutineScopeProvider, loggerProvider);
  }

  public static RefreshTokenInterceptor newInstance(AuthManager authManager, AppCoroutineScope appCoroutineScope, BrilabexLogger logger) {
    return new RefreshTokenInterceptor(authManager, appCoroutineScope, logger);
  }
}
