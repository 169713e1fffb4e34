/*
 * Lets Dagger create PoiDetailsRecyclerAdapter instances, which need no dependencies. get() builds
 * a new adapter on every call, and the annotation records no scope.
 */
package com.brilabex.navi.poidetail;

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
public final class PoiDetailsRecyclerAdapter_Factory implements Factory<PoiDetailsRecyclerAdapter> {
  @Override
  public PoiDetailsRecyclerAdapter get() {
    return newInstance();
  }

  public static PoiDetailsRecyclerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PoiDetailsRecyclerAdapter newInstance() {
    return new PoiDetailsRecyclerAdapter();
  }

  // This holder class is initialized only once, on the first create() call, so all callers share
  // one factory object.
  private static final class InstanceHolder {
    private static final PoiDetailsRecyclerAdapter_Factory INSTANCE = new PoiDetailsRecyclerAdapter_Factory();
  }
}
