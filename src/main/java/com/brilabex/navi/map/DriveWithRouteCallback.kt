/*
 * When a route is delivered, replaces the fragment container's content with a drive screen created
 * with the stored preview flag.
 */
package com.brilabex.navi.map

import com.brilabex.navi.navigation.DriveWithRouteFragment
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.FragmentAnim
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.sdk.route.Route

internal class DriveWithRouteCallback(private val fragment: BrowseMapFragment,
									  private val startPreview: Boolean) : (Route) -> Unit {
	override fun invoke(route: Route) {
		// Adding to the back stack lets back navigation restore the previous screen.
		BrilabexFragmentManager.getBuilder(fragment.parentFragmentManager, DriveWithRouteFragment.newInstance(startPreview), "fragment_navigate_car_tag", Container.FRAGMENT_CONTAINER)
				.addToBackStack()
				.setEndAnimation(FragmentAnim.FADE_OUT)
				.replace()
	}
}
