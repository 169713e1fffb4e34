/*
 * Fills five fields of a TrackPlannerFragment with values from the providers it keeps from
 * construction. injectMembers asks each provider for one value and passes it to that field's
 * static setter. The setters can also be called on their own when the values are already in hand.
 * Each provider's get() is called on every injectMembers run, so whether a fragment receives a
 * fresh object or a shared one depends on how that provider is bound.
 */
package com.brilabex.navi.trackplanner;

import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModel;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerBottomSheetContentViewModel;
import com.brilabex.navi.trackplanner.viewmodel.TrackPlannerFragmentViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackPlannerFragment_MembersInjector implements MembersInjector<TrackPlannerFragment> {
  // Each provider feeds the fragment field with the matching name and is read only inside
  // injectMembers; the constructor stores all five without checking them.
  private final Provider<TrackPlannerFragmentViewModel.Factory> viewModelFactoryProvider;

  private final Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider;

  private final Provider<TrackPlannerBottomSheetContentViewModel.Factory> bottomSheetContentViewModelFactoryProvider;

  private final Provider<RoutePlannerBottomSheetModel> bottomSheetModelProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  public TrackPlannerFragment_MembersInjector(
      Provider<TrackPlannerFragmentViewModel.Factory> viewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider,
      Provider<TrackPlannerBottomSheetContentViewModel.Factory> bottomSheetContentViewModelFactoryProvider,
      Provider<RoutePlannerBottomSheetModel> bottomSheetModelProvider,
      Provider<BackPressedManager> backPressedManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bottomSheetViewModelFactoryProvider = bottomSheetViewModelFactoryProvider;
    this.bottomSheetContentViewModelFactoryProvider = bottomSheetContentViewModelFactoryProvider;
    this.bottomSheetModelProvider = bottomSheetModelProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
  }

  // Static entry point that forwards the five providers to the constructor in the same order and
  // adds no checks.
  public static MembersInjector<TrackPlannerFragment> create(
      Provider<TrackPlannerFragmentViewModel.Factory> viewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider,
      Provider<TrackPlannerBottomSheetContentViewModel.Factory> bottomSheetContentViewModelFactoryProvider,
      Provider<RoutePlannerBottomSheetModel> bottomSheetModelProvider,
      Provider<BackPressedManager> backPressedManagerProvider) {
    return new TrackPlannerFragment_MembersInjector(viewModelFactoryProvider, bottomSheetViewModelFactoryProvider, bottomSheetContentViewModelFactoryProvider, bottomSheetModelProvider, backPressedManagerProvider);
  }

  @Override
  public void injectMembers(TrackPlannerFragment instance) {
    // Fields are filled in a fixed order, from the view-model factory to the back-pressed manager;
    // if a provider's get() throws, the fields already assigned keep their new values and the
    // later ones stay untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBottomSheetViewModelFactory(instance, bottomSheetViewModelFactoryProvider.get());
    injectBottomSheetContentViewModelFactory(instance, bottomSheetContentViewModelFactoryProvider.get());
    injectBottomSheetModel(instance, bottomSheetModelProvider.get());
    injectBackPressedManager(instance, backPressedManagerProvider.get());
  }

  // Each static setter assigns the fragment field directly, so the field must be reachable from
  // this package; no null check is made, and any earlier value is overwritten.
  @InjectedFieldSignature("com.brilabex.navi.trackplanner.TrackPlannerFragment.backPressedManager")
  public static void injectBackPressedManager(TrackPlannerFragment instance,
      BackPressedManager backPressedManager) {
    instance.backPressedManager = backPressedManager;
  }

  // The annotation records the fully qualified name of the field this setter writes.
  @InjectedFieldSignature("com.brilabex.navi.trackplanner.TrackPlannerFragment.bottomSheetContentViewModelFactory")
  public static void injectBottomSheetContentViewModelFactory(TrackPlannerFragment instance,
      TrackPlannerBottomSheetContentViewModel.Factory bottomSheetContentViewModelFactory) {
    instance.bottomSheetContentViewModelFactory = bottomSheetContentViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.trackplanner.TrackPlannerFragment.bottomSheetModel")
  public static void injectBottomSheetModel(TrackPlannerFragment instance,
      RoutePlannerBottomSheetModel bottomSheetModel) {
    instance.bottomSheetModel = bottomSheetModel;
  }

  @InjectedFieldSignature("com.brilabex.navi.trackplanner.TrackPlannerFragment.bottomSheetViewModelFactory")
  public static void injectBottomSheetViewModelFactory(TrackPlannerFragment instance,
      BrilabexBottomSheetViewModel.Factory bottomSheetViewModelFactory) {
    instance.bottomSheetViewModelFactory = bottomSheetViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.trackplanner.TrackPlannerFragment.viewModelFactory")
  public static void injectViewModelFactory(TrackPlannerFragment instance,
      TrackPlannerFragmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
