/*
 * Dagger module that binds the TrackingManager interface to TrackingManagerImpl, so any injection
 * of the interface receives the implementation.
 */
package com.brilabex.navi.managers.tracking.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.managers.tracking.TrackingManager;
import com.brilabex.navi.managers.tracking.TrackingManagerImpl;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class TrackingManagerModule {

    @Binds
    @ActivityScope
    @NotNull
    public abstract TrackingManager trackingManager(@NotNull TrackingManagerImpl trackingManagerImpl);

}
