package com.veldanix.bikeapp.ui.compose.bikesettings

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.hostedInComponentActivity
import com.veldanix.bikeapp.ui.fragment.GarageFragmentDirections
import com.veldanix.bikeapp.ui.fragment.recordingNavController
import com.veldanix.mob.type.ConnectivityUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The device part of a claimed CUO bike's settings: vehicle errors, the firmware update and the log
 * download each open their screen of the garage graph with the garage entry id; the heart-rate
 * sensor setup of a bike that is not connected asks to connect first; the suspension sensors
 * switched on are stored for the bike.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class BikeSettingsEntriesTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedInComponentActivity(compose)

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    @Test(timeout = 120_000)
    fun theDeviceEntriesOpenTheirScreens() {
        val koin = GlobalContext.get()
        koin.get<RealmManager>().initializeRealm2("rider-b")
        val garage = koin.get<GarageEntryRepository>()
        garage.addGarageEntry("rider-b", GarageEntry(bikeId = "bike-b", articleId = "A9", connectivityUnit = "CUO", deviceId = "AA:BB:CC:DD:EE:21"))
        val entryId = garage.findByBikeId("bike-b")!!._id
        val state = BikeAppState().also { BikeAppState.instance = it }
        state.configState.features.addAll(listOf(FeatureFlag.Cuo, FeatureFlag.CuoSuspensionSensorSetting))
        state.itemListState.add(BikeScreenState().apply {
            vin = "bike-b"; displayName = entryId; isActive = true
            connectivity = LoadableState(ConnectivityUnit.CUO)
            pinCode = LoadableState("AA:BB:CC:DD:EE:21")
            bike.plugins.baseService.available = true
        })
        lateinit var nav: NavController
        compose.runOnUiThread {
            nav = recordingNavController(compose.activity, R.navigation.navigation_graph_garage)
            nav.navigate(GarageFragmentDirections.actionToBikeSettings(entryId, "Trail"))
        }
        compose.setContent {
            AppTheme {
                BikeSettingsMain(entryId, navController = nav, bikeAppState = state, connectBikeAction = koin.get(),
                    setSuspensionSensorAction = koin.get())
            }
        }

        for ((entry, screen) in listOf(
            R.string.vehicle_errors to R.id.operatingConditionFragment,
            R.string.ota_setting to R.id.cuoOtaUpdateFragment,
            R.string.bike_settings_cuo_log_download to R.id.bikeLogDownloadFragment,
        )) {
            compose.onNodeWithText(text(entry)).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            assertEquals(text(entry), screen, nav.currentDestination?.id)
            assertEquals(entryId, nav.currentBackStackEntry?.arguments?.getString("garageEntryId"))
            compose.runOnUiThread { nav.popBackStack() }
        }
        // the heart-rate sensor setup of a connected bike; this one is not connected, so it asks to connect first
        compose.onNodeWithText(text(R.string.hrm_sensor_setup)).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(R.id.bikeSettingsFragment, nav.currentDestination?.id)

        // the suspension sensors switched on are stored with the bike's garage entry
        compose.onNodeWithTag("TestTag_Dropdown_${text(R.string.bike_settings_suspension_sensors)}").performScrollTo()
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(text(R.string.settings_autologging_enable)).performSemanticsAction(SemanticsActions.OnClick)
        // (the action runs on the app's main thread: its looper is run while waiting)
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); garage.findById(entryId)?.suspensionSensorActivated == true }
    }
}
