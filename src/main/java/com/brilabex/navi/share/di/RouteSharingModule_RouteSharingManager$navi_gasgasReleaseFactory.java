/*
 * Supplies the RouteSharingManager binding. It hands a RouteSharingManagerImpl from its provider
 * to the module method routeSharingManager$navi_gasgasRelease, whose return value is exposed as
 * RouteSharingManager. The module and the one provider are stored at construction. get() resolves
 * the provider each time, and the static method forwards to the module and rejects a null result.
 */
package com.brilabex.navi.share.di;

import com.brilabex.navi.share.RouteSharingManager;
import com.brilabex.navi.share.manager.RouteSharingManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded in the metadata, so this factory adds no caching. Each get() yields
 * whatever the module returns for the impl the provider supplies at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteSharingModule_RouteSharingManager$navi_gasgasReleaseFactory implements Factory<RouteSharingManager> {
  private final RouteSharingModule module;

  private final Provider<RouteSharingManagerImpl> routeSharingManagerImplProvider;

  public RouteSharingModule_RouteSharingManager$navi_gasgasReleaseFactory(RouteSharingModule module,
      Provider<RouteSharingManagerImpl> routeSharingManagerImplProvider) {
    this.module = module;
    this.routeSharingManagerImplProvider = routeSharingManagerImplProvider;
  }

  @Override
  public RouteSharingManager get() {
    return routeSharingManager$navi_gasgasRelease(module, routeSharingManagerImplProvider.get());
  }

  public static RouteSharingModule_RouteSharingManager$navi_gasgasReleaseFactory create(
      RouteSharingModule module,
      Provider<RouteSharingManagerImpl> routeSharingManagerImplProvider) {
    return new RouteSharingModule_RouteSharingManager$navi_gasgasReleaseFactory(module, routeSharingManagerImplProvider);
  }

  public static RouteSharingManager routeSharingManager$navi_gasgasRelease(RouteSharingModule instance,
      RouteSharingManagerImpl routeSharingManagerImpl) {
    // A null from the module method throws a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.routeSharingManager$navi_gasgasRelease(routeSharingManagerImpl));
  }
}
