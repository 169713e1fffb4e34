package com.brilabex.navi.settings

import android.app.Activity
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import com.brilabex.navi.BrilabexEventHandler
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.R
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
 * stored as "not allowed" and, on Basic, lane guidance stays off and asks for Premium.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @After
    fun tearDown() {
        BrilabexEventHandlerRegistry.handler = null
    }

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
}
