package com.brilabex.navi.tracklist.di;

import android.app.Activity;

import com.brilabex.navi.map.di.MapActivityCommonModule;
import com.brilabex.navi.tracklist.TrackListActivity;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Binds only the Activity; unlike the TrackListActivityModule in com.brilabex.navi.tracklist, it adds
 * no view model to the map.
 */
@dagger.Module(includes = MapActivityCommonModule.class)
public abstract class TrackListActivityModule {

	@Binds
	@NotNull
	public abstract Activity activity$navi_gasgasRelease(@NotNull TrackListActivity activity);
}
