/*
 * Makes requests for FeaturesManager, in graphs that include this module, resolve to
 * FeaturesManagerImpl with no provider method body needed.
 */
package com.brilabex.navi.feature.di;

import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.feature.FeaturesManagerImpl;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public interface FeaturesManagerModule {

    @Binds
    @NotNull
    FeaturesManager providesFeaturesManager(@NotNull FeaturesManagerImpl featuresManager);
}
