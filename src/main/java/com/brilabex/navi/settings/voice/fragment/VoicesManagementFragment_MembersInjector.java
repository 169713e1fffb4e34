/*
 * Injects a VoicesManagementFragment by first setting its connectivityManager field, inherited
 * from BaseVoicesFragment, through that class's injector helper, then its own
 * voicesManagementFragmentViewModelFactory field. The injected factory is the view model's own
 * nested Factory type, not the shared ViewModelFactory that VoiceLanguagesFragment receives. Both
 * values come from the providers passed to the constructor or to create.
 */
package com.brilabex.navi.settings.voice.fragment;

import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.settings.voice.viewmodel.VoicesManagementFragmentViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VoicesManagementFragment_MembersInjector implements MembersInjector<VoicesManagementFragment> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Supplies the nested Factory of VoicesManagementFragmentViewModel.
   */
  private final Provider<VoicesManagementFragmentViewModel.Factory> voicesManagementFragmentViewModelFactoryProvider;

  public VoicesManagementFragment_MembersInjector(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<VoicesManagementFragmentViewModel.Factory> voicesManagementFragmentViewModelFactoryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.voicesManagementFragmentViewModelFactoryProvider = voicesManagementFragmentViewModelFactoryProvider;
  }

  public static MembersInjector<VoicesManagementFragment> create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<VoicesManagementFragmentViewModel.Factory> voicesManagementFragmentViewModelFactoryProvider) {
    return new VoicesManagementFragment_MembersInjector(connectivityManagerProvider, voicesManagementFragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VoicesManagementFragment instance) {
    // The inherited field is filled first, through the base injector, so the assignment is written
    // in one place.
    BaseVoicesFragment_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    // The provider is read on each injectMembers call, so a second injection may store a different
    // factory, depending on its binding.
    injectVoicesManagementFragmentViewModelFactory(instance, voicesManagementFragmentViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.voice.fragment.VoicesManagementFragment.voicesManagementFragmentViewModelFactory")
  public static void injectVoicesManagementFragmentViewModelFactory(
      VoicesManagementFragment instance,
      VoicesManagementFragmentViewModel.Factory voicesManagementFragmentViewModelFactory) {
    // Writes the field directly, so the field must remain non-private and in this package.
    instance.voicesManagementFragmentViewModelFactory = voicesManagementFragmentViewModelFactory;
  }
}
