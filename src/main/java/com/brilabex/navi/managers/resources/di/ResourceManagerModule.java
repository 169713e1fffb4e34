/*
 * Binds the ResourcesManager interface to ResourcesManagerImpl, so each request for
 * ResourcesManager receives the implementation that Dagger builds.
 */
package com.brilabex.navi.managers.resources.di;

import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.resources.ResourcesManagerImpl;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class ResourceManagerModule {

    @NotNull
    @Binds
    public abstract ResourcesManager resourcesManager(@NotNull ResourcesManagerImpl resourcesManagerImpl);

}
