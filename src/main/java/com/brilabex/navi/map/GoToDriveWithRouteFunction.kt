/*
 * Function object that forwards a preview flag to the fragment's drive navigation.
 */
package com.brilabex.navi.map

internal class GoToDriveWithRouteFunction(
	private val fragment: BrowseMapFragment
) : (Boolean) -> Unit {
	override fun invoke(showPreview: Boolean) {
		fragment.goToDriveWithRoute(showPreview)
	}
}
