package com.zenribex.litpromx.modules.sync.ui

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.zenribex.ktmsync.ui.KTMQuickSyncFragment
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineLap
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.ui.BottomSheetFragment
import com.zenribex.litpromx.modules.sync.R
import com.zenribex.litpromx.modules.sync.services.PersistentLocationService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit
import kotlin.math.cos

/**
 * Phone-GPS tracking from the device list's phone row: the rider starts a session, rides a lap and
 * a half of a square past the start line, stops; the session is auto-lapped and stored offline, and the
 * quick sync sheet that then opens with its lap deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class MobileTrackingScreenTest : LPBackendFixture() {

    private fun idleUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private var shown: Pair<MainActivity, NavHostFragment>? = null

    @After
    fun closeScreens() {
        shown?.let { (main, host) -> main.supportFragmentManager.beginTransaction().remove(host).commitNow() }
    }

    /**
     * The device list's phone row -> tracking screen -> start -> a minute's wait, then a lap and a half of a 100 m
     * square, one fix a corner, 10 s apart at 10 m/s -> stop; gives the main activity once the quick sync sheet is up.
     */
    private fun trackALapAndAHalf(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Robolectric runs no service itself: the tracking service answers the screen's bind, and is
        // created below as the system does on the screen's startForegroundService
        val service = Robolectric.buildService(PersistentLocationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, PersistentLocationService::class.java),
            ComponentName(app, PersistentLocationService::class.java), service.get().onBind(Intent()))

        val main = startApp()
        val host = NavHostFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shown = main to host
        val graph = host.navController.navInflater.inflate(com.veldanix.R.navigation.nav_ktm_analytics)
        graph.setStartDestination(com.veldanix.R.id.addDataFragment)
        host.navController.graph = graph
        shadowOf(Looper.getMainLooper()).idle()
        fun screen() = (host.navController.currentDestination as FragmentNavigator.Destination).className

        // the device list ends with the phone: its button opens the tracking screen
        val recycler = main.requireViewById<RecyclerView>(R.id.recycler)
        fun lastRow(): View? {
            recycler.measure(1080, 1920)
            recycler.layout(0, 0, 1080, 1920)
            return recycler.findViewHolderForAdapterPosition((recycler.adapter?.itemCount ?: 0) - 1)?.itemView
        }
        idleUntil { (recycler.adapter?.itemCount ?: 0) > 0 && lastRow() != null } // the list may still be updating
        val phoneRow = lastRow()!!
        assertEquals(main.getString(R.string.track_using_phone), phoneRow.requireViewById<TextView>(R.id.nickname).text.toString())
        phoneRow.requireViewById<View>(R.id.syncDataBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MobileTrackingFragment::class.java.name, screen())

        main.requireViewById<View>(R.id.startStopBtn).performClick()
        assertEquals(PersistentLocationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        service.create()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.stop_save_session), main.requireViewById<TextView>(R.id.startStopTxt).text.toString())

        // a minute's wait at the first corner, then one fix a corner of a 100 m square, 10 s apart at 10 m/s:
        // a lap and a half from the first corner
        val mPerDegLat = 111_320.0
        val corners = listOf(0.0 to 0.0, 100.0 to 0.0, 100.0 to 100.0, 0.0 to 100.0)
        (-6..6).forEach { k ->
            val (x, y) = corners[maxOf(k, 0) % 4]
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 48.0 + y / mPerDegLat
                longitude = 11.0 + x / (mPerDegLat * cos(Math.toRadians(48.0)))
                speed = if (k < 0) 0f else 10f
                time = 1_765_000_060_000L + k * 10_000L
                elapsedRealtimeNanos = TimeUnit.SECONDS.toNanos(10L * (k + 7))
            })
        }
        shadowOf(Looper.getMainLooper()).idle()

        main.requireViewById<View>(R.id.startStopBtn).performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag("QuickSyncFragment") != null }
        return main
    }

    @Test(timeout = 180_000)
    fun aPhoneSessionTrackedFromTheDeviceListIsAutoLappedAndStoredOffline() {
        val main = trackALapAndAHalf()

        val stored = runBlocking { get<SyncRepositoryImpl>().getSyncListFromApi(null) }.data!!.offlineSessions.single()
        assertTrue(stored.deviceUDID, stored.deviceUDID.endsWith("-MOBILE"))
        assertEquals(1_765_000_000.0, stored.startTimestamp, 0.001)
        // from the middle of the first side round to it again: 400 m at 10 m/s
        assertEquals(40.0, stored.laps.single().lapTime, 0.5)
        // the quick sync sheet shows it as the best lap
        val sheet = main.supportFragmentManager.findFragmentByTag("QuickSyncFragment") as KTMQuickSyncFragment
        idleUntil { sheet.bestLapTimeLabel.text.isNotEmpty() }
        assertEquals(BKOfflineLap.standardLapTimeFormatFrom(stored.laps.single().lapTime.toFloat().toDouble()), sheet.bestLapTimeLabel.text.toString())
    }

    @Test(timeout = 180_000)
    fun aTrackedSessionDeletedInItsQuickSyncSheetLeavesTheOfflineStore() {
        val main = trackALapAndAHalf()
        val sheet = main.supportFragmentManager.findFragmentByTag("QuickSyncFragment") as KTMQuickSyncFragment
        idleUntil { sheet.lapBars.getNumLaps() == 1 }

        // advanced options -> permanently delete -> confirmed
        sheet.requireView().findViewById<View>(R.id.moreOptionsButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val options = (sheet.childFragmentManager.findFragmentByTag("dialog") as BottomSheetFragment).requireView()
            .findViewById<RecyclerView>(com.zenribex.litpromx.modules.lpmain.R.id.bottom_sheet_rec_view)
        options.measure(1080, 1920)
        options.layout(0, 0, 1080, 1920)
        (0 until options.childCount).map { options.getChildAt(it) }
            .single { (it as? TextView)?.text == main.getString(R.string.permanently_delete) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(runBlocking { get<SyncRepositoryImpl>().getSyncListFromApi(null) }.data!!.offlineSessions.isEmpty())
    }
}
