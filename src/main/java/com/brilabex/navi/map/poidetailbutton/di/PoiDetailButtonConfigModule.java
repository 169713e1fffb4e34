/*
 * Binds the PoiDetailButtonConfig interface to NaviPoiDetailButtonConfig. Anything that injects
 * the interface receives that implementation, built through its constructor.
 */
package com.brilabex.navi.map.poidetailbutton.di;

import com.brilabex.navi.map.poidetailbutton.NaviPoiDetailButtonConfig;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class PoiDetailButtonConfigModule {

    @Binds
    @NotNull
    public abstract PoiDetailButtonConfig poiButtonConfig(@NotNull NaviPoiDetailButtonConfig button);
}
