/*
 * Sets three fields on an existing RoutePlannerFragment: a view model factory, a bottom sheet view
 * model factory and a back-pressed manager. The three providers come in through the constructor or
 * create and are kept unchanged. injectMembers reads each provider once and passes the value to a
 * static setter, which assigns the fragment's field directly. The static setters can also be
 * called on their own to set a single field.
 */
package com.brilabex.navi.routescreen;

import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RoutePlannerFragment_MembersInjector implements MembersInjector<RoutePlannerFragment> {
  private final Provider<RoutePlannerFragmentViewModel.Factory> viewModelFactoryProvider;

  private final Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public RoutePlannerFragment_MembersInjector(
      Provider<RoutePlannerFragmentViewModel.Factory> viewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider,
      Provider<BackPressedManager> backPressedManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bottomSheetViewModelFactoryProvider = bottomSheetViewModelFactoryProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<RoutePlannerFragment> create(
      Provider<RoutePlannerFragmentViewModel.Factory> viewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider,
      Provider<BackPressedManager> backPressedManagerProvider) {
    return new RoutePlannerFragment_MembersInjector(viewModelFactoryProvider, bottomSheetViewModelFactoryProvider, backPressedManagerProvider);
  }

  @Override
  public void injectMembers(RoutePlannerFragment instance) {
    // Fields are set in this order: view model factory, bottom sheet factory, then back-pressed
    // manager. If a get() throws, the fields before it stay set and the ones after it are not
    // touched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBottomSheetViewModelFactory(instance, bottomSheetViewModelFactoryProvider.get());
    injectBackPressedManager(instance, backPressedManagerProvider.get());
  }

  /**
   * Injects the viewModelFactory property
   */
  @InjectedFieldSignature("com.brilabex.navi.routescreen.RoutePlannerFragment.viewModelFactory")
  public static void injectViewModelFactory(RoutePlannerFragment instance,
      RoutePlannerFragmentViewModel.Factory viewModelFactory) {
    // Plain assignment with no null check, so whatever the provider returned, null included, is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects the bottomSheetViewModelFactory property
   */
  @InjectedFieldSignature("com.brilabex.navi.routescreen.RoutePlannerFragment.bottomSheetViewModelFactory")
  public static void injectBottomSheetViewModelFactory(RoutePlannerFragment instance,
      BrilabexBottomSheetViewModel.Factory bottomSheetViewModelFactory) {
    instance.bottomSheetViewModelFactory = bottomSheetViewModelFactory;
  }

  /**
   * Injects the backPressedManager property
   */
  @InjectedFieldSignature("com.brilabex.navi.routescreen.RoutePlannerFragment.backPressedManager")
  public static void injectBackPressedManager(RoutePlannerFragment instance,
      BackPressedManager backPressedManager) {
    instance.backPressedManager = backPressedManager;
  }
}
