/*
 * Supplies NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory objects.
 * These take no dependencies, so this factory keeps no state and one shared instance of it serves
 * every caller.
 */
package com.brilabex.navi.navigation.viewmodel;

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
    "KotlinInternalInJava"
})
public final class NavigationFragmentViewModel_RoutePlannerBottomSheetContentViewModelFactory_Factory implements Factory<NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory> {
  @Override
  public NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory get() {
    // Each call still builds a new nested factory object; only this outer factory is shared.
    return newInstance();
  }

  public static NavigationFragmentViewModel_RoutePlannerBottomSheetContentViewModelFactory_Factory create(
      ) {
    // InstanceHolder is only initialized on the first call here, so the shared instance is built
    // lazily. Java's class initialization rules build it once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory newInstance(
      ) {
    return new NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final NavigationFragmentViewModel_RoutePlannerBottomSheetContentViewModelFactory_Factory INSTANCE = new NavigationFragmentViewModel_RoutePlannerBottomSheetContentViewModelFactory_Factory();
  }
}
