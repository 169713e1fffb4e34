package com.zenribex.litpromx.modules.ktmanalytics.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import com.zenribex.litpromx.modules.lpmain.LPHostActivity
import com.zenribex.litpromx.modules.lpmain.models.Feed
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.ui.BottomSheetFragment
import com.zenribex.litpromx.modules.sharedanalytics.R as SharedR
import com.zenribex.litpromx.modules.sharedanalytics.adapters.KTMDetailSessionLapTimesListAdapter
import com.zenribex.litpromx.modules.sharedanalytics.model.SessionDetailInteraction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedScreenTest : LPBackendFixture() {

    private fun session(start: Long, track: String) = JsonObject().apply {
        addProperty("deviceUDID", "abc123-MOBILE"); addProperty("numLaps", 1); addProperty("trackName", track)
        addProperty("movingTime", "600"); addProperty("startTime", start); addProperty("endTime", start + 900.0)
        addProperty("fastestLapRank", 1); addProperty("metadataFile", "meta/$start.json"); add("driftCorrection", JsonArray())
        addProperty("name", "Session $start"); add("trackConfiguration", JsonObject().apply { addProperty("trackName", track) })
        add("laps", JsonArray().also { it.add(JsonObject().apply { addProperty("lapNum", 1); addProperty("lapTime", 88.5f) }) })
    }

    private fun host(): Pair<LPHostActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(LPHostActivity::class.java).setup().get()
        val host = NavHostFragment()
        // as the app's hosts are (defaultNavHost): the host takes the back presses
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return activity to host
    }

    private fun waitForItems(recycler: RecyclerView, count: Int) {
        var tries = 0
        while ((recycler.adapter?.itemCount ?: 0) < count && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        recycler.measure(1080, 1920)
        recycler.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSessionListScreenShowsTheAthletesSessions() {
        val now = System.currentTimeMillis() / 1000
        server.store.addSession(email, session(now - 3_600, "Ring"))

        val (activity, host) = host()
        val graph = host.navController.createGraph(startDestination = "sessions") {
            fragment<KTMSessionsFragment>("sessions")
        }
        host.navController.setGraph(graph, bundleOf("email" to email, "trackName" to "%", "dateFilter" to "%"))
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = activity.requireViewById<RecyclerView>(R.id.sessionsRecycler)
        waitForItems(recycler, 1)
        val shown = (0 until recycler.adapter!!.itemCount).mapNotNull { recycler.findViewHolderForAdapterPosition(it)?.itemView }
            .mapNotNull { it.findViewById<TextView>(R.id.sessionTrackName)?.text?.toString() }
        assertEquals(listOf("Ring"), shown)
        assertEquals(activity.getString(R.string.sessions), activity.toolbarTitle)
    }

    @Test
    fun aSessionTappedInTheListOpensItsDetail() {
        val start = System.currentTimeMillis() / 1000 - 3_600
        server.store.addSession(email, session(start, "Ring"))
        server.store.putFile("session-bucket/meta/$start.json", """
            {"laps": [], "deviceUDID": "abc123-MOBILE", "name": "Morning", "day": "2026-12-14", "numLaps": 1,
             "movingTime": 600, "startTime": $start, "endTime": ${start + 900}.0, "metadataFile": "meta/$start.json",
             "baseNormalizedCornerLapNum": 1,
             "stats": {"avgSpeed": 61.5, "distance": 25.2, "lapTime10Std": 0.8,
                       "heartbeatAnalysis": {"duration": 1500, "numSamples": 1500, "min": 88, "peak": 181,
                           "zones": [200, 180, 160, 140, 120, 100, 80],
                           "zoneData": [{"time": 1}, {"time": 2}, {"time": 3}, {"time": 4}, {"time": 5}, {"time": 6}, {"time": 7}]}},
             "weather": {"temperature": 70, "windSpeed": 3.5, "skyConditions": "clear", "rain": 0, "humidity": 40, "time": "09:00",
                         "windDir": "NW", "icon": "sun", "pressure": 1013, "visibility": 10, "windgusts": 5, "dewpoint": 7},
             "trackConfiguration": {"trackName": "Ring",
                                    "startingLine": [{"latitude": 48.10, "longitude": 11.50}, {"latitude": 48.11, "longitude": 11.51}],
                                    "finishLine": [{"latitude": 48.12, "longitude": 11.49}, {"latitude": 48.13, "longitude": 11.52}]},
             "boundingRect": {"upper": [48.2, 11.6], "lower": [48.0, 11.4]}}
        """.trimIndent().toByteArray())

        // the analytics graph from its session list
        val (activity, host) = host()
        val graph = host.navController.navInflater.inflate(com.veldanix.R.navigation.nav_ktm_analytics)
        graph.setStartDestination(com.veldanix.R.id.ktmSessionsFragment)
        host.navController.setGraph(graph, bundleOf("email" to email, "trackName" to "%", "dateFilter" to "%"))
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = activity.requireViewById<RecyclerView>(R.id.sessionsRecycler)
        waitForItems(recycler, 1)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(KTMDetailSessionFragment::class.java.name, (host.navController.currentDestination as FragmentNavigator.Destination).className)

        val trackName = (host.childFragmentManager.primaryNavigationFragment as KTMDetailSessionFragment).binding.trackName
        var tries = 0
        while (trackName.text.isNullOrEmpty() && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("Ring", trackName.text.toString())
    }

    /** The session list's leaderboard button: a track's leaderboard for one track, else the athlete's stats. */
    private fun leaderboardButtonOpens(trackFilter: String, screen: Class<*>, list: Int, items: Int) {
        val now = System.currentTimeMillis() / 1000
        server.store.addSession(email, session(now - 86_400, "Hill"))
        server.store.addSession(email, session(now - 3_600, "Ring"))
        val (activity, host) = host()
        val graph = host.navController.navInflater.inflate(com.veldanix.R.navigation.nav_ktm_analytics)
        graph.setStartDestination(com.veldanix.R.id.ktmSessionsFragment)
        host.navController.setGraph(graph, bundleOf("email" to email, "trackName" to trackFilter, "dateFilter" to "%"))
        shadowOf(Looper.getMainLooper()).idle()
        waitForItems(activity.requireViewById(R.id.sessionsRecycler), 1)

        activity.requireViewById<android.view.View>(R.id.leaderboardButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.name, (host.navController.currentDestination as FragmentNavigator.Destination).className)
        val recycler = activity.requireViewById<RecyclerView>(list)
        var tries = 0
        while ((recycler.adapter?.itemCount ?: 0) < items && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue((recycler.adapter?.itemCount ?: 0) >= items)
    }

    @Test
    fun theSessionListOfATrackOpensItsLeaderboard() =
        leaderboardButtonOpens("Ring", KTMLeaderboardFragment::class.java, R.id.leaderboardRiderRecycler, 1)

    @Test
    fun theSessionListOfAllTracksOpensTheAthletesStatsWithEachTracksLeaderboard() =
        leaderboardButtonOpens("%", KTMAthleteFragment::class.java, R.id.allLeaderboardsRecycler, 2)

    @Test
    fun theFeedScreenListsTheRidersSessionsFromTheBackend() {
        val now = System.currentTimeMillis() / 1000
        server.store.addSession(email, session(now - 86_400, "Ring"))
        server.store.addSession(email, session(now - 3_600, "Hill"))
        // a teammate with a faster lap on Ring
        val mate = server.store.addAccount("jwt-mate", "mate@mail.example", "Max", "Speed")
        server.store.accountForJwt(token)!!.teammates += mate.email; mate.teammates += email
        server.store.addSession(mate.email, session(now - 90_000, "Ring").apply { getAsJsonArray("laps")[0].asJsonObject.addProperty("lapTime", 80f) })

        val activity = Robolectric.buildActivity(LPHostActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.createGraph(startDestination = "feed") {
            fragment<KTMFeedFragment>("feed")
        }
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = activity.requireViewById<RecyclerView>(R.id.recycler)
        var tries = 0
        while ((recycler.adapter?.itemCount ?: 0) < 3 && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        recycler.measure(1080, 1920)
        recycler.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, recycler.adapter!!.itemCount)
        val firstCard = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        val trackName = firstCard.requireViewById<TextView>(R.id.trackName).text.toString()
        assertTrue("newest session first, got '$trackName'", trackName.contains("Hill"))
        // the ranks of the card's session on its track: alone on Hill the rider is 1st, on Ring behind the teammate 2nd
        fun ranks(position: Int) = recycler.findViewHolderForAdapterPosition(position)!!.itemView.let { card ->
            listOf(R.id.ranking, R.id.overall).map { card.requireViewById<TextView>(it).text.toString() } }
        assertEquals(listOf("1st", "Overall 1st"), ranks(0))
        assertEquals(listOf("2nd", "Overall 2nd"), ranks(1))
    }

    @Test
    fun theAthleteChosenInATrackCardsSheetHasTheirSessionsOpened() {
        // a teammate whose name reads the same as the rider's
        val mate = server.store.addAccount("jwt-mate", "mate@mail.example", "Ada", "Rider")
        server.store.accountForJwt(token)!!.teammates += mate.email; mate.teammates += email
        val (_, host) = host()
        host.navController.graph = host.navController.navInflater.inflate(com.veldanix.R.navigation.nav_ktm_analytics)
        var tries = 0
        while (LPCache.athletes.size < 2 && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val riders = LPCache.athletes.map { it.email }
        val feed = host.childFragmentManager.primaryNavigationFragment as KTMFeedFragment
        feed.onItemSelected(0, Feed("trackType", usernames = JsonArray().apply { riders.forEach(::add) }.toString(),
            trackConfiguration = JsonObject().apply { addProperty("trackName", "Ring") }), "")
        shadowOf(Looper.getMainLooper()).idle()

        // the sheet: its title, then the riders in the card's order
        val sheet = feed.childFragmentManager.findFragmentByTag("dialog") as BottomSheetFragment
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.bottom_sheet_rec_view)
        rows.measure(1080, 1920)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(KTMSessionsFragment::class.java.name, (host.navController.currentDestination as FragmentNavigator.Destination).className)
        assertEquals(riders[1], host.navController.currentBackStackEntry!!.arguments!!.getString("email"))
    }

    @Test
    fun aSheetOpenWhenTheScreenIsRecreatedIsClosed() {
        val screen = Robolectric.buildActivity(LPHostActivity::class.java).setup()
        BottomSheetFragment.newInstance(true, "Ring", menuItems = listOf(BottomSheetFragment.MenuOption("Ada")))
            .show(screen.get().supportFragmentManager, "dialog")
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("dialog"))
    }

    @Test
    fun aSessionSwipedAsideInTheListIsHidden() {
        server.store.addSession(email, session(System.currentTimeMillis() / 1000 - 3_600, "Ring"))
        val (activity, host) = host()
        val graph = host.navController.navInflater.inflate(com.veldanix.R.navigation.nav_ktm_analytics)
        graph.setStartDestination(com.veldanix.R.id.ktmSessionsFragment)
        host.navController.setGraph(graph, bundleOf("email" to email, "trackName" to "%", "dateFilter" to "%"))
        shadowOf(Looper.getMainLooper()).idle()
        val sessions = activity.requireViewById<RecyclerView>(R.id.sessionsRecycler)
        waitForItems(sessions, 1)
        shadowOf(Looper.getMainLooper()).idle() // laid out in the screen again

        // the row dragged to the left past half its width
        val row = sessions.getChildAt(0)
        val y = row.top + row.height / 2f
        val x = sessions.width * 0.9f
        val down = SystemClock.uptimeMillis()
        sessions.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        (1..10).forEach { i ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            sessions.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16L, MotionEvent.ACTION_MOVE, x - i * sessions.width * 0.08f, y, 0))
        }
        sessions.dispatchTouchEvent(MotionEvent.obtain(down, down + 180, MotionEvent.ACTION_UP, x - sessions.width * 0.8f, y, 0))

        var tries = 0
        while (server.store.accountForJwt(token)!!.sessions.single()["isHidden"].asInt != 1 && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(1, server.store.accountForJwt(token)!!.sessions.single()["isHidden"].asInt)
    }

    @Test
    fun aHiddenFastestLapHandsTheBestLapTagToTheNextFastest() {
        val activity = Robolectric.buildActivity(LPHostActivity::class.java).setup().get()
        val adapter = KTMDetailSessionLapTimesListAdapter(object : SessionDetailInteraction {
            override fun onItemSelected(pos: Int, lapData: Lap?, segmentPos: Int) {}
            override fun hideOrUnhideLap(lapData: Lap, hideSwitch: Boolean) {}
            override fun scrollToLap(desiredLapPos: Int) {}
            override fun onSegmentLapTapped(lapPos: Int, segmentPos: Int) {}
        }, activity)
        val recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); itemAnimator = null; this.adapter = adapter }
        activity.setContentView(recycler)
        fun row(position: Int, id: Int) = recycler.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()
        // laps of 80, 85 and 90 s; the 80 s lap hidden or not, shown once its row reads so
        fun show(hidden: Boolean) {
            val laps = listOf(80f, 85f, 90f).mapIndexed { i, t -> Lap(startTime = 0, lapNum = i, litFilePath = "", duration = t, isHidden = hidden && i == 0) }
            adapter.submitList(laps, laps.map { emptyList() })
            var tries = 0
            do waitForItems(recycler, 3) while ((row(0, SharedR.id.segmentLabel) == "Lap hidden") != hidden && tries++ < 100)
        }
        show(hidden = false)
        assertEquals("Best\nLap", row(0, SharedR.id.tagText))
        show(hidden = true)
        assertEquals("Best\nLap", row(1, SharedR.id.tagText))
    }
}
