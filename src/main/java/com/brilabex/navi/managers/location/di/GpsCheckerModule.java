/*
 * Binds the GpsChecker interface to GpsCheckerImpl, so consumers of the interface receive the
 * implementation.
 */
package com.brilabex.navi.managers.location.di;

import com.brilabex.navi.managers.location.GpsChecker;
import com.brilabex.navi.managers.location.GpsCheckerImpl;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class GpsCheckerModule {

	@Binds
	@NotNull
	public abstract GpsChecker gpsChecker(@NotNull GpsCheckerImpl impl);
}
