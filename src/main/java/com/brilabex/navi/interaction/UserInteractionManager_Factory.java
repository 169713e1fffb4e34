/*
 * Supplies UserInteractionManager, which takes no inputs. A single lazily created factory is
 * shared through create(). get() constructs a new manager on each call and does not apply the
 * singleton scope recorded on the class.
 */
package com.brilabex.navi.interaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInteractionManager_Factory implements Factory<UserInteractionManager> {
  @Override
  public UserInteractionManager get() {
    return newInstance();
  }

  public static UserInteractionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInteractionManager newInstance() {
    return new UserInteractionManager();
  }

  // Initialized on first access, which the JVM performs exactly once.
  private static final class InstanceHolder {
    private static final UserInteractionManager_Factory INSTANCE = new UserInteractionManager_Factory();
  }
}
