/*
 * Dagger factory that obtains the platform ConnectivityManager by delegating to
 * ConnectivityModule.Companion.androidConnectivityManager with the injected Context. The static
 * androidConnectivityManager wraps that call in checkNotNullFromProvides, so a null from the
 * module fails at injection time with a NullPointerException instead of reaching consumers.
 */
package com.brilabex.navi.managers.network.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@ScopeMetadata("javax.inject.Singleton")
public final class ConnectivityModule_Companion_AndroidConnectivityManagerFactory implements Factory<ConnectivityManager> {
    private final Provider<Context> contextProvider;

    public ConnectivityModule_Companion_AndroidConnectivityManagerFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectivityManager get() {
        // Each call reads the Context provider and asks the module again; a single shared instance
        // comes only from the component's Singleton scope.
        return androidConnectivityManager(contextProvider.get());
    }

    public static ConnectivityManager androidConnectivityManager(Context context) {
        return Preconditions.checkNotNullFromProvides(ConnectivityModule.Companion.androidConnectivityManager(context));
    }

    public static ConnectivityModule_Companion_AndroidConnectivityManagerFactory create(
            Provider<Context> contextProvider) {
        return new ConnectivityModule_Companion_AndroidConnectivityManagerFactory(contextProvider);
    }
}
