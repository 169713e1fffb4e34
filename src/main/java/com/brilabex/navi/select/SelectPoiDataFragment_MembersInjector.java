/*
 * Fills the injected fields of an existing SelectPoiDataFragment: a ViewModelFactory, the
 * factories for the POI detail, select and search view models, and a CameraManager. injectMembers
 * reads each Provider once and hands the value to a static setter that writes one field directly.
 * The setters work only because the fragment fields are reachable from this package, so making any
 * of them private breaks this class. Nothing here creates the fragment, and callers pass it in
 * after it exists.
 */
package com.brilabex.navi.select;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class SelectPoiDataFragment_MembersInjector implements MembersInjector<SelectPoiDataFragment> {
  // Each field holds a Provider rather than a value, so every injectMembers call gets a fresh or
  // shared value as that Provider's binding decides.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

  private final Provider<SelectPoiDataFragmentViewModel.Factory> selectPoiDataFragmentViewModelFactoryProvider;

  private final Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  // Argument order matches create and the order in which injectMembers sets the fields.
  public SelectPoiDataFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<SelectPoiDataFragmentViewModel.Factory> selectPoiDataFragmentViewModelFactoryProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<CameraManager> cameraManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.poiDetailViewModelFactoryProvider = poiDetailViewModelFactoryProvider;
    this.selectPoiDataFragmentViewModelFactoryProvider = selectPoiDataFragmentViewModelFactoryProvider;
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
    this.cameraManagerProvider = cameraManagerProvider;
  }

  // create only wraps the five Providers, and no Provider is read until injectMembers runs.
  public static MembersInjector<SelectPoiDataFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<SelectPoiDataFragmentViewModel.Factory> selectPoiDataFragmentViewModelFactoryProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<CameraManager> cameraManagerProvider) {
    return new SelectPoiDataFragment_MembersInjector(viewModelFactoryProvider, poiDetailViewModelFactoryProvider, selectPoiDataFragmentViewModelFactoryProvider, searchViewModelFactoryProvider, cameraManagerProvider);
  }

  // Fields are set in a fixed order, from viewModelFactory through cameraManager. If a Provider
  // throws, the fields before it are already set and the rest keep their old values.
  @Override
  public void injectMembers(SelectPoiDataFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
    injectSelectPoiDataFragmentViewModelFactory(instance, selectPoiDataFragmentViewModelFactoryProvider.get());
    injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
    injectCameraManager(instance, cameraManagerProvider.get());
  }

  // The annotation names the fragment field this setter writes. Each static setter can be called
  // alone and stores its value with no null check, so passing null leaves the field null.
  @InjectedFieldSignature("com.brilabex.navi.select.SelectPoiDataFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectPoiDataFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.select.SelectPoiDataFragment.poiDetailViewModelFactory")
  public static void injectPoiDetailViewModelFactory(SelectPoiDataFragment instance,
      BrilabexPoiDetailViewModel.Factory poiDetailViewModelFactory) {
    instance.poiDetailViewModelFactory = poiDetailViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.select.SelectPoiDataFragment.selectPoiDataFragmentViewModelFactory")
  public static void injectSelectPoiDataFragmentViewModelFactory(SelectPoiDataFragment instance,
      SelectPoiDataFragmentViewModel.Factory selectPoiDataFragmentViewModelFactory) {
    instance.selectPoiDataFragmentViewModelFactory = selectPoiDataFragmentViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.select.SelectPoiDataFragment.searchViewModelFactory")
  public static void injectSearchViewModelFactory(SelectPoiDataFragment instance,
      SearchViewModel.Factory searchViewModelFactory) {
    instance.searchViewModelFactory = searchViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.select.SelectPoiDataFragment.cameraManager")
  public static void injectCameraManager(SelectPoiDataFragment instance,
      CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }
}
