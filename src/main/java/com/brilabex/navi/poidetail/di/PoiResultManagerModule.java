/*
 * Binds the PoiResultManager interface to PoiResultManagerImpl, so any request for
 * PoiResultManager is met by building PoiResultManagerImpl through its own factory.
 */
package com.brilabex.navi.poidetail.di;

import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.PoiResultManagerImpl;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class PoiResultManagerModule {

    @Binds
    @NotNull
    public abstract PoiResultManager poiResultManager(@NotNull PoiResultManagerImpl poiResultManagerImpl);
}
