/*
 * Builds AboutFragmentViewModel objects for dependency injection. It keeps one Provider for each
 * constructor dependency and pulls a value from each only when get is called. create wraps five
 * providers in a new factory, and newInstance is the plain constructor call that get feeds, usable
 * directly with ready-made dependencies. Each get makes a new view model, while whether the
 * dependencies are shared depends on the providers passed in.
 */
package com.brilabex.navi.settings.about;

import android.content.ClipboardManager;

import com.brilabex.navi.managers.info.DisplayInfoManager;
import com.brilabex.navi.managers.info.InfoManager;
import com.brilabex.navi.managers.resources.ResourcesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutFragmentViewModel_Factory implements Factory<AboutFragmentViewModel> {
  // Providers are stored rather than their values, so each dependency is resolved again on every
  // get call instead of once when the factory is built.
  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<DisplayInfoManager> displayInfoManagerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<AboutAdapter> adapterProvider;

  public AboutFragmentViewModel_Factory(Provider<InfoManager> infoManagerProvider,
      Provider<DisplayInfoManager> displayInfoManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AboutAdapter> adapterProvider) {
    this.infoManagerProvider = infoManagerProvider;
    this.displayInfoManagerProvider = displayInfoManagerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AboutFragmentViewModel get() {
    // Arguments go in the constructor's order: info, display info, resources, clipboard, adapter.
    // All five providers are queried on each call, even if only one dependency changed.
    return newInstance(infoManagerProvider.get(), displayInfoManagerProvider.get(), resourcesManagerProvider.get(), clipboardManagerProvider.get(), adapterProvider.get());
  }

  public static AboutFragmentViewModel_Factory create(
      Provider<InfoManager> infoManagerProvider,
      Provider<DisplayInfoManager> displayInfoManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AboutAdapter> adapterProvider) {
    return new AboutFragmentViewModel_Factory(infoManagerProvider, displayInfoManagerProvider, resourcesManagerProvider, clipboardManagerProvider, adapterProvider);
  }

  // Skips the providers entirely, so callers must pass non-placeholder dependencies themselves.
  public static AboutFragmentViewModel newInstance(InfoManager infoManager,
      DisplayInfoManager displayInfoManager, ResourcesManager resourcesManager,
      ClipboardManager clipboardManager, AboutAdapter adapter) {
    return new AboutFragmentViewModel(infoManager, displayInfoManager, resourcesManager, clipboardManager, adapter);
  }
}
