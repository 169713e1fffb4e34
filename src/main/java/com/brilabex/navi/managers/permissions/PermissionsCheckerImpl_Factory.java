/*
 * Dagger factory that builds PermissionsCheckerImpl from a Context provider: get() reads the
 * provider and passes the Context to newInstance, which calls the constructor. The Singleton scope
 * and ForApplication qualifier metadata mean the component keeps one checker built on the
 * application Context.
 */
package com.brilabex.navi.managers.permissions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@ScopeMetadata("javax.inject.Singleton")
public final class PermissionsCheckerImpl_Factory implements Factory<PermissionsCheckerImpl> {
    private final Provider<Context> contextProvider;

    public PermissionsCheckerImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PermissionsCheckerImpl get() {
        return newInstance(contextProvider.get());
    }

    public static PermissionsCheckerImpl_Factory create(Provider<Context> contextProvider) {
        return new PermissionsCheckerImpl_Factory(contextProvider);
    }

    public static PermissionsCheckerImpl newInstance(Context context) {
        return new PermissionsCheckerImpl(context);
    }
}
