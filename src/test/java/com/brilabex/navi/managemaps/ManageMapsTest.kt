package com.brilabex.navi.managemaps

import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.managemaps.fragment.ContinentsFragment
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment
import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel
import com.brilabex.sdk.EngineTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Offline maps: ManageMapsActivity opens the installed maps list, empty on the engine stand-in,
 * and its download button goes on to the continents.
 */
@RunWith(RobolectricTestRunner::class)
class ManageMapsTest {

    @Test
    fun noInstalledMapsAndDownloadOpensTheContinents() {
        val context = EngineTestSupport.initEngine()
        val activity = Robolectric.buildActivity(ManageMapsActivity::class.java, ManageMapsActivity.offlineMapsIntent(context))
            .setup().get()
        EngineTestSupport.idle()
        val offline = activity.supportFragmentManager.findFragmentByTag("manage_maps_fragment_tag") as OfflineMapsFragment
        // the fragment's own view model (the provider hands back the instance it keeps)
        val viewModel = ViewModelProvider(offline)[OfflineMapsFragmentViewModel::class.java]
        var tries = 0
        while (viewModel.displayedViewIndex != 1 && tries++ < 50) {
            EngineTestSupport.idle()
            Thread.sleep(100)
        }
        assertEquals(1, viewModel.displayedViewIndex)

        viewModel.onFabClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("manage_maps_fragment_tag") is ContinentsFragment)
    }
}
