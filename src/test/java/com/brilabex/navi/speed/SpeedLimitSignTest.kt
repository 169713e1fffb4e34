package com.brilabex.navi.speed

import androidx.preference.PreferenceManager
import com.brilabex.navi.R
import com.brilabex.navi.feature.FeaturesManagerImpl
import com.brilabex.navi.licensing.LicenseManagerImpl
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl
import com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.NavigationManagerProvider
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.navigation.traffic.RxTrafficManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** Drive screen: the speed limit sign shows the limit the engine reports, for Premium only. */
@RunWith(RobolectricTestRunner::class)
class SpeedLimitSignTest {

    private fun limit(kmh: Float) = SpeedLimitInfo(kmh, 42f, true, 0, SpeedLimitInfo.SpeedUnits.Kilometers,
        kmh, 0, GeoCoordinates(48.2, 16.37), emptyList())

    /** What the engine does when the road's limit changes: it calls the manager's listener entry. */
    private fun engineReports(info: SpeedLimitInfo) {
        val manager = NavigationManagerProvider.getInstance().get(5, TimeUnit.SECONDS)
        NavigationManager::class.java.getDeclaredMethod("onSpeedLimitChanged", SpeedLimitInfo::class.java)
            .apply { isAccessible = true }.invoke(manager, info)
        EngineTestSupport.idle()
    }

    @Test
    fun theSignFollowsTheEnginesSpeedLimitOnlyWithPremium() {
        val context = EngineTestSupport.initEngine()
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val premiumKey = context.getString(R.string.preferenceKey_basic_premium)
        preferences.edit().putBoolean(premiumKey, true).commit()
        val settings = SettingsManagerImpl(context, preferences)
        val license = LicenseManagerImpl(BrilabexLoggerImpl(), settings)
        val viewModel = SpeedLimitViewModel(RxNavigationManager(), settings, FeaturesManagerImpl(settings, RxTrafficManager(), license))
        EngineTestSupport.idle()

        engineReports(limit(50f))
        assertEquals(50, viewModel.speedLimit.value)
        assertTrue(viewModel.visibility.value!!)

        // Basic keeps the limit but hides the sign
        preferences.edit().putBoolean(premiumKey, false).commit()
        EngineTestSupport.idle()
        engineReports(limit(70f))
        assertEquals(70, viewModel.speedLimit.value)
        assertFalse(viewModel.visibility.value!!)
    }
}
