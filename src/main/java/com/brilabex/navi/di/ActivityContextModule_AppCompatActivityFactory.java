/*
 * Supplies the current activity typed as AppCompatActivity. It takes the Activity from its
 * provider and passes it to ActivityContextModule's appCompatActivity method, then rejects a null
 * result.
 */
package com.brilabex.navi.di;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means this answers unqualified AppCompatActivity requests.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
public final class ActivityContextModule_AppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final Provider<Activity> activityProvider;

  public ActivityContextModule_AppCompatActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    // Each call reads the provider again; nothing is stored between calls.
    return appCompatActivity(activityProvider.get());
  }

  public static AppCompatActivity appCompatActivity(Activity activity) {
    // The module method decides how the Activity becomes an AppCompatActivity; a null result
    // throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ActivityContextModule.INSTANCE.appCompatActivity(activity));
  }

  public static ActivityContextModule_AppCompatActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityContextModule_AppCompatActivityFactory(activityProvider);
  }
}
