/*
 * Builds BackPressedManagerImpl objects for Dagger, pulling a DrawerModel from its provider and
 * passing it to the constructor through newInstance.
 */
package com.brilabex.navi.managers.backpressed;

import com.brilabex.navi.managers.drawer.DrawerModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackPressedManagerImpl_Factory implements Factory<BackPressedManagerImpl> {
  private final Provider<DrawerModel> drawerModelProvider;

  public BackPressedManagerImpl_Factory(Provider<DrawerModel> drawerModelProvider) {
    this.drawerModelProvider = drawerModelProvider;
  }

  @Override
  public BackPressedManagerImpl get() {
    // Unscoped, so every call yields a new implementation bound to whatever DrawerModel the
    // provider returns.
    return newInstance(drawerModelProvider.get());
  }

  public static BackPressedManagerImpl_Factory create(Provider<DrawerModel> drawerModelProvider) {
    return new BackPressedManagerImpl_Factory(drawerModelProvider);
  }

  /**
   * Static route for building the implementation from an already resolved DrawerModel.
   */
  public static BackPressedManagerImpl newInstance(DrawerModel drawerModel) {
    return new BackPressedManagerImpl(drawerModel);
  }
}
