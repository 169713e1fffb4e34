/*
 * Dagger-generated factory that obtains a DisplayInfoManager by calling the module's provider
 * method with the current Activity. On each call, get() pulls the Activity from its Provider and
 * routes through the static method, which rejects a null result.
 */
package com.brilabex.navi.managers.info.di;

import android.app.Activity;

import com.brilabex.navi.managers.info.DisplayInfoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This metadata ties the binding to the ActivityScope annotation, but the factory itself caches
 * nothing.
 */
@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DisplayInfoManagerModule_ProvideDisplayInfoManager$navi_gasgasReleaseFactory implements Factory<DisplayInfoManager> {
  private final DisplayInfoManagerModule module;

  private final Provider<Activity> activityProvider;

  public DisplayInfoManagerModule_ProvideDisplayInfoManager$navi_gasgasReleaseFactory(
      DisplayInfoManagerModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DisplayInfoManager get() {
    return provideDisplayInfoManager$navi_gasgasRelease(module, activityProvider.get());
  }

  public static DisplayInfoManagerModule_ProvideDisplayInfoManager$navi_gasgasReleaseFactory create(
      DisplayInfoManagerModule module, Provider<Activity> activityProvider) {
    return new DisplayInfoManagerModule_ProvideDisplayInfoManager$navi_gasgasReleaseFactory(module, activityProvider);
  }

  public static DisplayInfoManager provideDisplayInfoManager$navi_gasgasRelease(
      DisplayInfoManagerModule instance, Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayInfoManager$navi_gasgasRelease(activity));
  }
}
