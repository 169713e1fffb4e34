/*
 * Dagger-generated factory that produces an InfoManager through InfoManagerModule, passing a
 * Context and a DownloadManager. Each get() resolves both Providers, context first, then calls the
 * module method via the static helper. That helper also serves callers that already hold the
 * arguments.
 */
package com.brilabex.navi.managers.info.di;

import android.content.Context;

import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.info.InfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding as unscoped, so nothing here limits how many InfoManager
 * instances are made. ForApplication is recorded as a qualifier that the binding uses.
 */
@ScopeMetadata
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@DaggerGenerated
public final class InfoManagerModule_ProvideInfoManager$navi_gasgasReleaseFactory implements Factory<InfoManager> {
  private final InfoManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public InfoManagerModule_ProvideInfoManager$navi_gasgasReleaseFactory(InfoManagerModule module,
      Provider<Context> contextProvider, Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public InfoManager get() {
    return provideInfoManager$navi_gasgasRelease(module, contextProvider.get(), downloadManagerProvider.get());
  }

  public static InfoManagerModule_ProvideInfoManager$navi_gasgasReleaseFactory create(
      InfoManagerModule module, Provider<Context> contextProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new InfoManagerModule_ProvideInfoManager$navi_gasgasReleaseFactory(module, contextProvider, downloadManagerProvider);
  }

  public static InfoManager provideInfoManager$navi_gasgasRelease(InfoManagerModule instance,
      Context context, DownloadManager downloadManager) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoManager$navi_gasgasRelease(context, downloadManager));
  }
}
