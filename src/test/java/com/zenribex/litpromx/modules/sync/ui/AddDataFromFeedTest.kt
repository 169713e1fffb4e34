package com.zenribex.litpromx.modules.sync.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.zenribex.litpromx.modules.ktmanalytics.ui.KTMFeedFragment
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler.LPNotification
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler.NotificationID
import com.zenribex.litpromx.modules.lpmain.session.RBBLEService
import com.zenribex.litpromx.modules.lpmain.ui.BottomSheetFragment
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import com.zenribex.litpromx.modules.sync.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The device list ("add data") in the analytics graph of the app's main activity: a push for the
 * device screens reaches it from the feed; from it the rider links a Garmin or Polar account and
 * opens a BikeKit's diagnostics and its past syncs (a processed sync's review; a sync awaiting its track's
 * setup is RidingCoachJobsTest's, from the app's start); a RaceBox paired from the pair
 * screen shows connected in the list.
 */
@RunWith(RobolectricTestRunner::class)
class AddDataFromFeedTest : LPBackendFixture() {

    private fun idleUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private var shown: Pair<MainActivity, NavHostFragment>? = null

    /** The screens go with the test: a device list left showing would take the next test's notification. */
    @After
    fun closeScreens() {
        shown?.let { (main, host) -> main.supportFragmentManager.beginTransaction().remove(host).commitNow() }
    }

    /** The analytics graph in the main activity [main] of the app's start, started at [start]. */
    private fun open(start: Int, main: MainActivity = startApp()): Pair<MainActivity, NavHostFragment> {
        val host = NavHostFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(com.veldanix.R.navigation.nav_ktm_analytics)
        graph.setStartDestination(start)
        host.navController.graph = graph
        shadowOf(Looper.getMainLooper()).idle()
        return (main to host).also { shown = it }
    }

    private fun NavHostFragment.screen() = (navController.currentDestination as FragmentNavigator.Destination).className

    /** A view of the screen [this] host shows. */
    private fun <T : android.view.View> NavHostFragment.onScreen(id: Int): T = childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    /** The row at [position] once the list holds it (the list may still be updating). */
    private fun RecyclerView.row(position: Int): android.view.View {
        fun laidOut(): RecyclerView.ViewHolder? {
            measure(1080, 1920)
            layout(0, 0, 1080, 1920)
            return findViewHolderForAdapterPosition(position)
        }
        idleUntil { (adapter?.itemCount ?: 0) > position && laidOut() != null }
        return laidOut()!!.itemView
    }

    /** The athlete's kit with a sync of one ride ([gpx]) at the backend, stage one done. */
    private fun kitWithSync(kit: String, timestamp: Long, gpx: String) {
        kitOwned(kit)
        val row = JSONObject().put("deviceUDID", kit).put("timestamp", timestamp).put("syncStartedTimestamp", timestamp)
            .put("syncFinishedTimestamp", timestamp + 60).put("syncDefinition", "BK").put("stageOneStatus", "stageOneEnatorFinished__${timestamp + 100}")
            .put("completionEndpointARN", "none").put("commandInfo", "none").put("email", email).put("generatedGPXFiles", "[\"$gpx\"]")
            .put("lpBuckets", "[]").put("versionInfo", "3.13.2").put("syncType", "SYNC").put("appOrigin", "KTM")
        server.store.call(server.store.accountForJwt(customerId)!!, "apiPostCreateSyncRow.php", emptyMap(), row.toString().toByteArray())
    }

    /** The athlete owns [kit] at the analytics backend. */
    private fun kitOwned(kit: String) = server.store.call(server.store.accountForJwt(customerId)!!, "apiPostDeviceOwnerChange.php", emptyMap(),
        JSONObject().put("deviceUDID", kit).put("username", email).put("access", "OWNER").put("deviceNickname", "My kit").put("deviceHRM", "none").toString().toByteArray())

    /** Points of a ride three times round a 55 m circle through (48.0005, 11.0). */
    private fun rideLine() = JsonArray().also { line -> (0 until 180).forEach { i ->
        val a = 2 * Math.PI * (i + 0.5) / 60
        line.add(JsonArray().apply { add(48.0 + 0.0005 * Math.sin(a)); add(11.0 + 0.0005 * Math.cos(a) / Math.cos(Math.toRadians(48.0))) })
    } }

    /** The device list -> the kit's past syncs -> its one sync. */
    private fun openKitsSync(started: MainActivity): Pair<MainActivity, NavHostFragment> {
        val (main, host) = open(com.veldanix.R.id.addDataFragment, started)
        main.requireViewById<RecyclerView>(R.id.recycler).row(0).requireViewById<android.view.View>(R.id.pastSyncsBtn).performClick()
        idleUntil { host.screen() == PastSyncsFragment::class.java.name }
        shadowOf(Looper.getMainLooper()).idle()
        host.onScreen<RecyclerView>(R.id.recycler).row(1).performClick() // under the "processed" header
        shadowOf(Looper.getMainLooper()).idle()
        return main to host
    }

    @Test(timeout = 180_000)
    fun aPushForThePairScreenGoesFromTheFeedThroughTheDeviceListToPairing() {
        val (_, host) = open(com.veldanix.R.id.ktmFeedFragment)
        assertEquals(KTMFeedFragment::class.java.name, host.screen())

        LPNotificationHandler.postNotification(LPNotification(NotificationID.VIEW_PAIR_GPS_RECEIVER, emptyMap()))
        idleUntil { host.screen() == PairFragment::class.java.name }

        assertEquals(PairFragment::class.java.name, host.screen())
        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AddDataFragment::class.java.name, host.screen())
        assertNull(LPNotificationHandler.notificationLD.value) // the device list consumed it
    }

    @Test(timeout = 180_000)
    fun theGarminAndPolarCardsOpenTheirAccountLinkPages() {
        val (main, _) = open(com.veldanix.R.id.addDataFragment)

        fun opened(card: Int): Intent {
            main.requireViewById<android.view.View>(card).performClick()
            var started: Intent? = null
            idleUntil { shadowOf(main).nextStartedActivity?.takeIf { it.data != null }?.also { started = it } != null } // (not the sign-in screen)
            return started!!
        }
        assertEquals("https://app.training-portal.example/about-garmin", opened(R.id.linkGarminCard).dataString)
        assertEquals("https://app.training-portal.example/about-polar", opened(R.id.linkPolarCard).dataString)
    }

    @Test(timeout = 180_000)
    fun aBikeKitsSettingsButtonOpensItsDiagnostics() {
        val started = startApp()
        kitOwned("abc123-BK1A2B")
        val (main, host) = open(com.veldanix.R.id.addDataFragment, started)

        main.requireViewById<RecyclerView>(R.id.recycler).row(0).requireViewById<android.view.View>(R.id.prefsBtn).performClick()
        idleUntil { host.screen() == BKDiagnosticsFragment::class.java.name }

        assertEquals(BKDiagnosticsFragment::class.java.name, host.screen())
    }

    @Test(timeout = 180_000)
    fun aRaceBoxPairedFromThePairScreenShowsConnectedInTheDeviceList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        // Robolectric runs no service on a bind: the RaceBox service answers MainActivity's bind
        val service = Robolectric.buildService(RBBLEService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, RBBLEService::class.java),
            ComponentName(app, RBBLEService::class.java), service.onBind(Intent()))
        val (main, host) = open(com.veldanix.R.id.addDataFragment)

        fun RecyclerView.clickRow(position: Int) {
            idleUntil { (this.adapter?.itemCount ?: 0) > position }
            measure(1080, 1920)
            layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // device list -> pair screen -> RaceBox card -> "I have a RaceBox"
        main.requireViewById<android.view.View>(R.id.pairDeviceCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<android.view.View>(R.id.raceboxCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pairScreen = host.childFragmentManager.primaryNavigationFragment!!
        (pairScreen.childFragmentManager.findFragmentByTag("dialog") as BottomSheetFragment).requireView()
            .findViewById<RecyclerView>(com.zenribex.litpromx.modules.lpmain.R.id.bottom_sheet_rec_view).clickRow(1)

        // the pairing sheet on the activity's manager binds the service, asks for Bluetooth, then scans
        val sheet = main.supportFragmentManager.findFragmentByTag("RBPairingFragment") as RBPairingFragment
        val enable = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(enable.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        val unit = adapter.getRemoteDevice("C0:FF:EE:00:00:3B")
        shadowOf(unit).setName("RaceBox Mini S 1234567")
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
            .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(unit, null, -40, 0L))
        shadowOf(Looper.getMainLooper()).idle()
        sheet.requireView().findViewById<RecyclerView>(R.id.recView).clickRow(0)

        // the athlete owns the unit; the success screen goes on to the device list
        idleUntil { host.screen() == PairSuccessFragment::class.java.name }
        val udid = "${ShaOne.hash(email)}-RB1234567"
        assertEquals(email, server.store.call(server.store.accountForJwt(customerId)!!, "apiGetDevicesByDeviceUDID.php", mapOf("deviceUDID" to udid), ByteArray(0))
            .asJsonObject["owner"].asString)
        main.requireViewById<android.view.View>(R.id.enable_sharing_btn).performClick()
        idleUntil { host.screen() == AddDataFragment::class.java.name }
        val recycler = main.requireViewById<RecyclerView>(R.id.recycler)
        fun unitRow(): android.view.View? {
            recycler.measure(1080, 1920)
            recycler.layout(0, 0, 1080, 1920)
            return (0 until recycler.childCount).map { recycler.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.deviceUdid)?.text?.toString() == "ID #: RB1234567" }
        }
        idleUntil { unitRow() != null }

        // the unit's link comes up (once the service has opened it): its row shows it connected, ready to record
        val ready = main.getString(R.string.start_recording)
        fun rowButton() = unitRow()?.requireViewById<TextView>(R.id.connectBtn)?.text?.toString()
        idleUntil {
            shadowOf(unit).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
            shadowOf(Looper.getMainLooper()).idle()
            rowButton() == ready
        }
        assertEquals(ready, rowButton())
    }

    @Test(timeout = 180_000)
    fun aKitsProcessedSyncOpensTheReviewOfItsTrack() {
        val started = startApp()
        val kit = "${ShaOne.hash(email)}-BK1A2B"
        kitWithSync(kit, 1_765_000_300, "gpx/300.gpx")
        // the backend's stage two found the ride's laps on the track "Ring"
        server.store.finishStageTwo(kit, 1_765_000_300, "gpx/300.gpx", JsonObject().apply {
            add("trackConfiguration", JsonObject().apply { addProperty("trackName", "Ring") })
            add("boundingRect", JsonObject().apply {
                add("upper", JsonArray().apply { add(48.0006); add(11.0008) }); add("lower", JsonArray().apply { add(47.9994); add(10.9992) })
            })
            addProperty("startDate", 1_765_000_300); addProperty("endDate", 1_765_000_658.0)
            addProperty("numLaps", 2); addProperty("numGatedrops", 0)
            add("trackSegment", rideLine()); addProperty("metadataFile", "meta/1765000300.json")
        })

        val (_, host) = openKitsSync(started)

        assertEquals(KTMTrackConfigSetupReviewFragment::class.java.name, host.screen())
        val trackName = host.onScreen<TextView>(R.id.trackName)
        idleUntil { trackName.text.isNotEmpty() }
        assertEquals("Ring", trackName.text.toString())
        assertEquals("2", host.onScreen<TextView>(R.id.lapsFound).text.toString())
    }
}
