/*
 * Abstract Dagger module binding DrawerModel to DrawerModelImpl, so code that injects the
 * interface receives the implementation built by Dagger.
 */
package com.brilabex.navi.managers.drawer.di;

import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.drawer.DrawerModelImpl;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class DrawerModelModule {

    @Binds
    @NotNull
    public abstract DrawerModel drawerModel(@NotNull DrawerModelImpl drawerModel);
}
