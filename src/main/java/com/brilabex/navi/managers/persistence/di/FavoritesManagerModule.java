/*
 * Dagger module that binds FavoritesManager to FavoritesManagerImpl, so requests for the interface
 * are satisfied by the implementation without a provider method.
 */
package com.brilabex.navi.managers.persistence.di;

import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.FavoritesManagerImpl;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class FavoritesManagerModule {
    @Binds
    @NotNull
    public abstract FavoritesManager bindsFavoritesManager(@NotNull FavoritesManagerImpl favoritesManager);
}
