/*
 * Dagger factory that builds a PermissionsManager by calling providePermissionsManager on a
 * PermissionsManagerModule instance that the factory holds. get() resolves the activity, the
 * concrete PermissionsCheckerImpl and the logger from their providers. It passes them, together
 * with the module, to the static providePermissionsManager. The ActivityScope metadata ties the
 * binding to an activity-level component, so a manager is built for each activity rather than once
 * for the application.
 */
package com.brilabex.navi.managers.permissions.di;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
public final class PermissionsManagerModule_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
    /**
     * The module is held as an instance rather than a provider because providePermissionsManager
     * is an instance method on it.
     */
    private final PermissionsManagerModule module;

    private final Provider<AppCompatActivity> activityProvider;

    /**
     * Takes the concrete PermissionsCheckerImpl, not the PermissionsChecker interface that
     * PermissionsCheckerModule binds.
     */
    private final Provider<PermissionsCheckerImpl> permissionsCheckerProvider;

    private final Provider<BrilabexLogger> loggerProvider;

    public PermissionsManagerModule_ProvidePermissionsManagerFactory(
            PermissionsManagerModule module, Provider<AppCompatActivity> activityProvider,
            Provider<PermissionsCheckerImpl> permissionsCheckerProvider,
            Provider<BrilabexLogger> loggerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.permissionsCheckerProvider = permissionsCheckerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public PermissionsManager get() {
        return providePermissionsManager(module, activityProvider.get(), permissionsCheckerProvider.get(), loggerProvider.get());
    }

    public static PermissionsManagerModule_ProvidePermissionsManagerFactory create(
            PermissionsManagerModule module, Provider<AppCompatActivity> activityProvider,
            Provider<PermissionsCheckerImpl> permissionsCheckerProvider,
            Provider<BrilabexLogger> loggerProvider) {
        return new PermissionsManagerModule_ProvidePermissionsManagerFactory(module, activityProvider, permissionsCheckerProvider, loggerProvider);
    }

    public static PermissionsManager providePermissionsManager(PermissionsManagerModule instance,
                                                               AppCompatActivity activity, PermissionsCheckerImpl permissionsChecker,
                                                               BrilabexLogger logger) {
        // A null from the module method throws NullPointerException here instead of reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager(activity, permissionsChecker, logger));
    }
}
