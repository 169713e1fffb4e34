package com.brilabex.navi.map

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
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
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentTrackPlannerBinding
import com.brilabex.navi.databinding.ItemMapEntryBinding
import com.brilabex.navi.managemaps.ManageMapsActivity
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment
import com.brilabex.navi.settings.RootSettingsFragment
import com.brilabex.navi.settings.SettingsActivity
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
 * permission); the drawer's menu offers a whitelisted rider the track
 * planner and track list; Settings opens the settings, which lead to the voices; the track
 * planner's sheet lists its rows.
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

        // the drawer's menu of a whitelisted rider (premium with the beta features): maps, settings,
        // track planner and track list, the multiday planner and trips, GPX import
        val menu = map.findViewById<RecyclerView>(R.id.gridMenu)
        waitFor("the drawer's entries") { menu.childCount == 7 }
        val titles = (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(map.getString(R.string.track_list), titles[3])
        // Settings opens the settings
        menu.getChildAt(titles.indexOf(map.getString(R.string.settings))).performClick()
        idle()
        val settingsIntent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == SettingsActivity::class.java.name }
        // the settings lead to the voices ("Language and sounds")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, settingsIntent).setup().get()
        val root = settings.supportFragmentManager.findFragmentByTag("settings_tag") as RootSettingsFragment
        root.onPreferenceTreeClick(root.findPreference<Preference>(app.getString(R.string.preferenceKey_voice_screen))!!)
        settings.supportFragmentManager.executePendingTransactions()
        assertTrue(settings.supportFragmentManager.fragments.any { it is LanguageAndVoiceSettingsFragment })

        // the Track planner entry: the planner's sheet lists its rows
        menu.getChildAt(2).performClick()
        waitFor("the track planner sheet's rows") {
            map.supportFragmentManager.findFragmentByTag("fragment_track_planner_tag")?.view?.let {
                DataBindingUtil.getBinding<FragmentTrackPlannerBinding>(it)!!.routePlannerBottomSheetContent.routePlannerRecyclerView.childCount > 0
            } == true
        }
    }

    companion object {
        // the last start's stand-ins (each test class runs in a process of its own)
        private var standIns: GarageRider? = null

        private fun idle() = shadowOf(Looper.getMainLooper()).idle()

        private fun texts(view: View): List<String> = when (view) {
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
        private fun tap(view: View) {
            ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)
            view.performClick()
            idle()
        }

        private var shownNow: (() -> String)? = null

        /** Runs the main looper until [found] gives a value (other threads answer too). */
        private fun <T : Any> until(what: String, found: () -> T?): T {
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
            fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    }
}
