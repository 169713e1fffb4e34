/*
 * Sets the connectivityManager field on a BaseVoicesFragment from the provider given at
 * construction. The static injectConnectivityManager is public so that injectors of subclasses can
 * set the inherited field through it instead of repeating the assignment.
 */
package com.brilabex.navi.settings.voice.fragment;

import com.brilabex.navi.managers.network.ConnectivityManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseVoicesFragment_MembersInjector implements MembersInjector<BaseVoicesFragment> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public BaseVoicesFragment_MembersInjector(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static MembersInjector<BaseVoicesFragment> create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new BaseVoicesFragment_MembersInjector(connectivityManagerProvider);
  }

  @Override
  public void injectMembers(BaseVoicesFragment instance) {
    // The provider is read at injection time, not when the injector is built, so a new value may
    // be supplied on each call, depending on its binding.
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.voice.fragment.BaseVoicesFragment.connectivityManager")
  public static void injectConnectivityManager(BaseVoicesFragment instance,
      ConnectivityManager connectivityManager) {
    // Assigns the field directly from another class, which works only because the field is not
    // private.
    instance.connectivityManager = connectivityManager;
  }
}
