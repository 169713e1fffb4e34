/*
 * Supplies the activity as a Context marked with the ForActivity qualifier. Each get call takes
 * the current Activity from its provider and passes it to ActivityContextModule's activityContext
 * method. It rejects a null result.
 */
package com.brilabex.navi.di;

import android.app.Activity;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata means only requests for a ForActivity-qualified Context reach this
 * factory.
 */
@DaggerGenerated
@QualifierMetadata("com.brilabex.navi.di.utils.ForActivity")
@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
public final class ActivityContextModule_ActivityContextFactory implements Factory<Context> {
  private final Provider<Activity> activityProvider;

  public ActivityContextModule_ActivityContextFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // Each call reads the provider again and does no caching of its own.
    return activityContext(activityProvider.get());
  }

  public static Context activityContext(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so callers never receive a null Context.
    return Preconditions.checkNotNullFromProvides(ActivityContextModule.INSTANCE.activityContext(activity));
  }

  public static ActivityContextModule_ActivityContextFactory create(Provider<Activity> activityProvider) {
    return new ActivityContextModule_ActivityContextFactory(activityProvider);
  }
}
