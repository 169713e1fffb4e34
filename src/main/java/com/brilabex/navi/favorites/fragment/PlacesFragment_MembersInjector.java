/*
 * Fills six fields of a PlacesFragment from Providers stored by the constructor. Five are declared
 * on PlacesFragment itself and set by this class's static setters: a ViewObjectModel, a
 * CountryNameFormatter and factories for the Home, Work and PlacesFragment view models. The sixth,
 * the back-pressed manager, is set through FavoritesPageFragment_MembersInjector, which compiles
 * only because PlacesFragment is a FavoritesPageFragment subtype. Every setter writes a different
 * field and reads none, so no later value depends on an earlier one. Each injectMembers call gets
 * one fresh value from every provider.
 */
package com.brilabex.navi.favorites.fragment;

import com.brilabex.navi.favorites.viewmodel.PlacesFragmentViewModel;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.search.viewmodel.HomeViewModel;
import com.brilabex.navi.search.viewmodel.WorkViewModel;
import com.brilabex.navi.utils.CountryNameFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlacesFragment_MembersInjector implements MembersInjector<PlacesFragment> {
  /**
   * One provider per injected field. Each is read only inside injectMembers, once per call.
   */
  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<HomeViewModel.Factory> homeViewModelFactoryProvider;

  private final Provider<WorkViewModel.Factory> workViewModelFactoryProvider;

  private final Provider<PlacesFragmentViewModel.Factory> placesFragmentViewModelFactoryProvider;

  /**
   * All six provider types differ, so passing them in the wrong order fails to compile instead of
   * filling the wrong field.
   */
  public PlacesFragment_MembersInjector(Provider<BackPressedManager> backPressedManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<HomeViewModel.Factory> homeViewModelFactoryProvider,
      Provider<WorkViewModel.Factory> workViewModelFactoryProvider,
      Provider<PlacesFragmentViewModel.Factory> placesFragmentViewModelFactoryProvider) {
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.homeViewModelFactoryProvider = homeViewModelFactoryProvider;
    this.workViewModelFactoryProvider = workViewModelFactoryProvider;
    this.placesFragmentViewModelFactoryProvider = placesFragmentViewModelFactoryProvider;
  }

  /**
   * The supertype's field is set first, then this fragment's own fields. The order carries no
   * dependency, since no setter reads another field.
   */
  @Override
  public void injectMembers(PlacesFragment instance) {
    // This field is declared on FavoritesPageFragment, so its setter lives in that class's
    // injector, not here.
    FavoritesPageFragment_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    injectViewObjectModel(instance, viewObjectModelProvider.get());
    injectCountryNameFormatter(instance, countryNameFormatterProvider.get());
    injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
    injectWorkViewModelFactory(instance, workViewModelFactoryProvider.get());
    injectPlacesFragmentViewModelFactory(instance, placesFragmentViewModelFactoryProvider.get());
  }

  /**
   * Does the same as the constructor and passes all six providers on unchanged.
   */
  public static MembersInjector<PlacesFragment> create(
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<HomeViewModel.Factory> homeViewModelFactoryProvider,
      Provider<WorkViewModel.Factory> workViewModelFactoryProvider,
      Provider<PlacesFragmentViewModel.Factory> placesFragmentViewModelFactoryProvider) {
    return new PlacesFragment_MembersInjector(backPressedManagerProvider, viewObjectModelProvider, countryNameFormatterProvider, homeViewModelFactoryProvider, workViewModelFactoryProvider, placesFragmentViewModelFactoryProvider);
  }

  /**
   * The setters are listed by field name; injectMembers, not this listing, decides the order in
   * which they run.
   */
  @InjectedFieldSignature("com.brilabex.navi.favorites.fragment.PlacesFragment.countryNameFormatter")
  public static void injectCountryNameFormatter(PlacesFragment instance,
      CountryNameFormatter countryNameFormatter) {
    instance.countryNameFormatter = countryNameFormatter;
  }

  /**
   * Stores the factory only. No HomeViewModel is created during injection.
   */
  @InjectedFieldSignature("com.brilabex.navi.favorites.fragment.PlacesFragment.homeViewModelFactory")
  public static void injectHomeViewModelFactory(PlacesFragment instance,
      HomeViewModel.Factory homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.favorites.fragment.PlacesFragment.placesFragmentViewModelFactory")
  public static void injectPlacesFragmentViewModelFactory(PlacesFragment instance,
      PlacesFragmentViewModel.Factory placesFragmentViewModelFactory) {
    instance.placesFragmentViewModelFactory = placesFragmentViewModelFactory;
  }

  /**
   * Stores whatever ViewObjectModel the provider returned, so whether it is shared with other
   * fragments depends on its binding.
   */
  @InjectedFieldSignature("com.brilabex.navi.favorites.fragment.PlacesFragment.viewObjectModel")
  public static void injectViewObjectModel(PlacesFragment instance, ViewObjectModel viewObjectModel) {
    instance.viewObjectModel = viewObjectModel;
  }

  /**
   * Stores the factory only, like the Home factory setter; no WorkViewModel is created during
   * injection.
   */
  @InjectedFieldSignature("com.brilabex.navi.favorites.fragment.PlacesFragment.workViewModelFactory")
  public static void injectWorkViewModelFactory(PlacesFragment instance,
      WorkViewModel.Factory workViewModelFactory) {
    instance.workViewModelFactory = workViewModelFactory;
  }
}
