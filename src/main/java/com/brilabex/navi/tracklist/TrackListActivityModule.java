/*
 * Dagger module for the track list screen that pulls in the bindings of MapActivityCommonModule,
 * exposes TrackListActivity as Activity and adds TrackListViewModel to a map of ViewModels keyed
 * by class.
 */
package com.brilabex.navi.tracklist;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.brilabex.navi.di.utils.ViewModelKey;
import com.brilabex.navi.map.di.MapActivityCommonModule;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = MapActivityCommonModule.class)
public abstract class TrackListActivityModule {

	/**
	 * Any injection point that asks for Activity receives the TrackListActivity instance.
	 */
	@Binds
	@NotNull
	public abstract Activity activity$navi_gasgasRelease(@NotNull TrackListActivity activity);

	@Binds
	@IntoMap
	@ViewModelKey(TrackListViewModel.class)
	@NotNull
	public abstract ViewModel bindTrackListViewModel(@NotNull TrackListViewModel trackListViewModel);
}
