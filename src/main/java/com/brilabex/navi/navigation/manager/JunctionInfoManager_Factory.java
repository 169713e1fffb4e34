/*
 * Builds JunctionInfoManager objects for Dagger from a single RxNavigationManager provider. get
 * resolves that provider and passes the result to newInstance, which calls the constructor, while
 * create and the constructor only store the provider.
 */
package com.brilabex.navi.navigation.manager;

import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JunctionInfoManager_Factory implements Factory<JunctionInfoManager> {
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  public JunctionInfoManager_Factory(Provider<RxNavigationManager> rxNavigationManagerProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
  }

  /**
   * Calls the provider and the constructor each time, so every get yields a new
   * JunctionInfoManager; the empty ScopeMetadata shows that no scope is applied here.
   */
  @Override
  public JunctionInfoManager get() {
    return newInstance(rxNavigationManagerProvider.get());
  }

  public static JunctionInfoManager_Factory create(
      Provider<RxNavigationManager> rxNavigationManagerProvider) {
    return new JunctionInfoManager_Factory(rxNavigationManagerProvider);
  }

  public static JunctionInfoManager newInstance(RxNavigationManager rxNavigationManager) {
    return new JunctionInfoManager(rxNavigationManager);
  }
}
