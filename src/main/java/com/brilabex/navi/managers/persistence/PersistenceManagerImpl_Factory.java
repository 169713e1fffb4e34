/*
 * Dagger factory that builds a PersistenceManagerImpl from a SharedPreferences instance obtained
 * through a provider. The recorded qualifier is javax.inject.Named, and no scope is recorded. Each
 * get() call therefore asks the provider again and creates a new manager, so one shared instance
 * depends on a scoped binding that wraps it.
 */
package com.brilabex.navi.managers.persistence;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersistenceManagerImpl_Factory implements Factory<PersistenceManagerImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PersistenceManagerImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PersistenceManagerImpl get() {
    // The provider is read here and not in the constructor, so the preferences are obtained only
    // when a manager is requested.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PersistenceManagerImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PersistenceManagerImpl_Factory(sharedPreferencesProvider);
  }

  public static PersistenceManagerImpl newInstance(SharedPreferences sharedPreferences) {
    return new PersistenceManagerImpl(sharedPreferences);
  }
}
