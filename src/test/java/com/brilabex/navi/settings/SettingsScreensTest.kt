package com.brilabex.navi.settings

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.BrilabexEventHandler
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.R
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import com.brilabex.navi.places.PlaceGroups
import com.brilabex.navi.settings.about.AboutFragment
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragment
import com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragment
import com.brilabex.sdk.EngineTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The settings screens: the root screen opens "Route and navigation", where an avoid switch is
 * stored as "not allowed" and, on Basic, lane guidance stays off and asks for Premium; a Premium
 * rider turns speed camera warnings off under "Notifications"; "Places on route" lists the place
 * groups, and a group's screen turns all its categories on; "Info" opens "About" with the
 * device's details, copied on a long press.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @After
    fun tearDown() {
        BrilabexEventHandlerRegistry.handler = null
    }

    /** Opens the root screen's entry for [screen] and returns the screen shown. */
    private fun <T : Fragment> open(activity: SettingsActivity, from: PreferenceFragmentCompat, screen: Class<T>): T {
        fun all(group: PreferenceGroup): List<Preference> = (0 until group.preferenceCount).flatMap {
            val child = group.getPreference(it)
            listOf(child) + ((child as? PreferenceGroup)?.let(::all) ?: emptyList())
        }
        assertTrue(from.onPreferenceTreeClick(all(from.preferenceScreen).first { it.fragment == screen.name }))
        activity.supportFragmentManager.executePendingTransactions()
        EngineTestSupport.idle()
        return activity.supportFragmentManager.fragments.filterIsInstance(screen).single()
    }

    private fun root(activity: SettingsActivity) =
        activity.supportFragmentManager.findFragmentByTag("settings_tag") as RootSettingsFragment

    @Test
    fun routeAndNavigationStoresAvoidsAndKeepsLaneGuidancePremium() {
        val context = EngineTestSupport.initEngine()
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(context.getString(R.string.preferenceKey_basic_premium), false).commit()
        val premiumAsked = mutableListOf<Activity>()
        BrilabexEventHandlerRegistry.handler = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(BrilabexEventHandler::class.java)
        ) { _, method, args ->
            if (method.name == "onPremiumRequired") premiumAsked += args[0] as Activity
            null
        } as BrilabexEventHandler

        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val root = activity.supportFragmentManager.findFragmentByTag("settings_tag") as RootSettingsFragment
        val screens = (0 until root.preferenceScreen.preferenceCount).map { root.preferenceScreen.getPreference(it) }
        val routeEntry: Preference = screens.single { it.fragment == RouteAndNavigationSettingsFragment::class.java.name }
        assertTrue(root.onPreferenceTreeClick(routeEntry))
        activity.supportFragmentManager.executePendingTransactions()
        val route = activity.supportFragmentManager.fragments.filterIsInstance<RouteAndNavigationSettingsFragment>().single()
        assertEquals(context.getString(R.string.route_and_navigation), activity.title)

        assertTrue(route.settingsManager.isMotorwaysAllowed)
        val motorways = route.findPreference<SwitchPreference>(context.getString(R.string.tmp_preferenceKey_routePlanning_motorways_avoid))!!
        assertFalse(motorways.isChecked)
        motorways.performClick()
        assertTrue(motorways.isChecked)
        assertFalse(route.settingsManager.isMotorwaysAllowed)

        val laneGuidance = route.findPreference<SwitchPreference>(context.getString(R.string.preferenceKey_navigation_laneGuidance))!!
        laneGuidance.performClick()
        assertFalse(laneGuidance.isChecked)
        assertEquals(listOf<Activity>(activity), premiumAsked)
    }

    @Test
    fun premiumRiderTurnsSpeedCameraWarningsOff() {
        val context = EngineTestSupport.initEngine()
        // a rider with Premium (the app stores the purchase's outcome under this key)
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(context.getString(R.string.preferenceKey_basic_premium), true).commit()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val notifications = open(activity, root(activity), NotificationsSettingsFragment::class.java)
        assertEquals(context.getString(R.string.notifications), activity.title)

        val settings = SettingsManagerImpl(context, PreferenceManager.getDefaultSharedPreferences(context))
        assertTrue(settings.isNotificationSpeedCamerasEnabled)
        val speedCameras = notifications.findPreference<SwitchPreference>(context.getString(R.string.preferenceKey_notification_speedCameras))!!
        assertTrue(speedCameras.isChecked)
        speedCameras.performClick()
        assertFalse(speedCameras.isChecked)
        assertFalse(settings.isNotificationSpeedCamerasEnabled)
    }

    @Test
    fun placesOnRouteGroupTurnsAllItsCategoriesOn() {
        val context = EngineTestSupport.initEngine()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val placesOnRoute = open(activity, root(activity), PlacesOnRouteSettingsFragment::class.java)
        val groups = placesOnRoute.findPreference<PreferenceCategory>(context.getString(R.string.preferenceKey_porCategory))!!
        val titles = (0 until groups.preferenceCount).map { groups.getPreference(it).title.toString() }
        assertEquals(15, titles.size)
        assertTrue(titles.containsAll(listOf(context.getString(R.string.petrol_station), context.getString(R.string.food_and_drink))))

        // the petrol stations' screen lists the group's categories, all of them on at once
        groups.getPreference(titles.indexOf(context.getString(R.string.petrol_station))).let {
            assertTrue(placesOnRoute.onPreferenceTreeClick(it))
        }
        activity.supportFragmentManager.executePendingTransactions()
        EngineTestSupport.idle()
        val petrol = activity.supportFragmentManager.fragments.filterIsInstance<PorCategorySettingsFragment>().single()
        val categories = petrol.findPreference<PreferenceCategory>(context.getString(R.string.preferenceKey_porCategory))!!
        val keys = (0 until categories.preferenceCount).map { categories.getPreference(it).key }
        assertEquals(PlaceGroups.getGroupCategories("SYPetrolStation").toSet(), keys.toSet())
        petrol.findPreference<SwitchPreference>(context.getString(R.string.preferenceKey_categories_enabledAll))!!.performClick()
        EngineTestSupport.idle()
        val settings = SettingsManagerImpl(context, PreferenceManager.getDefaultSharedPreferences(context))
        assertTrue(settings.enabledPlacesOnRoute!!.containsAll(keys))
        assertTrue((0 until categories.preferenceCount).all { (categories.getPreference(it) as SwitchPreference).isChecked })
    }

    @Test
    fun aboutListsTheDeviceDetailsAndCopiesOne() {
        val context = EngineTestSupport.initEngine()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val info = open(activity, root(activity), AppInfoSettingsFragment::class.java)
        val about = open(activity, info, AboutFragment::class.java)
        val list = about.requireView() as RecyclerView
        EngineTestSupport.waitFor("the about rows") { list.childCount > 0 }
        val rows = (0 until list.childCount).map { row ->
            val texts = mutableListOf<String>()
            fun collect(view: View) {
                if (view is TextView) texts += view.text.toString()
                if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
            }
            collect(list.getChildAt(row))
            texts
        }
        assertEquals(listOf(R.string.ram, R.string.map_version, R.string.device_name).map { context.getString(it) },
            rows.take(3).map { it[0] })
        assertTrue(rows.first()[1], rows.first()[1].endsWith(" MB"))

        // a long press copies the row's value
        assertTrue(list.getChildAt(0).performLongClick())
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertEquals(rows.first()[1], clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
