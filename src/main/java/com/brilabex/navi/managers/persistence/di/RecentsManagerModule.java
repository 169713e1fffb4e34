/*
 * Dagger module that binds RecentsManager to RecentsManagerImpl, so requests for the interface are
 * served by RecentsManagerImpl_Factory.
 */
package com.brilabex.navi.managers.persistence.di;

import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.persistence.RecentsManagerImpl;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class RecentsManagerModule {

    @Binds
    @NotNull
    public abstract RecentsManager recentsManager(@NotNull RecentsManagerImpl implementation);
}
