/*
 * Function object that passes the preview flag to the fragment's walking navigation.
 */
package com.brilabex.navi.map

internal class GoToWalkWithRouteFunction(
	private val fragment: BrowseMapFragment
) : (Boolean) -> Unit {
	override fun invoke(startPreview: Boolean) {
		fragment.goToWalkWithRoute(startPreview)
	}
}
