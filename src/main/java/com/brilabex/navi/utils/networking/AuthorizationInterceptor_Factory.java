package com.brilabex.navi.utils.networking;

import com.brilabex.navi.managers.auth.AuthManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds a new AuthorizationInterceptor from its injectable constructor on every get; the component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationInterceptor_Factory implements Factory<AuthorizationInterceptor> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  public AuthorizationInterceptor_Factory(Provider<AuthManager> authManagerProvider, Provider<BrilabexLogger> loggerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    return newInstance(authManagerProvider.get(), loggerProvider.get());
  }

  public static AuthorizationInterceptor_Factory create(Provider<AuthManager> authManagerProvider, Provider<BrilabexLogger> loggerProvider) {
    return new AuthorizationInterceptor_Factory(authManagerProvider, loggerProvider);
  }

  public static AuthorizationInterceptor newInstance(AuthManager authManager, BrilabexLogger logger) {
    return new AuthorizationInterceptor(authManager, logger);
  }
}
