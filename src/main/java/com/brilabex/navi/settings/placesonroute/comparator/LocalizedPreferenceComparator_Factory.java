/*
 * Supplies LocalizedPreferenceComparator instances for Dagger; the comparator takes no
 * dependencies, so the factory holds no fields.
 */
package com.brilabex.navi.settings.placesonroute.comparator;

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
public final class LocalizedPreferenceComparator_Factory implements Factory<LocalizedPreferenceComparator> {
  @Override
  public LocalizedPreferenceComparator get() {
    // The factory object is shared, but each get() still builds a new comparator.
    return newInstance();
  }

  public static LocalizedPreferenceComparator_Factory create() {
    // InstanceHolder loads on the first create() call, so all callers share one factory, built
    // lazily through class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static LocalizedPreferenceComparator newInstance() {
    return new LocalizedPreferenceComparator();
  }

  private static final class InstanceHolder {
    private static final LocalizedPreferenceComparator_Factory INSTANCE = new LocalizedPreferenceComparator_Factory();
  }
}
