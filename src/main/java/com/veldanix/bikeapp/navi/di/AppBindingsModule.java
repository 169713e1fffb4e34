/*
 * Dagger module that binds MainApplication to the Application type, keeping one instance per
 * component through @Singleton, and adds ApplicationCommonModule's bindings through includes.
 */
package com.veldanix.bikeapp.navi.di;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.bikeapp.ui.MainApplication;
import com.brilabex.navi.di.ApplicationCommonModule;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module(includes = ApplicationCommonModule.class)
@StabilityInferred(parameters = 0)
public abstract class AppBindingsModule {
    public static final int $stable = 0;

    @NotNull
    @Binds
    @Singleton
    public abstract Application bindApplication(@NotNull MainApplication application);
}
