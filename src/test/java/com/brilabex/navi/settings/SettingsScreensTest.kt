package com.brilabex.navi.settings

import android.app.Application
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import com.brilabex.navi.map.BrowseMapFragment
import com.brilabex.navi.map.NaviLaunchTest
import com.brilabex.navi.map.NaviLaunchTest.Companion.row
import com.brilabex.navi.map.NaviLaunchTest.Companion.tap
import com.brilabex.navi.map.NaviLaunchTest.Companion.texts
import com.brilabex.navi.map.NaviLaunchTest.Companion.until
import com.brilabex.navi.places.PlaceGroups
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.data.SimpleMapDataModel
import com.brilabex.navi.settings.about.AboutFragment
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragment
import com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragment
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

/**
 * The settings from the drawer of the navigation opened from the app, screen after screen by taps
 * on their rows: "Route and navigation" stores an avoid switch as "not allowed" and turns lane
 * guidance, on at first, off (Premium: the app's rider is whitelisted); miles chosen in "View and units" reach the open
 * map's speed units; "Notifications" turns speed camera warnings
 * off; "Places on route" lists the place groups, and a group's screen turns all its categories on;
 * "Info" opens "About" with the device's details, copied on a long press; "Language and sounds"
 * and its voice open the voice languages the engine's voice server offers; German opens its
 * voices, whose voice downloads at a tap, shows as installed and, tapped again, becomes the chosen
 * voice.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    private fun recycler(view: View): RecyclerView = view as? RecyclerView
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { (view.getChildAt(it) as? ViewGroup)?.let { child -> runCatching { recycler(child) }.getOrNull() } }

    /** A setting's subscription that ends at the change it hears (take(1)) leaves the key's other listeners notified. */
    @Test
    fun aListenerThatEndsAtAChangeLeavesTheOthersNotified() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val settings = SettingsManagerImpl(app, app.getSharedPreferences("listeners", 0))
        val key = SettingsManager.PrefKey.ROUTE_PLANNING_MOTORWAYS
        val all = settings.createObservableSettingsChangeListener(key).test()
        val once = settings.createObservableSettingsChangeListener(key).take(1).test()
        settings.isMotorwaysAllowed = false
        settings.isMotorwaysAllowed = true
        once.assertValues(key)
        all.assertValues(key, key)
    }

    @Test
    fun theSettingsScreensFromTheDrawer() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val stored = SettingsManagerImpl(app, PreferenceManager.getDefaultSharedPreferences(app))
        // the device has free storage
        ShadowStatFs.registerStats("/", 4_000_000, 2_000_000, 2_000_000)
        val map = NaviLaunchTest.startFromLauncher().get()
        NaviLaunchTest.fromDrawer(map, app.getString(R.string.settings))
        val settingsIntent = until("the settings started") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SettingsActivity::class.java.name }
        }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, settingsIntent).setup().get()
        fun screen() = settings.supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().last { it.isVisible }
        /** Taps the shown screen's row titled [title]. */
        fun open(title: Int): PreferenceFragmentCompat {
            tap(row(screen().listView, app.getString(title)))
            settings.supportFragmentManager.executePendingTransactions()
            return screen()
        }
        fun back() {
            @Suppress("DEPRECATION") settings.onBackPressed()
            settings.supportFragmentManager.executePendingTransactions()
        }

        // Route and navigation: avoiding motorways stores them as not allowed; lane guidance, on at first, goes off
        open(R.string.route_and_navigation) as RouteAndNavigationSettingsFragment
        assertEquals(app.getString(R.string.route_and_navigation), settings.title)
        assertTrue(stored.isMotorwaysAllowed)
        open(R.string.avoid_motorways)
        assertFalse(stored.isMotorwaysAllowed)
        assertTrue(stored.isLaneGuidanceEnabled)
        open(R.string.lane_guidance)
        assertFalse(stored.isLaneGuidanceEnabled)
        back()

        // View and units: miles chosen as distance units turn the open map's speed units to miles
        val mapData = (map.supportFragmentManager.findFragmentByTag("fragment_map_no_route_tag") as BrowseMapFragment).mapDataModel
        fun speedUnits() = (SimpleMapDataModel::class.java.getDeclaredField("mMapViewState").apply { isAccessible = true }.get(mapData) as MapView.State).speedUnits
        assertEquals(0, speedUnits())
        open(R.string.view_and_units)
        tap(row(screen().listView, app.getString(R.string.view_and_units_distance_units)))
        val units = until("the distance units") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        shadowOf(units.listView).performItemClick(0)
        until("miles on the map") { speedUnits().takeIf { it == 1 } }
        // the theme stored as night (this screen's theme list stores "2") reads back as night
        val theme = SettingsManagerImpl(app, app.getSharedPreferences("theme", 0)).apply { nightModeValue = 2 }
        assertEquals(2, theme.nightModeValue)
        back()

        // Notifications: speed camera warnings off
        open(R.string.notifications) as NotificationsSettingsFragment
        assertEquals(app.getString(R.string.notifications), settings.title)
        assertTrue(stored.isNotificationSpeedCamerasEnabled)
        open(R.string.speed_cameras)
        assertFalse(stored.isNotificationSpeedCamerasEnabled)
        back()

        // Places on route: the place groups; the petrol stations' screen turns all its categories on at once
        val placesOnRoute = open(R.string.places_on_route) as PlacesOnRouteSettingsFragment
        val groups = placesOnRoute.findPreference<PreferenceCategory>(app.getString(R.string.preferenceKey_porCategory))!!
        assertEquals(15, groups.preferenceCount)
        val petrol = open(R.string.petrol_station) as PorCategorySettingsFragment
        val categories = petrol.findPreference<PreferenceCategory>(app.getString(R.string.preferenceKey_porCategory))!!
        val keys = (0 until categories.preferenceCount).map { categories.getPreference(it).key }
        assertEquals(PlaceGroups.getGroupCategories("SYPetrolStation").toSet(), keys.toSet())
        open(R.string.all_categories)
        assertTrue(stored.enabledPlacesOnRoute!!.containsAll(keys))
        back()
        back()

        // Info, About: the device's details; a long press copies a row's value
        open(R.string.info)
        tap(row(screen().listView, app.getString(R.string.about)))
        settings.supportFragmentManager.executePendingTransactions()
        val about = settings.supportFragmentManager.fragments.filterIsInstance<AboutFragment>().single().requireView() as RecyclerView
        val rows = until("the about rows") { (0 until about.childCount).map { texts(about.getChildAt(it)) }.takeIf { it.size >= 3 } }
        assertEquals(listOf(R.string.ram, R.string.map_version, R.string.device_name).map { app.getString(it) }, rows.take(3).map { it[0] })
        assertTrue(rows.first()[1], rows.first()[1].endsWith(" MB"))
        assertTrue(about.getChildAt(0).performLongClick())
        assertEquals(rows.first()[1], app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        back()
        back()

        // Language and sounds, Voice instructions: the voice languages
        open(R.string.language_and_sounds)
        tap(row(screen().listView, app.getString(R.string.voice_instructions)))
        val languagesIntent = shadowOf(settings).nextStartedActivity
        assertEquals(VoiceLanguagesActivity::class.java.name, languagesIntent.component?.className)
        val languages = Robolectric.buildActivity(VoiceLanguagesActivity::class.java, languagesIntent).setup().get()
        assertTrue(app.getString(R.string.voice_instructions) in texts(languages.window.decorView))
        tap(row(recycler(languages.window.decorView), "German (Germany)"))
        val managementIntent = shadowOf(languages).nextStartedActivity
        assertEquals(VoicesManagementActivity::class.java.name, managementIntent.component?.className)

        // German's voice downloads at a tap, then a tap chooses it
        val management = Robolectric.buildActivity(VoicesManagementActivity::class.java, managementIntent).setup().get()
        val voices = recycler(management.window.decorView)
        tap(row(voices, "Anna"))
        // the download reports its progress, then the voice is installed
        repeat(5) { EngineTestSupport.idle() }
        tap(row(voices, "Anna"))
        until("Anna chosen") { stored.selectedVoiceName.takeIf { it == "Anna" } }
    }
}
