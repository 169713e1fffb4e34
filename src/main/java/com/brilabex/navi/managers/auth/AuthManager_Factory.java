/*
 * Builds AuthManager objects for Dagger: get() asks the AuthLibrary provider for its dependency
 * and hands it to newInstance, which calls the constructor.
 */
package com.brilabex.navi.managers.auth;

import com.brilabex.navi.managers.auth.authlib.AuthLibrary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<AuthLibrary> authLibraryProvider;

  public AuthManager_Factory(Provider<AuthLibrary> authLibraryProvider) {
    this.authLibraryProvider = authLibraryProvider;
  }

  @Override
  public AuthManager get() {
    // Nothing is cached here, so each call creates a new AuthManager; the singleton scope in the
    // metadata has to be applied by the code holding this factory.
    return newInstance(authLibraryProvider.get());
  }

  public static AuthManager_Factory create(Provider<AuthLibrary> authLibraryProvider) {
    return new AuthManager_Factory(authLibraryProvider);
  }

  public static AuthManager newInstance(AuthLibrary authLibrary) {
    return new AuthManager(authLibrary);
  }
}
