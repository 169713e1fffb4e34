/*
 * Builds AuthStorage objects for Dagger from a SharedPreferences provider; the Named qualifier
 * metadata shows the preferences come from a named binding.
 */
package com.brilabex.navi.managers.auth.authlib;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AuthStorage_Factory implements Factory<AuthStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AuthStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthStorage get() {
    // Unscoped: each get() reads the provider again and wraps the result in a new AuthStorage.
    return newInstance(preferencesProvider.get());
  }

  public static AuthStorage_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new AuthStorage_Factory(preferencesProvider);
  }

  /**
   * Static builder for callers that already hold the preferences object.
   */
  public static AuthStorage newInstance(SharedPreferences preferences) {
    return new AuthStorage(preferences);
  }
}
