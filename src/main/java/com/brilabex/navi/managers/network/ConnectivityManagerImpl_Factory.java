/*
 * Dagger factory for ConnectivityManagerImpl that combines the platform
 * android.net.ConnectivityManager, a Context and a BrilabexLogger. get() resolves all three
 * providers in constructor-argument order and passes them to newInstance, which calls the
 * constructor. create only wraps the providers for the component. The factory itself caches
 * nothing. The Singleton scope in the metadata lets the component keep one instance, and the
 * ForApplication qualifier marks the Context it supplies as the application-level one.
 */
package com.brilabex.navi.managers.network;

import android.content.Context;

import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@ScopeMetadata("javax.inject.Singleton")
public final class ConnectivityManagerImpl_Factory implements Factory<ConnectivityManagerImpl> {
    /**
     * Fully qualified to avoid a clash with this package's ConnectivityManager interface, which
     * has the same simple name.
     */
    private final Provider<android.net.ConnectivityManager> androidConnectivityManagerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<BrilabexLogger> loggerProvider;

    public ConnectivityManagerImpl_Factory(
            Provider<android.net.ConnectivityManager> androidConnectivityManagerProvider,
            Provider<Context> contextProvider, Provider<BrilabexLogger> loggerProvider) {
        this.androidConnectivityManagerProvider = androidConnectivityManagerProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ConnectivityManagerImpl get() {
        // Providers are read on every call, so each call builds a fresh implementation unless the
        // component applies the scope.
        return newInstance(androidConnectivityManagerProvider.get(), contextProvider.get(), loggerProvider.get());
    }

    public static ConnectivityManagerImpl_Factory create(
            Provider<android.net.ConnectivityManager> androidConnectivityManagerProvider,
            Provider<Context> contextProvider, Provider<BrilabexLogger> loggerProvider) {
        return new ConnectivityManagerImpl_Factory(androidConnectivityManagerProvider, contextProvider, loggerProvider);
    }

    public static ConnectivityManagerImpl newInstance(
            android.net.ConnectivityManager androidConnectivityManager, Context context,
            BrilabexLogger logger) {
        return new ConnectivityManagerImpl(androidConnectivityManager, context, logger);
    }
}
