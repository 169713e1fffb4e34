/*
 * Supplies NaviSearchManager instances built around an RxSearchManager. get() resolves the
 * provider and constructs a new manager on each call, since @ScopeMetadata records no scope and
 * this class keeps no instance.
 */
package com.brilabex.navi.search;

import com.brilabex.sdk.rx.search.RxSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NaviSearchManager_Factory implements Factory<NaviSearchManager> {
  private final Provider<RxSearchManager> rxSearchManagerProvider;

  public NaviSearchManager_Factory(Provider<RxSearchManager> rxSearchManagerProvider) {
    this.rxSearchManagerProvider = rxSearchManagerProvider;
  }

  @Override
  public NaviSearchManager get() {
    return newInstance(rxSearchManagerProvider.get());
  }

  public static NaviSearchManager_Factory create(
      Provider<RxSearchManager> rxSearchManagerProvider) {
    return new NaviSearchManager_Factory(rxSearchManagerProvider);
  }

  // Direct constructor call without a provider, shared with get().
  public static NaviSearchManager newInstance(RxSearchManager rxSearchManager) {
    return new NaviSearchManager(rxSearchManager);
  }
}
