/*
 * Dagger module that binds the DistanceFormatter interface to DistanceFormatterImpl, so injecting
 * the interface yields the implementation Dagger builds.
 */
package com.brilabex.navi.managers.distance.di;

import com.brilabex.navi.managers.distance.DistanceFormatter;
import com.brilabex.navi.managers.distance.DistanceFormatterImpl;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface DistanceModule {

    @Binds
    @NotNull
    DistanceFormatter providesDistanceFormatManager(@NotNull DistanceFormatterImpl distanceFormatter);
}
