package com.brilabex.navi.managemaps

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilabex.engine.ShadowMapInstaller
import com.brilabex.navi.R
import com.brilabex.navi.managemaps.fragment.ContinentsFragment
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment
import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel
import com.brilabex.navi.map.NaviLaunchTest
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * Offline maps: ManageMapsActivity opens the installed maps list, empty on the engine stand-in,
 * and its download button goes on to the continents; from the drawer, a rider downloads a country
 * of a continent and a region of a split country, and both are listed as installed, of the map
 * server's version; when the server has a newer version of one, the maps offer its update, which
 * the rider runs.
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

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The list of the screen now shown. */
    private fun ManageMapsActivity.list(id: Int): RecyclerView =
        supportFragmentManager.findFragmentByTag("manage_maps_fragment_tag")!!.requireView().findViewById(id)!!

    private fun RecyclerView.row(title: String): View = (0 until childCount).map { getChildAt(it) }.single { title in it.texts() }

    /** Taps a map row (its clickable body inside the row). */
    private fun RecyclerView.tapMap(title: String) = (row(title) as ViewGroup).getChildAt(0).performClick()

    @Test
    fun countryAndRegionDownloadedFromTheContinentsAreListedAsInstalled() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // the device has free storage
        ShadowStatFs.registerStats("/", 4_000_000, 2_000_000, 2_000_000)
        val map = NaviLaunchTest.startFromLauncher().get()
        NaviLaunchTest.fromDrawer(map, app.getString(R.string.manage_maps))
        EngineTestSupport.idle()
        val maps = Robolectric.buildActivity(ManageMapsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        EngineTestSupport.idle()
        maps.findViewById<View>(R.id.downloadMapButton)!!.performClick()
        waitFor("the continents") { maps.list(R.id.recycler_view).childCount == 1 }
        maps.list(R.id.recycler_view).row("Europe").performClick()
        waitFor("the countries of Europe") { maps.list(R.id.recycler_view).childCount == 2 }

        // Austria downloads at a tap; Germany is split into regions, of which Bavaria downloads
        maps.list(R.id.recycler_view).tapMap("Austria")
        maps.list(R.id.recycler_view).tapMap("Germany")
        waitFor("Germany's regions") { maps.list(R.id.recycler_view).childCount == 4 }
        maps.list(R.id.recycler_view).tapMap("Bavaria")
        EngineTestSupport.idle()

        repeat(3) { @Suppress("DEPRECATION") maps.onBackPressed(); EngineTestSupport.idle() }
        assertTrue(maps.supportFragmentManager.findFragmentByTag("manage_maps_fragment_tag") is OfflineMapsFragment)
        waitFor("the installed maps") { maps.list(R.id.recycler).childCount == 2 }
        assertEquals(listOf("Austria", "Germany"), (0 until 2).map { i -> maps.list(R.id.recycler).getChildAt(i).texts().first { it.length > 1 } })

        // the map server publishes a newer Austria: the maps reopened from the drawer offer its update
        ShadowMapInstaller.publishMapVersion("at", 2024, 9)
        NaviLaunchTest.fromDrawer(map, app.getString(R.string.manage_maps))
        EngineTestSupport.idle()
        val again = Robolectric.buildActivity(ManageMapsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val update = again.findViewById<ViewGroup>(R.id.updateBinding)!!
        val updateNow = app.getString(R.string.manage_maps_update_now)
        waitFor("the update offered") { update.isShown && "143 MB" in update.texts() }
        assertTrue(updateNow in update.texts())
        (0 until update.childCount).map { update.getChildAt(it) }.single { it is TextView && it.text.toString() == updateNow }.performClick()
        // Austria updates; then the maps are up to date again, of the new version
        val newVersion = again.findViewById<TextView>(R.id.mapVersionView)!!
        waitFor("the update done") { !update.isShown && newVersion.isShown && newVersion.text.toString() == "Map version: September 2024" }
    }
}
