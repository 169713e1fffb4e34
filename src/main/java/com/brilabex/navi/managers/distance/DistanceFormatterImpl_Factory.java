/*
 * Creates DistanceFormatterImpl objects for injection from a single SettingsManager provider. Each
 * get() resolves the provider and passes the result to newInstance, which calls the constructor.
 * Nothing is cached here, even though the metadata records singleton scope.
 */
package com.brilabex.navi.managers.distance;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DistanceFormatterImpl_Factory implements Factory<DistanceFormatterImpl> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public DistanceFormatterImpl_Factory(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public DistanceFormatterImpl get() {
    return newInstance(settingsManagerProvider.get());
  }

  public static DistanceFormatterImpl_Factory create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new DistanceFormatterImpl_Factory(settingsManagerProvider);
  }

  // Lets a caller that holds a SettingsManager build the formatter directly; the argument is
  // passed on without a null check.
  public static DistanceFormatterImpl newInstance(SettingsManager settingsManager) {
    return new DistanceFormatterImpl(settingsManager);
  }
}
