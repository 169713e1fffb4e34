package com.zenribex.litpromx.modules.ktmanalytics.ui

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import com.zenribex.litpromx.modules.lpmain.LPHostActivity
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.sharedanalytics.views.LapRiderLayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlin.math.cos
import kotlin.math.sin

/**
 * Lap replay: the lap screen loads the lap and the rider's other laps on the track as compare laps;
 * a tap on a compare lap's chip opens it as the ghost, and play moves the rider and the ghost. The
 * toolbar's settings open the lap's options, from which the rider corrects the map's drift. A lap with
 * nothing to compare offers the custom segment: two bubbles tapped on its route open the lap for that segment.
 */
@RunWith(RobolectricTestRunner::class)
class LapReplayTest : LPBackendFixture() {

    private fun idle(ms: Long = 20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(ms)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        var tries = 0
        while (!condition() && tries++ < 300) idle()
        assertTrue(what, condition())
    }

    /** Two laps (or the first [laps]) of a session on "Ring" with their analysis files, as the backend keeps them; gives its start. */
    private fun twoLapSession(laps: Int = 2): Long {
        val start = System.currentTimeMillis() / 1000 - 3_600
        server.store.addSession(email, JsonObject().apply {
            addProperty("deviceUDID", "abc123-MOBILE"); addProperty("trackName", "Ring"); addProperty("metadataFile", "meta/$start.json")
            addProperty("movingTime", "78"); addProperty("startTime", start); addProperty("endTime", start + 600.0); addProperty("numLaps", laps)
            addProperty("fastestLapRank", 1); add("driftCorrection", JsonArray()); addProperty("name", "Ring"); add("trackConfiguration", JsonObject())
            add("laps", JsonArray().apply {
                listOf(40f, 38f).take(laps).forEachIndexed { i, t ->
                    add(JsonObject().apply {
                        addProperty("lapNum", i); addProperty("lapTime", t); addProperty("duration", t); addProperty("litFilePath", "laps/$start-$i.json")
                    })
                }
            })
        })
        server.store.putFile("litprov3bucket/laps/$start-0.json", lapAnalysis("a0", 160).toString().toByteArray())
        server.store.putFile("litprov3bucket/laps/$start-1.json", lapAnalysis("a1", 152).toString().toByteArray())
        LPSessionManager.selectedDeviceUDID = "abc123-MOBILE"
        return start
    }

    /** The lap screen of the session's first lap in the analytics graph, with what the session detail hands it. */
    private fun openLap(start: Long): Pair<LPHostActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(LPHostActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(com.veldanix.R.navigation.nav_ktm_analytics)
        graph.setStartDestination(com.veldanix.R.id.ktmLapDetailFragment)
        host.navController.setGraph(graph,
            bundleOf("isKTM" to true, "selectedLap" to Lap(startTime = start, lapNum = 0, litFilePath = "laps/$start-0.json", duration = 40f),
                "metadataFile" to "meta/$start.json", "sessionStartTime" to start, "detailSessionDeviceUDID" to "abc123-MOBILE",
                "viewingAccountEmail" to email, "selectedDeviceUDID" to "abc123-MOBILE", "optionsNavID" to R.id.actionLapDetailOptionsFragment))
        idle()
        return activity to host
    }

    @Test
    fun aCompareLapOpensAsTheGhostAndReplaysWithTheLap() {
        val (activity, _) = openLap(twoLapSession())

        val container = activity.requireViewById<ViewGroup>(R.id.compareLapContainer)
        fun compareLaps() = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<LapCompareView>()
        waitFor("the other lap is offered for comparison") { compareLaps().size == 1 }

        // a tap on the compare lap's chip opens it as the ghost
        val chip = compareLaps().single().requireViewById<View>(R.id.compareChipCard)
        val t = SystemClock.uptimeMillis()
        chip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        chip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val riders = activity.requireViewById<LapRiderLayerView>(R.id.lapRiderLayers)
        waitFor("the compare lap is shown as the ghost rider") { riders.isCompareRiderVisible }

        val riderStart = riders.primaryRider.currentIndex
        val ghostStart = riders.compareRider.currentIndex
        activity.requireViewById<View>(R.id.playPauseButton).performClick()
        waitFor("play moves the rider and the ghost") {
            riders.primaryRider.currentIndex >= riderStart + 10 && riders.compareRider.currentIndex > ghostStart
        }
    }

    @Test
    fun aShortFlickLeavesAClosedLapClosedAndALongFlingClosesAnOpenOne() {
        val (activity, _) = openLap(twoLapSession())
        val container = activity.requireViewById<ViewGroup>(R.id.compareLapContainer)
        waitFor("the other lap is offered for comparison") { container.childCount == 1 }
        val lap = container.getChildAt(0) as LapCompareView
        val chip = lap.requireViewById<View>(R.id.compareChipCard)
        fun swipe(vararg xs: Float) {
            val t = SystemClock.uptimeMillis()
            xs.forEachIndexed { i, x ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xs.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                chip.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, action, x, 10f, 0))
            }
            idle(400)
        }

        // a quick flick of 50 px to the left is too short to fling the closed lap open
        swipe(200f, 150f, 100f)
        assertEquals(LapCompareView.ViewPosition.CLOSED, lap.currentViewPosition)

        // opened by a tap, a quick fling of the chip 155 px to the right (less than half the width) closes it
        swipe(10f, 10f)
        assertEquals(LapCompareView.ViewPosition.OPEN, lap.currentViewPosition)
        swipe(10f, 90f, 165f, 200f)
        assertEquals(LapCompareView.ViewPosition.CLOSED, lap.currentViewPosition)
    }

    @Test
    fun aMessageStillShowingWhenItsScreenIsDestroyedDoesNotBlockTheNextOne() {
        val first = Robolectric.buildActivity(LPHostActivity::class.java).setup()
        assertTrue(DialogHelper.displayDialog(first.get(), message = "Saved")!!.isShowing)
        first.pause().stop().destroy()

        val next = DialogHelper.displayDialog(Robolectric.buildActivity(LPHostActivity::class.java).setup().get(), message = "Saved")
        assertTrue(next?.isShowing == true)
        next!!.dismiss()
    }

    /** The lap screen's options dialog, opened from its toolbar's settings once the lap is loaded. */
    private fun openOptions(activity: LPHostActivity, host: NavHostFragment): KTMLapDetailOptionsDialogFragment {
        val container = activity.requireViewById<ViewGroup>(R.id.compareLapContainer)
        waitFor("the lap is loaded") { container.childCount > 0 }
        activity.requireViewById<View>(R.id.settingsIcon).performClick()
        idle()
        return host.childFragmentManager.fragments.filterIsInstance<KTMLapDetailOptionsDialogFragment>().single()
    }

    @Test
    fun theLapsOptionsOpenFromTheToolbarAndCloseWithDone() {
        val (activity, host) = openLap(twoLapSession())

        val options = openOptions(activity, host)
        assertEquals(3, options.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.optionsPager).adapter!!.itemCount)
        options.requireView().findViewById<View>(R.id.doneButton).performClick()
        idle()

        assertNull(host.childFragmentManager.fragments.firstOrNull { it is KTMLapDetailOptionsDialogFragment })
    }

    @Test
    fun aCompareLapOpensAsTheGhostOnceTheOptionsPickedItsRider() {
        // the options pick the rider of this session (an athlete other than the device's, without a hot lap)
        val start = twoLapSession()
        runBlocking { get<AthleteManagerRepositoryImpl>().getSessionsDevicesAndAthletes(email) } // as the session list loads them
        val (activity, host) = openLap(start)
        val options = openOptions(activity, host)
        val athletes = options.requireView().findViewById<android.widget.Spinner>(R.id.athleteSpinner)
        waitFor("the session's rider is picked") { (athletes.adapter?.count ?: 0) > 0 }
        val container = activity.requireViewById<ViewGroup>(R.id.compareLapContainer)
        val before = container.getChildAt(0)
        options.requireView().findViewById<View>(R.id.doneButton).performClick()

        waitFor("the other lap is offered for comparison again") { container.childCount == 1 && container.getChildAt(0) !== before }
        val chip = container.getChildAt(0).requireViewById<View>(R.id.compareChipCard)
        val t = SystemClock.uptimeMillis()
        chip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        chip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        waitFor("the compare lap is shown as the ghost rider") { activity.requireViewById<LapRiderLayerView>(R.id.lapRiderLayers).isCompareRiderVisible }
    }

    @Test
    fun aDriftCorrectionMovedAndSavedOnTheLapScreenIsStoredWithTheSession() {
        val start = twoLapSession()
        val (activity, host) = openLap(start)

        // options -> drift correction: the options close and the correction overlay opens
        openOptions(activity, host).requireView().findViewById<View>(R.id.driftCorrectionTextButton).performClick()
        val overlay = activity.requireViewById<View>(R.id.driftCorrectionOverlayView)
        waitFor("the drift correction overlay opens") { overlay.visibility == View.VISIBLE }

        // one step up, reviewed on the map, then saved
        val review = overlay.findViewById<TextView>(R.id.reviewButtonText)
        overlay.findViewById<View>(R.id.driftCorrectUp).performClick()
        assertEquals(activity.getString(R.string.review), review.text.toString())
        overlay.findViewById<View>(R.id.reviewButton).performClick()
        waitFor("the reviewed correction can be saved") { review.text.toString() == activity.getString(R.string.save) }
        overlay.findViewById<View>(R.id.reviewButton).performClick()

        fun stored() = server.store.accountForJwt(token)!!.sessions.single()["driftCorrection"]?.asJsonArray
        waitFor("the correction is stored with the session") { (stored()?.size() ?: 0) > 0 }
        assertNotEquals(0.0, stored()!![0].asDouble, 0.0)
        // the success message shows; it closes (its done would go back to the session list this lap was not opened from)
        waitFor("the rider is told it is saved") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
    }

    @Test
    fun aCustomSegmentChosenOnTheLapsRouteOpensTheLapForThatSegment() {
        // a session of one lap: with no lap to compare, the toolbar offers the custom segment
        val (activity, host) = openLap(twoLapSession(laps = 1))
        val riders = activity.requireViewById<LapRiderLayerView>(R.id.lapRiderLayers)
        waitFor("the lap is loaded") { riders.primaryRider.lastRouteIndex > 0 }
        val lap = host.childFragmentManager.fragments.single()
        activity.requireViewById<View>(R.id.customSegmentIcon).also { assertTrue(it.isShown) }.performClick()
        idle()

        // the route runs anticlockwise from its east: a tap at the top picks a bubble before the one a tap at
        // the foot picks, so they are the segment's start and end; Show segment opens the lap for that segment
        val selection = activity.requireViewById<View>(R.id.segmentSelectionLapView)
        assertTrue(selection.isShown)
        val accept = activity.requireViewById<View>(R.id.acceptButton)
        assertTrue(!accept.isEnabled)
        listOf(0f, selection.height.toFloat()).forEach { y ->
            val t = SystemClock.uptimeMillis()
            selection.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, selection.width / 2f, y, 0))
        }
        waitFor("a start and an end are chosen") { accept.isEnabled }
        assertEquals(activity.getString(R.string.label_custom_segment_accept), (accept as TextView).text.toString())
        accept.performClick()
        idle()
        // a new lap screen, its destination's arguments naming the custom segment (the screen clears its own)
        assertTrue(host.childFragmentManager.fragments.single() !== lap)
        val args = host.navController.currentBackStackEntry!!.arguments!!
        assertEquals(999, args.getInt("selectedSegmentIndex"))
        assertTrue(args.getInt("selectedSegmentStartOffset") < args.getInt("selectedSegmentEndOffset"))
        val segmentRiders = activity.requireViewById<LapRiderLayerView>(R.id.lapRiderLayers)
        waitFor("the segment's lap is loaded") { segmentRiders !== riders && segmentRiders.primaryRider.lastRouteIndex > 0 }
    }

    companion object {
        /** A lap analysis file: [n] points once around a 150 m circle at 25 m/s, no jumps. */
        fun lapAnalysis(id: String, n: Int) = JsonObject().apply {
            addProperty("algosId", id)
            add("data", JsonArray().also { data ->
                (0 until n).forEach { i ->
                    val a = 2 * Math.PI * i / n
                    data.add(JsonObject().apply {
                        addProperty("accelMag", 0.4f); addProperty("speed", 25f); addProperty("bpm", 130)
                        addProperty("lat", 48.0 + 150 * sin(a) / 111_320.0); addProperty("lon", 11.0 + 150 * cos(a) / 74_490.0)
                        addProperty("dist", (2 * Math.PI * 150 * i / n).toFloat())
                    })
                }
            })
            add("airtime", JsonObject().apply {
                listOf("total_airtime", "biggest_air", "biggest_air_offset", "max_jump_height", "total_jump_height",
                    "max_jump_distance", "total_jump_distance", "num_jumps").forEach { addProperty(it, 0) }
                add("max_jump_distance_offset", JsonNull.INSTANCE)
                add("data", JsonArray().also { a -> repeat(n) { a.add(JsonObject().apply { addProperty("in_air", 0); addProperty("cnt", 0); addProperty("sec", 0f) }) } })
            })
            addProperty("maxSpeed", 25f); addProperty("maxSpeedOffset", 0)
            add("trackConfiguration", JsonObject().apply {
                addProperty("trackName", "Ring")
                val line = JsonArray().apply {
                    add(JsonObject().apply { addProperty("latitude", 48.0); addProperty("longitude", 11.0019) })
                    add(JsonObject().apply { addProperty("latitude", 48.0); addProperty("longitude", 11.0022) })
                }
                add("startingLine", line); add("finishLine", line)
            })
        }
    }

    @Test
    fun theTrackMapLoadsWithoutTheProfilePicturesCropAndPlaceholders() {
        val (_, host) = openLap(twoLapSession())
        // what the lap screen's track map loads start from: its own request manager's defaults
        val trackMap = Glide.with(host.childFragmentManager.fragments.first()).load("file:///track.png")
        assertFalse(trackMap.isTransformationSet)
        assertEquals(0, trackMap.errorId)
    }
}
