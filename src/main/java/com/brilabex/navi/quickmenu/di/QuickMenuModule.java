/*
 * Dagger module mapping the QuickMenuItemProvider interface to three concrete providers, each
 * under its own qualifier, so consumers inject the wanted provider by annotation.
 */
package com.brilabex.navi.quickmenu.di;

import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider;
import com.brilabex.navi.quickmenu.itemprovider.noroute.QuickMenuMapItemProvider;
import com.brilabex.navi.quickmenu.itemprovider.withroute.QuickMenuDriveWithRouteItemProvider;
import com.brilabex.navi.quickmenu.itemprovider.withroute.QuickMenuWalkWithRouteItemProvider;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class QuickMenuModule
{

	@Binds
	@NotNull
	@DriveWithRoute
	public abstract QuickMenuItemProvider bindQuickMenuDriveWithRouteItemProvider(@NotNull QuickMenuDriveWithRouteItemProvider driveWithRouteQuickMenuItemProvider);

	@Binds
	@NotNull
	@WalkWithRoute
	public abstract QuickMenuItemProvider bindQuickMenuWalkWithRouteItemProvider(@NotNull QuickMenuWalkWithRouteItemProvider walkWithRouteQuickMenuItemProvider);

	@Binds
	@NotNull
	@BrowseMap
	public abstract QuickMenuItemProvider bindQuickMenuMapItemProvider(@NotNull QuickMenuMapItemProvider mapQuickMenuItemProvider);
}
