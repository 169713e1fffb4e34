/*
 * Creates DateTimeFormatterImpl objects for injection from a Context provider and a
 * SettingsManager provider. Each get() asks both providers, context first, and hands the values to
 * newInstance, which calls the constructor. The factory caches nothing, although its metadata
 * records singleton scope.
 */
package com.brilabex.navi.managers.datetime;

import android.content.Context;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DateTimeFormatterImpl_Factory implements Factory<DateTimeFormatterImpl> {
  // Only the providers are kept; values are fetched on each get() call.
  private final Provider<Context> contextProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public DateTimeFormatterImpl_Factory(Provider<Context> contextProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.contextProvider = contextProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public DateTimeFormatterImpl get() {
    return newInstance(contextProvider.get(), settingsManagerProvider.get());
  }

  public static DateTimeFormatterImpl_Factory create(Provider<Context> contextProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new DateTimeFormatterImpl_Factory(contextProvider, settingsManagerProvider);
  }

  // Can be called directly with resolved dependencies, bypassing the providers. Arguments go
  // straight to the constructor without null checks.
  public static DateTimeFormatterImpl newInstance(Context context,
      SettingsManager settingsManager) {
    return new DateTimeFormatterImpl(context, settingsManager);
  }
}
