/*
 * Builds NearbyCategoriesFragmentViewModel instances from an injected NaviSearchManager plus
 * coordinates supplied at call time. The manager comes from the stored provider, while the
 * coordinates pass through get and newInstance to the constructor unchanged.
 * NearbyCategoriesFragmentViewModel_Factory_Impl wraps this class to serve the assisted Factory
 * interface.
 */
package com.brilabex.navi.places;

import com.brilabex.navi.search.NaviSearchManager;
import com.brilabex.sdk.position.GeoCoordinates;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NearbyCategoriesFragmentViewModel_Factory {
  private final Provider<NaviSearchManager> naviSearchManagerProvider;

  public NearbyCategoriesFragmentViewModel_Factory(
      Provider<NaviSearchManager> naviSearchManagerProvider) {
    this.naviSearchManagerProvider = naviSearchManagerProvider;
  }

  public static NearbyCategoriesFragmentViewModel_Factory create(
      Provider<NaviSearchManager> naviSearchManagerProvider) {
    return new NearbyCategoriesFragmentViewModel_Factory(naviSearchManagerProvider);
  }

  public static NearbyCategoriesFragmentViewModel newInstance(
      NaviSearchManager naviSearchManager, GeoCoordinates searchedCoordinates) {
    return new NearbyCategoriesFragmentViewModel(naviSearchManager, searchedCoordinates);
  }

  /**
   * Queries the provider on every call, so each view model gets whatever manager the provider
   * yields at that moment.
   */
  public NearbyCategoriesFragmentViewModel get(GeoCoordinates searchedCoordinates) {
    return newInstance(naviSearchManagerProvider.get(), searchedCoordinates);
  }
}
