/*
 * Binds two implementations to their interfaces for activity-scoped injection:
 * BreadcrumbsModelImpl answers requests for BreadcrumbsModel qualified with BreadcrumbRoute, and
 * TrackingModelImpl answers requests for TrackingModel qualified with TrackingRoute. An injection
 * site that lacks the matching qualifier does not receive these bindings.
 */
package com.brilabex.navi.map.tracks.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.di.utils.BreadcrumbRoute;
import com.brilabex.navi.di.utils.TrackingRoute;
import com.brilabex.navi.map.tracks.BreadcrumbsModel;
import com.brilabex.navi.map.tracks.BreadcrumbsModelImpl;
import com.brilabex.navi.map.tracks.TrackingModel;
import com.brilabex.navi.map.tracks.TrackingModelImpl;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class BreadcrumbsModule {

	@ActivityScope
	@Binds
	@BreadcrumbRoute
	@NotNull
	public abstract BreadcrumbsModel bindsBreadcrumbsModel(@NotNull BreadcrumbsModelImpl breadcrumbsModelImpl);

	@ActivityScope
	@Binds
	@TrackingRoute
	@NotNull
	public abstract TrackingModel bindsTrackingModel(@NotNull TrackingModelImpl trackingModelImpl);
}
