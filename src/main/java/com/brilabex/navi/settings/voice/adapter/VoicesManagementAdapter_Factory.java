/*
 * Supplies new VoicesManagementAdapter objects, which take no dependencies, so a single shared
 * factory is enough for every caller.
 */
package com.brilabex.navi.settings.voice.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoicesManagementAdapter_Factory implements Factory<VoicesManagementAdapter> {
  @Override
  public VoicesManagementAdapter get() {
    return newInstance();
  }

  public static VoicesManagementAdapter_Factory create() {
    // Returns the one shared factory; its get still creates a new adapter on every call.
    return InstanceHolder.INSTANCE;
  }

  public static VoicesManagementAdapter newInstance() {
    return new VoicesManagementAdapter();
  }

  /**
   * The nested class is initialised only when create first reads INSTANCE, giving lazy,
   * thread-safe creation of the singleton.
   */
  private static final class InstanceHolder {
    private static final VoicesManagementAdapter_Factory INSTANCE = new VoicesManagementAdapter_Factory();
  }
}
