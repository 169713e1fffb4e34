/*
 * Builds ResourcesManagerImpl for Dagger from Resources, an application Context and the
 * SettingsManager, each taken from its provider. get() resolves all three and constructs a new
 * object on every call. This class caches nothing itself, even though the metadata names the
 * Singleton scope. newInstance builds the same object straight from values the caller has already
 * resolved.
 */
package com.brilabex.navi.managers.resources;

import android.content.Context;
import android.content.res.Resources;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@ScopeMetadata("javax.inject.Singleton")
public final class ResourcesManagerImpl_Factory implements Factory<ResourcesManagerImpl> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public ResourcesManagerImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider, Provider<SettingsManager> settingsManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public ResourcesManagerImpl get() {
    // Arguments are resolved in constructor order, so the Resources provider runs before the
    // Context and SettingsManager providers.
    return newInstance(resourcesProvider.get(), contextProvider.get(), settingsManagerProvider.get());
  }

  public static ResourcesManagerImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<Context> contextProvider, Provider<SettingsManager> settingsManagerProvider) {
    return new ResourcesManagerImpl_Factory(resourcesProvider, contextProvider, settingsManagerProvider);
  }

  public static ResourcesManagerImpl newInstance(Resources resources, Context context,
      SettingsManager settingsManager) {
    return new ResourcesManagerImpl(resources, context, settingsManager);
  }
}
