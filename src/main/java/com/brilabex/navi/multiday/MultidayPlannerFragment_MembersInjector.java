/*
 * Fills three fields of a MultidayPlannerFragment after it has been constructed: the view model
 * factory, the bottom sheet view model factory and the back-pressed manager. injectMembers asks
 * each stored provider for a value and hands it to one static setter per field. The setters assign
 * the fields directly from this package, so those fields must not be private. The fragment's
 * fields are only filled once injectMembers has run on that instance.
 */
package com.brilabex.navi.multiday;

import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MultidayPlannerFragment_MembersInjector implements MembersInjector<MultidayPlannerFragment> {
  private final Provider<MultidayPlannerFragmentViewModel.Factory> viewModelFactoryProvider;

  private final Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  public MultidayPlannerFragment_MembersInjector(
      Provider<MultidayPlannerFragmentViewModel.Factory> viewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider,
      Provider<BackPressedManager> backPressedManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bottomSheetViewModelFactoryProvider = bottomSheetViewModelFactoryProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
  }

  /**
   * Static equivalent of the constructor that returns it typed as MembersInjector; the three
   * providers must be given in this order.
   */
  public static MembersInjector<MultidayPlannerFragment> create(
      Provider<MultidayPlannerFragmentViewModel.Factory> viewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider,
      Provider<BackPressedManager> backPressedManagerProvider) {
    return new MultidayPlannerFragment_MembersInjector(viewModelFactoryProvider, bottomSheetViewModelFactoryProvider, backPressedManagerProvider);
  }

  /**
   * Providers are asked once per injected fragment, in the order view model factory, bottom sheet
   * factory, back-pressed manager. Calling this twice on the same fragment overwrites all three
   * fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(MultidayPlannerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBottomSheetViewModelFactory(instance, bottomSheetViewModelFactoryProvider.get());
    injectBackPressedManager(instance, backPressedManagerProvider.get());
  }

  /**
   * Each static setter can also be called alone with a ready value, which sets that one field and
   * leaves the other two unchanged.
   */
  @InjectedFieldSignature("com.brilabex.navi.multiday.MultidayPlannerFragment.viewModelFactory")
  public static void injectViewModelFactory(MultidayPlannerFragment instance,
      MultidayPlannerFragmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.multiday.MultidayPlannerFragment.bottomSheetViewModelFactory")
  public static void injectBottomSheetViewModelFactory(MultidayPlannerFragment instance,
      BrilabexBottomSheetViewModel.Factory bottomSheetViewModelFactory) {
    instance.bottomSheetViewModelFactory = bottomSheetViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.multiday.MultidayPlannerFragment.backPressedManager")
  public static void injectBackPressedManager(MultidayPlannerFragment instance,
      BackPressedManager backPressedManager) {
    instance.backPressedManager = backPressedManager;
  }
}
