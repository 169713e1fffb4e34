/*
 * Dagger module that maps requests for PlacesManager onto PlacesManagerImpl, and
 * PlacesManagerImpl_Factory, which is tagged Singleton, supplies the object.
 */
package com.brilabex.navi.managers.persistence.di;

import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.PlacesManagerImpl;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class PlacesManagerModule {
    @Binds
    @NotNull
    public abstract PlacesManager placesManager(@NotNull PlacesManagerImpl impl);
}
