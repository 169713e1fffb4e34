package com.zenribex.ktmsync.ui

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenribex.ktmsync.R
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import com.zenribex.litpromx.modules.lpmain.models.TrackType
import com.zenribex.sharedsync.views.GateView
import com.zenribex.sharedsync.views.TrackWizardParameters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The track wizard in the app's main activity, opened as an uploaded sync's screen opens it: the
 * rider picks the start gate and taps its place on the map; the wizard shows the laps the backend
 * finds on the ride with that start line.
 */
@RunWith(RobolectricTestRunner::class)
class TrackWizardScreenTest : LPBackendFixture() {

    @Test(timeout = 180_000)
    fun tappingTheStartLineOnTheMapShowsTheLapsOfTheRide() {
        // the processed ride the backend holds: three rounds, 2 s apart, of a circle through (48.0005, 11.0)
        val file = "gpx/1765000000.gpx"
        server.store.putFile(file, JsonObject().apply {
            add("simplifiedLine", JsonArray().also { line -> (0 until 180).forEach { i ->
                val a = 2 * Math.PI * (i + 0.5) / 60
                line.add(JsonArray().apply { add(48.0 + 0.0005 * Math.sin(a)); add(11.0 + 0.0005 * Math.cos(a) / Math.cos(Math.toRadians(48.0))) })
            } })
            addProperty("sessionStartTime", 1_765_000_000); addProperty("sessionEndTime", 1_765_000_000 + 179 * 2)
        }.toString().toByteArray())
        val main = startApp()

        val ride = (0 until 60).map { i ->
            val a = 2 * Math.PI * i / 60
            LatLng(48.0 + 0.0005 * Math.sin(a), 11.0 + 0.0005 * Math.cos(a) / Math.cos(Math.toRadians(48.0)))
        }
        // as KTMQuickSyncUploadedFragment.launchTW shows it
        val wizard = KTMTrackWizardFragment(TrackWizardParameters(true, TrackType.CIRCUIT, 1_765_000_000f, ride, file, "abc123-MOBILE"))
        wizard.show(main.supportFragmentManager, "TrackWizardFragment")
        shadowOf(Looper.getMainLooper()).idle()

        // the start gate, then its place on the map
        (wizard.requireView().findViewById<ViewGroup>(R.id.gatesScrollView).getChildAt(0) as GateView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        wizard.requireView().findViewById<FragmentContainerView>(R.id.mapContainer).getFragment<SupportMapFragment>()
            .getMapAsync { it.tap(LatLng(48.0005, 11.0)) }

        val fastest = wizard.requireView().findViewById<TextView>(R.id.fastest)
        var tries = 0
        while (fastest.text.isNullOrEmpty() && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // two whole rounds of 60 points 2 s apart between three passes of the start line
        assertEquals(main.getString(R.string.min_sec_spec, 2, 0), fastest.text.toString())
        assertEquals(main.getString(R.string.int_space_string, 2, main.resources.getQuantityString(R.plurals.laps, 2)),
            wizard.requireView().findViewById<TextView>(R.id.finds).text.toString())
    }
}
