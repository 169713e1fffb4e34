/*
 * Injects a VoiceLanguagesFragment in two steps: first the connectivityManager field inherited
 * from BaseVoicesFragment, through that class's injector helper, then the fragment's own
 * viewModelFactory field. Both values come from the providers passed to the constructor or to
 * create; the injector keeps no other state.
 */
package com.brilabex.navi.settings.voice.fragment;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.network.ConnectivityManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VoiceLanguagesFragment_MembersInjector implements MembersInjector<VoiceLanguagesFragment> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VoiceLanguagesFragment_MembersInjector(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VoiceLanguagesFragment> create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VoiceLanguagesFragment_MembersInjector(connectivityManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VoiceLanguagesFragment instance) {
    // The inherited field is set first, through the base injector, so every subclass shares one
    // way of setting it.
    BaseVoicesFragment_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    // Each injectMembers call asks the provider again rather than reusing an earlier value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.voice.fragment.VoiceLanguagesFragment.viewModelFactory")
  public static void injectViewModelFactory(VoiceLanguagesFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory must stay visible to this package for the code to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
