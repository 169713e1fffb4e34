/*
 * Supplies OpenGpsConnectionHelperImpl, which needs no inputs. One shared factory serves all
 * callers, yet get() builds a new, unscoped helper each time.
 */
package com.brilabex.navi.gps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenGpsConnectionHelperImpl_Factory implements Factory<OpenGpsConnectionHelperImpl> {
  @Override
  public OpenGpsConnectionHelperImpl get() {
    return newInstance();
  }

  public static OpenGpsConnectionHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenGpsConnectionHelperImpl newInstance() {
    return new OpenGpsConnectionHelperImpl();
  }

  // Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final OpenGpsConnectionHelperImpl_Factory INSTANCE = new OpenGpsConnectionHelperImpl_Factory();
  }
}
