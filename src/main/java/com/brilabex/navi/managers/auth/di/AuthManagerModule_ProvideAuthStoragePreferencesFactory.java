/*
 * Supplies the SharedPreferences for auth storage: get() resolves a Context, then delegates to the
 * module's provideAuthStoragePreferences through a static helper that rejects null.
 */
package com.brilabex.navi.managers.auth.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "com.brilabex.navi.di.utils.ForApplication"})
@DaggerGenerated
public final class AuthManagerModule_ProvideAuthStoragePreferencesFactory implements Factory<SharedPreferences> {
  // Module instance whose method actually builds the preferences; it is held for the factory's
  // lifetime.
  private final AuthManagerModule module;

  private final Provider<Context> contextProvider;

  public AuthManagerModule_ProvideAuthStoragePreferencesFactory(AuthManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No caching: each call asks the module again, so repeated calls can yield separate
    // preferences objects if the module creates new ones.
    return provideAuthStoragePreferences(module, contextProvider.get());
  }

  public static AuthManagerModule_ProvideAuthStoragePreferencesFactory create(
      AuthManagerModule module, Provider<Context> contextProvider) {
    return new AuthManagerModule_ProvideAuthStoragePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAuthStoragePreferences(AuthManagerModule instance,
      Context context) {
    // Throws a NullPointerException when the module returns null instead of passing null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthStoragePreferences(context));
  }
}
