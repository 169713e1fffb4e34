/*
 * Binds the SoundsManager interface to SoundsManagerImpl, so any injection point that asks for
 * SoundsManager receives the implementation through the dependency graph.
 */
package com.brilabex.navi.managers.sounds.di;

import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.sounds.SoundsManagerImpl;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class SoundsManagerModule {

    @Binds
    @NotNull
    public abstract SoundsManager soundsManager(@NotNull SoundsManagerImpl soundsManager);

}
