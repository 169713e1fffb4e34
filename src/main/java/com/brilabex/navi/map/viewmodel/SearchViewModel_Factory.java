/*
 * Builds SearchViewModel instances that need both caller-supplied values and injected services. It
 * does not implement Dagger's Factory, whose get() takes no arguments, because this get() needs
 * arguments. The text Observable and two ints come from the caller, while the camera manager and
 * logger come from stored providers resolved on each call. newInstance receives the caller values
 * first, then the injected ones.
 */
package com.brilabex.navi.map.viewmodel;

import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory {
  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  public SearchViewModel_Factory(
      Provider<CameraManager> cameraManagerProvider, Provider<BrilabexLogger> loggerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * hint and menu are passed on unchanged with no range check. text is handed over as given and is
   * not subscribed to here.
   */
  public SearchViewModel get(Observable<String> text, int hint, int menu) {
    return newInstance(
        text,
        hint,
        menu,
        cameraManagerProvider.get(),
        loggerProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<CameraManager> cameraManagerProvider, Provider<BrilabexLogger> loggerProvider) {
    return new SearchViewModel_Factory(cameraManagerProvider, loggerProvider);
  }

  public static SearchViewModel newInstance(
      Observable<String> text,
      int hint,
      int menu,
      CameraManager cameraManager,
      BrilabexLogger logger) {
    return new SearchViewModel(
        text, hint, menu, cameraManager, logger);
  }
}
