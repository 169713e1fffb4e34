/*
 * Supplies NotificationCenterViewModel instances for Dagger; the view model takes no dependencies,
 * so one shared factory is enough.
 */
package com.brilabex.navi.notificationcenter.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
  @Override
  public NotificationCenterViewModel get() {
    return newInstance();
  }

  public static NotificationCenterViewModel_Factory create() {
    // Always returns the same factory, held in InstanceHolder, which the JVM initialises on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationCenterViewModel newInstance() {
    // Both get and this method make a new view model on each call.
    return new NotificationCenterViewModel();
  }

  private static final class InstanceHolder {
    private static final NotificationCenterViewModel_Factory INSTANCE = new NotificationCenterViewModel_Factory();
  }
}
