package com.zenribex.litpromx.modules.sync.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import com.zenribex.litpromx.modules.lpmain.LPHostActivity
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.JWTInterface
import com.zenribex.litpromx.modules.sync.R
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The past syncs screen of a device lists its processed syncs, each with its state (a complete one
 * as complete, one awaiting its track as needing the track setup), and shows a new one on refresh.
 */
@RunWith(RobolectricTestRunner::class)
class PastSyncsScreenTest : LPBackendFixture() {

    private fun postSync(device: String, ts: Long, stageOneStatus: String = "stageTwoFinished") = runBlocking {
        val row = JSONObject().put("deviceUDID", device).put("timestamp", ts).put("syncStartedTimestamp", ts)
            .put("syncFinishedTimestamp", ts + 60).put("syncDefinition", "BK").put("stageOneStatus", stageOneStatus)
            .put("completionEndpointARN", "none").put("commandInfo", "none").put("email", email).put("generatedGPXFiles", "[]")
            .put("lpBuckets", "[]").put("versionInfo", "3.13.2").put("syncType", "SYNC").put("appOrigin", "KTM")
        assertNull(get<SyncRepositoryImpl>().postCreateSyncRow(row.toString().toRequestBody("application/json".toMediaType())).errorResponse)
    }

    private fun waitForItems(recycler: RecyclerView, count: Int) {
        var tries = 0
        while ((recycler.adapter?.itemCount ?: 0) != count && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(count, recycler.adapter?.itemCount)
    }

    @Test
    fun pastSyncsOfTheSelectedDeviceAreListedAndRefreshed() {
        val device = "BK-0042"
        LPSessionManager.selectedDeviceUDID = device
        postSync(device, 1_765_000_100)
        postSync(device, 1_765_000_200, "stageOneEnatorFinished")
        postSync("BK-other", 1_765_000_300)

        val activity = Robolectric.buildActivity(LPHostActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.createGraph(startDestination = "syncs") { fragment<PastSyncsFragment>("syncs") }
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = activity.requireViewById<RecyclerView>(R.id.recycler)
        waitForItems(recycler, 1 + 2) // the "processed" header and the device's two syncs
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        val statuses = (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(R.id.status)?.text?.toString() }
        assertEquals(listOf("Needs track setup", "Complete"), statuses) // newest first

        postSync(device, 1_765_000_400)
        activity.requireViewById<View>(R.id.refreshDataCard).performClick()
        waitForItems(recycler, 1 + 3)
    }

    @Test
    fun aLoadOfThePastSyncsThatFailsIsShown() {
        LPSessionManager.selectedDeviceUDID = "BK-0042"
        // a token the backend does not know: the list's request is refused
        LPSessionManager.setJWTInterface(object : JWTInterface { override suspend fun getJWT(): String? = "jwt-unknown" })
        val activity = Robolectric.buildActivity(LPHostActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.createGraph(startDestination = "syncs") { fragment<PastSyncsFragment>("syncs") }
        var tries = 0
        while (ShadowDialog.getLatestDialog()?.isShowing != true && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
