/*
 * Dagger module that supplies TransportModeManager through its no-argument constructor. With
 * @ActivityScope, the component keeps one instance per scope.
 */
package com.brilabex.navi.managers.transport.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.managers.transport.TransportModeManager;

import dagger.Module;
import dagger.Provides;

import org.jetbrains.annotations.NotNull;

@Module
public final class TransportModeManagerModule {

    @ActivityScope
    @Provides
    @NotNull
    public final TransportModeManager provideTransportModeManager() {
        return new TransportModeManager();
    }

}
