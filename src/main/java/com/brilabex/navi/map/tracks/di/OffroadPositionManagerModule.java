/*
 * Binds OffroadPositionManagerImpl as the unqualified, activity-scoped OffroadPositionManager, so
 * requests within one activity scope receive the same implementation instance.
 */
package com.brilabex.navi.map.tracks.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.map.tracks.OffroadPositionManager;
import com.brilabex.navi.map.tracks.OffroadPositionManagerImpl;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class OffroadPositionManagerModule {

	@ActivityScope
	@Binds
	@NotNull
	public abstract OffroadPositionManager bindsOffroadPositionManager(@NotNull OffroadPositionManagerImpl offroadPositionManagerImpl);

}
