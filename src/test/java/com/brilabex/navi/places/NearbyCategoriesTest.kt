package com.brilabex.navi.places

import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.map.MapActivity
import com.brilabex.navi.search.category.viewmodel.CategoriesFragmentViewModel
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.position.GeoCoordinates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Nearby categories on the map screen: the category list around a place; a category runs the
 * engine's place search around it and opens its result list (empty: the engine stand-in has no
 * map data).
 */
@RunWith(RobolectricTestRunner::class)
class NearbyCategoriesTest {

    @Test
    fun aCategoryRunsThePlaceSearchAndOpensItsResults() {
        EngineTestSupport.initEngine()
        val activity = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        EngineTestSupport.idle()
        val fragments = activity.supportFragmentManager
        // as the browse map's "explore nearby places" opens it for a place
        BrilabexFragmentManager.getBuilder(fragments, NearbyCategoriesFragment.newInstance(GeoCoordinates(47.07, 15.44), 8050),
            "poi_group_tag", Container.FRAGMENT_CONTAINER).addToBackStack().replace()
        fragments.executePendingTransactions()
        val nearby = fragments.findFragmentByTag("poi_group_tag") as NearbyCategoriesFragment
        val categories = ViewModelProvider(nearby)[CategoriesFragmentViewModel::class.java]
        assertEquals(13, categories.items.size)

        categories.onPoiGroupClicked("SYPetrolStation")
        var tries = 0
        while (fragments.findFragmentByTag("fragment_category_group") == null && tries++ < 50) {
            EngineTestSupport.idle()
            Thread.sleep(100)
        }
        assertTrue(fragments.findFragmentByTag("fragment_category_group") is CategoryGroupResultFragment)
    }
}
