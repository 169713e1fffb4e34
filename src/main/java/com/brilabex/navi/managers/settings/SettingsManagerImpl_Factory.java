/*
 * Builds SettingsManagerImpl for Dagger from an application Context and a SharedPreferences
 * instance, both taken from providers. get() resolves both and constructs a new object on every
 * call. No caching happens in this class, even though the metadata names the Singleton scope.
 */
package com.brilabex.navi.managers.settings;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@ScopeMetadata("javax.inject.Singleton")
public final class SettingsManagerImpl_Factory implements Factory<SettingsManagerImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Source of the SharedPreferences handed to the constructor. It is resolved only when get()
   * runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsManagerImpl get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static SettingsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsManagerImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Direct construction path taking values that are already resolved. get() delegates here.
   */
  public static SettingsManagerImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new SettingsManagerImpl(context, sharedPreferences);
  }
}
