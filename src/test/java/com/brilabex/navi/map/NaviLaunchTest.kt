package com.brilabex.navi.map

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.brilabex.navi.databinding.FragmentRoutePlannerBinding
import com.brilabex.navi.routescreen.RoutePlannerFragment
import com.brilabex.navi.settings.LanguageSettingsDialogFragment
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import android.content.Intent
import android.os.Looper
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.navi.utils.gpx.GPXMatcher
import com.brilabex.navi.utils.gpx.GPXMatcherImpl
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.rx.route.RxRouter
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.NavConsentForNaviPreparationFragment
import com.veldanix.bikeapp.ui.fragment.NavWelcomeFragment
import com.veldanix.bikeapp.util.AllowedAccountChecker
import com.veldanix.stubs.graphql.CatalogProduct
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.databinding.FragmentNavConsentForNaviPreparationBinding
import com.veldanix.databinding.FragmentNavWelcomeBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentTrackPlannerBinding
import com.brilabex.navi.databinding.ItemMapEntryBinding
import com.brilabex.navi.managemaps.ManageMapsActivity
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.splashscreen.SplashScreenActivity
import com.brilabex.sdk.EngineTestSupport.waitFor
import com.veldanix.bikeapp.util.BrilabexLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The navigation joined to the app: from the garage's navigation card the launcher opens the
 * splash screen, whose injected view model starts the engine (stand-in) and then opens the map
 * screen, which shows the browse map; on a fresh install the map opens the first-run map download,
 * where a map is downloaded, and its result lets the map's first start go on (the location
 * permission); the map's Menu button opens the drawer, whose menu offers a whitelisted rider the
 * track planner and track list; its Import GPX takes a file from the system's document picker,
 * which the planner plans; the track planner's sheet lists its rows.
 */
@RunWith(RobolectricTestRunner::class)
class NaviLaunchTest {

    @Test
    fun launcherOpensSplashWhichStartsTheEngineAndOpensTheBrowseMap() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val map = startFromLauncher().get()
        assertTrue(map.supportFragmentManager.fragments.any { it is BrowseMapFragment })

        // a fresh install: the map opens the first-run map download, the continents, for its result
        val frw = until("the first-run map download") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.getBooleanExtra("EXTRA_SHOW_CONTINENTS", false) }
        }
        assertEquals(ManageMapsActivity::class.java.name, frw.component?.className)
        ShadowStatFs.registerStats("/", 4_000_000, 2_000_000, 2_000_000) // the device has free storage
        val download = Robolectric.buildActivity(ManageMapsActivity::class.java, frw).setup().get()
        fun row(title: String) = until("the row $title") {
            val list = download.supportFragmentManager.findFragmentByTag("manage_maps_fragment_tag")?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }.firstOrNull { row -> texts(row).contains(title) }
        }
        tap(row("Europe"))
        // Austria downloads at a tap on its row
        tap((row("Austria") as ViewGroup).getChildAt(0))
        until("Austria downloaded") { DataBindingUtil.getBinding<ItemMapEntryBinding>(row("Austria"))!!.viewModel!!.actionIcon.takeIf { it == R.drawable.ic_downloaded } }
        // Back to the continents and Back again: with a map installed (once the app has counted it) the download closes
        @Suppress("DEPRECATION") download.onBackPressed()
        repeat(50) { idle(); Thread.sleep(10) }
        @Suppress("DEPRECATION") download.onBackPressed()
        idle()
        assertTrue(download.isFinishing)
        assertNull(shadowOf(map).lastRequestedPermission)
        // its result goes back to the map, which goes on with the first start: it asks for the location permission
        shadowOf(map).receiveResult(frw, shadowOf(download).resultCode, shadowOf(download).resultIntent)
        until("the location permission asked") { shadowOf(map).lastRequestedPermission?.requestedPermissions?.takeIf { Manifest.permission.ACCESS_FINE_LOCATION in it } }
        assertTrue(map.supportFragmentManager.fragments.any { it is BrowseMapFragment })

        // the map's Menu button opens the drawer, whose menu offers a whitelisted rider (premium
        // with the beta features): maps, settings, track planner and track list, the multiday
        // planner and trips, GPX import
        val menu = drawerEntry(map, map.getString(R.string.settings)).parent as RecyclerView
        assertEquals(7, menu.childCount)
        val titles = (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(map.getString(R.string.track_list), titles[3])

        // Import GPX: the system's document picker is asked for a GPX file, and the rider picks one
        fromDrawer(map, titles[6])
        val picker = shadowOf(map).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertTrue(picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.contains("application/gpx+xml"))
        val gpx = Uri.parse("content://com.android.providers.downloads.documents/document/loop.gpx")
        shadowOf(app.contentResolver).registerInputStream(gpx, """<?xml version="1.0"?><gpx><trk><name>Loop</name><trkseg>
            <trkpt lat="47.07" lon="15.44"/><trkpt lat="47.08" lon="15.46"/></trkseg></trk></gpx>""".byteInputStream())
        shadowOf(map).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(gpx))
        // asked how to open it (beta feature): not as an off-road route, so the planner plans it
        val openAs = until("the open-as dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        tap(listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).map { openAs.getButton(it) }.single { it.text.toString() == map.getString(R.string.no) })
        val planner = until("the planner of the GPX route") {
            (map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag") as? RoutePlannerFragment)?.takeIf { it.view != null }
        }
        val route = until("the GPX route") { DataBindingUtil.getBinding<FragmentRoutePlannerBinding>(planner.requireView())!!.viewModel!!.adapterBottomSheet.routes.firstOrNull()?.route }
        assertEquals(listOf(47.07 to 15.44, 47.08 to 15.46), route.waypoints.map { it.originalPosition.latitude to it.originalPosition.longitude })
        @Suppress("DEPRECATION") map.onBackPressed()
        until("the planner closed") { Unit.takeIf { map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag") == null } }

        // a track whose name element is empty is planned too
        fromDrawer(map, titles[6])
        val unnamed = Uri.parse("content://com.android.providers.downloads.documents/document/unnamed.gpx")
        shadowOf(app.contentResolver).registerInputStream(unnamed, """<?xml version="1.0"?><gpx><trk><name/><trkseg>
            <trkpt lat="47.07" lon="15.44"/><trkpt lat="47.09" lon="15.48"/></trkseg></trk></gpx>""".byteInputStream())
        shadowOf(map).receiveResult(shadowOf(map).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(unnamed))
        val openUnnamedAs = until("the open-as dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        tap(listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).map { openUnnamedAs.getButton(it) }.single { it.text.toString() == map.getString(R.string.no) })
        val unnamedPlanner = until("the planner of the unnamed track") {
            (map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag") as? RoutePlannerFragment)?.takeIf { it.view != null }
        }
        val unnamedRoute = until("the unnamed track's route") { DataBindingUtil.getBinding<FragmentRoutePlannerBinding>(unnamedPlanner.requireView())!!.viewModel!!.adapterBottomSheet.routes.firstOrNull()?.route }
        assertEquals(47.09 to 15.48, unnamedRoute.waypoints.last().originalPosition.let { it.latitude to it.longitude })
        @Suppress("DEPRECATION") map.onBackPressed()
        until("the planner closed") { Unit.takeIf { map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag") == null } }

        // the Track planner entry: the planner's sheet lists its rows
        fromDrawer(map, titles[2])
        waitFor("the track planner sheet's rows") {
            map.supportFragmentManager.findFragmentByTag("fragment_track_planner_tag")?.view?.let {
                DataBindingUtil.getBinding<FragmentTrackPlannerBinding>(it)!!.routePlannerBottomSheetContent.routePlannerRecyclerView.childCount > 0
            } == true
        }

        // a phone whose language the navigation has no name for (Chinese) is asked whether to use it
        LanguageSettingsDialogFragment.newInstance("zh").show(map.supportFragmentManager, "language_settings_dialog_tag")
        idle()
        val asked = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(map.getString(R.string.language_detected, "zh"), asked.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun gpxRepairPlansTheWholeTrackWithTheCallersOptions() {
        EngineTestSupport.initEngine()
        val walking = RoutingOptions().apply { transportMode = RoutingOptions.TransportMode.Pedestrian }
        val track = listOf(GeoCoordinates(47.07, 15.44), GeoCoordinates(47.08, 15.46))
        val matched = EngineTestSupport.await(GPXMatcherImpl(RxRouter()).match(track, walking).test()).values().single()
        assertEquals(RoutingOptions.TransportMode.Pedestrian, (matched as GPXMatcher.MatchingResult.Success).routeRequest.routingOptions.transportMode)
    }

    companion object {
        // the last start's stand-ins (each test class runs in a process of its own)
        private var standIns: GarageRider? = null

        private fun idle() = shadowOf(Looper.getMainLooper()).idle()

        internal fun <T : View> views(view: View, type: Class<T>): List<T> = when {
            type.isInstance(view) -> listOf(type.cast(view)!!)
            view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
            else -> emptyList()
        }

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * The rider opens the navigation from the app: signed in (the remote config's allowed
         * accounts name the rider: a whitelisted rider, premium with the beta features), the
         * garage's bike's navigation card opens the welcome and the navigation terms; accepted,
         * the launcher opens the splash screen, whose injected view model starts the engine
         * (stand-in) and the app's managers, then opens the map screen.
         */
        fun startFromLauncher(): ActivityController<MapActivity> {
            val app: Application = ApplicationProvider.getApplicationContext()
            // a device has an ANDROID_ID (the engine's device code); Robolectric's has none
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")

            // the rider's bike with navigation in the backend garage (stand-in), its model at the resolver's too
            standIns?.close()
            val rider = GarageRider(CatalogProduct("A1", "Tourer", "GASGAS", 2024, plugins = mapOf(
                "navigation" to mapOf("available" to true, "nav" to "TBT", "basic" to null),
                "wifiConfigService" to mapOf("available" to false, "bluetoothDeviceName" to "CCU2"))), consents = mapOf("gg.feature.navigation" to false),
                resolverPlugins = """{"navigation": {"available": true, "nav": "TBT"}, "wifiConfigService": {"available": false, "bluetoothDeviceName": "CCU2"}}""")
                .also { standIns = it }
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(AllowedAccountChecker.ALLOWED_ACCOUNTS_KEY to rider.mail.replace(".", "\\.")))
            rider.addBike("A1", "Tourer", "VBKTEST0000000001", connectivityUnit = null)

            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            rider.signIn(main)
            shadowOf(app).clearNextStartedActivities() // (the sign-in screen's)
            shownNow = { all(main.supportFragmentManager.fragments).joinToString { it.javaClass.simpleName } }
            tapCard(main, main.getString(com.veldanix.R.string.garage_action_service_ccu_navigation))
            val welcome = until("the navigation's welcome") { main.shown<NavWelcomeFragment>() }
            tap(DataBindingUtil.getBinding<FragmentNavWelcomeBinding>(welcome.requireView())!!.buttonSyncCU)
            val consent = until("the navigation terms") { main.shown<NavConsentForNaviPreparationFragment>() }
            val terms = DataBindingUtil.getBinding<FragmentNavConsentForNaviPreparationBinding>(consent.requireView())!!
            until("the terms' box") { terms.cbTermsConditions.takeIf { it.isShown && it.isEnabled } }.isChecked = true
            tap(until("the confirm button") { terms.rsaConfirmButton.takeIf { it.isEnabled } })

            val log = StringBuilder()
            BrilabexLoggerImpl.putBrilabexLogger(object : BrilabexLogger {
                override fun v(tag: String, message: String) {}
                override fun d(tag: String, message: String) {}
                override fun i(tag: String, message: String) { log.append("I $tag: $message\n") }
                override fun w(tag: String, message: String) { log.append("W $tag: $message\n") }
                override fun e(tag: String, message: String) { log.append("E $tag: $message\n") }
            })
            val splashIntent = until("the launcher's splash screen") {
                shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SplashScreenActivity::class.java.name }
            }

            Robolectric.buildActivity(SplashScreenActivity::class.java, splashIntent).setup()
            var mapIntent: Intent? = null
            // the splash shows for about a second while the engine starts (bounded wait)
            for (i in 0 until 100) {
                idle()
                ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).onInitListener?.onInit(TextToSpeech.SUCCESS) }
                mapIntent = shadowOf(app).nextStartedActivity
                if (mapIntent != null) break
                Thread.sleep(50)
            }
            assertNotNull("the splash did not open the map; engine log:\n$log", mapIntent)
            assertEquals(MapActivity::class.java.name, mapIntent!!.component?.className)

            val map = Robolectric.buildActivity(MapActivity::class.java, mapIntent).setup()
            idle()
            return map
        }

        /**
         * The rider, location allowed, opens the navigation from the app ([startFromLauncher]); the
         * device hands the map its surface (400 × 600) and the rider's GPS fix at [latitude],
         * [longitude]; then the rider taps the map (300, 100), which opens the place's sheet.
         */
        fun tapMapAt(latitude: Double, longitude: Double): MapActivity {
            val app: Application = ApplicationProvider.getApplicationContext()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val gps = app.getSystemService(LocationManager::class.java)
            shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            val map = startFromLauncher().get()
            val surface = views(map.supportFragmentManager.findFragmentByTag("fragment_map_tag")!!.requireView(), SurfaceView::class.java).single()
            val holder = shadowOf(surface).fakeSurfaceHolder
            holder.callbacks.forEach { it.surfaceCreated(holder) }
            holder.callbacks.forEach { it.surfaceChanged(holder, 1, 400, 600) }
            shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude; this.longitude = longitude; accuracy = 5f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            EngineTestSupport.idle()
            val down = SystemClock.uptimeMillis()
            surface.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300f, 100f, 0))
            surface.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 300f, 100f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            return map
        }

        /** The map's Menu button opens the drawer; its entry titled [title]. */
        fun drawerEntry(map: MapActivity, title: String): View {
            val browse = map.supportFragmentManager.findFragmentByTag("fragment_map_no_route_tag")!!
            tap(until("the map's Menu button") { views(browse.requireView(), Toolbar::class.java).firstNotNullOfOrNull { it.findViewById<View>(R.id.menuButton)?.takeIf { it.isShown } } })
            val drawer = map.findViewById<DrawerLayout>(R.id.drawerLayout)
            until("the drawer open") { drawer.takeIf { frame(map); it.isDrawerOpen(GravityCompat.END) } }
            val menu = map.findViewById<RecyclerView>(R.id.gridMenu)
            return until("the drawer's $title") { (0 until menu.childCount).map { menu.getChildAt(it) }.firstOrNull { title in texts(it) } }
        }

        /** Taps the drawer's entry titled [title], after which the drawer closes. */
        fun fromDrawer(map: MapActivity, title: String) {
            tap(drawerEntry(map, title))
            val drawer = map.findViewById<DrawerLayout>(R.id.drawerLayout)
            until("the drawer closed") { drawer.takeIf { frame(map); !it.isDrawerVisible(GravityCompat.END) } }
        }

        /** A frame of [activity]'s screen: the drawer slides frame by frame (a device draws each frame; Robolectric does not). */
        private fun frame(activity: Activity) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            val screen = activity.window.decorView
            screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        }

        /** The row of [list] showing [text], scrolled into view. */
        fun row(list: RecyclerView, text: String): View = until("the row $text") {
            fun shown() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> text in texts(row) }
            shown() ?: (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) // a frame lays the list out
                shown()
            }
        }

        /** The garage's card titled [title] (a tap selects a card, a tap on the selected one opens it). */
        private fun tapCard(main: MainActivity, title: String) {
            val cards = main.findViewById<ViewPager2>(com.veldanix.R.id.pluginsCarouselPager).getChildAt(0) as RecyclerView
            fun card() = (0 until cards.childCount).map { cards.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(com.veldanix.R.id.pluginTitle).text.toString() == title }
            until("the card $title") {
                cards.measure(0, 0)
                cards.layout(0, 0, 1080, 400)
                card()
            }
            repeat(2) { if (main.shown<NavWelcomeFragment>() == null) tap(card()!!.findViewById(com.veldanix.R.id.pluginFrame)) }
        }

        /** A tap long after the last one (the app's buttons take one tap per half second, ClickThrottle). */
        fun tap(view: View) {
            ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)
            view.performClick()
            idle()
        }

        private var shownNow: (() -> String)? = null

        /** Runs the main looper until [found] gives a value (other threads answer too). */
        fun <T : Any> until(what: String, found: () -> T?): T {
            repeat(1000) {
                idle()
                found()?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("not reached: $what; shown: ${shownNow?.invoke()}")
        }

        private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
            all(supportFragmentManager.fragments).filterIsInstance<T>().lastOrNull()

        private fun all(fragments: List<Fragment>): List<Fragment> =
            fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager.fragments) else emptyList() }
    }
}
