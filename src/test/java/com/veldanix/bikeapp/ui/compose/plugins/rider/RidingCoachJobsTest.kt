package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.OpenableColumns
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.RCSessionRepository
import com.veldanix.bikeapp.services.CertificateService
import com.veldanix.bikeapp.services.CertificateServiceTest
import com.veldanix.bikeapp.services.FirebaseCloudMessagingService
import com.veldanix.bikeapp.services.backend.RidingCoachBackendService
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.compose.consents.autoLoggingEnableTestTag
import com.veldanix.bikeapp.ui.compose.consents.checkboxTestTag
import com.veldanix.bikeapp.ui.compose.consents.continueTestTag
import com.veldanix.bikeapp.ui.fragment.compose.RidingCoachFragment
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.cuo.CuoWifiManager
import com.veldanix.mobsdk.getConnectionService
import com.veldanix.stubs.certificate.CertificateServer
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.stubs.ridingcoach.RidingCoachServer
import com.zenribex.litpromx.modules.ktmanalytics.ui.KTMDetailSessionFragment
import com.zenribex.litpromx.modules.ktmanalytics.adapters.KTMFeedListAdapter
import com.zenribex.litpromx.modules.ktmanalytics.ui.KTMFeedFragment
import com.zenribex.litpromx.modules.ktmanalytics.ui.KTMLapDetailFragment
import com.zenribex.litpromx.modules.ktmanalytics.ui.LapReplayTest
import com.zenribex.litpromx.modules.ktmanalytics.ui.KTMSessionsFragment
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import com.zenribex.stubs.analytics.AnalyticsBackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.BaseCursor
import java.io.File
import java.security.Security
import java.time.Duration
import java.util.zip.InflaterInputStream
import androidx.fragment.app.FragmentContainerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.zenribex.ktmsync.ui.KTMQuickSyncFragment
import com.zenribex.ktmsync.ui.KTMQuickSyncUploadedFragment
import com.zenribex.ktmsync.ui.KTMTrackWizardFragment
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler.LPNotification
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler.NotificationID
import com.zenribex.litpromx.modules.sync.ui.PastSyncsFragment
import com.zenribex.ktmsync.classes.BclLog
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetwork
import com.zenribex.sharedsync.views.GateView
import org.json.JSONObject

/**
 * The riding coach of a subscribed rider (the purchase set by the test's own billing call), from
 * the garage's riding coach card of a CUO bike: a rider who signs in at the app's start gets past the
 * coach's loading screen (the purchases the app fetches at the sign-in); the setup (intro, CUO and GPS checks, terms,
 * auto logging, switched on the connected bike's CUO) leads to the coach's overview, the LITPro
 * analytics screens, whose feed shows the rider's rides (a ride's session opens its detail); their
 * add button opens the past syncs, whose Sync now brings the connected CUO's rides over its Wi-Fi
 * (the CUO's web server on loopback) as past syncs, uploaded to the coach backend, which hands them to
 * the analytics backend for the feed, and the backend's push that a ride is analysed marks it so; for an
 * allowed account their developer menu lists the sessions the riding coach backend holds and the logs
 * that failed to inflate, uploads a log picked on the phone to the CUO, starts and stops the CUO's recording,
 * clears its logs (a format over Bluetooth, then deleted over its Wi-Fi), and processes one into a past
 * sync, which, not uploaded while the coach backend was down, is uploaded when opened, and, deleted on
 * the phone, imported again from the coach backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RidingCoachJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val analytics = AnalyticsBackendServer(0, "lp-key")
    private var coachBackend = RidingCoachServer(analytics = analytics.store)

    @Before
    fun backends() {
        System.setProperty("cuo.wifi.host", "127.0.0.1:$cuoWebPort")
        RidingCoachBackendService.serverUrl = coachBackend.url
        RidingCoachBackendService.subscriptionKey = coachBackend.subscriptionKey
        System.setProperty("litpro.api.key", "lp-key")
        System.setProperty("litpro.api.url", analytics.url)
    }

    @After
    fun stop() {
        BillingClient.setPurchasesForTest(emptyList())
        // the analytics part's process-wide notifications go with the test
        LPNotificationHandler.persistedNotifications.value = emptyList()
        LPNotificationHandler.notificationLD.value = null
        coachBackend.close()
        analytics.close()
        garage?.close()
        CertificateService.certificateUrl = null
        certificates?.close()
        System.clearProperty("litpro.api.url")
        System.clearProperty("litpro.api.key")
    }

    @Test(timeout = 180_000)
    fun aSubscribedRiderIsSetUpOnTheWayToTheCoachsOverview() {
        start().use { scenario ->
            // subscribed: no plan choice; auto logging is switched on (the bike is not connected:
            // nothing to send to its CUO) and the overview follows
            openOverview(scenario)
            assertTrue(shown(scenario).any { it is RidingCoachFragment })
            val settings = GlobalContext.get().get<AppSettings>()
            assertTrue(settings.ridingCoachTermsAndConditionsAccepted)
            assertTrue(settings.ridingCoachAutoLoggingScreenShown)
            assertTrue(bike().cuoAutoLoggingActivated)
        }
    }

    @Test(timeout = 240_000)
    @Config(shadows = [CuoGattShadow::class])
    fun autoLoggingIsSwitchedOnTheConnectedBikesCuoWhoseRidesSyncNowBrings() {
        // the CUO reads the bike's VIN (datapoint 1) and type (194); it logged two rides round an oval, the first in two files
        val cuo = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000007\u0000".toByteArray(), 194.toShort() to byteArrayOf(9)), cuoAddress = "AA:BB:CC:DD:EE:71")
        BclLog.ride(1_748_770_200_000, 130, parts = 2).forEachIndexed { i, log -> cuo.bike.logRide("20250601_0930_01_00$i.bcl", log) }
        cuo.bike.logRide("20250602_1800_01_000.bcl", BclLog.ride(1_748_887_200_000, 130).single())
        val web = cuo.startWebServer(cuoWebPort)
        try {
            start(cuo = cuo).use { scenario ->
                // the rider's analytics account (the overview's feed reads it)
                val account = analytics.store.addAccount(rider, LPFrameworkUtils.ktmCustomerEmailFromCustomerID(rider), "Pia", "Rider")
                // the CUO the rider connected at the start needs no confirming, its GPS does
                val feed = openOverview(scenario, cuoConnected = true)
                // logger commands: the connection sent the entry's setting (3: off), the coach switches it on (2)
                assertEquals(listOf(3, 2), cuo.bike.loggerCommands)
                assertTrue(bike().cuoAutoLoggingActivated)

                // on the account the oval is a known track ("Ring", its start line across the first straight: its ends, then its pin point)
                val line = listOf(-10.0, 10.0).map { y -> BclLog.ovalPosition(200.5).let { (lat, lon) -> mapOf("latitude" to lat + y / 111_320.0, "longitude" to lon) } } +
                    BclLog.ovalPosition(200.5).let { (lat, lon) -> mapOf("pinPoint" to mapOf("lat" to lat, "lon" to lon)) }
                analytics.store.call(account, "apiPostTrackConfiguration.php", emptyMap(),
                    JSONObject(mapOf("trackName" to "Ring", "startingLine" to line, "finishLine" to line)).toString().toByteArray())
                // Sync now (the feed's add button, the past syncs): the phone joins the CUO's access point for its logs, then gets
                // back on the internet; each ride, processed into a past sync, goes to the coach backend, which hands it to analytics
                openPastSyncs(scenario, feed)
                val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
                val answered = shadowOf(connectivity).networkCallbacks.toMutableSet()
                click(hasText(string(R.string.sync_now), ignoreCase = true))
                cuo.runUntil {
                    (shadowOf(connectivity).networkCallbacks - answered).forEach { answered += it; it.onAvailable(ShadowNetwork.newInstance(9)) }
                    coachBackend.syncs[rider]?.size == 2
                }
                val uploaded = hasText(string(R.string.riding_coach_session_state_missing_track_setup))
                await { compose.onAllNodes(uploaded, useUnmergedTree = true).fetchSemanticsNodes().size.takeIf { it == 2 } }
                assertTrue(cuo.bike.trackLogs.isEmpty())
                // the first ride's new session sheet (opened as it was recorded) finds it on Ring, its best lap as the backend's
                // stage one laps it, and offers to apply the track
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val sheet = await { activity.supportFragmentManager.findFragmentByTag("QuickSyncFragment") as? KTMQuickSyncFragment }
                await { sheet.view?.findViewById<TextView>(com.zenribex.ktmsync.R.id.applyButton)?.takeIf { it.isEnabled } }
                assertEquals(listOf("Ring", "00:57.15", activity.getString(com.zenribex.ktmsync.R.string.apply_track_config)),
                    listOf(com.zenribex.ktmsync.R.id.selectedTrackLabel, com.zenribex.ktmsync.R.id.bestLapTimeLabel, com.zenribex.ktmsync.R.id.applyButton)
                        .map { sheet.requireView().findViewById<TextView>(it).text.toString() })

                // the coach backend's push that the first ride is analysed: its past sync is marked so, its row says done
                val sync = coachBackend.syncs[rider]!!.first()
                Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(
                    "userId" to rider, "syncId" to sync.syncId, "event" to "analysedDataAvailable", "timestamp" to "${sync.timestamp}",
                    "isDeleted" to "false", "title" to "Ride analysed", "body" to "Your laps are ready")))
                await { GlobalContext.get().get<RCSessionRepository>().getAllSessions()?.singleOrNull { it.isAnalyzed } }
                await { found(hasText(string(R.string.riding_coach_session_state_done))) }
                assertEquals(1, compose.onAllNodes(uploaded, useUnmergedTree = true).fetchSemanticsNodes().size)

                // back on the overview (the past syncs' back arrow), the feed shows the two rides' sessions on Ring
                click(hasTestTag("TestTag_Toolbar_Back"))
                val shownFeed = await { shown(scenario).filterIsInstance<KTMFeedFragment>().firstOrNull()?.takeIf { (it.view?.findViewById<RecyclerView>(
                    com.zenribex.litpromx.modules.ktmanalytics.R.id.recycler)?.adapter as? KTMFeedListAdapter)?.currentList?.count { it.trackName == "Ring" } == 2 } }
                // a ride's card shows the rider's ranks as the track's leaderboard gives them (alone on it: first)
                val card = await { shownFeed.requireView().findViewById<RecyclerView>(com.zenribex.litpromx.modules.ktmanalytics.R.id.recycler).findViewHolderForAdapterPosition(0)?.itemView }
                assertEquals("Overall 1st", card.findViewById<TextView>(com.zenribex.litpromx.modules.ktmanalytics.R.id.overall).text.toString())
                assertEquals("1st", card.findViewById<TextView>(com.zenribex.litpromx.modules.ktmanalytics.R.id.ranking).text.toString())

                // its session opens with no error dialog: two laps of the oval (1428.3 m at 25 m/s from the start line, 57.133 s each)
                val detail = openRide(scenario, shownFeed)
                await { detail.binding.trackName.text?.toString()?.takeIf { it == "Ring" } }
                val lapRows = detail.requireView().findViewById<RecyclerView>(com.zenribex.litpromx.modules.ktmanalytics.R.id.lapsRecycler)
                await { lapRows.findViewHolderForAdapterPosition(1) }
                assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
                assertEquals(listOf("0:57.133 s", "0:57.133 s"), (0 until lapRows.adapter!!.itemCount).map {
                    lapRows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(com.zenribex.litpromx.modules.ktmanalytics.R.id.lapTime).text.toString() })
                // the summary tab: duration, laps, distance, average speed, the consistency score with its sentence (the sentence's
                // own score left out: the deviation of equal laps, 0, reads N/A)
                detail.binding.tabLayout.ktmSummaryTab.performClick()
                assertEquals(listOf("1m 54s", "2", "2.9 km", "90 km/h", "100"),
                    with(detail.binding.summaryTab) { listOf(duration, laps, distance, avgSpeed, lapSummaryBlock.valueTextView) }.map { it.text.toString() })
                assertTrue(detail.binding.summaryTab.lapSummaryBlock.contentSubtitle.text.startsWith("Your average lap time is 0:57.133 and your consistency score is "))
                // a lap's row opens its replay, with the three other laps on Ring to compare
                detail.binding.tabLayout.ktmLapsTab.performClick()
                tapFirstRow(lapRows)
                val lap = await { shown(scenario).filterIsInstance<KTMLapDetailFragment>().firstOrNull() }
                await { lap.requireView().findViewById<ViewGroup>(com.zenribex.litpromx.modules.ktmanalytics.R.id.compareLapContainer).takeIf { it.childCount == 3 } }
            }
        } finally {
            web.stop(0)
        }
    }

    @Test(timeout = 180_000)
    fun theOverviewsFeedShowsARideWhoseSessionAndLapOpen() {
        start().use { scenario ->
            ride()
            // the feed's card of the ride (its rider's name bound) opens the ride's sessions, a session its detail
            val detail = openRide(scenario)
            await { detail.binding.trackName.text?.toString()?.takeIf { it == "Ring" } }
            // a metric rider (Metric, the settings' first entry, the rider's default): °C, km/h, m
            assertEquals("21°C", detail.binding.weatherTemperature.text.toString())
            val lapRows = detail.requireView().findViewById<RecyclerView>(com.zenribex.litpromx.modules.ktmanalytics.R.id.lapsRecycler)
            val lapRow = await { lapRows.findViewHolderForAdapterPosition(0)?.itemView }
            assertEquals("287.1 m", lapRow.findViewById<TextView>(com.zenribex.litpromx.modules.ktmanalytics.R.id.lapDistance).text.toString())
            // the summary tab: the session's average speed, the consistency score with its sentence, the airtime table
            detail.binding.tabLayout.ktmSummaryTab.performClick()
            assertEquals("61.2 km/h", detail.binding.summaryTab.avgSpeed.text.toString())
            assertEquals("71", detail.binding.summaryTab.lapSummaryBlock.valueTextView.text.toString())
            assertEquals("Your average lap time is 1:27.250 and your consistency score is 0.8.",
                detail.binding.summaryTab.lapSummaryBlock.contentSubtitle.text.toString())
            assertEquals("Speed improvement", detail.binding.summaryTab.targetPotentialBlock.speedImprovementSubtitle.text.toString())
            assertEquals("0.00 s", detail.binding.summaryTab.airtimeSummaryBlock.root.findViewById<TextView>(com.zenribex.litpromx.modules.ktmanalytics.R.id.averageAirtime).text.toString())
            detail.binding.tabLayout.ktmLapsTab.performClick()
            // the track overlay draws the session's fastest lap, fetched from the backend's files
            await { Canvas().takeIf { detail.binding.lapOverlay.draw(it); shadowOf(it).hasDrawnPath() } }
            // the detail's lap row opens the lap's replay, with the other lap to compare
            tapFirstRow(detail.requireView().findViewById(com.zenribex.litpromx.modules.ktmanalytics.R.id.lapsRecycler))
            val lap = await { shown(scenario).filterIsInstance<KTMLapDetailFragment>().firstOrNull() }
            await { lap.requireView().findViewById<ViewGroup>(com.zenribex.litpromx.modules.ktmanalytics.R.id.compareLapContainer).takeIf { it.childCount > 0 } }
        }
    }

    @Test(timeout = 180_000)
    fun aNoteSavedOnASessionShowsWhenTheSessionIsReopened() {
        start().use { scenario ->
            val ride = ride()
            analytics.store.accountForJwt(rider)!!.notes["abc123-MOBILE/$ride"] = "Rear tyre 2.0 bar" // an earlier note
            val detail = openRide(scenario)
            detail.requireView().findViewById<View>(com.zenribex.litpromx.modules.ktmanalytics.R.id.ktmNotesTab).performClick()
            val notes = detail.requireView().findViewById<EditText>(com.zenribex.litpromx.modules.ktmanalytics.R.id.userNotes)
            await { notes.text.toString().takeIf { it == "Rear tyre 2.0 bar" } }
            notes.setText("Front tyre 1.9 bar")
            val save = detail.requireView().findViewById<View>(com.zenribex.litpromx.modules.ktmanalytics.R.id.saveBtn)
            assertEquals(View.VISIBLE, save.visibility)
            save.performClick()
            await { analytics.store.accountForJwt(rider)!!.notes["abc123-MOBILE/$ride"]?.takeIf { it == "Front tyre 1.9 bar" } }
            await { save.takeIf { it.visibility == View.GONE } }

            // back in the session list, the session opened again shows its detail with the note
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            val sessions = await { shown(scenario).filterIsInstance<KTMSessionsFragment>().firstOrNull() }
            tapFirstRow(sessions.requireView().findViewById(com.zenribex.litpromx.modules.ktmanalytics.R.id.sessionsRecycler))
            val again = await { shown(scenario).filterIsInstance<KTMDetailSessionFragment>().firstOrNull()?.takeIf { it !== detail } }
            again.requireView().findViewById<View>(com.zenribex.litpromx.modules.ktmanalytics.R.id.ktmNotesTab).performClick()
            val reopened = again.requireView().findViewById<EditText>(com.zenribex.litpromx.modules.ktmanalytics.R.id.userNotes)
            await { again.binding.trackName.text?.toString()?.takeIf { it == "Ring" && reopened.text.toString() == "Front tyre 1.9 bar" } }
        }
    }

    @Test(timeout = 180_000)
    fun aKitsSyncAwaitingTrackSetupGetsANewTrackFromTheWizardAndAppliesIt() {
        start().use { scenario ->
            // the rider's BikeKit synced a ride; stage one found it on no saved track
            val email = LPFrameworkUtils.ktmCustomerEmailFromCustomerID(rider)
            val account = analytics.store.addAccount(rider, email, "Kai", "Rider")
            val kit = "${ShaOne.hash(email)}-BK1A2B"
            analytics.store.call(account, "apiPostDeviceOwnerChange.php", emptyMap(), JSONObject().put("deviceUDID", kit).put("username", email)
                .put("access", "OWNER").put("deviceNickname", "My kit").put("deviceHRM", "none").toString().toByteArray())
            analytics.store.call(account, "apiPostCreateSyncRow.php", emptyMap(), JSONObject().put("deviceUDID", kit).put("timestamp", 1_765_000_100)
                .put("syncStartedTimestamp", 1_765_000_100).put("syncFinishedTimestamp", 1_765_000_160).put("syncDefinition", "BK")
                .put("stageOneStatus", "stageOneEnatorFinished__1765000200").put("completionEndpointARN", "none").put("commandInfo", "none")
                .put("email", email).put("generatedGPXFiles", "[\"gpx/100.gpx\"]").put("lpBuckets", "[]").put("versionInfo", "3.13.2")
                .put("syncType", "SYNC").put("appOrigin", "KTM").toString().toByteArray())
            // the ride three times round a 55 m circle through (48.0005, 11.0)
            val ride = JsonArray().also { line -> (0 until 180).forEach { i ->
                val a = 2 * Math.PI * (i + 0.5) / 60
                line.add(JsonArray().apply { add(48.0 + 0.0005 * Math.sin(a)); add(11.0 + 0.0005 * Math.cos(a) / Math.cos(Math.toRadians(48.0))) })
            } }
            analytics.store.putFile("gpx/100.gpx", JsonObject().apply {
                add("tracksArr", JsonArray()); add("hdTracksArr", JsonObject()); add("simplifiedLine", ride)
                add("simplifiedFastLapRoutes", JsonObject()); add("avgLaps", JsonObject()); addProperty("processingTime", 1.0)
                add("boundingRect", JsonArray().apply { add(48.0006); add(11.0008); add(47.9994); add(10.9992) })
                addProperty("sessionStartTime", 1_765_000_100); addProperty("sessionEndTime", 1_765_000_458)
                add("trackHotlapStats", JsonObject()); addProperty("isLowHzType", false); addProperty("canCreateCircuitTrackConfigs", true)
                addProperty("canCreateP2PTrackConfigs", false); addProperty("fixGPSWarning", false); add("bpms1Hz", JsonArray())
            }.toString().toByteArray())
            openOverview(scenario)
            // the feed's notification for the kit's past syncs (the host app's; nothing in the project sends it) opens them
            // through the device list; the sync's row (under the "processed" header) opens the quick sync
            LPNotificationHandler.postNotification(LPNotification(NotificationID.VIEW_PAST_SYNCS_FOR_UDID, mapOf("deviceUDID" to kit)))
            val pastSyncs = await { shown(scenario).filterIsInstance<PastSyncsFragment>().firstOrNull() }
            tapRow(pastSyncs.requireView().findViewById(com.zenribex.litpromx.modules.sync.R.id.recycler), 1)
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }

            // the quick sync sheet finds no track for the ride and offers to create one
            val sheet = await { activity.supportFragmentManager.findFragmentByTag("QuickSyncFragment") as? KTMQuickSyncUploadedFragment }
            val apply = await { sheet.view?.findViewById<TextView>(com.zenribex.litpromx.modules.sync.R.id.applyButton)?.takeIf { it.isEnabled } }
            val track = sheet.requireView().findViewById<TextView>(com.zenribex.litpromx.modules.sync.R.id.selectedTrackLabel)
            assertEquals(activity.getString(com.zenribex.litpromx.modules.sync.R.string.no_matching_track), track.text.toString())
            assertEquals(activity.getString(com.zenribex.litpromx.modules.sync.R.string.create_new_track), apply.text.toString())
            apply.performClick()

            // the wizard: the start gate placed on the ride's line by a map tap, then saved as "Ring"
            val wizard = await { (activity.supportFragmentManager.findFragmentByTag("TrackWizardFragment") as? KTMTrackWizardFragment)?.view }
            (wizard.findViewById<ViewGroup>(com.zenribex.ktmsync.R.id.gatesScrollView).getChildAt(0) as GateView).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            wizard.findViewById<FragmentContainerView>(com.zenribex.ktmsync.R.id.mapContainer).getFragment<SupportMapFragment>()
                .getMapAsync { it.tap(LatLng(48.0005, 11.0)) }
            val laps = wizard.findViewById<TextView>(com.zenribex.ktmsync.R.id.fastest)
            await { laps.text?.takeIf { it.isNotEmpty() } }
            wizard.findViewById<View>(com.zenribex.ktmsync.R.id.saveTrackConfigBtn).performClick()
            wizard.findViewById<EditText>(com.zenribex.ktmsync.R.id.editTrackNameTxt).setText("Ring")
            wizard.findViewById<View>(com.zenribex.ktmsync.R.id.saveBtn).performClick()

            // back in the sheet the ride is on "Ring", applied for stage two
            await { track.text.toString().takeIf { it == "Ring" } }
            apply.performClick()
            await { analytics.store.syncRowsOf(kit).single()["stageOneStatus"].asString.takeIf { it.contains("stageTwoStarted") } }
        }
    }

    /** Taps a list's row at [position] once it is bound. */
    private fun tapRow(list: RecyclerView, position: Int) = await {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }.performClick()

    /**
     * A ride of two laps on "Ring" that the analytics backend processed for the rider (its account is the
     * rider's backend token), with its metadata and lap files. Gives the ride's start.
     */
    private fun ride(): Long {
        val email = LPFrameworkUtils.ktmCustomerEmailFromCustomerID(rider)
        analytics.store.addAccount(rider, email, "Pia", "Rider")
        val ride = System.currentTimeMillis() / 1000 - 3_600
        analytics.store.addSession(email, JsonObject().apply {
            addProperty("deviceUDID", "abc123-MOBILE"); addProperty("numLaps", 2); addProperty("trackName", "Ring")
            addProperty("movingTime", "600"); addProperty("startTime", ride); addProperty("endTime", ride + 900.0)
            addProperty("fastestLapRank", 1); addProperty("metadataFile", "meta/$ride.json"); add("driftCorrection", JsonArray())
            addProperty("name", "Morning"); add("trackConfiguration", JsonObject().apply { addProperty("trackName", "Ring") })
            add("laps", JsonArray().also { laps -> listOf(88.5f, 86.0f).forEachIndexed { i, t -> laps.add(JsonObject().apply {
                addProperty("lapNum", i); addProperty("lapTime", t); addProperty("duration", t); addProperty("litFilePath", "laps/$ride-${i + 1}.json")
            }) } })
        })
        val hr = """{"duration": 40, "numSamples": 40, "min": 88, "average": 130, "peak": 181, "zones": [200, 180, 160, 140, 120, 100, 80],
                     "zoneData": [{"time": 1}, {"time": 2}, {"time": 3}, {"time": 4}, {"time": 5}, {"time": 6}, {"time": 7}]}"""
        fun lap(n: Int, time: Double) = """{"startTime": $ride, "lapNum": $n, "mpxFilePath": "", "gpxFilePath": "", "litFilePath": "laps/$ride-${n + 1}.json",
                       "duration": $time, "isPartialLap": false, "distance": 942, "avgSpeed": 38, "maxSpeed": 61, "maxJumpDistance": 0,
                       "minSpeed": 20, "heartbeatAnalysis": $hr, "normalizedCornerAnalysis": {}}"""
        analytics.store.putFile("session-bucket/meta/$ride.json", """
            {"laps": [${lap(0, 88.5)}, ${lap(1, 86.0)}],
             "deviceUDID": "abc123-MOBILE", "name": "Morning", "day": "2026-12-14", "numLaps": 1, "movingTime": 600,
             "startTime": $ride, "endTime": ${ride + 900}.0, "metadataFile": "meta/$ride.json", "baseNormalizedCornerLapNum": 0,
             "stats": {"avgSpeed": 61.5, "distance": 25.2, "lapTime10Std": 0.8, "heartbeatAnalysis": $hr},
             "weather": {"temperature": 70, "windSpeed": 3.5, "skyConditions": "clear", "rain": 0, "humidity": 40, "time": "09:00",
                         "windDir": "NW", "icon": "sun", "pressure": 1013, "visibility": 10, "windgusts": 5, "dewpoint": 7},
             "trackConfiguration": {"trackName": "Ring",
                                    "startingLine": [{"latitude": 48.0, "longitude": 11.0019}, {"latitude": 48.0, "longitude": 11.0022}],
                                    "finishLine": [{"latitude": 48.0, "longitude": 11.0019}, {"latitude": 48.0, "longitude": 11.0022}]},
             "boundingRect": {"upper": [48.002, 11.003], "lower": [47.998, 10.997]}}
        """.trimIndent().toByteArray())
        analytics.store.putFile("litprov3bucket/laps/$ride-1.json", LapReplayTest.lapAnalysis("a1", 160).toString().toByteArray())
        analytics.store.putFile("litprov3bucket/laps/$ride-2.json", LapReplayTest.lapAnalysis("a2", 152).toString().toByteArray())
        // the session detail's fastest lap (its track overlay), at the lap's file path in the laps folder
        analytics.store.putFile("laps/laps/$ride-1.json", LapReplayTest.lapAnalysis("a1", 160).toString().toByteArray())
        return ride
    }

    /** The coach's overview ([feed] once there) -> the feed's first card -> its sessions -> the session's detail, its laps listed. */
    private fun openRide(scenario: ActivityScenario<MainActivity>, feed: KTMFeedFragment = openOverview(scenario)): KTMDetailSessionFragment {
        tapFirstRow(feed.requireView().findViewById(com.zenribex.litpromx.modules.ktmanalytics.R.id.recycler))
        val sessions = await { shown(scenario).filterIsInstance<KTMSessionsFragment>().firstOrNull() }
        tapFirstRow(sessions.requireView().findViewById(com.zenribex.litpromx.modules.ktmanalytics.R.id.sessionsRecycler))
        return await { shown(scenario).filterIsInstance<KTMDetailSessionFragment>().firstOrNull() }
    }

    /** Taps a list's first row once it is bound. */
    private fun tapFirstRow(list: RecyclerView) = await {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)?.itemView
    }.performClick()

    @Test(timeout = 180_000)
    @Config(shadows = [CuoGattShadow::class])
    fun syncNowConnectsTheBikeWhenItIsNotConnected() {
        val cuo = CuoFixture(cuoAddress = "AA:BB:CC:DD:EE:72")
        start(cuo = cuo, connected = false).use { scenario ->
            openPastSyncs(scenario)
            val link = getConnectionService(DeviceParams(cuo.cuoAddress, DeviceType.CUO))!!
            assertTrue(link.connectionStatus.value.connectionState in setOf(ConnectionState.NOT_CONNECTED, ConnectionState.DISCONNECTED))
            click(hasText(string(R.string.sync_now), ignoreCase = true))
            cuo.runUntil { link.connectionStatus.value.connectionState == ConnectionState.CONNECTED }
            assertEquals(ConnectionState.CONNECTED, link.connectionStatus.value.connectionState)
        }
    }

    @Test(timeout = 180_000)
    fun aSubscriberManagesTheSubscriptionInTheStore() {
        start().use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView).selectedItemId = R.id.navigation_graph_settings
            await { activity.findViewById<View>(R.id.ridingCoachIAPButton)?.takeIf { it.isShown } }.performClick()
            click(hasTestTag(Tag_ChangePlan))
            val store = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("https://play.google.com/store/account/subscriptions?package=${activity.packageName}", store.dataString)
        }
    }

    @Test(timeout = 180_000)
    fun anUnpaidRiderOfflineIsToldThereIsNoInternetAtThePlanChoice() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        start(paid = false).use { scenario ->
            tapCoachCard(scenario)
            click(hasText(string(R.string.ok), ignoreCase = true))
            click(hasTestTag(confirmTestTag))
            click(hasTestTag(confirmGpsTestTag))
            click(hasTestTag(checkboxTestTag))
            click(hasTestTag(continueTestTag))
            await { found(hasText(string(R.string.no_internet_warning_message))) }
            assertEquals(null, found(hasText(string(R.string.riding_coach_premium_plan_description))))
        }
    }

    @Test(timeout = 180_000)
    fun theDeveloperMenuListsTheSessionsTheBackendHolds() {
        start(developer = true).use { scenario ->
            coachBackend.syncs[rider] = mutableListOf(RidingCoachServer.Sync(rider, "sync-0001", "{}", 1_700_000_000_000))
            openPastSyncs(scenario)
            developerMenu(string(R.string.rider_pastsyncs_remote_session_overview))
            await { found(hasText("sync-0001", substring = true)) }
        }
    }

    @Test(timeout = 240_000)
    @Config(shadows = [CuoGattShadow::class])
    fun theDeveloperMenuListsTheCompressedLogsDeletesOneAndUploadsAPickedLogToTheCuo() {
        // the connected CUO holds a log its storage damaged (it no longer inflates)
        val cuo = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000007\u0000".toByteArray(), 194.toShort() to byteArrayOf(9)), cuoAddress = "AA:BB:CC:DD:EE:73")
        cuo.bike.trackLogs["20240501_0930_01_000.bcl"] = byteArrayOf(1, 2, 3)
        val web = cuo.startWebServer(cuoWebPort)
        try {
            start(developer = true, cuo = cuo).use { scenario ->
                // the rider's analytics account (the overview's feed reads it)
                analytics.store.addAccount(rider, LPFrameworkUtils.ktmCustomerEmailFromCustomerID(rider), "Pia", "Rider")
                openPastSyncs(scenario, openOverview(scenario, cuoConnected = true))
                // Sync now over the CUO's Wi-Fi keeps the log, which failed to inflate, as it came
                val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
                val answered = shadowOf(connectivity).networkCallbacks.toMutableSet()
                fun joinNetworks() = (shadowOf(connectivity).networkCallbacks - answered).forEach { answered += it; it.onAvailable(ShadowNetwork.newInstance(9)) }
                click(hasText(string(R.string.sync_now), ignoreCase = true))
                cuo.runUntil { joinNetworks(); cuo.bike.trackLogs.isEmpty() && BikeAppState.instance.optionState.loadingState.isScreenShown() }
                developerMenu("CUO logs")
                await { found(hasText("20240501_0930_01_000.bcl")) }
                // the row's delete button
                click(hasClickAction() and hasAnyAncestor(hasTestTag("TestTag_RidingCoachCompressedLogs")) and !hasTestTag("TestTag_Toolbar_Back"))
                await { if (found(hasText("20240501_0930_01_000.bcl")) == null) Unit else null }
                assertFalse(File(ApplicationProvider.getApplicationContext<Application>().filesDir, "cachedCompressedLogs/20240501_0930_01_000.bcl").exists())

                // back on the past syncs, Upload BCL files sends a log picked on the phone to the CUO over its Wi-Fi
                click(hasTestTag("TestTag_Toolbar_Back"))
                val log = BclLog.ride(1_748_970_000_000, 20).single()
                developerMenu("Upload BCL files")
                pick(scenario, "20250603_1700_01_000.bcl", log)
                cuo.runUntil { joinNetworks(); found(hasText(string(R.string.rider_successfully_uploaded_bcl_files))) != null }
                assertTrue(InflaterInputStream(cuo.bike.trackLogs.getValue("20250603_1700_01_000.bcl").inputStream()).readBytes().contentEquals(log))

                // Start, then Stop recording on the unit (once the upload's notice is closed) give the CUO's logger its commands 1 and 0 (after those it had: 3 and 2, auto logging)
                click(hasText(string(R.string.button_close)))
                val sent = cuo.bike.loggerCommands.size
                developerMenu(string(R.string.rider_pastsyncs_start_logging_on_the_cuo))
                cuo.runUntil { cuo.bike.loggerCommands.size > sent }
                developerMenu(string(R.string.rider_pastsyncs_stop_logging_on_the_cuo))
                cuo.runUntil { cuo.bike.loggerCommands.size > sent + 1 }
                assertEquals(listOf(1, 0), cuo.bike.loggerCommands.drop(sent))

                // Delete CUO logs formats the CUO's storage over Bluetooth (logger command 4): the uploaded log goes with it
                developerMenu("Delete CUO logs")
                cuo.runUntil { 4 in cuo.bike.loggerCommands && BikeAppState.instance.historyState.isScreenShown() }
                assertTrue(cuo.bike.trackLogs.isEmpty())

                // with two logs the CUO logged since, Clear sessions on the unit (Wi-Fi) joins the CUO's Wi-Fi and deletes both there
                cuo.bike.logRide("20250604_0800_01_000.bcl", BclLog.ride(1_749_024_000_000, 20).single())
                cuo.bike.logRide("20250604_0900_01_000.bcl", BclLog.ride(1_749_027_600_000, 20).single())
                assertEquals(2, cuo.bike.trackLogs.size)
                val joined = answered.size
                developerMenu(string(R.string.rider_pastsyncs_clear_sessions_on_cuo_via_wifi))
                cuo.runUntil { joinNetworks(); cuo.bike.trackLogs.isEmpty() && BikeAppState.instance.historyState.isScreenShown() }
                assertTrue(answered.drop(joined).any { it is CuoWifiManager.CuoWifiConnectionCallback })
            }
        } finally {
            web.stop(0)
        }
    }

    @Test(timeout = 240_000)
    @Config(shadows = [CuoGattShadow::class])
    fun aPastSyncNotYetUploadedIsUploadedWhenOpenedAndImportedAgain() {
        val cuo = CuoFixture(cuoAddress = "AA:BB:CC:DD:EE:74")
        start(developer = true, cuo = cuo, connected = false).use { scenario ->
            analytics.store.addAccount(rider, LPFrameworkUtils.ktmCustomerEmailFromCustomerID(rider), "Pia", "Rider")
            // Process BCL files makes a past sync of a log picked on the phone while the coach backend is down: it stays not uploaded
            val port = java.net.URI(coachBackend.url).port
            coachBackend.close()
            openPastSyncs(scenario)
            developerMenu("Process BCL files")
            pick(scenario, "20250603_0800_01_000.bcl", BclLog.ride(1_748_937_600_000, 20).single())
            await { found(hasText(string(R.string.riding_coach_session_state_not_uploaded))) }
            // (its upload given up: four tries)
            await { BikeAppState.instance.records.singleOrNull()?.subscriptionState?.getCurrentError() }

            // the backend is back: the past sync, opened, is uploaded
            coachBackend = RidingCoachServer(port = port, analytics = analytics.store)
            click(hasText(string(R.string.riding_coach_session_state_not_uploaded)))
            await { coachBackend.syncs[rider]?.singleOrNull() }
            val uploaded = hasText(string(R.string.riding_coach_session_state_missing_track_setup))
            await { found(uploaded) }

            // deleted on the phone, it comes back from the coach backend with Import sessions (its analytics row awaiting a track)
            developerMenu("Delete local sessions")
            await { if (found(uploaded) == null) Unit else null }
            developerMenu("Import sessions")
            await { found(uploaded) }
        }
    }

    /**
     * The app's start, where the rider signs in at its sign-in screen, with one CUO bike in the backend garage whose model
     * logs tracks, the rider subscribed to the coach through the store (the test's own purchase); a [developer] is among the
     * allowed accounts (developer options). The bike's [cuo] is in range; when [connected], the rider connects it from the garage page.
     */
    private fun start(developer: Boolean = false, paid: Boolean = true, cuo: CuoFixture? = null, connected: Boolean = true): ActivityScenario<MainActivity> {
        val garage = GarageRider(CatalogProduct("A7", "Coach Seven", "GASGAS", 2024, appCCUs = listOf("CUO"),
            plugins = mapOf("trackLogging" to mapOf("available" to true))),
            newConsents = mapOf("gg.feature.ridingcoach" to "The coach may use my ride data."), whitelisted = developer).also { garage = it }
        rider = garage.id
        // the rider's bike in the backend garage (its CUO's address with it, unless the rider connects it now)
        garage.addBike("A7", "Coach Seven", vin = "VBKTEST0000000007", connectivityUnit = "CUO", bluetoothDeviceId = cuo?.cuoAddress?.takeIf { !connected })
        if (paid) BillingClient.setPurchasesForTest(listOf(Purchase(
            """{"orderId":"GPA.1","productId":"riding_coach_annually","purchaseTime":${System.currentTimeMillis()},"purchaseToken":"rc-1","purchaseState":1,"acknowledged":true}""", "")))
        // the app validates a connected CUO with its certificate (from a local CertificateServer)
        if (cuo != null) {
            Security.addProvider(CertificateServiceTest.DeviceKeyStore)
            CertificateService.certificateUrl = CertificateServer().also { certificates = it }.url
        }
        // the phone's Bluetooth and location on, the app allowed to use them
        val app = ApplicationProvider.getApplicationContext<Application>()
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        if (cuo != null && connected) {
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(adapter).setEnabled(true)
            shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        }
        return ActivityScenario.launch(MainActivity::class.java).also {
            lateinit var activity: MainActivity
            it.onActivity { a -> activity = a; garage.signIn(a) }
            // (an allowed account's developer options come once the app has read the allowed accounts)
            if (developer) await { BikeAppState.instance.featureToggles.isEnabled(FeatureFlag.DeveloperOptions).takeIf { on -> on } }
            if (cuo == null || !connected) return@also
            // the garage page's connection indicator (once the start's garage sync is done) opens the pairing window, whose
            // scan lists the advertising CUO; a tap connects it, the app validates and claims it for the bike
            await { activity.findViewById<View>(R.id.connIndicatorClickableArea)
                ?.takeIf { v -> v.isShown && !BikeAppState.instance.rootState.isSyncActive() } }.performClick()
            shadowOf(cuo.device).setName("CUO 4711")
            val unit = hasClickAction() and hasAnyDescendant(hasText("CUO 4711"))
            cuo.runUntil {
                shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(cuo.device, null, -40, 0L)) }
                found(unit) != null
            }
            click(unit)
            val success = hasText(string(R.string.bluetooth_connection_successful), ignoreCase = true)
            cuo.runUntil { found(success) != null && bike().isClaimed() }
            click(hasText(string(R.string.button_close), ignoreCase = true))
        }
    }

    /** The rider's bike in the garage (once the start's garage sync stored it). */
    private fun bike() = await { GlobalContext.get().get<GarageEntryRepository>().getAllGarageEntries()?.singleOrNull() }

    private var garage: GarageRider? = null

    private var certificates: CertificateServer? = null

    /** The signed-in rider's account (its backend token and customer id alike). */
    private lateinit var rider: String

    private companion object {
        /** The CUO's web server's port on loopback (the app reads the setting cuo.wifi.host once). */
        val cuoWebPort = java.net.ServerSocket(0).use { it.localPort }
    }

    /** Taps the bike's riding coach card (a tap selects a card, a tap on the selected one opens it). */
    private fun tapCoachCard(scenario: ActivityScenario<MainActivity>) {
        lateinit var activity: MainActivity
        scenario.onActivity { activity = it }
        val cards = await { activity.findViewById<ViewPager2>(R.id.pluginsCarouselPager)?.getChildAt(0) as? RecyclerView }
        val title = activity.getString(R.string.garage_action_service_riding_coach)
        fun card() = (0 until cards.childCount).map { cards.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.pluginTitle).text.toString() == title }
        await {
            cards.measure(0, 0)
            cards.layout(0, 0, 1080, 400)
            card()
        }
        // (the coach reads its bike from the app state, which the start's app state sync fills after the garage's cards show)
        await { BikeAppState.instance.itemListState.firstOrNull() }
        repeat(2) {
            if (shown(scenario).none { it is RidingCoachFragment }) card()?.findViewById<View>(R.id.pluginFrame)?.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
    }

    /**
     * The rider's way to the coach's overview through its setup: the welcome, the CUO (unless [cuoConnected]) and GPS
     * confirmed, the terms accepted, auto logging switched on.
     */
    private fun openOverview(scenario: ActivityScenario<MainActivity>, cuoConnected: Boolean = false): KTMFeedFragment {
        tapCoachCard(scenario)
        click(hasText(string(R.string.ok), ignoreCase = true))
        if (!cuoConnected) click(hasTestTag(confirmTestTag))
        click(hasTestTag(confirmGpsTestTag))
        click(hasTestTag(checkboxTestTag))
        click(hasTestTag(continueTestTag))
        click(hasTestTag(autoLoggingEnableTestTag))
        return await { shown(scenario).filterIsInstance<KTMFeedFragment>().firstOrNull() }
    }

    /** The rider's way to the past syncs: the coach's overview ([feed] once there), its add button. */
    private fun openPastSyncs(scenario: ActivityScenario<MainActivity>, feed: KTMFeedFragment = openOverview(scenario)) {
        feed.requireView().findViewById<View>(com.zenribex.litpromx.modules.ktmanalytics.R.id.themeButtonBkgd).performClick()
        await { found(hasText(string(R.string.sync_now), ignoreCase = true)) }
    }

    /** The past syncs' developer menu (the top bar's last button, there for an allowed account), its entry [item]. */
    private fun developerMenu(item: String) {
        val topBar = hasClickAction() and hasAnyAncestor(hasTestTag("TestTag_RidingCoachPastSyncs")) and
            SemanticsMatcher("in the top bar") { it.boundsInRoot.bottom < 170 }
        await { found(topBar) }
        val buttons = compose.onAllNodes(topBar, useUnmergedTree = true)
        buttons[buttons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.left }.index].performClick()
        click(hasText(item))
    }

    /** The system's document picker (opened by the app) hands back a document named [name] holding [content] (a download). */
    private fun pick(scenario: ActivityScenario<MainActivity>, name: String, content: ByteArray) = scenario.onActivity { activity ->
        val document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2F$name")
        shadowOf(activity.contentResolver).registerInputStream(document, content.inputStream())
        shadowOf(activity.contentResolver).setCursor(document, object : BaseCursor() {
            override fun getColumnIndex(columnName: String) = if (columnName == OpenableColumns.DISPLAY_NAME) 0 else -1
            override fun moveToFirst() = true
            override fun getString(columnIndex: Int) = name
            override fun close() {}
        })
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(document))
    }

    private fun string(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    /** The activity's fragments with a view, the nested ones too. */
    private fun shown(scenario: ActivityScenario<MainActivity>): List<Fragment> {
        fun below(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::below)
        var found = emptyList<Fragment>()
        scenario.onActivity { found = it.supportFragmentManager.fragments.flatMap(::below).filter { f -> f.view != null } }
        return found
    }

    private fun found(matcher: SemanticsMatcher) =
        compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().firstOrNull()

    private fun click(matcher: SemanticsMatcher) {
        await { found(matcher) }
        compose.onAllNodes(matcher, useUnmergedTree = true)[0].performClick()
    }

    /**
     * Runs the app's main looper until [found] answers, 30 s at most: a frame's time a round, so the
     * screens' frame callbacks and the backend answers posted from other threads are run.
     */
    private fun <T : Any> await(found: () -> T?): T {
        var value: T? = null
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); value = found(); value != null }
        return value!!
    }
}
