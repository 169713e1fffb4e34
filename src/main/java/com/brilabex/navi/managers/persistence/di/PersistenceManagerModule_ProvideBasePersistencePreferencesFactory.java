/*
 * Dagger factory that supplies SharedPreferences by passing a Context to
 * PersistenceManagerModule.provideBasePersistencePreferences and refusing a null result. The
 * recorded qualifiers are Named and ForApplication, matching the Named qualifier that
 * PersistenceManagerImpl_Factory records for its preferences. No scope is recorded, so every get()
 * call reads the context provider and invokes the module again.
 */
package com.brilabex.navi.managers.persistence.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.brilabex.navi.di.utils.ForApplication"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersistenceManagerModule_ProvideBasePersistencePreferencesFactory implements Factory<SharedPreferences> {
  private final PersistenceManagerModule module;

  private final Provider<Context> contextProvider;

  public PersistenceManagerModule_ProvideBasePersistencePreferencesFactory(
      PersistenceManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Whether callers share one SharedPreferences object depends on what the module method
    // returns, because nothing here caches it between calls.
    return provideBasePersistencePreferences(module, contextProvider.get());
  }

  public static PersistenceManagerModule_ProvideBasePersistencePreferencesFactory create(
      PersistenceManagerModule module, Provider<Context> contextProvider) {
    return new PersistenceManagerModule_ProvideBasePersistencePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideBasePersistencePreferences(
      PersistenceManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasePersistencePreferences(context));
  }
}
