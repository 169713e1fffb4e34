/*
 * Exposes the companion module's sharedPreferences(Context) as a Dagger provider of
 * SharedPreferences. get() resolves the Context and calls the companion method on every call. The
 * empty scope metadata marks the binding as unscoped.
 */
package com.brilabex.navi.managers.settings.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@ScopeMetadata
public final class SettingsManagerModule_Companion_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SettingsManagerModule_Companion_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(contextProvider.get());
  }

  public static SettingsManagerModule_Companion_SharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SettingsManagerModule_Companion_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences sharedPreferences(Context context) {
    // Throws if the companion method returns null, so injection sites never receive a null
    // SharedPreferences.
    return Preconditions.checkNotNullFromProvides(SettingsManagerModule.Companion.sharedPreferences(context));
  }
}
