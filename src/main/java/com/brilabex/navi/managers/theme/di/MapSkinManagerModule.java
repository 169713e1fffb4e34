/*
 * Binds MapSkinManager to MapSkinManagerImpl, so requests for the interface are served by the
 * implementation without any handwritten provider body.
 */
package com.brilabex.navi.managers.theme.di;

import com.brilabex.navi.managers.theme.MapSkinManager;
import com.brilabex.navi.managers.theme.MapSkinManagerImpl;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public interface MapSkinManagerModule {

    @Binds
    @NotNull
    MapSkinManager providesMapSkinManager(@NotNull MapSkinManagerImpl skinManagerImpl);
}
